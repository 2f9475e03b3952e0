/*
 * Base for activities that fixes the setup order. onCreate registers the activity with AppManager,
 * sets the layout from getActivityLayout, binds views with ButterKnife, registers with the
 * InstanceHolder bus when needEventBus says so, then calls initView and initData. onDestroy undoes
 * these steps in reverse order.
 */
package com.community.xinyi.module.Common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dodola.rocoo.Hack;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.dialog.LoadingDialog;
import com.minonix.lib.utils.AppManager;

import butterknife.ButterKnife;

/**
 * 所有页面的基类：布局、ButterKnife 绑定、事件总线注册
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Uses the runtime subclass name, so each subclass gets its own tag.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected LoadingDialog mLoadingDialog;

    public BaseActivity() {
        // Never runs; only references Hack.class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mLoadingDialog = new LoadingDialog(this);
        AppManager.getInstance().addActivity(this);
        setContentView(getActivityLayout());
        // Binding must follow setContentView, and it runs before initView, so bound fields are
        // ready there.
        ButterKnife.bind(this);
        if (needEventBus()) {
            InstanceHolder.getInstance().register(this);
        }
        initView();
        initData();
    }

    protected abstract int getActivityLayout();

    protected abstract void initView();

    protected void initData() {
    }

    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // needEventBus must return the same value here as in onCreate, or the unregister will not
        // match the register.
        if (needEventBus()) {
            InstanceHolder.getInstance().unregister(this);
        }
        ButterKnife.unbind(this);
        mLoadingDialog.dismiss();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
