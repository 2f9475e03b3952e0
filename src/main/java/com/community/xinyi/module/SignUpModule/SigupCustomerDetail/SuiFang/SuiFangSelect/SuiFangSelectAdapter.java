/*
 * Turns a list of one-character disease tags into rows, each with an icon, a full name and a label
 * that some tags show. getView inflates the row layout once per recycled view and keeps a
 * ViewHolder in its tag, then fills that holder according to the tag at the position. The list is
 * shared with the activity, so changes made there show up after notifyDataSetChanged.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SuiFangSelect;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

import java.util.List;

public class SuiFangSelectAdapter extends BaseAdapter {
    Context context;
    /**
     * Kept by reference, not copied; getCount and getView read it live, so the caller must notify
     * after changing it.
     */
    List<String> list;
    public SuiFangSelectAdapter(Context context, List<String> list) {
        this.context=context;
        this.list=list;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view gets a holder stored in its tag; a recycled view reuses the holder it
        // already has, so the view lookups run once per row view.
        ViewHolder holder=null;
        if(convertView==null){
            convertView=View.inflate(context,R.layout.item_suifang_select,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        Log.e("list",list.get(position));
        // Each known tag sets an icon and name. 高 and 糖, the two tags the activity can open, hide
        // the extra label, and the other six show it. An unknown tag changes nothing, so a
        // recycled row keeps the previous row's content.
        if("脑".equals(list.get(position))){
            holder.mIvIcon.setBackgroundResource(R.drawable.b_nao);
            holder.mTvName.setText("脑卒中");
            holder.mTvBiaoZhu.setVisibility(View.VISIBLE);
        }else if("精".equals(list.get(position))){
            holder.mIvIcon.setBackgroundResource(R.drawable.b_jing);
            holder.mTvName.setText("精神病");
            holder.mTvBiaoZhu.setVisibility(View.VISIBLE);
        }else if("高".equals(list.get(position))){
            holder.mIvIcon.setBackgroundResource(R.drawable.b_gao);
            holder.mTvName.setText("高血压");
            holder.mTvBiaoZhu.setVisibility(View.GONE);
        }else if("糖".equals(list.get(position))){
            holder.mIvIcon.setBackgroundResource(R.drawable.b_tang);
            holder.mTvName.setText("糖尿病");
            holder.mTvBiaoZhu.setVisibility(View.GONE);
        }else if("冠".equals(list.get(position))){
            holder.mIvIcon.setBackgroundResource(R.drawable.b_guan);
            holder.mTvName.setText("冠心病");
            holder.mTvBiaoZhu.setVisibility(View.VISIBLE);
        }else if("肿".equals(list.get(position))){
            holder.mIvIcon.setBackgroundResource(R.drawable.b_zhong);
            holder.mTvName.setText("肿瘤");
            holder.mTvBiaoZhu.setVisibility(View.VISIBLE);
        }else if("慢".equals(list.get(position))){
            holder.mIvIcon.setBackgroundResource(R.drawable.b_man);
            holder.mTvName.setText("慢阻肺");
            holder.mTvBiaoZhu.setVisibility(View.VISIBLE);
        }else if("通".equals(list.get(position))){
            holder.mIvIcon.setBackgroundResource(R.drawable.b_tong);
            holder.mTvName.setText("通用慢病");
            holder.mTvBiaoZhu.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    public static class ViewHolder{
        @Bind(R.id.iv_item_suifang_select_icon)ImageView mIvIcon;
        @Bind(R.id.tv_item_suifang_select_name)TextView mTvName;
        @Bind(R.id.tv_item_suifang_select_biaozhu)TextView mTvBiaoZhu;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
