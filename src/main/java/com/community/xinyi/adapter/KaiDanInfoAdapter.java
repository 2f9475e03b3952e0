/*
 * Supplies one list row per KaidanInfoBeanItem, showing the item's service name next to a fixed
 * count text. Each row view is inflated once and then reused: the ButterKnife holder built for it
 * is stored as the view's tag and read back when the list passes in a recycled view, so only the
 * texts are set on each bind.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.community.xinyi.bean.KaidanInfoBeanItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 开单适配器
 */
public class KaiDanInfoAdapter extends BaseAdapter {
  /**
   * The empty list is only a default; the constructor replaces it with the caller's list
   * reference, so later changes to that list show after notifyDataSetChanged.
   */
  List<KaidanInfoBeanItem>  beanItems=new ArrayList<>();
    Context context;
    public KaiDanInfoAdapter(List<KaidanInfoBeanItem> beanItems,Context context){

        this.beanItems=beanItems;
        this.context=context;

    }

    @Override
    public int getCount() {
        return beanItems.size();
    }

    @Override
    public Object getItem(int position) {
        return beanItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView==null){
            convertView = View.inflate(context,  R.layout.item_kaidan_confirm, null);
            holder=new ViewHolder(convertView);

            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        holder.mTvItemName.setText(beanItems.get(position).service_name);

        // Every row shows the same count text, whatever the item holds.
        holder.mTvItemTimes.setText("1次");



        return convertView;
    }

    static  class ViewHolder {
        @Bind(R.id.tv_item_name)
        TextView mTvItemName;
        @Bind(R.id.tv_item_times)
        TextView mTvItemTimes;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
