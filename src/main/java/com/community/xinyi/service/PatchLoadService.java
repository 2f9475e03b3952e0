/*
 * Downloads a code patch when the server reports one. onStartCommand sends one request with fixed
 * parameters. On success with a non-empty buding value, downloadPatch fetches that address on a
 * background thread; otherwise the service stops. The file is written under a temporary name and
 * renamed only after the whole body has been read. Every outcome, including request errors and
 * download failures, ends in stopSelf.
 */
package com.community.xinyi.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.community.xinyi.bean.GetPatchBean;
import com.dodola.rocoo.Hack;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.AppUtil;
import com.minonix.lib.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 下载补丁：查询最新版本记录，有补丁（buding）时下载到 DoctorApplication 下次启动时加载的位置
 */
public class PatchLoadService extends Service {

    public PatchLoadService() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        loadPatchInfo();
        // With START_NOT_STICKY the system does not restart the service if the process is killed,
        // so the check waits for the next explicit start.
        return START_NOT_STICKY;
    }

    private void loadPatchInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("leixing", "1");
        params.put("clienttype", "android");
        params.put("user_type", "2");
        RequestManager.getInstance().requestJson("https://doctor-api.example:8111/app/zuixinban/getZuiXinBan/notlogin",
                params, GetPatchBean.class, new ResultCallback<GetPatchBean>() {
                    @Override
                    public void onSuccess(GetPatchBean data, String responseString) {
                        if (data.result != null && !TextUtils.isEmpty(data.result.buding)) {
                            downloadPatch(data.result.buding);
                        } else {
                            stopSelf();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String responseString) {
                        stopSelf();
                    }
                });
    }

    /**
     * 补丁位置与 DoctorApplication.getPatchPath 相同（目录名的拼写也相同）
     */
    private void downloadPatch(final String url) {
        // The directory name ends with the current version code, so a patch saved under one app
        // version is kept apart from another version's.
        final File dir = new File(getFilesDir(), "xinyidocotor"
                + AppUtil.getVersionCode(this));
        // Android does not allow network access on the main thread, so the download runs on its
        // own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File temp = new File(dir, "patch.jar.tmp");
                try {
                    dir.mkdirs();
                    HttpURLConnection connection = (HttpURLConnection) new URL(url.trim()).openConnection();
                    InputStream in = connection.getInputStream();
                    FileOutputStream out = new FileOutputStream(temp);
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    out.close();
                    in.close();
                    connection.disconnect();
                    // Renaming only after the loop means patch.jar never holds a partly written
                    // file from this download, and the temporary file is deleted if anything
                    // throws.
                    temp.renameTo(new File(dir, "patch.jar"));
                } catch (Exception e) {
                    LogUtil.logError("PatchLoadService", "补丁下载失败: " + e.getMessage());
                    temp.delete();
                } finally {
                    // Runs after success or failure, so the service stops either way.
                    stopSelf();
                }
            }
        }).start();
    }
}
