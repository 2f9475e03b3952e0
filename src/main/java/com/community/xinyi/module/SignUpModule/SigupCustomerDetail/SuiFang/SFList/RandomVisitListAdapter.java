/*
 * Feeds a ListView of follow-up records. suifangType "1" rows show the two pressures and heart
 * rate under the label 高血压, and "2" rows show the two glucose values under 糖尿病. getItemViewType
 * parses a row's readings and rates it normal or abnormal against fixed limits. getView uses that
 * rating only to choose between two row layouts, and getGxyAndTnbView fills the chosen one, hiding
 * the block of the other record kind. The constructor's list is used directly rather than copied,
 * so changes to it show after notifyDataSetChanged.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.SFList;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.community.xinyi.R;

import java.util.ArrayList;
import java.util.List;

public class RandomVisitListAdapter extends BaseAdapter {

    List<SuiFangListBeanItem> mDatas = new ArrayList<>();
    Context mContext;
    /**
     * getViewTypeCount reports this count, so getItemViewType may only return 0 to TYPE_COUNT - 1,
     * which the two constants below satisfy.
     */
    public static final int TYPE_COUNT = 2;
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_UNNORMAL =1;

    public RandomVisitListAdapter(List<SuiFangListBeanItem> datas, Context context) {
        mDatas = datas;
        mContext = context;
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

    /**
     * A reading is parsed only when the record is of the matching kind and its text is non-empty;
     * otherwise it stays null, and a null reading always rates TYPE_UNNORMAL. suifangType must be
     * non-null, since it is trimmed. A reading that does not parse, such as "120.5" for a pressure
     * or "--" for glucose, makes valueOf throw NumberFormatException.
     */
    @Override
    public int getItemViewType(int position) {
        Integer shuzhangya = null;
        Integer shousuoya = null;
        Integer xinlv = null;
        Double kongfuxt = null;
        Double canhouxt = null;

        boolean isGxy = mDatas.get(position).suifangType.trim().equals("1");
        boolean isTnb = mDatas.get(position).suifangType.trim().equals("2");
        if (isGxy && mDatas.get(position).shuzhangy != null && !TextUtils.isEmpty(mDatas.get(position).shuzhangy)) {
            shuzhangya = Integer.valueOf(mDatas.get(position).shuzhangy);
        }
        if(isGxy && mDatas.get(position).shousuoy != null && !TextUtils.isEmpty(mDatas.get(position).shousuoy)) {
            shousuoya = Integer.valueOf(mDatas.get(position).shousuoy);
        }
        if(isGxy && mDatas.get(position).xinlv != null && !TextUtils.isEmpty(mDatas.get(position).xinlv)) {
            xinlv = Integer.valueOf(mDatas.get(position).xinlv);
        }
        if(isTnb && mDatas.get(position).kongfuxt != null && !TextUtils.isEmpty(mDatas.get(position).kongfuxt)) {
            kongfuxt = Double.valueOf(mDatas.get(position).kongfuxt);
        }
        if(isTnb && mDatas.get(position).canhouxt != null && !TextUtils.isEmpty(mDatas.get(position).canhouxt)) {
            canhouxt = Double.valueOf(mDatas.get(position).canhouxt);
        }
        // Example for type "1": diastolic "85", systolic "150" and heart rate "72" pass all three
        // limits and give TYPE_NORMAL, while systolic "165" is above 160 and gives TYPE_UNNORMAL.
        // The limits are exclusive, so exactly 90, 160 or 100 still count as normal.
        if (mDatas.get(position).suifangType.trim().equals("1") ) {
            if(shuzhangya == null || shousuoya == null || xinlv == null) {
                return TYPE_UNNORMAL;
            }
            if(shuzhangya > 90 || shousuoya >160 || xinlv > 100) {
                return TYPE_UNNORMAL;
            } else {
                return  TYPE_NORMAL;
            }
        } else if(mDatas.get(position).suifangType.trim().equals("2")) {
            if(kongfuxt == null || canhouxt == null) {
                return TYPE_UNNORMAL;
            }
            // Fasting glucose must lie in 3.9 to 6.1 and postprandial in 3.9 to 7.8, both ends
            // included. For example 5.2 and 8.0 give TYPE_UNNORMAL because 8.0 is above 7.8.
            if(kongfuxt < 3.9 || kongfuxt > 6.1 || canhouxt < 3.9 || canhouxt > 7.8) {
                return TYPE_UNNORMAL;
            } else {
                return  TYPE_NORMAL;
            }
        }
        // Any other suifangType, including an empty one, is rated abnormal and gets the second
        // layout with no data filled in.
        return TYPE_UNNORMAL;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The rating only picks the layout, and both layouts are filled by the same method.
        // getItemViewType is called again for the second test, so the readings are parsed twice
        // when the first test fails.
        if(getItemViewType(position) == TYPE_NORMAL) {
            convertView =  getGxyAndTnbView(position, convertView, R.layout.item_random_record_new);
        } else if(getItemViewType(position) == TYPE_UNNORMAL) {
            convertView = getGxyAndTnbView(position, convertView, R.layout.item_random_record2_new);
        }
        return convertView;
    }

    /**
     * Inflates a new row from layout on every call and returns it; convertView is not read, and
     * the ViewHolder is stored as the tag but not looked up again. For type "1" the diabetes block
     * is hidden and the pressure views are filled. For type "2" the hypertension block is hidden
     * and the glucose views are filled. Most texts are set only when the field is non-null, so a
     * null field leaves whatever text the layout defines.
     */
    private View getGxyAndTnbView(int position, View convertView, int layout) {
        View inflate;
        ViewHolder holder = null;
        if(mDatas.get(position).suifangType.trim().equals("1")) {
            inflate = View.inflate(mContext, layout,null);
            holder = new ViewHolder();
            holder.dateView = (TextView) inflate.findViewById(R.id.tv_suifangriqi);
            holder.hypertensionLayout = (LinearLayout) inflate.findViewById(R.id.ll_gxy);
            holder.diabetesLayout = (LinearLayout) inflate.findViewById(R.id.ll_tnb);
            holder.recordView = (TextView) inflate.findViewById(R.id.tv_healtrecord_record);
            holder.systolicView = (TextView)inflate.findViewById(R.id.tv_healtrecord_systolicpressure);
            holder.diastolicView = (TextView)inflate.findViewById(R.id.tv_healtrecord_diastolicpressure);
            holder.heartRateView = (TextView)inflate.findViewById(R.id.tv_healtrecord_heartrate);
            holder.doctorView = (TextView)inflate.findViewById(R.id.tv_healtrecord_recorddoctor);
            holder.addressView = (TextView)inflate.findViewById(R.id.tv_healtrecord_recordadress);

            inflate.setTag(holder);
            holder.diabetesLayout.setVisibility(View.GONE);

            if(mDatas.get(position).suifangrq != null)
                holder.dateView.setText(mDatas.get(position).suifangrq);
            holder.recordView.setText("高血压");
            if(mDatas.get(position).shousuoy != null)
                holder.systolicView.setText(mDatas.get(position).shousuoy);
            if(mDatas.get(position).shuzhangy != null)
                holder.diastolicView.setText(mDatas.get(position).shuzhangy);
            if (mDatas.get(position).xinlv != null)
                holder.heartRateView.setText(mDatas.get(position).xinlv);
            if (mDatas.get(position).yishengxm != null)
                holder.doctorView.setText(mDatas.get(position).yishengxm);
            if (mDatas.get(position).suifangdz != null)
                holder.addressView.setText(mDatas.get(position).suifangdz);
        } else if(mDatas.get(position).suifangType.trim().equals("2")) {
            inflate = View.inflate(mContext, layout,null);
            holder = new ViewHolder();
            holder.dateView = (TextView) inflate.findViewById(R.id.tv_suifangriqi);
            holder.hypertensionLayout = (LinearLayout) inflate.findViewById(R.id.ll_gxy);
            holder.diabetesLayout = (LinearLayout) inflate.findViewById(R.id.ll_tnb);
            holder.recordView = (TextView) inflate.findViewById(R.id.tv_healtrecord_record);
            holder.fastingGlucoseView = (TextView)inflate.findViewById(R.id.tv_kfxt);
            holder.postprandialGlucoseView = (TextView)inflate.findViewById(R.id.tv_chxt);
            holder.doctorView = (TextView)inflate.findViewById(R.id.tv_healtrecord_recorddoctor);
            holder.addressView = (TextView)inflate.findViewById(R.id.tv_healtrecord_recordadress);

            inflate.setTag(holder);
            holder.hypertensionLayout.setVisibility(View.GONE);
            holder.dateView.setText(mDatas.get(position).suifangrq);
            holder.recordView.setText("糖尿病");
            if(mDatas.get(position).kongfuxt != null)
                holder.fastingGlucoseView.setText(mDatas.get(position).kongfuxt);
            if(mDatas.get(position).canhouxt != null)
                holder.postprandialGlucoseView.setText(mDatas.get(position).canhouxt);
            if (mDatas.get(position).yishengxm != null)
                holder.doctorView.setText(mDatas.get(position).yishengxm);
            if (mDatas.get(position).suifangdz != null)
                holder.addressView.setText(mDatas.get(position).suifangdz);
        } else {
            inflate = View.inflate(mContext, layout,null);
        }
        return inflate;
    }

    private static class ViewHolder{
        TextView dateView;
        LinearLayout hypertensionLayout;
        LinearLayout diabetesLayout;
        TextView recordView;
        TextView systolicView;
        TextView diastolicView;
        TextView heartRateView;
        TextView fastingGlucoseView;
        TextView postprandialGlucoseView;
        TextView doctorView;
        TextView addressView;
    }

}
