/*
 * Shows SearchResident.ResultBean search results as rows of resident name and selection icon on
 * the item_qianyihuanzhe layout. A new row is inflated and its two views are cached in a
 * ViewHolder tag; recycled rows reuse them and are refilled from the entry at the position. The
 * icon follows the entry's isSelect flag, which this adapter reads but never sets.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe.SearchResident;

import java.util.List;

public class QianYiSearchAdapter extends BaseAdapter {
    /**
     * The caller's list by reference; getCount and getView see its current contents.
     */
    private List<SearchResident.ResultBean> results;
    private Context context;

    public QianYiSearchAdapter(Context context, List<SearchResident.ResultBean> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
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
        // resname is shown only when non-null and non-empty; otherwise the text is cleared, so a
        // recycled row shows nothing stale.
        if (results.get(position).resname != null&&!results.get(position).resname.equals("")) {
            viewHolder.nameText.setText(results.get(position).resname);
        } else {
            viewHolder.nameText.setText("");
        }
        if (results.get(position).isSelect) {
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE holds the icon's space in the row.
            viewHolder.selectIcon.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView nameText;
        ImageView selectIcon;
    }
}
