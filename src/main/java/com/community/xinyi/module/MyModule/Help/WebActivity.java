/*
 * Shows a web page or an HTML string in a WebView under a title bar, taking "title", "url" and
 * "content" from the launching intent's extras. initView shows a loading dialog, configures the
 * WebView and starts loading. The WebViewClient dismisses the dialog when a page finishes. The
 * title bar's back button and the system back key both destroy the WebView before leaving.
 */
package com.community.xinyi.module.MyModule.Help;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.dialog.LoadingDialog;

public class WebActivity extends BaseActivity {


    @Bind(R.id.tb_title) TitleBar mTbTitle;

    @Bind(R.id.wv_webview) WebView mWvWebview;


    LoadingDialog progressDialog;


    @Override protected int getActivityLayout() {
        return R.layout.activity_web;
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override protected void initView() {
        progressDialog=new LoadingDialog(this);
        // Callers must pass extras, because they are read immediately; getString gives null for an
        // absent url or content, which skips that load.
        Bundle bundle=getIntent().getExtras();
        mTbTitle.titleText.setText(bundle.getString("title"));
        final String url=bundle.getString("url");
        final String content=bundle.getString("content");


        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                mWvWebview.destroy();
                finish();

            }
        });

        mWvWebview.setWebViewClient(new WebViewClient() {
            // Returning true after loadUrl keeps link navigation inside this WebView instead of
            // handing it to another app.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // Dismisses the dialog shown before loading; this runs for every finished page,
            // including pages reached through links.
            @Override public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
                super.onPageFinished(view, url);
            }
        });


        final WebSettings settings=mWvWebview.getSettings();
        //支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // The dialog is shown before either load call starts.
        progressDialog.show();
        // If both url and content are supplied, both loads are issued, and the content load is
        // issued second.
        if (url != null) {
            mWvWebview.loadUrl(url);
        }
        if (content != null) {
            // Passes null for the base URL and the history URL, and loads the content as UTF-8
            // HTML.
            mWvWebview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }

    }

    @Override
    public void onBackPressed() {
        // Destroys the WebView before the default back handling finishes the activity.
        mWvWebview.destroy();
        super.onBackPressed();
    }
}
