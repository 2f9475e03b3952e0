/*
 * One node in a tree of yes/no choices used by ChoiceVisibilityHelper.bindSelectionTree. Its
 * title, options and TextView describe the picker, its layouts are shown or hidden by the choice,
 * and its children are nested choices. The layout and child lists are created here and returned as
 * the same live lists, so callers build the tree by adding to them.
 */
package com.community.xinyi.utils;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个选项（有/无）及其控制的布局，子选项只在本选项为"有"时起作用
 */
public class ChoiceGroup {

    private String mTitle;
    private String[] mOptions;
    private TextView mTextView;
    private final List<LinearLayout> mLayouts = new ArrayList<>();
    private final List<ChoiceGroup> mChildren = new ArrayList<>();

    public ChoiceGroup() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String[] getOptions() {
        return mOptions;
    }

    public void setOptions(String[] options) {
        mOptions = options;
    }

    public TextView getTextView() {
        return mTextView;
    }

    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    public List<LinearLayout> getLayouts() {
        return mLayouts;
    }

    public List<ChoiceGroup> getChildren() {
        return mChildren;
    }
}
