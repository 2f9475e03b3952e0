/*
 * Lists MultiSelectDialog.MultiData items as toggleable rows: each row shows the item's text and a
 * selected or unselected image chosen from the item's flag. Tapping the row layout flips that
 * item's flag in the list passed to the constructor, then calls notifyDataSetChanged, which
 * rebinds every visible row so the image follows the new state. The selection therefore lives in
 * the item objects themselves, not in the adapter. Row views are recycled through a ButterKnife
 * holder kept as the view's tag.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.Commom.MultiSelectDialog;

import java.util.ArrayList;
import java.util.List;

public  class MultiSelectDialogAdapter extends BaseAdapter {
/**
 * Replaced by the constructor argument; clicks change the flag on these same objects.
 */
List<MultiSelectDialog.MultiData>  dialogItems=new ArrayList<>();
    Context context;
    public MultiSelectDialogAdapter(List<MultiSelectDialog.MultiData> dialogItems,Context context){

        this.dialogItems=dialogItems;
        this.context=context;


    }

    @Override
    public int getCount() {
        return dialogItems.size();
    }

    @Override
    public Object getItem(int position) {
        return dialogItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView==null){
            convertView = View.inflate(context,R.layout.item_multiselect_dialog, null);
            holder=new ViewHolder(convertView);

            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.mTvselectItem.setText(dialogItems.get(position).data);
        // Both branches set a background, so a recycled row never keeps the image of the item it
        // showed before.
        if (dialogItems.get(position).flag) {
            holder.mPivSuifangSelect.setBackgroundResource(R.drawable.suifang_select);
        }else {
            holder.mPivSuifangSelect.setBackgroundResource(R.drawable.suifang_unselect);
        }
        // A fresh listener is attached on each bind and captures this call's position, replacing
        // the one from the row's earlier use. For example, a view reused from position 3 for
        // position 7 toggles item 7.
        holder.mLlout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogItems.get(position).flag){
                    dialogItems.get(position).flag=false;
                }
                else {
                    dialogItems.get(position).flag=true;
                }

                // The refresh makes getView run again, which reads the new flag and swaps the
                // image.
                MultiSelectDialogAdapter.this.notifyDataSetChanged();
            }
        });

        return convertView;
    }

    static  class ViewHolder {
        @Bind(R.id.piv_suifang_select)
        ImageView mPivSuifangSelect;
        @Bind(R.id.tv_multiselect_item)
      TextView mTvselectItem;
        @Bind(R.id.tv_multiselect_beizhu)
        TextView mTvBeizhu;
        @Bind(R.id.ll_suifang_select)
        LinearLayout mLlout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
