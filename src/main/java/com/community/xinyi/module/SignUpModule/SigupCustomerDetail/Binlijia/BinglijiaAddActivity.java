/*
 * Creates a case-clip record for a resident. The user picks a type, writes 10 to 140 characters,
 * chooses a date and attaches photos in a grid. mDatas holds the thumbnails followed by an "add"
 * tile, and mSaveBitmapPath holds the matching file paths in the same order. isLastRemove marks
 * that the add tile was dropped because the grid is full. Saving uploads the photos one at a time.
 * Each onUploadFinished collects the returned URL and starts the next upload; after the last one,
 * the URLs are joined with commas, the record is posted, and on success a ModifyBinLiJiaEvent is
 * sent and the screen closes.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.Binlijia;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.community.xinyi.R;
import com.community.xinyi.bean.BaseBean;
import com.community.xinyi.eventbus.ModifyBinLiJiaEvent;
import com.community.xinyi.module.Common.activity.ImageSelectorActivity;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.app.InstanceHolder;
import com.minonix.lib.dialog.ConfirmDialog;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.image.BitmapUtil;
import com.minonix.lib.utils.DialogBinder;
import com.minonix.lib.utils.ImageUploader;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;
import com.minonix.lib.widget.XinGridView;
import com.minonix.lib.widget.timewheel.TimeWheelDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinglijiaAddActivity extends BaseActivity implements ImageUploader.UploadListener{
    @Bind(R.id.tb_title)
    TitleBar mTbTitle;
    @Bind(R.id.tv_binglijia_type)
    TextView mTvType;
    @Bind(R.id.et_binglijia_content)
    EditText mEtContent;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_datetime)
    TextView mTvDateTime;
    @Bind(R.id.rl_date)
    RelativeLayout mRlDate;
    @Bind(R.id.gr_photo)
    XinGridView mGrPhoto;

    private Bundle mBundle;

    BinglijiaAdapter mAdapter;

    /**
     * New thumbnails are inserted at index 0, so the add tile, while present, is always the last
     * entry.
     */
    List<Bitmap> mDatas;

    /**
     * Local paths are inserted at index 0 together with their thumbnails, so index i here matches
     * photo i in mDatas.
     */
    List<String> mSaveBitmapPath = new ArrayList<>();
    /**
     * Holds the server URLs in upload order. It is cleared after a failure so a later save starts
     * over.
     */
    List<String> mServeToLoacalUrl = new ArrayList<>();

    public String mDir = "/bingcheng/";
    /**
     * Holds the comma-joined upload URLs that are sent as "imgs".
     */
    public String mIconUrl;
    public String fileName = "";

    private String mPkResident;

    //自定义ImageUploader
    final ImageUploader mImagUpload = new ImageUploader();
    //每一张图片服务器返回判断
    public int mUploadedCount = 0;
    /**
     * The add tile is kept as a field so the same bitmap can be appended again after a full grid
     * loses a photo.
     */
    private Bitmap bitmapAdd;
    /**
     * Set to true when the grid reached seven entries and the add tile was removed, which leaves
     * six photos with a photo in the last cell.
     */
    boolean isLastRemove = false;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_binglija;
    }

    @Override
    protected void initView() {
        // The listener is attached first so that every later upload reports to this activity.
        setOnImagUpLoadListenner();         //自定义ImageUploader回调

        initTitleBar();                     //头布局
        initType();                         //类型
        initPhoto();                        //照片上传及gridview
        initTimeSelect();                   //时间选择
    }

    //自定义UpLoad监听事件
    private void setOnImagUpLoadListenner() {
        mImagUpload.setUploadListener(this);
    }

    //类型选择
    private void initType() {
        String[] items = new String[]{"首诊","上门随访","电话随访","服务站随访",
                "复诊","手术","影像","化验"};
        // The label chosen in the picker is what submitBingcheng later maps to a numeric type
        // code.
        DialogBinder.bindItemPicker(mContext, mTvType, items, "类型");
    }

    @OnClick(R.id.tv_binglijia_type)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_datetime:
                initType();
                break;
        }
    }

    //日期选择
    private void initTimeSelect() {
        //初始化日期
        Calendar calendar = Calendar.getInstance();
        // The date defaults to today as a four-digit year, a month and a day joined by hyphens.
        // That text is sent unchanged as "date" unless the user picks another date.
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
        mTvDateTime.setText(dateFormat.format(calendar.getTime()));

        mRlDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeWheelDialog timeWheel = new TimeWheelDialog(BinglijiaAddActivity.this, 1);
                timeWheel.setOnDateSelectedListener(new TimeWheelDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String time) {
                        // The picked string replaces the date text as it is and is later submitted
                        // in that form.
                        mTvDateTime.setText(time);
                    }
                });
                timeWheel.show();
            }
        });
    }

    //照片上传部分
    private void initPhoto() {
        // The launching intent must carry extras with pk_resident, because null extras throw here.
        mBundle = getIntent().getExtras();
        mPkResident = mBundle.getString("pk_resident");

        mDatas = new ArrayList<>();
        bitmapAdd = BitmapFactory.decodeResource(getResources(),
                R.drawable.binglijia_icon_photo_add);

        //添加一张默认照片（+号）
        mDatas.add(bitmapAdd);

        // On the first call the adapter is created and attached. Later calls only refresh it.
        if (mAdapter == null) {
            mAdapter = new BinglijiaAdapter(mDatas, mContext);
            mGrPhoto.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        //点击+图片
        mGrPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the last cell opens the picker, and only while it is the add tile. For
                // example, two photos give a size of 3, so position 2 opens the picker. When
                // isLastRemove is set, the last cell is a photo and tapping it does nothing.
                if (position == (mDatas.size() - 1) && !isLastRemove) {
                    checkPermissionCamera();
                }
            }
        });
        //长按删除照片
        mGrPhoto.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long id) {
                // && binds tighter than ||, so deletion is offered when a non-last cell is pressed
                // with fewer than seven entries, or on any cell once six photos fill the grid. For
                // example, with three photos plus the add tile, position 3 is ignored and position
                // 1 asks for confirmation.
                if (position != (mDatas.size() - 1) && mDatas.size() < 7
                        || mDatas.size() == 6 && isLastRemove) {
                    final ConfirmDialog dialog = new ConfirmDialog(mContext, "是否删除当前图片?");
                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The same index is removed from both lists, which relies on their
                            // parallel order.
                            mDatas.remove(position);
                            mSaveBitmapPath.remove(position);

                            // Removing a photo from a full grid frees a slot, so the add tile is
                            // appended again and the picker becomes reachable.
                            if (isLastRemove) {
                                mDatas.add(bitmapAdd);
                                isLastRemove = false;
                            }

                            mAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }

                // The long press is always consumed, even when no dialog is shown, so it never
                // also triggers the item click.
                return true;
            }
        });

    }

    private void initTitleBar() {
        mTbTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTbTitle.rightText.setText("保存");
        mTbTitle.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one photo is required before the text length is checked.
                if (mSaveBitmapPath.size() == 0) {
                    UiUtil.showShortToast("您还未添加照片！");
                } else if (mEtContent.getText().toString().trim() == null
                        || (mEtContent.getText().toString().trim().length() < 10
                        || mEtContent.getText().toString().trim().length() > 140)) {        //字数不在10~140之间时提醒
                    UiUtil.showShortToast("病程记录字数范围为10~140");
                } else {
                    // The dialog stays up through the whole upload chain. It is dismissed on an
                    // upload failure or in the save callbacks.
                    mLoadingDialog.show();
                    // Uploading starts at mUploadedCount, which is 0 unless an earlier batch
                    // stopped partway. onUploadFinished starts each following upload.
                    uploadImageToServer(mSaveBitmapPath, mUploadedCount);
                }
            }
        });
    }

    //上传照片到服务器
    private void uploadImageToServer(final List<String> saveDir, final int uploadedCount) {
        // The upload runs on a new thread, not the UI thread. Each call sends the single path at
        // index uploadedCount.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mImagUpload.uploadImage(BinglijiaAddActivity.this, "http",
                        "https://server.example:8111/app/fileUpload/upload",
                        PreferenceHelper.getString(AppInfo.getContext(),
                                "token"),
                        PreferenceHelper.getString(AppInfo.getContext(),
                                "pk_user"),
                        saveDir.get(uploadedCount), "bingcheng.jpg");
            }
        }).start();
    }

    /**
     * 动态检查拍照权限
     */
    private void checkPermissionCamera() {
        // From API 23 the camera permission is requested at runtime with request code 5, and
        // onRequestPermissionsResult handles that answer. The picker limit is 7 minus the grid
        // size, so two photos plus the add tile allow four more.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        5);
            } else {
                //弹出窗口
                ImageSelectorActivity.start(BinglijiaAddActivity.this,
                        7 - mDatas.size(),
                        1,
                        true, true, false);
            }
        } else {
            //弹出窗口
            ImageSelectorActivity.start(BinglijiaAddActivity.this,
                    7 - mDatas.size(),
                    1,
                    true, true, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the image selector are handled. The chosen paths arrive in the
        // "outputList" extra.
        if (resultCode == RESULT_OK && requestCode == ImageSelectorActivity.REQUEST_IMAGE) {
            //获取选择器返回的数据
            ArrayList<String> images = (ArrayList<String>) data.getSerializableExtra("outputList");

            //展示操作
            for (int i = 0; i < images.size(); i++) {
                // Each chosen image is inserted at the front of both lists, which keeps the add
                // tile last and the indexes aligned.
                if (mDatas.size() <= 7){
                    Bitmap photo = BitmapUtil.decodeBitmap(images.get(i),100,100);
                    mSaveBitmapPath.add(0, images.get(i));
                    mDatas.add(0,photo);
                }
            }

            // Seven entries mean six photos plus the add tile, so the tile is removed and the grid
            // is marked full.
            if (mDatas.size() == 7) {
                mDatas.remove(mDatas.size() - 1);
                isLastRemove = true;
            }

            mAdapter.notifyDataSetChanged();
        }

        // A cancelled result from any request shows the same toast.
        if (resultCode == RESULT_CANCELED) {
            UiUtil.showShortToast("您未进行选择");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only when the camera permission is granted. A denial does nothing.
        if (requestCode == 5) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageSelectorActivity.start(BinglijiaAddActivity.this,
                        7 - mDatas.size(),
                        1,
                        true, true, false);
            }
        }
    }

    @Override
    public void onUploadFinished() {
        // The counter is raised first, so it equals the number of uploads finished so far,
        // including this one.
        mUploadedCount++;
        String serverToLoacalUrl = PreferenceHelper.getString(BinglijiaAddActivity.this, "imageUrl");
        LogUtil.logDebug("servertoloacl", serverToLoacalUrl);
        // A missing URL resets the count and the collected URLs, so the next save re-uploads from
        // the first photo.
        if (serverToLoacalUrl == null) {//这张图片没有传上，不保存
            mUploadedCount = 0;
            mServeToLoacalUrl.clear();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingDialog.dismiss();
                    UiUtil.showShortToast("图片上传失败");
                }
            });
            return;
        }
        mServeToLoacalUrl.add(serverToLoacalUrl);
        // With three photos, the first finish gives a count of 1 and uploads index 1. The third
        // finish gives a count of 3, which matches the size, so the URLs are joined and the record
        // is submitted.
        if (mUploadedCount < mSaveBitmapPath.size()) {
            //继续上传
            uploadImageToServer(mSaveBitmapPath, mUploadedCount);
        } else if (mUploadedCount == mSaveBitmapPath.size()
                && mSaveBitmapPath.size() > 0) {
            // The URLs are joined with commas and no trailing comma, for example "a,b,c".
            StringBuilder iconBuilder = new StringBuilder();
            for (int i = 0; i < mServeToLoacalUrl.size(); i++) {
                //拼接图片地址
                if (i == 0) {
                    iconBuilder.append(mServeToLoacalUrl.get(i));
                } else {
                    iconBuilder.append("," + mServeToLoacalUrl.get(i));
                }
            }
            mIconUrl = iconBuilder.toString();
            submitBingcheng();
        }
    }

    private void submitBingcheng() {
        Map<String, String> httpParams = new HashMap<String, String>();
        httpParams.put("token",
                PreferenceHelper.getString(mContext, "token")); //用户令牌
        httpParams.put("pk_user",
                PreferenceHelper.getString(mContext, "pk_user")); //用户主键
        httpParams.put("pk_resident", mPkResident); //居民序列号
        httpParams.put("pk_doctor",
                PreferenceHelper.getString(mContext, "pk_doctor")); //医生ID
        httpParams.put("imgs", mIconUrl); //图片地址
        // Each label maps to a code from "0" to "7" in the picker's order. A label matching none
        // of them sends no "type" parameter at all.
        if (mTvType.getText().toString().equals("首诊")) {
            httpParams.put("type", "0"); //首诊
        } else if (mTvType.getText().toString().equals("上门随访")) {
            httpParams.put("type", "1"); //上门随访
        } else if (mTvType.getText().toString().equals("电话随访")) {
            httpParams.put("type", "2"); //电话随访
        } else if (mTvType.getText().toString().equals("服务站随访")) {
            httpParams.put("type", "3"); //服务站随访
        } else if (mTvType.getText().toString().equals("复诊")) {
            httpParams.put("type", "4"); //复诊
        }
        else if (mTvType.getText().toString().equals("手术")) {
            httpParams.put("type", "5"); //手术
        } else if (mTvType.getText().toString().equals("影像")) {
            httpParams.put("type", "6"); //影像
        } else if (mTvType.getText().toString().equals("化验")) {
            httpParams.put("type", "7"); //化验
        }
        httpParams.put("content", mEtContent.getText().toString()); //内容
        httpParams.put("date", mTvDateTime.getText().toString()); //日期

        LogUtil.logError("date", mTvDateTime.getText().toString());

        RequestManager.getInstance().requestJson(
                "https://server.example:8111/app/caseclip/save", httpParams,
                BaseBean.class, new ResultCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response, String rawResponse) {
                        LogUtil.logError("submitBingcheng", rawResponse);
                        // The server's message is shown whatever it says, and the screen closes in
                        // every case.
                        UiUtil.showShortToast(response.message);
                        mLoadingDialog.dismiss();
                        // The counter is reset even though the activity finishes right after.
                        mUploadedCount = 0;
                        // Posts the event type that the case-clip list subscribes to, so the list
                        // reloads page 1.
                        InstanceHolder.getInstance().post(updataBinLiJiaList());
                        finish();
                    }

                    @Override
                    public void onError(int i, String s) {
                        UiUtil.showShortToast(s);
                        mLoadingDialog.dismiss();
                        // Resetting the counter makes a retried save start uploading from the
                        // first photo.
                        mUploadedCount = 0;
                        mServeToLoacalUrl.clear();//再次保存时重新上传
                    }
                });
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    /**
     * Creates a new event on each call and does nothing else.
     */
    public ModifyBinLiJiaEvent updataBinLiJiaList() {
        return new ModifyBinLiJiaEvent();
    }
}
