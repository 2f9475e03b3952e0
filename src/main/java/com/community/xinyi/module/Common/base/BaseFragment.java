/*
 * Base for fragments with the same setup steps as BaseActivity, tied to the view's lifecycle.
 * onCreateView inflates getLayoutId, creates a loading dialog, binds with ButterKnife, registers
 * with the InstanceHolder bus when needEventBus says so, then runs initView and initData.
 * onDestroyView undoes these steps.
 */
package com.community.xinyi.module.Common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dodola.rocoo.Hack;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.dialog.LoadingDialog;

import butterknife.ButterKnife;

/**
 * 所有 fragment 的基类：布局、ButterKnife 绑定、事件总线注册
 */
public abstract class BaseFragment extends Fragment {

    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected View mContentView;
    protected LoadingDialog mLoadingDialog;

    public BaseFragment() {
        // Never runs; only references Hack.class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored at attach time, so the loading dialog and subclasses have a context before the
        // view is created.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mContentView = inflater.inflate(getLayoutId(), container, false);
        mLoadingDialog = new LoadingDialog(mContext);
        ButterKnife.bind(this, mContentView);
        // Registration follows the view, so a fragment whose view is rebuilt registers again each
        // time and unregisters in onDestroyView.
        if (needEventBus()) {
            InstanceHolder.getInstance().register(this);
        }
        initView();
        initData();
        return mContentView;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    protected boolean needEventBus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        if (needEventBus()) {
            InstanceHolder.getInstance().unregister(this);
        }
        ButterKnife.unbind(this);
        mLoadingDialog.dismiss();
        super.onDestroyView();
    }
}
