/*
 * List adapter that casts each item to AskTimeBean and writes that bean's time field into the
 * row's tv_time text view.
 */
package com.community.xinyi.adapter;

import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.bean.AskTimeBean;
import com.minonix.lib.adapter.ViewHolder;
import com.minonix.lib.adapter.BaseListAdapter;

public class AskTimeAdapter extends BaseListAdapter {

	@Override
	public void convert(ViewHolder helper, Object item) {
		bindTime(helper,(AskTimeBean) item);
	}

	public void bindTime(ViewHolder helper, AskTimeBean bean){
		((TextView)helper.getView(R.id.tv_time)).setText(bean.time);
		
	}

	protected AskTimeAdapter() {
		super(null);
	}
	
}
