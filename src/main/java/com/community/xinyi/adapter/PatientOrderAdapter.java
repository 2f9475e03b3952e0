/*
 * Feeds order rows, one KaiDanListBeanItem each, to an AdapterView, filling date, doctor, type
 * label and print label, and wires two click actions per row. getView recycles rows through a
 * ButterKnife-bound ViewHolder kept in the view's tag. The detail action opens KaidanInfoActivity
 * with a Bundle that fillOrderBundle builds from the row's fields plus the constructor's patient
 * name. The print action hands the position to the listener set through setOnPrinClickListenner,
 * so that listener has to be set before any print tap.
 */
package com.community.xinyi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.community.xinyi.R;
import com.community.xinyi.bean.KaiDanListBeanItem;
import com.community.xinyi.module.SignUpModule.SigupCustomerDetail.KaiDan.KaidanInfoActivity;
import com.minonix.lib.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class PatientOrderAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the caller's list and reads that list directly, so the
     * caller's changes appear in later getView calls.
     */
    List<KaiDanListBeanItem> orderList = new ArrayList<>();
    Context context;
    /**
     * Goes into every detail Bundle as patient_name when non-null.
     */
    String patientName;

    public PatientOrderAdapter(List<KaiDanListBeanItem> list, Context context, String patientName) {
        this.orderList = list;
        this.context = context;
        this.patientName = patientName;
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row inflates the layout and binds a holder once; a recycled row reuses the holder
        // stored in its tag and is refilled for the current position.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_servicebag_orderlist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (("" != orderList.get(position).create_date) && (orderList.get(position).create_date != null))
            viewHolder.mTvDate.setText(orderList.get(position).create_date);
        else
            viewHolder.mTvDate.setText("");
        if (orderList.get(position).doctorname != null && "" != orderList.get(position).doctorname) {
            // A fixed suffix is appended to the doctor name, so a name X shows as X医生.
            viewHolder.mTvTitile.setText(orderList.get(position).doctorname + "医生");
        }
        // Service type codes are trimmed, then mapped to a one-character label: "0", "1" or "2".
        // Any other code, or none, shows no label.
        String service_type = orderList.get(position).service_type;
        if (("" != service_type) && (service_type != null))
            switch (service_type.trim()) {
                case "0":
                    viewHolder.mTvType.setText("检");
                    viewHolder.mTvType.setTextColor(Color.parseColor("#FF974C"));
                    break;
                case "1":
                    viewHolder.mTvType.setText("影");
                    break;
                case "2":
                    viewHolder.mTvType.setText("服");
                    viewHolder.mTvType.setTextColor(Color.parseColor("#C4E538"));
                    break;
                default:
                    viewHolder.mTvType.setText("");
                    break;
            }
        else
            viewHolder.mTvType.setText("");
        // After trimming, any print flag other than "0" shows the print label and "0" hides it;
        // without a flag the label shows, as in a new row.
        if (orderList.get(position).isprint != null) {
            String print = orderList.get(position).isprint.trim();
            if (!print.equals("0")) {
                viewHolder.mTvPrint.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvPrint.setVisibility(View.GONE);
            }
        } else {
            viewHolder.mTvPrint.setVisibility(View.VISIBLE);
        }
        // A fresh Bundle is built per getView call and captured by the detail listener, so a tap
        // opens the row as it was when last bound.
        final Bundle bundle = new Bundle();
        fillOrderBundle(position, bundle);
        // Both listeners are replaced on every bind, so a recycled row does not keep the previous
        // position's action.
        viewHolder.mTvOrderdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtil.startActivity(context, KaidanInfoActivity.class, bundle);
            }
        });
        viewHolder.mTvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed; the listener receives no item.
                printClickListener.onPrintClick(position);
            }
        });
        return convertView;
    }


    /**
     * Copies the row's id, print flag and service type, and the patient name, into the bundle
     * under fixed keys. Each is skipped when null, so the receiving screen may find any of the
     * four keys missing. is_print holds the untrimmed flag, while getView tests the trimmed one.
     */
    private void fillOrderBundle(int position, Bundle bundle) {
        if (orderList.get(position).pk_bill_id != null) {
            bundle.putString("pk_bill_id", orderList.get(position).pk_bill_id);
        }
        if (patientName != null) {
            bundle.putString("patient_name", patientName);
        }
        if (orderList.get(position).isprint != null) {
            bundle.putString("is_print", orderList.get(position).isprint);
        }
        if (orderList.get(position).service_type != null) {
            bundle.putString("service_type", orderList.get(position).service_type);
        }
    }

    /**
     * Holds the five row views, filled by id through the generated binder when the constructor
     * calls ButterKnife.bind; the holder is kept in the row's tag.
     */
    static class ViewHolder {
        @Bind(R.id.tv_date)
        TextView mTvDate;
        @Bind(R.id.tv_titile)
        TextView mTvTitile;
        @Bind(R.id.tv_type)
        TextView mTvType;
        @Bind(R.id.tv_print)
        TextView mTvPrint;
        @Bind(R.id.tv_orderdetail)
        TextView mTvOrderdetail;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Callback for taps on a row's print label; it receives the row position.
     */
    public interface OnPrintClickListenner {
        void onPrintClick(int position);
    }

    OnPrintClickListenner printClickListener;

    public void setOnPrinClickListenner(OnPrintClickListenner printClickListener) {
        this.printClickListener = printClickListener;
    }
}
