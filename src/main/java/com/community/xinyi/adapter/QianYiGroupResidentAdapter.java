/*
 * Shows GroupResident.ResultBean entries as rows with a group name, a bracketed member count and a
 * selection icon, reusing the item_qianyihuanzhe row layout. New rows are inflated and their views
 * cached in a ViewHolder tag; recycled rows reuse that holder. Selection comes from each entry's
 * isSelect flag, which is read but never changed here.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe.GroupResident;

import java.util.List;

public class QianYiGroupResidentAdapter extends BaseAdapter {
    /**
     * The caller's list, read directly on every call.
     */
    private List<GroupResident.ResultBean> groups;
    private Context context;

    public QianYiGroupResidentAdapter(Context context, List<GroupResident.ResultBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_qianyihuanzhe, null);
            viewHolder = new ViewHolder();
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_item_qianyihuanzhe_name);
            viewHolder.numText = (TextView) convertView.findViewById(R.id.tv_item_qianyihuanzhe_num);
            viewHolder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_item_qianyihuanzhe);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null or empty name clears the text, so a recycled row drops the previous name.
        if (groups.get(position).name != null&&!groups.get(position).name.equals("")) {
            viewHolder.nameText.setText(groups.get(position).name);
        } else {
            viewHolder.nameText.setText("");
        }
        // The count is concatenated inside 【】 brackets; for example, a groupCount of 12 shows as
        // 【12】.
        viewHolder.numText.setText("【" + groups.get(position).groupCount + "】");
        if (groups.get(position).isSelect) {
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the row width stays fixed.
            viewHolder.selectIcon.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView nameText;
        TextView numText;
        ImageView selectIcon;
    }
}
