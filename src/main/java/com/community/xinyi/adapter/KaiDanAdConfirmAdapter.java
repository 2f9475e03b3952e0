/*
 * Lists the chosen service items on the order confirmation screen, one row per KaiDanChild,
 * showing its service name and a fixed count of one. Rows reuse recycled views through a
 * ViewHolder kept in the view's tag.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.bean.KaiDanSureBean;
import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

/**
 * 开单确认页的服务项列表：每个选中的服务项开一次
 */
public class KaiDanAdConfirmAdapter extends BaseAdapter {
    /**
     * The constructor always replaces this empty list with the caller's list, which is held as is,
     * so later changes to that list appear after notifyDataSetChanged.
     */
    List<KaiDanSureBean.KaiDanChild> childs = new ArrayList<>();
    Context context;

    public KaiDanAdConfirmAdapter(List<KaiDanSureBean.KaiDanChild> childs, Context context) {
        // Boolean.FALSE unboxes to false, so this block never runs; it only keeps a reference to
        // Hack in the class.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
        this.childs = childs;
        this.context = context;
    }

    @Override
    public int getCount() {
        return childs.size();
    }

    @Override
    public Object getItem(int position) {
        return childs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row: inflate one and store its holder in
        // the tag; otherwise the tag already holds the holder for this layout.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_kaidan_confirm, null);
            holder = new ViewHolder();
            holder.mTvItemName = (TextView) convertView.findViewById(R.id.tv_item_name);
            holder.mTvItemTimes = (TextView) convertView.findViewById(R.id.tv_item_times);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvItemName.setText(childs.get(position).getService_name());
        // Each row stands for one use of the item, so the count text is fixed rather than read
        // from the bean.
        holder.mTvItemTimes.setText("1次");
        return convertView;
    }

    static class ViewHolder {
        TextView mTvItemName;
        TextView mTvItemTimes;
    }
}
