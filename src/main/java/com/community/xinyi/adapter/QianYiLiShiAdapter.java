/*
 * Shows transfer history entries, one QianYiLiShi.LiShiJieGuo each, as rows of resident name,
 * status, apply date and doctor. getView inflates item_qianyilishi for new rows, caches the four
 * text views in a ViewHolder tag and fills them from the entry at the position. Status codes "0",
 * "1" and "2" each map to a fixed text and a color resource. Date and doctor fall back to fixed
 * placeholder text when null or empty.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe.QianYiLiShi;

import java.util.List;

public class QianYiLiShiAdapter extends BaseAdapter {
    /**
     * Read from the caller's list on every call, not copied.
     */
    private List<QianYiLiShi.LiShiJieGuo> items;
    private Context context;

    public QianYiLiShiAdapter(Context context, List<QianYiLiShi.LiShiJieGuo> items) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Views are found once per inflated row; a recycled row reads them back from the tag.
            convertView = View.inflate(context, R.layout.item_qianyilishi, null);
            viewHolder = new ViewHolder();
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_item_qianyilishi_name);
            viewHolder.statusText = (TextView) convertView.findViewById(R.id.tv_item_qianyilishi_zhuangtai);
            viewHolder.dateText = (TextView) convertView.findViewById(R.id.tv_item_qianyilishi_date);
            viewHolder.doctorText = (TextView) convertView.findViewById(R.id.tv_item_qianyilishi_doctor);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The name is set only when it is non-null and non-empty; otherwise the row shows none.
        if (items.get(position).resident_name != null && !"".equals(items.get(position).resident_name)) {
            viewHolder.nameText.setText(items.get(position).resident_name);
        }else {
            viewHolder.nameText.setText("");
        }
        // Codes are compared exactly, with no trimming, so a value such as " 1" matches none of
        // the three cases and this block sets nothing.
        if (items.get(position).transfer_status != null && !"".equals(items.get(position).transfer_status)) {
            if ("0".equals(items.get(position).transfer_status)) {
                viewHolder.statusText.setText("申请中");
                // Each color is looked up from the app's color resources through
                // Resources.getColor rather than written here.
                viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.possible_result_points));
            }
            if ("1".equals(items.get(position).transfer_status)) {
                viewHolder.statusText.setText("已同意");
                viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.blue_88));
            }
            if ("2".equals(items.get(position).transfer_status)) {
                viewHolder.statusText.setText("未同意");
                viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.viewfinder_laser));
            }
        }
        if (items.get(position).apply_time != null && !"".equals(items.get(position).apply_time)) {
            viewHolder.dateText.setText(items.get(position).apply_time);
        }else {
            // A missing date shows as the fixed placeholder 0000-00-00.
            viewHolder.dateText.setText("0000-00-00");
        }
        if (items.get(position).doctor_name != null && !"".equals(items.get(position).doctor_name)) {
            // The doctor name sits inside 【】 after a fixed prefix; with no name, the brackets hold
            // a single space.
            viewHolder.doctorText.setText("医生【" + items.get(position).doctor_name + "】");
        }else {
            viewHolder.doctorText.setText("医生【 】");
        }
        return convertView;
    }

    private class ViewHolder {
        TextView nameText;
        TextView dateText;
        TextView doctorText;
        TextView statusText;
    }
}
