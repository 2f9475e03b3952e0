/*
 * Shows one service team's details and lets the user change its avatar and four text fields. On
 * start it fetches the team by the stored "teamid" and fills the title bar and the rows. An avatar
 * change takes three steps: a gallery pick (request 1), a system crop to a 150x150 square (request
 * 2), then a background thread writes the bitmap as a JPEG and uploads it. When the upload
 * finishes, onUploadFinished shows the new image and posts its URL to the team save request. Text
 * rows open an edit screen with a key, and the edited value comes back as an event carrying that
 * same key.
 */
package com.community.xinyi.module.ServiceTeamModule;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.squareup.otto.Subscribe;
import com.community.xinyi.R;
import com.community.xinyi.eventbus.ModifyTeamInfoEvent;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.community.xinyi.module.ServiceTeamModule.EditServiceTeamInfo.EditInfoActivity;
import com.community.xinyi.module.ServiceTeamModule.ServiceTeam.ServiceTeamBean;
import com.community.xinyi.module.ServiceTeamModule.ServiceTeam.ServiceTeamBeanItem;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.http.StringCallback;
import com.minonix.lib.utils.ImageUploader;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.widget.LineItemView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * 团队信息
 */

public class FamilyDoctorTeamInfoActivity extends BaseActivity implements ImageUploader.UploadListener {
    /**
     * These fields are filled by the generated view binder in the same package, which is why they
     * are not private.
     */
    @Bind(R.id.tb_title)
    TitleBar mTbTitleBar;

    @Bind(R.id.liv_teamHeader)
    LineItemView mLivTeamHeader;
    @Bind(R.id.liv_teamName)
    LineItemView mLivTeamName;
    @Bind(R.id.liv_teamAddress)
    LineItemView mLivTeamAddress;
    @Bind(R.id.liv_teamSlogn)
    LineItemView mLivTeamSlogn;
    @Bind(R.id.liv_teamPhone)
    LineItemView mLivTeamPhone;
    /**
     * This value is first set from the gallery lookup, then overwritten on the upload thread with
     * the fixed JPEG path, which is the path actually uploaded.
     */
    String imagePath = "";
    /**
     * This stays null until a save request succeeds; the back button reads it.
     */
    public String savedImageUrl = null;  //修改头像上传成功后在左上角返回时需要传回的值

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_family_doctor_team_info;
    }

    @Override
    protected void initView() {
        // The default avatar shows until loadTeamInfo returns a face URL.
        mLivTeamHeader.leftImage.setImageResource(R.mipmap.doctor_default_header);
        mLivTeamHeader.leftImage.setVisibility(View.VISIBLE);
        // Tapping the avatar starts the pick step; the result comes back to onActivityResult with
        // request code 1.
        mLivTeamHeader.leftImage.setOnClickListener(new View.OnClickListener() {  //打开相册选择图片
            @Override
            public void onClick(View v) {
                UiUtil.showShortToast("上传图像");
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 1);
            }
        });

        // Back always returns RESULT_OK with "mBackFaceUrl": the saved URL, or the fixed
        // placeholder text when no save succeeded, so the caller must compare against that text.
        mTbTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                if (savedImageUrl != null) {
                    intent.putExtra("mBackFaceUrl", savedImageUrl);
                } else {
                    intent.putExtra("mBackFaceUrl", "无保存");
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The team is fetched once when the screen starts; a failed avatar save fetches it again.
        loadTeamInfo();
    }

    /**
     * 处理图片选择并裁剪之后的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or crop usually returns null data, which the null checks below skip.
        switch (requestCode) {
            case 1: //从相册选择

                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // The DATA column gives the image's file path; it is only logged and
                        // stored here, since cropping works from the URI.
                        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                        if (cursor != null) {
                            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                                imagePath = cursor.getString(column_index);//图片在的SD卡中的绝对路径
                                LogUtil.logDebug("PersonalActivity", "imagePath=" + imagePath);
                            }
                        }
                        // Cropping runs even when no path was found, because it only needs the
                        // URI; 150 gives a 150x150 output.
                        cropImage(uri, 150);  //处理裁剪逻辑
                    }
                }
                break;
            // The crop result carries the bitmap itself in its extras, as requested through
            // "return-data".
            case 2: //裁剪结果的回调

                if (data != null) {
                    try {
                        uploadCroppedImage(data);  //上传照片
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
        }
        // The superclass still sees every result, including the two request codes handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 裁剪图片
     */
    private void cropImage(Uri uri, int size) {
        // The extras ask for a 1:1 crop scaled to size x size and for the bitmap to be returned in
        // the result under "data". With size 150, the output is 150x150.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 2);
    }

    /**
     * 上传裁剪结果
     */
    private void uploadCroppedImage(Intent data) throws IOException {

        //用Bundle传递裁剪后的图片
        Bundle extras = data.getExtras();
        // The bitmap is null when there are no extras or no "data" entry; then nothing is saved or
        // uploaded.
        final Bitmap bitmap = extras != null ? extras.<Bitmap>getParcelable("data") : null;

        final ImageUploader uploader = new ImageUploader();
        // This activity is the listener, so onUploadFinished runs after each upload.
        uploader.setUploadListener(this);

        if (bitmap != null) {
            LogUtil.logDebug("sd路径 ", Environment.getExternalStorageDirectory() + "");
            // The file write and the upload run on a new thread so the main thread is not blocked.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The file name is fixed, so each upload overwrites the previous file.
                    imagePath = Environment.getExternalStorageDirectory() + "/teamheader.jpg";
                    LogUtil.logDebug("imagePath ", imagePath);
                    File myCaptureFile = new File(Environment.getExternalStorageDirectory() + "/teamheader.jpg");
                    // saveBitmapToFile reports failures only by printing them, so the upload below
                    // runs either way.
                    saveBitmapToFile(bitmap, myCaptureFile);//将照片存到本地

                    //上传图片
                    uploader.upload(FamilyDoctorTeamInfoActivity.this, "https://team-service.example:8111/app/fileUpload/upload",
                            PreferenceHelper.getString(AppInfo.getApplication(), "token"),
                            PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"),
                            imagePath);

                }
            }).start();
        }
    }

    /**
     * 将照片存到本地
     */
    public void saveBitmapToFile(Bitmap bitmap, File myCaptureFile) {
        // If the file cannot be opened, the method returns before compressing anything.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(myCaptureFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // JPEG quality is 90 on the 0 to 100 scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);    // 把数据写入文件
        try {
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // close is still tried when flush has failed.
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否需要订阅事件
     *
     * @return true 订阅 false 不订阅
     */
    @Override
    protected boolean needEventBus() {
        // Returning true opts this screen into event subscription, which modifyTeamInfo needs in
        // order to receive edited values.
        return true;
    }

    /**
     * Each case passes the key that modifyTeamInfo later matches, along with that row's right-hand
     * text view.
     */
    @OnClick({R.id.liv_teamName, R.id.liv_teamAddress, R.id.liv_teamSlogn, R.id.liv_teamPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.liv_teamName:  //修改团队名称
                openEditPage("edit_name", mLivTeamName.rightText);
                break;
            case R.id.liv_teamAddress:  //地址
                openEditPage("edit_address", mLivTeamAddress.rightText);
                break;
            case R.id.liv_teamSlogn:  //修改口号
                openEditPage("edit_slogan", mLivTeamSlogn.rightText);
                break;
            case R.id.liv_teamPhone:   //电话
                openEditPage("edit_phone", mLivTeamPhone.rightText);
                break;
        }
    }

    /**
     * The edit screen gets the key and the row's current text. For example, tapping the name row
     * showing "A" sends key "edit_name" and value "A".
     */
    private void openEditPage(String key, TextView textView) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("value", textView.getText().toString());
        UiUtil.startActivity(this, EditInfoActivity.class, bundle);
    }

    /**
     * 获取需要修改的信息
     */
    @Subscribe
    public void modifyTeamInfo(ModifyTeamInfoEvent event) {
        // TextUtils.equals tolerates a null key. Keys other than these four are ignored.
        if (TextUtils.equals(event.key, "edit_name")) {
            mLivTeamName.rightText.setText(event.value);
        } else if (TextUtils.equals(event.key, "edit_address")) {
            mLivTeamAddress.rightText.setText(event.value);
        } else if (TextUtils.equals(event.key, "edit_slogan")) {
            mLivTeamSlogn.rightText.setText(event.value);
        } else if (TextUtils.equals(event.key, "edit_phone")) {
            mLivTeamPhone.rightText.setText(event.value);
        }
    }

    @Override
    public void onUploadFinished() {

        // The uploaded image's URL is read from the "imageUrl" preference, not passed to this
        // callback.
        final String imageUrl = PreferenceHelper.getString(FamilyDoctorTeamInfoActivity.this, "imageUrl");
        // The image view can only be updated on the UI thread, and this callback may arrive on the
        // upload thread.
        runOnUiThread(new Runnable() {  //要放到runOnUiThread方法中否则不能自动更新头像
            @Override
            public void run() {
                mLivTeamHeader.leftImage.setCycleImageUrl(imageUrl);
            }
        });
        // With no URL there is nothing to save, so the team is reloaded to restore the avatar
        // shown before.
        if (imageUrl == null) {
            UiUtil.showShortToast("保存失败");
            loadTeamInfo();
            return;
        }

        //保存头像
        String tokenStr = PreferenceHelper.getString(mContext, "token");
        String pk_userStr = PreferenceHelper.getString(mContext, "pk_user");
        String pk_teamStr = PreferenceHelper.getString(mContext, "teamid");

        // The save request sends only the new face URL together with the user, token and team
        // identifiers.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", tokenStr);
        params.put("pk_user", pk_userStr);
        params.put("pk_team", pk_teamStr);
        params.put("face", imageUrl);
        params.put("clienttype", "android");    //常量
        params.put("user_type", "2");

        RequestManager.getInstance().requestString("https://team-service.example:8111/app/team/save", params, new StringCallback() {
            @Override
            public void onException(Exception ex) {
                UiUtil.showShortToast("保存失败");
                loadTeamInfo();
            }

            @Override
            public void onSuccess(String response) {
                LogUtil.logDebug("SaveDoctorInfo", "respose=" + response);
                // Any status code other than 1 goes through onException(null), which shows the
                // failure toast and reloads the team.
                if (JSON.parseObject(response).getIntValue("statuscode") != 1) {
                    onException(null);
                    return;
                }
                UiUtil.showShortToast("保存成功");
                // The URL is read from the preference again and kept so that the back button can
                // return it to the caller.
                savedImageUrl = PreferenceHelper.getString(FamilyDoctorTeamInfoActivity.this, "imageUrl");
            }
        });
    }

    /**
     * 获取团队信息
     */
    public void loadTeamInfo() {
        // The team is chosen by the stored "teamid" preference, the same value used when saving.
        HashMap<String, String> params = new HashMap<String, String>();
        String pk_teamStr = PreferenceHelper.getString(AppInfo.getApplication(), "teamid");
        params.put("pk_team", pk_teamStr);
        params.put("clienttype", "android");    //常量
        params.put("user_type", "2");

        RequestManager.getInstance().
                requestJson("https://team-service.example:8111/app/team/queryTeamInfoByID/notlogin", params, ServiceTeamBean.class, new ResultCallback<ServiceTeamBean>() {
                    @Override
                    public void onError(int code, String error) {
                        UiUtil.showShortToast(error);
                    }

                    @Override
                    public void onSuccess(ServiceTeamBean resopnse, String json) {
                        // When result is null, the screen keeps whatever it already shows.
                        ServiceTeamBeanItem item = resopnse.result;

                        if (item != null) {

                            LogUtil.logDebug("getTeamInfoById", resopnse.statuscode + resopnse.result.address);
                            LogUtil.logDebug("getTeamInfoById", json);

                            // The team name also becomes the title-bar text, shown in white at
                            // size 18.
                            mTbTitleBar.titleText.setText(item.name);
                            mTbTitleBar.titleText.setTextColor(getResources().getColor(R.color.white));
                            mTbTitleBar.titleText.setTextSize(18);

                            // With no face URL, the default avatar is restored.
                            if (item.face != null) {
                                mLivTeamHeader.leftImage.setCycleImageUrl(item.face);
                            } else {
                                mLivTeamHeader.leftImage.setImageResource(R.mipmap.doctor_default_header);
                            }
                            // Each null field leaves that row's existing text unchanged, so a
                            // partial response does not blank the rows.
                            if (item.name != null) {
                                mLivTeamName.rightText.setText(item.name);
                            }
                            if (item.address != null) {
                                mLivTeamAddress.rightText.setText(item.address);
                            }
                            if (item.slogan != null) {
                                mLivTeamSlogn.rightText.setText(item.slogan);
                            }
                            if (item.phone != null) {
                                mLivTeamPhone.rightText.setText(item.phone);
                            }
                        }
                    }
                });
    }
}
