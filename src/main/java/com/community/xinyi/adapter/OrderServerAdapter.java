/*
 * Renders an order's service packages as list rows. The item at position 0 is drawn as a summary:
 * package type, status and button hidden, the name given a signing-service suffix and the price a
 * signing-fee suffix. Other rows show the name, a package-type label from service_type, the price,
 * a coloured usage status from used, an expired status from packageInvalid, and a replace button
 * whose click opens SelectServicebgActivity for unused packages. Each row then gets its validity
 * line from bindValidDate. Rows are recycled through a ButterKnife holder kept as the view's tag.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.community.xinyi.bean.OrderServerBeanItem;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.FuWu.SelectServicebgActivity;
import com.minonix.lib.utils.DateUtils;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单里服务包
 */
public class OrderServerAdapter extends BaseAdapter {
    List<OrderServerBeanItem> serviceItems=new ArrayList<>();
    Context context;
    /**
     * Sent as pk_resident when the replace screen is opened.
     */
    String residentId;
    /**
     * Compared with "1" on each non-summary row; a match hides the button whatever the status. It
     * must be non-null, because equals is called on it.
     */
    String hideCancel;
    public OrderServerAdapter(List<OrderServerBeanItem> serviceItems,Context context,String residentId,String hideCancel){
       this.serviceItems=serviceItems;
        this.context=context;
        this.residentId=residentId;
        this.hideCancel=hideCancel;

    }

    @Override
    public int getCount() {
        return serviceItems.size();
    }

    @Override
    public Object getItem(int position) {
        return serviceItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView==null){
            convertView = View.inflate(context,  R.layout.order_server_list, null);
            holder=new ViewHolder(convertView);

            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Visibility is set in both branches because a recycled view may come from either kind of
        // row.
        if(position==0){
            holder.mTvServicebag.setVisibility(View.INVISIBLE);
            holder.mTvIsused.setVisibility(View.INVISIBLE);
            holder.mTvCancel.setVisibility(View.INVISIBLE);
            // The name is set only when non-null and non-empty; the price only when non-null.
            if (serviceItems.get(position).service_package_name != null && !"".equals(serviceItems.get(position).service_package_name)) {
                holder.mTvName.setText(serviceItems.get(position).service_package_name + "家庭医生签约服务");
            }
            if (serviceItems.get(position).discount_price!=null){
                holder.mTvPrice.setText(serviceItems.get(position).discount_price + "签约费");
            }
        }


else {

       // Restores what the summary row or an earlier status may have hidden, before the checks
       // below hide the button again.
       holder.mTvServicebag.setVisibility(View.VISIBLE);
       holder.mTvIsused.setVisibility(View.VISIBLE);
       holder.mTvCancel.setVisibility(View.VISIBLE);
            if (serviceItems.get(position).service_package_name!=null) {
                holder.mTvName.setText(serviceItems.get(position).service_package_name);
            }
            if (serviceItems.get(position).service_type == null) {


            } else {
                // trim lets padded codes match, e.g. " 2 " acts as "2". Codes 2 and 3 share one
                // label and hide the button; an unknown code leaves the label untouched.
                switch (serviceItems.get(position).service_type.trim()) {
                    case "0":
                        holder.mTvServicebag.setText(context.getResources().getString(R.string.servicebag_jichu));
                        break;
                    case "1":
                        holder.mTvServicebag.setText(context.getResources().getString(R.string.servicebag_gexing));
                        break;
                    case "2":
                        holder.mTvServicebag.setText(context.getResources().getString(R.string.servicebag_zengzhi));
                        holder.mTvCancel.setVisibility(View.GONE);
                        break;
                    case "3":
                        holder.mTvServicebag.setText(context.getResources().getString(R.string.servicebag_zengzhi));
                        holder.mTvCancel.setVisibility(View.GONE);
                        break;
                    default:
                        // empty branch
                        break;
                }
            }




            // Shown as 价格：X元; a null price leaves the text unset.
            if (serviceItems.get(position).discount_price!=null){
                holder.mTvPrice.setText("价格："+serviceItems.get(position).discount_price+"元");
            }
        if (serviceItems.get(position).used == null) {

        }

        else {


            // The status decides the button: "0" (unused) makes it an active replace button except
            // for type 3, where it is hidden; "1" and "2" turn it into a grey label through
            // setStatusText.
            switch (serviceItems.get(position).used.trim()) {
                case "0":
                    // 未使用

                    holder.mTvIsused.setTextColor(Color.parseColor("#E2211E"));
                      holder.mTvIsused.setText(context.getResources().getString(R.string.servicebag_notuse));
                    if(serviceItems.get(position).service_type!=null&&serviceItems.get(position).service_type.trim().equals("3")){
                        holder.mTvCancel.setVisibility(View.GONE);
                    }else {
                      holder.mTvCancel.setClickable(true);
                        holder.mTvCancel.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.mTvCancel.setBackgroundResource(R.drawable.btn_round_pirmarykey_stroke_selector);
                        holder.mTvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //跳转到更换界面
                                String pk_user_package_id = serviceItems.get(position).pk_user_package_id;
                                // With a null or empty package id the click does nothing.
                                // Otherwise the bundle carries the mode "replace", the package id
                                // to replace and the resident id.
                                if (pk_user_package_id != null && !TextUtils.isEmpty(pk_user_package_id)) {
                                    Bundle fuwuBundle = new Bundle();
                                    fuwuBundle.putString("where", "replace");
                                    fuwuBundle.putString("replaceid", pk_user_package_id);
                                    fuwuBundle.putString("pk_resident", residentId);
                                    UiUtil.startActivity(context, SelectServicebgActivity.class, fuwuBundle);
                                }

                            }
                        });

                    }
                    break;
                case "1":
                    // 使用中

                    holder.mTvIsused.setTextColor(Color.parseColor("#E18613"));
                    setStatusText(holder, R.string.servicebag_useing);


                    break;
                case "2":
                    // 已使用

                    holder.mTvIsused.setTextColor(Color.parseColor("#1EC412"));
                    setStatusText(holder, R.string.servicebag_afteruse);


                    break;
                default:
                    // empty branch
                    break;
            }
        }

            //packageInvalid  0 失效
            if (serviceItems.get(position).packageInvalid!=null)
                switch (serviceItems.get(position).packageInvalid.trim()) {
                    // Runs after the used switch, so "0" overrides the status text and colour with
                    // the expired label and greys the button, whatever used held.
                    case "0":
                        holder.mTvIsused.setTextColor(Color.parseColor("#1EC412"));
                        setStatusText(holder , R.string.servicebag_afterdate);

                        break;
                    default:
                        // empty branch
                        break;                 }



            // Applied last among the non-summary settings, so it wins over any status that left
            // the button visible.
            if (hideCancel.equals("1")){
                holder.mTvCancel.setVisibility(View.GONE);

            }


        }



        // Runs for every row, the summary row included.
        bindValidDate(position, holder);

        return convertView;
    }

    /**
     * Sets the given status text and makes the button a grey, white-text, non-clickable label;
     * shared by the in-use, used and expired cases.
     */
    private void setStatusText(OrderServerAdapter.ViewHolder holder, int statusResId) {
        holder.mTvIsused.setText(context.getResources().getString(statusResId));
        holder.mTvCancel.setTextColor(Color.parseColor("#ffffffff"));
        holder.mTvCancel.setClickable(false);
        holder.mTvCancel.setBackgroundResource(R.drawable.bg_round_grey_small);
    }

    /**
     * Writes "有效期：start至end" only when both dates are non-null and each splits on "-" into exactly
     * three parts, which are passed to DateUtils.formatChineseDate. An empty string or a string
     * with no hyphen splits into one part and is skipped, leaving mTvDate unchanged.
     */
    private void bindValidDate(int position, OrderServerAdapter.ViewHolder holder) {
        String effective_start_date = serviceItems.get(position).effective_start_date;
        String effective_end_date = serviceItems.get(position).effective_end_date;

        if (""!= effective_start_date&&effective_start_date!=null) {
            if(""!= effective_end_date&&effective_end_date!=null){

            String[] startParts = effective_start_date.split("-");
            String[] endParts= effective_end_date.split("-");
                if (startParts.length == 3 && endParts.length == 3) {
                    StringBuilder startBuilder = new StringBuilder();
                    StringBuilder endBuilder = new StringBuilder();
                    String startDate = DateUtils.formatChineseDate(startParts, startBuilder);
                    String endDate = DateUtils.formatChineseDate(endParts, endBuilder);

                    holder.mTvDate.setText("有效期："+startDate + "至" + endDate);
                }
            }
        }


    }


    /**
     * Fields are filled by the generated ViewBinder when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
       @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.tv_servicebag)
        TextView mTvServicebag;
        @Bind(R.id.tv_isused)
        TextView mTvIsused;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.tv_date)
        TextView mTvDate;
        @Bind(R.id.tv_cancel)
        TextView mTvCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
