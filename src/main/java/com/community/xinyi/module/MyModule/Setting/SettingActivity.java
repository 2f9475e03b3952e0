/*
 * Implements the settings screen: it shows the installed version name, asks the server for the
 * latest build on load to toggle a red "update available" dot, and handles password change, the
 * qianYiHuanZhe screen, logout and a manual update check. The update check requests the same
 * endpoint again and then shows an "already latest" dialog, asks for confirmation, or downloads at
 * once, depending on the response. Downloading runs on a worker thread that writes the APK to
 * external storage. It goes back to the UI thread through the shared Handler to close the progress
 * dialog and either launch the package installer or show a failure toast. Closing that dialog
 * finishes this activity.
 */
package com.community.xinyi.module.MyModule.Setting;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.Entrance.LostPassword.LostPasswordActivity;
import com.community.xinyi.module.Entrance.login.LoginActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.MyModule.Setting.QianYiHuanZhe.QianYiMainActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.minonix.lib.Bean.AppUpdateBean;
import com.minonix.lib.dialog.ConfirmDialog;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.AppManager;
import com.minonix.lib.utils.AppUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity {
    @Bind(R.id.tb_title)
    TitleBar mTitleBar;
    @Bind(R.id.tv_version_info)
    TextView mTvVersionInfo;
    @Bind(R.id.iv_dot_red)
    ImageView mIvRedDot;

    /**
     * downloadUrl and latestVersion are overwritten by whichever server response arrives last.
     * downloadDir is set only by the download thread and is read afterwards by installApk.
     */
    String downloadUrl, downloadDir, latestVersion;
    int currentVersionCode;
    Handler handler;
    ProgressDialog progressDialog;
    boolean downloading = false;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_setting;
    }

    /**
     * initProgressDialog must run before any update check, because the fetch callback and
     * downloadApk use progressDialog and handler without null checks.
     */
    @Override
    protected void initView() {
        initTitleBar();
        initProgressDialog();
        showVersionInfo();

    }

    /**
     * This request only drives the red dot. On error nothing changes, so the dot keeps whatever
     * visibility the layout gives it.
     */
    @Override
    protected void initData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("leixing", "1");
        params.put("clienttype", "android");
        params.put("user_type", "2");
        RequestManager.getInstance().requestJson("https://api.example:8111/app/zuixinban/getZuiXinBan/notlogin", params, AppUpdateBean.class,
                new ResultCallback<AppUpdateBean>() {
                    @Override
                    public void onSuccess(AppUpdateBean appUpdateBean, String response) {
                        LogUtil.logDebug("GetPatientInfo", "respose=" + response);
                        currentVersionCode = AppUtil.getVersionCode(getApplicationContext());
                        latestVersion = appUpdateBean.result.banbenhao;
                        downloadUrl = appUpdateBean.result.url;
                        // The check is a string comparison against the decimal version code. With
                        // code 12, a server value of "12" hides the dot, while "13" or "12.0"
                        // shows it.
                        if (!TextUtils.equals(latestVersion, String.valueOf(currentVersionCode))) {
                            mIvRedDot.setVisibility(View.VISIBLE);
                        } else {
                            mIvRedDot.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
    }

    private void showVersionInfo() {
        // getVersionName gives the human-readable name, unlike the integer code used in the update
        // comparisons.
        mTvVersionInfo.setText("当前版本" + AppUtil.getVersionName(this));
    }

    private void initProgressDialog() {
        // The Handler is created without a Looper, so it binds to the thread running initView. The
        // download thread posts through it to touch dialogs and toasts.
        handler = new Handler();
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
    }

    private void initTitleBar() {
        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.rl_modify_password)
    public void modifyPassword() {
        UiUtil.startActivity(this, LostPasswordActivity.class);
    }

    @OnClick(R.id.rl_modify_qianyi)
    public void qianYiHuanZhe() {
        UiUtil.startActivity(this, QianYiMainActivity.class);
    }

    @OnClick(R.id.rl_logout)
    public void logout() {
        // The chat logout is attempted only when the stored flag says that login happened. Both
        // success and error lead to clearLoginData, so the local session is always cleared even if
        // the remote logout fails.
        if (PreferenceHelper.readBoolean(mContext, "is_login_huanxin")) {
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    clearLoginData();
                }

                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(int code, String error) {
                    clearLoginData();
                }
            });
        } else {
            clearLoginData();
        }
    }

    private void clearLoginData() {
        // Resets both login flags and nulls the stored token and user keys, so the next start sees
        // a logged-out state.
        PreferenceHelper.putBoolean(mContext, "is_login_huanxin", false);
        PreferenceHelper.putString(mContext, "token", null);
        PreferenceHelper.putBoolean(mContext, "islogined", false);
        PreferenceHelper.putString(mContext, "pk_user", null);
        PreferenceHelper.putString(mContext, "header", null);
        PreferenceHelper.putString(mContext, "doctorname", null);
        PreferenceHelper.putString(mContext, "pk_doctor", null);
        PreferenceHelper.putString(mContext, "teamid", null);
        PreferenceHelper.putString(mContext, "phoneNumber", null);
        try {
            // All activities in the app manager are finished before the login screen starts. Any
            // exception is printed and swallowed, and the log line in finally runs either way.
            AppManager.getInstance().finishAllActivities();
            UiUtil.startActivity(mContext, LoginActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LogUtil.logDebug("SettingActivity", "退出登录");
        }
    }

    @OnClick(R.id.rl_checkupdate)
    public void mCheckUpdate() {
        checkUpdate();
    }

    private void checkUpdate() {
        fetchLatestVersion();
    }

    /**
     * Sends the same request as initData but, instead of the red dot, picks one of three outcomes.
     * It stores downloadUrl for the dialogs and the download.
     */
    private void fetchLatestVersion() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("leixing", "1");
        params.put("clienttype", "android");
        params.put("user_type", "2");
        RequestManager.getInstance().requestJson("https://api.example:8111/app/zuixinban/getZuiXinBan/notlogin", params, AppUpdateBean.class,
                new ResultCallback<AppUpdateBean>() {
                    @Override
                    public void onSuccess(AppUpdateBean appUpdateBean, String response) {
                        LogUtil.logDebug("GetPatientInfo", "respose=" + response);

                        int currentVersion = AppUtil.getVersionCode(getApplicationContext());
                        latestVersion = appUpdateBean.result.banbenhao;
                        downloadUrl = appUpdateBean.result.url;
                        String shifougengxin = appUpdateBean.result.shifougengxin;
                        // Uses the same string comparison as initData. Equal values show the
                        // "latest" dialog, whose button closes the screen.
                        if (TextUtils.equals(latestVersion, String.valueOf(currentVersion))) {
                            showLatestVersionDialog();
                        } else {
                            // shifougengxin "1" starts the download at once, with a non-cancelable
                            // dialog. "2" or an empty value asks first through showUpdateDialog.
                            // Any other value does nothing.
                            if (!AppUtil.isEmpty(shifougengxin)) {
                                if ("1".equals(shifougengxin)) {
                                    progressDialog.setTitle("发现最新版本，正在下载");
                                    progressDialog.setMessage("请稍候...");
                                    progressDialog.setCancelable(false);
                                    downloadApk(downloadUrl);
                                } else if ("2".equals(shifougengxin)) {
                                    showUpdateDialog(downloadUrl);
                                }
                            } else {
                                showUpdateDialog(downloadUrl);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
    }

    /**
     * The parameter hides the downloadUrl field, so the download uses the value passed in. Cancel
     * only closes the prompt, while OK retitles the shared progress dialog and starts downloadApk
     * before dismissing.
     */
    private void showUpdateDialog(final String downloadUrl) {
        final ConfirmDialog d = new ConfirmDialog(mContext, "发现新版本,是否更新?");
        d.setCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.setTitle("正在下载");
                progressDialog.setMessage("请稍候...");
                downloadApk(downloadUrl);
                d.dismiss();
            }
        });
        d.show();

    }

    private void showLatestVersionDialog() {
        AppUtil.getVersionCode(this);
        new AlertDialog.Builder(this)
                .setTitle("软件更新")
                .setMessage("当前版本已是最新版,无需更新!")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming this dialog finishes the settings activity, not just the
                        // dialog.
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * The dismiss listener is attached on every call. Because cancel also dismisses, both the
     * success and failure paths end up finishing this activity.
     */
    private void downloadApk(final String url) {
        LogUtil.logDebug("urlAppDownLoad", url);

        progressDialog.show();
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                SettingActivity.this.finish();
            }
        });
        new Thread(new Runnable() {

            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;

                try {
                    conn = (HttpURLConnection) new URL(url.trim()).openConnection();
                    // Sets a 5000 ms limit for each read from the stream.
                    conn.setReadTimeout(5000);
                    conn.connect();
                    // getContentLength returns -1 when the server sends no length. In that case
                    // the progress bar's maximum is that cast value and progress is never updated.
                    long length = conn.getContentLength();
                    inputStream = conn.getInputStream();
                    progressDialog.setMax((int) length);

                    // The APK always goes to the same path under external storage, so a new
                    // download overwrites the previous file. createNewFile runs only when the
                    // folder was just made; otherwise FileOutputStream creates or truncates the
                    // file.
                    downloadDir = Environment.getExternalStorageDirectory() + "/xinyidoctor";
                    File dir = new File(downloadDir);
                    File apkFile = new File(downloadDir, "/xinyidoctor.apk");
                    if (!dir.exists()) {
                        dir.mkdirs();
                        apkFile.createNewFile();
                    }
                    if (inputStream != null) {
                        fileOutputStream = new FileOutputStream(apkFile);
                        int numread;
                        int count = 0;
                        byte buf[] = new byte[1024];
                        // Copies in 1 KB chunks and reports the running byte total. For a
                        // 2500-byte body, reads of 1024, 1024 and 452 bytes leave count at 2500,
                        // which matches the maximum.
                        while ((numread = inputStream.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, numread);
                            count += numread;
                            if (length > 0) {
                                progressDialog.setProgress(count);
                            }
                        }
                    }
                    fileOutputStream.flush();
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    // Reached only after the whole body has been written and the stream closed.
                    onDownloadComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures are reported on the UI thread through handler. Cancelling the
                    // dialog also triggers the dismiss listener, so the activity finishes after
                    // the toast is shown.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.cancel();
                            UiUtil.showShortToast("下载失败");
                        }
                    });
                } finally {
                    // Closes the stream, input and connection on both paths. Close errors are only
                    // printed.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Runs on the UI thread via handler. Cancelling the dialog finishes the activity through its
     * dismiss listener, and then installApk starts the installer from the same file path.
     */
    private void onDownloadComplete() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressDialog.cancel();
                installApk();
            }
        });
    }

    void installApk() {
        // Opens the downloaded file by file URI with the APK MIME type, so the system package
        // installer handles it. It depends on downloadDir having been set by the download thread.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.fromFile(new File(downloadDir, "/xinyidoctor.apk")), "application/vnd.android.package-archive");
        startActivity(i);
    }

}
