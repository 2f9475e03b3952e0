/*
 * Shows a list of BljHisBeanItem history entries. Each row shows the date in two places, the
 * doctor name, the description, a type label looked up from a numeric code, and a grid of photos
 * taken from the comma-separated imgs field. Tapping a photo opens ScalePhotoActivity with that
 * photo's URL. Rows are reused through a ViewHolder stored as the view's tag, and its views are
 * bound by ButterKnife.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.community.xinyi.bean.BljHisBeanItem;
import com.community.xinyi.module.Common.activity.ScalePhotoActivity;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.Binlijia.BinglijiaHisAdapter;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.XinGridViewInListView;

import java.util.ArrayList;
import java.util.List;

public class BljHisAdpter extends BaseAdapter implements XinGridViewInListView.OnTouchInvalidPositionListener{

	Context context;
	/**
	 * This default list is replaced by the constructor argument, so the adapter shows the caller's
	 * own list object.
	 */
	List<BljHisBeanItem> items = new ArrayList<BljHisBeanItem>();


	public BljHisAdpter(List<BljHisBeanItem> items, Context context) {
		super();
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh list is built for every bind, and the click listener captures it, so a tap
		// always reads this row's current photos.
		final List<String> photos = new ArrayList<String>();
		final ViewHolder holder;
		// A new row view is inflated only when there is no recycled view; otherwise the holder is
		// read back from the view's tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_bljhis, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();

		}
		// Every text field is set in both branches, so a recycled row never keeps text left over
		// from an earlier item.
		if(items.get(position).date!=null){
			holder.mTvAddDate.setText(items.get(position).date);
			holder.mTvSeeTime.setText(items.get(position).date);
		}else{
			holder.mTvAddDate.setText("");
			holder.mTvSeeTime.setText("");
		}
		if(items.get(position).doctorname!=null){
			holder.mTvRecordPeople.setText(items.get(position).doctorname);
		}else{
			holder.mTvRecordPeople.setText("");
		}
		if(items.get(position).content!=null){
			holder.mTvDescrip.setText(items.get(position).content);
		}else{
			holder.mTvDescrip.setText("");
		}
		// The code is trimmed before it is compared. For example, " 2 " maps to 电话随访 (phone
		// follow-up). Any code other than 0–7, or a null code, gives an empty label.
		if(items.get(position).type!=null){
			if(items.get(position).type.trim().equals("0")){
				holder.mTvRecordType.setText("首诊");
			}else if(items.get(position).type.trim().equals("1")){
				holder.mTvRecordType.setText("上门随访");
			}else if(items.get(position).type.trim().equals("2")){
				holder.mTvRecordType.setText("电话随访");
			}else if(items.get(position).type.trim().equals("3")){
				holder.mTvRecordType.setText("服务站随访");
			}else if(items.get(position).type.trim().equals("4")){
				holder.mTvRecordType.setText("复诊");
			}else if(items.get(position).type.trim().equals("5")){
				holder.mTvRecordType.setText("手术");
			}else if(items.get(position).type.trim().equals("6")){
				holder.mTvRecordType.setText("影像");
			}else if(items.get(position).type.trim().equals("7")){
				holder.mTvRecordType.setText("化验");
			}else{
				holder.mTvRecordType.setText("");
			}
		}else{
			holder.mTvRecordType.setText("");
		}
		loadPhotos(position, photos, holder);

		return convertView;
	}

	private void loadPhotos(int position, final List<String> photos,
			final ViewHolder holder) {
		// "a.jpg,b.jpg" gives two entries, while an empty string gives one empty entry.
		String[] imgUrls = items.get(position).imgs.split(",");

		for(int i=0;i<imgUrls.length;i++){
			photos.add(imgUrls[i]);
		}
		// A new grid adapter is created each time the row is bound, so a recycled grid shows only
		// this row's photos.
		BinglijiaHisAdapter adapter = new BinglijiaHisAdapter(photos, context);
		holder.mGrPhoto.setAdapter(adapter);
		// Every row's grid shares this adapter as its listener, and onTouchInvalidPosition returns
		// false.
		holder.mGrPhoto.setOnTouchInvalidPositionListener(this);
        holder.mGrPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
               // Here position is the tapped grid cell, not the list row, and it indexes this
               // row's photo list.
               String imageUrl= photos.get(position);
                Bundle bundle=new Bundle();
                // The URL is passed to ScalePhotoActivity under the key imageurl.
                bundle.putString("imageurl",imageUrl);
                UiUtil.startActivity(context, ScalePhotoActivity.class,bundle);
            }
        });

	}

	static class ViewHolder {
		@Bind(R.id.tv_add_date)
		TextView mTvAddDate;
		@Bind(R.id.tv_record_people)
		TextView mTvRecordPeople;
		@Bind(R.id.tv_record_type)
		TextView mTvRecordType;
		@Bind(R.id.tv_see_time)
		TextView mTvSeeTime;
		@Bind(R.id.tv_descrip)
		TextView mTvDescrip;
		@Bind(R.id.gr_photo)
		XinGridViewInListView mGrPhoto;
		

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}


	/**
	 * Returns false whatever the position is.
	 */
	@Override
	public boolean onTouchInvalidPosition(int position) {
		return false;
	}

}
