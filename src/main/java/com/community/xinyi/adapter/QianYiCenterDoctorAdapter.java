/*
 * Shows CenterDoctor.ResultBean entries as rows with a doctor name and a selection icon. getView
 * inflates item_qianyihuanzhe only for new rows and keeps the found views in a ViewHolder tag for
 * recycled ones. The icon follows each entry's isSelect flag. This adapter only reads that flag,
 * so whoever toggles it must refresh the list for the change to show.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe.CenterDoctor;

import java.util.List;

public class QianYiCenterDoctorAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied: getCount and getView read the caller's list on every call.
     */
    private List<CenterDoctor.ResultBean> doctors;
    private Context context;

    public QianYiCenterDoctorAdapter(Context context, List<CenterDoctor.ResultBean> doctors) {
        this.context = context;
        this.doctors = doctors;
    }

    @Override
    public int getCount() {
        return doctors.size();
    }

    @Override
    public Object getItem(int position) {
        return doctors.get(position);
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
            viewHolder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_item_qianyihuanzhe);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null or empty name clears the text, so a recycled row shows no stale name.
        if (doctors.get(position).doctorname != null&&!doctors.get(position).doctorname.equals("")) {
            viewHolder.nameText.setText(doctors.get(position).doctorname);
        } else {
            viewHolder.nameText.setText("");
        }
        if (doctors.get(position).isSelect) {
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // when the selection changes.
            viewHolder.selectIcon.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView nameText;
        ImageView selectIcon;
    }
}
