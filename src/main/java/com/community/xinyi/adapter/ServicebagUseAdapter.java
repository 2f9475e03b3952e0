/*
 * Lists service usage records, one row per record, showing the item name with its total, used and
 * remaining counts. getView reuses a row view whose ViewHolder is kept as its tag. It then copies
 * each non-null field of the record at that position into its TextView.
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
import com.community.xinyi.bean.ServicebagUseBeanResultItem;

import java.util.ArrayList;
import java.util.List;

public class ServicebagUseAdapter extends BaseAdapter {
	Context context;
	/**
	 * The constructor replaces this empty list with the caller's list, which the adapter reads
	 * directly.
	 */
	List<ServicebagUseBeanResultItem> records = new ArrayList<ServicebagUseBeanResultItem>();

	public ServicebagUseAdapter(List<ServicebagUseBeanResultItem> records,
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
		// With no view to recycle, a row is inflated and its holder is stored as the tag.
		// Otherwise the tag's holder is reused.
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.item_servicebag_userecord, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (records.get(position).service_name != null) {
			holder.mTvItemname.setText(records.get(position).service_name);
		}
		// Each count becomes a string through concatenation with "". A null count skips the
		// update, so the view keeps whatever text the recycled row held.
		if (records.get(position).totalcount != null) {
			holder.mTvTototimes.setText(""
					+ records.get(position).totalcount);
		}
		if (records.get(position).usecount != null) {
			holder.mTvUsetimes.setText("" + records.get(position).usecount);
		}
		if (records.get(position).surpluscount != null) {
			holder.mTvResttimes.setText("" + records.get(position).surpluscount);
		}
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.tv_serviceitem)
		TextView mTvItemname;
		@Bind(R.id.tv_totaltimes)
		TextView mTvTototimes;
		@Bind(R.id.tv_resttimes)
		TextView mTvResttimes;
		@Bind(R.id.tv_usetimes)
		TextView mTvUsetimes;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
