// Stand-in for the maker's shared library class com.minonix.lib.adapter.BaseListAdapter
// (not served by any registry): a list adapter over the caller's own List (kept by reference,
// so notifyDataSetChanged shows its changes; null means no rows). Each row inflates the given
// layout once and is filled by convert(holder, item).
package com.minonix.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter extends BaseAdapter {

    protected Context mContext;
    protected List mDatas;
    protected int mLayoutId;

    public BaseListAdapter(Context context) {
        this(context, null, 0);
    }

    public BaseListAdapter(Context context, List datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public abstract void convert(ViewHolder holder, Object item);

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(convertView, parent, mLayoutId);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }
}
