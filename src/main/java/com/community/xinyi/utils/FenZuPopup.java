/*
 * Shows a focusable drop-down list of the doctor's groups below an anchor view, with the current
 * group's row checked and coloured. GroupAdapter reads the list and the current-group id that the
 * constructor stored. Tapping a row closes the popup and passes that group's pk_group to the
 * listener. The popup uses the width the caller gives and wraps its height.
 */
package com.community.xinyi.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.community.xinyi.R;
import com.community.xinyi.module.SignUpModule.SignupCustomerTab.SignupBeanFather;
import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 分组选择下拉框：列出医生的分组，标出居民当前所在的组，选中后回调新组的 pk_group
 */
public class FenZuPopup extends PopupWindow {

    private Activity mActivity;
    private List<SignupBeanFather> mGroups;
    private String mCurrentGroup;
    private OnOptionSelectedListener mListener;

    public FenZuPopup(Activity activity, List<SignupBeanFather> groups, String currentGroup,
                      OnOptionSelectedListener listener, int width) {
        super(View.inflate(activity, R.layout.popup_fenzu, null), width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
        mActivity = activity;
        mGroups = groups;
        mCurrentGroup = currentGroup;
        mListener = listener;
        setOutsideTouchable(true);
        // A background drawable is set, here fully transparent, so that touches outside the popup
        // close it together with setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        ListView listView = (ListView) getContentView().findViewById(R.id.lv_popup_fenzu);
        listView.setAdapter(new GroupAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed before the callback runs. The chosen pk_group is passed
                // on as it is, so it is null when the bean's is.
                dismiss();
                if (mListener != null) {
                    mListener.onSelected(mGroups.get(position).pk_group);
                }
            }
        });
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    private class GroupAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list gives an empty popup, and the list then never asks for items or views.
            return mGroups == null ? 0 : mGroups.size();
        }

        @Override
        public Object getItem(int position) {
            return mGroups.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row views are recycled, so visibility and colour are set on every call for both
            // states; otherwise a reused row would keep another group's check mark.
            if (convertView == null) {
                convertView = View.inflate(mActivity, R.layout.item_popup_fenzu, null);
            }
            TextView nameView = (TextView) convertView.findViewById(R.id.tv_item_popup_fenzu_name);
            TextView checkView = (TextView) convertView.findViewById(R.id.tv_item_popup_fenzu_check);
            SignupBeanFather group = mGroups.get(position);
            nameView.setText(group.name);
            // Matching is by pk_group equality, so a group with a null pk_group is never marked,
            // and every group sharing the current id is marked.
            boolean current = group.pk_group != null && group.pk_group.equals(mCurrentGroup);
            // INVISIBLE rather than GONE keeps the check mark's space in every row.
            checkView.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
            nameView.setTextColor(mActivity.getResources().getColor(current ? R.color.colorPrimary : R.color.signup_text_dark));
            return convertView;
        }
    }

    public interface OnOptionSelectedListener {
        void onSelected(String pkGroup);
    }
}
