/*
 * Fills rows of a check report's quota list, one CheckReportBeanItemKids each, through
 * BaseListAdapter's convert hook. convert casts each item and hands it to bindQuotaItem, which
 * sets name, result, reference range and unit, or only a fixed placeholder name for an unfinished
 * test. Every bind also scrolls the ScrollView given to the constructor to (10, 10).
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.widget.ScrollView;
import android.widget.TextView;

import com.community.xinyi.R;
import com.minonix.lib.Bean.CheckReportBeanItemKids;
import com.minonix.lib.adapter.BaseListAdapter;
import com.minonix.lib.adapter.ViewHolder;

import java.util.List;

public class ReportDetailQuotaAdapter extends BaseListAdapter {

    ScrollView scrollView;

    @Override
    public void convert(ViewHolder viewHolder, Object item) {
        // The cast throws ClassCastException for any item that is not a CheckReportBeanItemKids.
        bindQuotaItem(viewHolder, (CheckReportBeanItemKids) item);
    }

    public ReportDetailQuotaAdapter(Context context, List<CheckReportBeanItemKids> list, int layoutId, ScrollView scrollView) {
        super(context, list, layoutId);
        this.scrollView = scrollView;
    }

    public void bindQuotaItem(ViewHolder viewHolder, CheckReportBeanItemKids item) {
        TextView tv_pro_name = (TextView) viewHolder.getView(R.id.tv_pro_name);
        TextView tv_pro_value = (TextView) viewHolder.getView(R.id.tv_pro_value);
        TextView tv_pro_reference_value = (TextView) viewHolder.getView(R.id.tv_pro_reference_value);
        TextView tv_pro_unit = (TextView) viewHolder.getView(R.id.tv_pro_unit);
        // A name containing "检验未完成" marks an unfinished test: only that fixed text shows.
        // G_JianYanXM must be non-null here.
        if (item.G_JianYanXM.contains("检验未完成")) {
            tv_pro_name.setText("检验未完成");
            tv_pro_value.setText("");
            tv_pro_reference_value.setText("");
            tv_pro_unit.setText("");
        } else {
            tv_pro_name.setText(item.G_JianYanXM);
            tv_pro_value.setText(item.G_JieGuo);
            // The range joins G_CanKaoSX and G_CanKaoXX with a tilde, so 3.5 and 5.1 give 3.5~5.1;
            // a null side is concatenated as null.
            tv_pro_reference_value.setText(item.G_CanKaoSX + "~" + item.G_CanKaoXX);
            tv_pro_unit.setText(item.G_DanWei);
        }
        scrollView.smoothScrollTo(10, 10);
    }
}
