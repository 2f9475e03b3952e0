/*
 * List adapter that fills each row from a CheckReportBeanItem. It copies G_BaoGaoSJ, G_YiYuanMC
 * and G_JianYanMD into the date, hospital and report-name text views.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.community.xinyi.R;
import com.minonix.lib.Bean.CheckReportBeanItem;
import com.minonix.lib.adapter.ViewHolder;
import com.minonix.lib.adapter.BaseListAdapter;

import java.util.List;

public class CheckReportListAdapter extends BaseListAdapter {

	@Override
	public void convert(ViewHolder helper, Object item) {
		bindReport(helper, (CheckReportBeanItem) item);
	}

	public CheckReportListAdapter(Context context, List mlist, int layoutId) {
		super(context, mlist, layoutId);
	}
	
	public void bindReport(ViewHolder helper,CheckReportBeanItem  item){
		TextView mTvCheckReportDate = (TextView) helper.getView(R.id.tv_checkreport_date);
		TextView mTvHospital = (TextView) helper.getView(R.id.tv_hospital);
		TextView mTvReportName = (TextView) helper.getView(R.id.tv_report_name);
		
		// The values go to setText exactly as they are, with no null checks or formatting.
		mTvCheckReportDate.setText(item.G_BaoGaoSJ);
		mTvHospital.setText(item.G_YiYuanMC);
		mTvReportName.setText(item.G_JianYanMD);
	}

}
