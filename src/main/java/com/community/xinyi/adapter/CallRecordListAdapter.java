/*
 * List adapter for call records. Each row shows the resident's avatar, or a default image, along
 * with the name, the phone number and the last call time. Tapping the flag icon opens
 * CallDetailActivity with that resident's key, avatar URL, name and phone.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.module.TelephoneModule.CallDetailRecord.CallDetailActivity;
import com.community.xinyi.module.TelephoneModule.DialingRecord.CallRecordBeanItem;
import com.minonix.lib.adapter.ViewHolder;
import com.minonix.lib.adapter.BaseListAdapter;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.WebImageView;

import java.util.List;

public class CallRecordListAdapter extends BaseListAdapter {

	@Override
	public void convert(ViewHolder helper, Object item) {
		bindRecord(helper,(CallRecordBeanItem) item);
		
	}

	public CallRecordListAdapter(Context context, List mlist, int layoutId) {
		super(context, mlist, layoutId);
	}
	
	public void bindRecord(ViewHolder helper, final CallRecordBeanItem  record){
		WebImageView mHeader = (WebImageView) helper.getView(R.id.img_header);
		TextView mName=  (TextView) helper.getView(R.id.tv_name);
		TextView mPhone= (TextView) helper.getView(R.id.tv_phone);
		ImageView mFlag = (ImageView) helper.getView(R.id.iv_flag);
		TextView mCallTime =  (TextView) helper.getView(R.id.tv_date);
		
		// Each branch sets an image, so a recycled row never shows the previous resident's avatar.
		if(record.head!=null){
			mHeader.setCycleImageUrl(record.head);
		}else{
			mHeader.setImageResource(R.drawable.default_header_patient);
		}
		// Null fields are shown as empty strings, which clears any text left from a reused row.
		if(record.resname!=null){
			mName.setText(record.resname);
		}else{
			mName.setText("");
		}
		if(record.phoneNumber!=null){
			mPhone.setText(record.phoneNumber);
		}else{
			mPhone.setText("");
		}
		if(record.lastTime!=null){
			mCallTime.setText(record.lastTime);
		}else{
			mCallTime.setText("");
		}
		// 点击跳转到电话通话详情页面
		mFlag.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle=new Bundle();
				// The keys pk_resident, header, name and phone are what CallDetailActivity
				// receives. header may be null when the record has no avatar.
				bundle.putString("pk_resident",record.pk_resident);
				bundle.putString("header",record.head);
				bundle.putString("name",record.resname);
				bundle.putString("phone",record.phoneNumber);
				UiUtil.startActivity(mContext, CallDetailActivity.class, bundle);
			}
		});
	}

}
