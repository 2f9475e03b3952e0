/*
 * Supplies a photo grid from a list of image addresses, with one cell per entry. Each cell is
 * loaded by Glide, cropped to fill the cell, and shows default_image while loading or if the load
 * fails.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.Binlijia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 病历夹记录里的照片（按地址加载）
 */
public class BinglijiaHisAdapter extends BaseAdapter {

    List<String> mUrls;
    Context mContext;

    public BinglijiaHisAdapter(List<String> urls, Context context) {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
        this.mUrls = urls;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return mUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_binglijia_photo, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_binglijia_photo);
        // On a reused ImageView, Glide's into replaces the load started for the row's previous
        // position, so a late image does not land in the wrong cell.
        Glide.with(mContext).load(mUrls.get(position)).centerCrop()
                .placeholder(R.drawable.default_image).error(R.drawable.default_image).into(imageView);
        return convertView;
    }
}
