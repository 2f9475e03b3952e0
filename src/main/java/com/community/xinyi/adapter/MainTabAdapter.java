/*
 * Links a RadioGroup of bottom tabs to a list of fragments, so that the button at index i shows
 * fragments.get(i) in the container fragmentContentId and hides the others. The constructor
 * registers this object as the group's check listener, and setup then shows the chosen tab and
 * checks its button. Buttons and fragments are matched only by index, so their order in the group
 * and in the list must agree.
 */
package com.community.xinyi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 主页面底部的切换：选中第几个按钮就显示第几个fragment（第一次显示时添加），隐藏其它的
 */
public class MainTabAdapter implements RadioGroup.OnCheckedChangeListener {
    private List<Fragment> fragments;
    private RadioGroup rgs;
    private FragmentActivity fragmentActivity;
    private int fragmentContentId;
    /**
     * Index of the fragment shown by the last showTab. It starts at 0, so a check of button 0
     * before any showTab does not switch fragments.
     */
    private int currentTab;
    private OnExtraCheckedListener onExtraCheckedListener;

    public MainTabAdapter(FragmentActivity fragmentActivity, List<Fragment> fragments, int fragmentContentId, RadioGroup rgs) {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
        this.fragments = fragments;
        this.rgs = rgs;
        this.fragmentActivity = fragmentActivity;
        this.fragmentContentId = fragmentContentId;
        rgs.setOnCheckedChangeListener(this);
    }

    /**
     * 显示第index个fragment并选中它的按钮
     */
    public void setup(int index) {
        // showTab runs first and sets currentTab, so the onCheckedChanged fired by setChecked
        // finds the same index and skips a second transaction, though the extra listener is still
        // called.
        showTab(index);
        ((RadioButton) rgs.getChildAt(index)).setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Finds the checked button's index by comparing child ids; if no child has that id, as
        // with -1 when the group is cleared, nothing happens.
        for (int i = 0; i < rgs.getChildCount(); i++) {
            if (rgs.getChildAt(i).getId() == checkedId) {
                if (i != currentTab) {
                    showTab(i);
                }
                if (onExtraCheckedListener != null) {
                    onExtraCheckedListener.onExtraChecked(radioGroup, checkedId, i);
                }
            }
        }
    }

    private void showTab(int index) {
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                // A fragment is added the first time it is shown and never-shown ones stay
                // unadded, which is why hide is only applied to fragments that are already added.
                if (!fragment.isAdded()) {
                    ft.add(fragmentContentId, fragment);
                }
                ft.show(fragment);
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        // commitNow applies the change at once, so isAdded is already true when the next switch
        // runs.
        ft.commitNow();
        currentTab = index;
    }

    public void setOnExtraListener(OnExtraCheckedListener onExtraCheckedListener) {
        this.onExtraCheckedListener = onExtraCheckedListener;
    }

    /**
     * 切换时的回调，第三个参数是按钮的序号
     */
    public interface OnExtraCheckedListener {
        void onExtraChecked(RadioGroup radioGroup, int checkedId, int index);
    }
}
