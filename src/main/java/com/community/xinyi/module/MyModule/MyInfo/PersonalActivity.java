/*
 * Shows the signed-in doctor's profile and lets the doctor replace the avatar. initData fetches
 * the profile with token and pk_user from preferences and fills the line items. Tapping the header
 * image opens the gallery (request 1), then a system crop (request 2); the cropped bitmap is
 * written to the cache as header.jpg and uploaded on a worker thread. When the upload ends, the
 * new image url is shown and the title's save text is set up to post it. Both back paths return
 * backFaceUrl, which is set only after a successful save, or the "无保存" marker.
 */
package com.community.xinyi.module.MyModule.MyInfo;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.community.xinyi.R;
import com.community.xinyi.bean.PersonalBean;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.http.StringCallback;
import com.minonix.lib.utils.ImageUploader;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.LineItemView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * [功能];业务医生个人信息界面
 */

public class PersonalActivity extends BaseActivity  implements ImageUploader.UploadListener{
    /**
     * Holds the gallery file path from request 1, then is overwritten with the cache file path
     * just before the upload.
     */
    String imagePath = "";
    /**
     * Stays null until a save succeeds; a null value makes the result extra fall back to "无保存".
     */
    public String backFaceUrl = null;
    /**
     * Starts true, turns false on the worker thread right before the upload, and turns true again
     * in onUploadFinished. While it is false, both back paths return without leaving.
     */
    private boolean uploadFinished = true;

    @Bind(R.id.tb_title)
    TitleBar mTbTitle;
    @Bind(R.id.item_header)
    LineItemView mItemHeader;
    @Bind(R.id.item_name)
    LineItemView mItemName;
    @Bind(R.id.item_gender)
    LineItemView mItemGender;
    @Bind(R.id.item_age)
    LineItemView mItemAge;
    @Bind(R.id.item_idnumber)
    LineItemView mItemIdnumber;
    @Bind(R.id.item_phone)
    LineItemView mItemPhone;
    @Bind(R.id.item_hospital)
    LineItemView mItemHospital;
    @Bind(R.id.item_job)
    LineItemView mItemJob;


    @Override
    protected int getActivityLayout() {
        return R.layout.activity_persional;
    }

    @Override
    protected void initView() {

        // This right text acts as the save button, but no listener is attached here;
        // onUploadFinished attaches one after an upload that yields a url.
        mTbTitle.setRightText("保存");
        mTbTitle.rightText.setTextSize(17);
        mTbTitle.setRightTextColor(getResources().getColor(R.color.white));
        mItemHeader.leftImage.setVisibility(View.VISIBLE);

        // Follows the same rules as onBackPressed: it is ignored while an upload runs, and
        // otherwise sets the result extra before finishing.
        mTbTitle.backView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if(!uploadFinished){
                    return;
                }

                Intent intent = new Intent();
                if (backFaceUrl != null) {
                   intent.putExtra("mBackFaceUrl", backFaceUrl);
                } else {
                    intent.putExtra("mBackFaceUrl", "无保存");
                }
                setResult(RESULT_OK, intent);
                PersonalActivity.this.finish();
            }
        });


        mItemHeader.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtil.showShortToast("上传图像");
                //打开相册
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Request code 1 routes the picked image to the first case of onActivityResult.
                startActivityForResult(intent, 1);

            }
        });
    }

     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         // resultCode is never checked; a branch is skipped only when the data intent is null.
         switch (requestCode) {
             case 1:
                 if (data != null) {
                     Uri uri = data.getData();
                     if (uri != null) {
                         // Reads the DATA column to turn the content uri into a file path. That
                         // path is only logged, and handleCropResult later replaces it.
                         Cursor cursor = managedQuery(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
                         if (cursor != null) {
                             int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                             // An empty cursor leaves imagePath unchanged. Cropping still starts
                             // below, because it works from the uri and not from the path.
                             if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                                 imagePath = cursor.getString(column_index);
                                 LogUtil.logDebug("PersonalActivity", "imagePath=" + imagePath);
                             }
                         }
                         startCrop(uri, 150);
                     }
                 }
                 break;
             case 2:
                 if (data != null) {
                     try {
                         handleCropResult(data);
                     } catch (IOException e) {
                         e.printStackTrace();
                     }
                 }
                 break;
         }
         super.onActivityResult(requestCode, resultCode, data);
     }

    private void startCrop(Uri uri, int size) {
        // The extras request a 1:1 crop scaled to size by size pixels (150 by 150 from the gallery
        // branch). return-data asks for the bitmap back in the "data" extra, which
        // handleCropResult reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 宽高比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁切后图片大小
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 2);
    }

    private void handleCropResult(Intent data) throws IOException {
        Bundle bundle = data.getExtras();
        // If there are no extras or no "data" bitmap, nothing is saved or uploaded.
        final Bitmap bitmap = bundle != null ? (Bitmap) bundle.getParcelable("data") : null;
        final ImageUploader uploader = new ImageUploader();
        uploader.setUploadListener(this);
        if (bitmap != null) {
            //在本地保存裁剪后的图像
            LogUtil.logDebug("sd路径 ", "" + Environment.getExternalStorageDirectory());
            // The file write and the upload run on a new thread, away from the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The name is fixed, so each crop overwrites the previous header.jpg in the
                    // app cache.
                    File file = new File(getCacheDir(), "header.jpg");
                    imagePath = file.getAbsolutePath();
                    LogUtil.logDebug("imagePath ", imagePath);
                    saveBitmap(bitmap, file);
                    // This is set only after the file is written, so back still works during the
                    // write itself.
                    uploadFinished = false;
                    LogUtil.logError("上传头像", "开始");
                    //保存图像之后，开始上传图片
                    uploader.upload(PersonalActivity.this, "https://backend.example:8111/app/fileUpload/upload",
                            PreferenceHelper.getString(AppInfo.getApplication(), "token"),
                            PreferenceHelper.getString(AppInfo.getApplication(), "pk_user"),imagePath);
                }
            }).start();

        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100. If the file cannot be opened, it returns without
     * writing; flush and close errors are only printed.
     */
    public void saveBitmap(Bitmap bitmap, File file){
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fileOutputStream == null) {
            return;
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        try {
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        loadDoctorInfo();
    }

    /**
     * 从服务器获取医生信息
     */
    private void loadDoctorInfo() {

        // Uses the same token, pk_user and user_type "2" keys as the save request in
        // onUploadFinished.
        Map<String, String> params = new HashMap<>();
        params.put("token", AppInfo.getToken());
        params.put("pk_user", PreferenceHelper.getString(mContext, "pk_user"));
        params.put("clienttype", "android");
        params.put("user_type", "2");

        RequestManager.getInstance().requestJson("https://backend.example:8111/app/doctor/getByUser",
                params, PersonalBean.class, new ResultCallback<PersonalBean>() {
                    @Override
                    public void onSuccess(PersonalBean response, String jsonStr) {
                        showDoctorInfo(response.result);
                        LogUtil.logDebug("GetDoctorInfo", "respose=" + jsonStr);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        UiUtil.showShortToast("获取信息失败");
                    }
                });
    }

    /**
     * Any null field keeps whatever text the layout already has. A null face shows the bundled
     * default header instead.
     */
    private void showDoctorInfo(PersonalBean.ResultBean beanItem) {
        LogUtil.logDebug("PersonalBeanItem", "beanItem=" + beanItem.face);
        if (beanItem.face == null){
            mItemHeader.leftImage.setImageResource(R.mipmap.doctor_default_header);
        } else{
            mItemHeader.leftImage.setCycleImageUrl(beanItem.face);
        }

        if (beanItem.doctorname != null){
            mItemName.rightText.setText(beanItem.doctorname);
        }

        // TextUtils.equals accepts null, so a sex of "2" shows 男 and every other value, null
        // included, shows 女.
        mItemGender.rightText.setText(TextUtils.equals(beanItem.sex, "2") ? "男" : "女");

        if (String.valueOf(beanItem.age) != null){
            mItemAge.rightText.setText(beanItem.age + "");
        }

        if (beanItem.idnumber != null){
            mItemIdnumber.rightText.setText(beanItem.idnumber);
        }
        if (beanItem.phonenum != null){
            mItemPhone.rightText.setText(beanItem.phonenum);
        }
        if (beanItem.hospital != null){
            mItemHospital.rightText.setText(beanItem.hospital);
        }
        if (beanItem.title != null){
            mItemJob.rightText.setText(beanItem.title);
        }
    }




    @Override
    public void onUploadFinished() {
        // This is reset first, so back works again even when no url comes back.
        uploadFinished = true;
        LogUtil.logError("上传头像", "结束");
        // The uploaded image url is read from preferences under "imageUrl"; it is not passed in to
        // this method.
        final String imageUrl = PreferenceHelper.getString(this, "imageUrl");
           // The view update is posted to the main thread because the upload was started from a
           // worker thread.
           runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mItemHeader.leftImage.setCycleImageUrl(imageUrl);
                }

            });
        // With no url, the profile is reloaded to restore the header, and no save listener is
        // attached.
        if (imageUrl == null) {
            UiUtil.showShortToast("保存失败");
            loadDoctorInfo();
            return;
        }

        // Each finished upload replaces this listener, so the save posts the imageUrl captured
        // from the latest upload.
        mTbTitle.rightText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String mToken = PreferenceHelper.getString(mContext, "token");
                String pk_user = PreferenceHelper.getString(mContext, "pk_user");
                String pk_doctor = PreferenceHelper.getString(mContext, "pk_doctor");

                Map<String, String> params = new HashMap<>();
                params.put("token", mToken);
                params.put("pk_user", pk_user);
                params.put("pk_doctor", pk_doctor);
                params.put("face", imageUrl);
                params.put("clienttype", "android");
                params.put("user_type", "2");

                RequestManager.getInstance().requestString("https://backend.example:8111/app/doctor/save", params, new StringCallback() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtil.logDebug("SaveDoctorInfo", "respose=" + response);
                        // A statuscode other than 1 goes down the failure path via
                        // onException(null): a toast and a reload.
                        if (JSON.parseObject(response).getIntValue("statuscode") != 1) {
                            onException(null);
                            return;
                        }
                        UiUtil.showShortToast("保存成功");
                        // This reads "imageUrl" from preferences again, rather than reusing the
                        // captured value, as the url returned to the caller.
                        backFaceUrl = PreferenceHelper.getString(PersonalActivity.this, "imageUrl");
                    }

                    @Override
                    public void onException(Exception e) {
                        UiUtil.showShortToast("保存失败");
                        // Reloading puts back the profile the server still holds, including the
                        // old face.
                        loadDoctorInfo();
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {

        if(!uploadFinished){
            return;
        }

        Intent intent = new Intent();
        if (backFaceUrl != null) {
            intent.putExtra("mBackFaceUrl", backFaceUrl);
        } else {
            intent.putExtra("mBackFaceUrl", "无保存");
        }
        setResult(RESULT_OK, intent);

        // setResult must run before super, which finishes the activity, so the caller receives the
        // extra.
        super.onBackPressed();
    }
}
