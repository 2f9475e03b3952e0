/*
 * Fills read-only rows of a medication list. convert casts each item to RandomYongyaoListBean, and
 * fillHolder finds the row's views through the library ViewHolder, disables the editable fields
 * and writes the bean's values into them.
 */
package com.community.xinyi.adapter;

import android.widget.EditText;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.bean.RandomRecordDetailBean.RandomYongyaoListBean;
import com.minonix.lib.adapter.ViewHolder;
import com.minonix.lib.adapter.BaseListAdapter;

public class YongyaoListAdapter extends BaseListAdapter {

	@Override
	public void convert(ViewHolder holder, Object t) {
		fillHolder(holder, (RandomYongyaoListBean) t);
	}

	public void fillHolder(ViewHolder holder, RandomYongyaoListBean bean) {
		EditText yaowumingcheng = (EditText) holder.getView(R.id.et_yaowumingcheng);
		// Every EditText is disabled, so the row only shows the recorded medication and cannot be
		// edited.
		yaowumingcheng.setEnabled(false);
		EditText rimeici = (EditText) holder.getView(R.id.et_rimeici);
		rimeici.setEnabled(false);
		EditText yongliangmeici = (EditText) holder.getView(R.id.et_yongliangmeici);
		yongliangmeici.setEnabled(false);
		TextView yicongxing = (TextView) holder.getView(R.id.tv_yaowuyicongxing);
		TextView tv_yaowubuliangfanying = (TextView) holder.getView(R.id.tv_yaowubuliangfanying);
		EditText buliangfanyingshuoming = (EditText) holder.getView(R.id.et_buliangfanyingshuoming);
		buliangfanyingshuoming.setEnabled(false);
		
		yaowumingcheng.setText(bean.yaowumingcheng);
		// Count and dose are turned into text with String.valueOf before display.
		rimeici.setText(String.valueOf(bean.yongyaocishu));
		yongliangmeici.setText(String.valueOf(bean.shiyongliang));
		yicongxing.setText(bean.yicongxing);
		
		// buliangfanying 1 shows 是 and 0 shows 否; any other value leaves the view's earlier text.
		if(bean.buliangfanying==1){
			tv_yaowubuliangfanying.setText("是");
		}else if(bean.buliangfanying==0){
			tv_yaowubuliangfanying.setText("否");
		}
		buliangfanyingshuoming.setText(bean.buliangshuoming);
	}

	/**
	 * Protected, so only subclasses or classes in this package can create it; the base constructor
	 * receives null.
	 */
	protected YongyaoListAdapter() {
		super(null);
	}

}
