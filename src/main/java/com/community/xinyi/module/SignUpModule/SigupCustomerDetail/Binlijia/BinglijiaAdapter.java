/*
 * Supplies a photo grid with one cell per bitmap in the list the caller passed in. The adapter
 * keeps that list by reference, so changes the caller makes show after notifyDataSetChanged. It
 * draws no extra cell of its own: every cell, the last one included, is a bitmap from mDatas.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.Binlijia;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 新建病程时已选的照片，最后一格是"+"（添加照片）
 */
public class BinglijiaAdapter extends BaseAdapter {

    List<Bitmap> mDatas;
    Context mContext;

    public BinglijiaAdapter(List<Bitmap> datas, Context context) {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Reused rows are only given a new bitmap, since the image is the whole cell.
            convertView = View.inflate(mContext, R.layout.item_binglijia_photo, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_binglijia_photo);
        imageView.setImageBitmap(mDatas.get(position));
        return convertView;
    }
}
