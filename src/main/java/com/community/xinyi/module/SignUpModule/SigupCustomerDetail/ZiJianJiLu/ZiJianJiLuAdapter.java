/*
 * Lists blood pressure records, one row per item. Each row gets a grade from 1 to 6, which
 * ZiJianRecordUtil derives from the record's diastolic and systolic strings. Grades 1 to 3 use the
 * first row layout and view type 0. Grades 4 to 6 use the second layout and type 1, as does grade
 * 0, which is given when a value is not an integer. getItemViewType and getView both call levelOf,
 * so a recycled row handed back by the ListView comes from the matching layout. A ViewHolder
 * stored in each row's tag caches the row's text views.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.ZiJianJiLu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.community.xinyi.R;

import java.util.ArrayList;
import java.util.List;

public class ZiJianJiLuAdapter extends BaseAdapter {

    /**
     * The constructor replaces this with the caller's list. Changes the caller makes to that list
     * in place therefore show after notifyDataSetChanged.
     */
    List<ZiJianRecordItemBean> mDatas = new ArrayList<>();
    Context mContext;

    public ZiJianJiLuAdapter(List<ZiJianRecordItemBean> datas, Context context) {
        this.mDatas = datas;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two row layouts. This count must cover the 0 and 1 returned by getItemViewType, or
        // ListView recycling can mix the layouts.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: diastolic "92" and systolic "135" give grades 4 and 3. The level is 4, so the
        // view type is 1.
        int level = levelOf(position);
        return (level == 1 || level == 2 || level == 3) ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //收缩压和舒张压所对应的等级，我们取更高的压一级
        int level = levelOf(position);
        if (level == 1 || level == 2 || level == 3) {
            return getGxyAndTnbView(position, convertView, R.layout.item_random_zijianjilu, level);
        } else {
            return getGxyAndTnbView(position, convertView, R.layout.item_random_zijianjilu2, level);
        }

    }

    private int levelOf(int position) {
        try {
            // Integer.valueOf throws NumberFormatException for null, empty or non-numeric strings
            // such as "120/80". All of these map to grade 0.
            return ZiJianRecordUtil.getAllValue(Integer.valueOf(mDatas.get(position).diastolic), Integer.valueOf(mDatas.get(position).systolic));
        } catch (NumberFormatException e) {
            return 0;//血压值缺失或不是整数时不分等级
        }
    }

    private View getGxyAndTnbView(int position, View convertView, int layoutId, int level) {
        View view;
        ViewHolder viewHolder;
        // Child views are looked up only when a row is freshly inflated. A recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            view = View.inflate(mContext, layoutId, null);
            viewHolder = new ViewHolder();
            viewHolder.date = (TextView) view.findViewById(R.id.tv_zijianjilu_riqi);
            viewHolder.gxyLayout = (LinearLayout) view.findViewById(R.id.ll_gxy);
            viewHolder.tnbLayout = (LinearLayout) view.findViewById(R.id.ll_tnb);
            viewHolder.record = (TextView) view.findViewById(R.id.tv_zijianjilu_record);
            viewHolder.systolic = (TextView) view.findViewById(R.id.tv_zijianjilu_sousuoya);
            viewHolder.diastolic = (TextView) view.findViewById(R.id.tv_zijianjilu_shuzhangya);
            viewHolder.heartRate = (TextView) view.findViewById(R.id.tv_zijianjilu_xinlv);
            viewHolder.bloodPressureType = (TextView) view.findViewById(R.id.tv_zijianjilu_xueyaleixing);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Only the blood pressure section is shown. The other section is hidden on every bind.
        viewHolder.tnbLayout.setVisibility(View.GONE);
        if (mDatas.get(position).measuredat != null) {
            viewHolder.date.setText(mDatas.get(position).measuredat);
        }
        viewHolder.record.setText("血压");
        if (mDatas.get(position).systolic != null) {
            viewHolder.systolic.setText(mDatas.get(position).systolic);
        }
        if (mDatas.get(position).diastolic != null) {
            viewHolder.diastolic.setText(mDatas.get(position).diastolic);
        }
        if (mDatas.get(position).heartrate != null) {
            viewHolder.heartRate.setText(mDatas.get(position).heartrate);
        }
        // Grades map in order to ideal, normal, high-normal, mild, moderate and severe
        // hypertension. Grade 0 matches no case and leaves the label unchanged.
        switch (level) {
            case 1:
                viewHolder.bloodPressureType.setText("理想血压");
                break;
            case 2:
                viewHolder.bloodPressureType.setText("正常血压");
                break;
            case 3:
                viewHolder.bloodPressureType.setText("正常偏高血压");
                break;
            case 4:
                viewHolder.bloodPressureType.setText("轻度高血压");
                break;
            case 5:
                viewHolder.bloodPressureType.setText("中度高血压");
                break;
            case 6:
                viewHolder.bloodPressureType.setText("重度高血压");
                break;
        }
        return view;
    }

    /**
     * Holds a row's child views and is stored as the row's tag, so rebinding skips findViewById.
     */
    private static class ViewHolder {
        LinearLayout gxyLayout;
        LinearLayout tnbLayout;
        TextView date;
        TextView record;
        TextView systolic;
        TextView diastolic;
        TextView heartRate;
        TextView bloodPressureType;
    }
}
