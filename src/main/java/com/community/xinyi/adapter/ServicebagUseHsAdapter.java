/*
 * Shows a numbered history of service usage, one row per record with a sequence number, item name,
 * creation time and doctor. getView recycles rows through a tagged ViewHolder and writes the row
 * number. It then copies the non-null record fields, and bindTime handles the time.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.community.xinyi.bean.ServicebagUseHisBeanItem;

import java.util.ArrayList;
import java.util.List;

public class ServicebagUseHsAdapter extends BaseAdapter {
	Context context;
	List<ServicebagUseHisBeanItem> records = new ArrayList<ServicebagUseHisBeanItem>();
	/**
	 * Holds the 1-based number of the row bound most recently. It is overwritten on every getView
	 * call and says nothing about the other rows.
	 */
	int position;

	public ServicebagUseHsAdapter(List<ServicebagUseHisBeanItem> records,
			Context context) {
		super();
		this.context = context;
		this.records = records;
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.item_servicebag_item_history, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Numbering starts at one: position 0 shows "1", and position 4 shows "5".
		this.position = position + 1;
		holder.mTvNumber.setText("" + this.position);

		if (records.get(position).service_name != null) {
			holder.mTvServiceitem.setText(records.get(position).service_name);
		}
		bindTime(position, holder);
		if (records.get(position).doctorname != null) {
			holder.mTvDoctor.setText(records.get(position).doctorname);
		}
		return convertView;
	}

	/**
	 * Writes create_date exactly as stored, with no formatting. A null date leaves the view
	 * unchanged.
	 */
	private void bindTime(int position, ViewHolder holder) {
		if (records.get(position).create_date!=null) {
			holder.mTvTime.setText(records.get(position).create_date);
		}
	}

	static class ViewHolder {
		@Bind(R.id.tv_number)
		TextView mTvNumber;
		@Bind(R.id.tv_serviceitem)
		TextView mTvServiceitem;
		@Bind(R.id.tv_time)
		TextView mTvTime;
		@Bind(R.id.tv_doctor)
		TextView mTvDoctor;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
