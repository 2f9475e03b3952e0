/*
 * Lets the user pick images from the device's media store, or take one with the camera, and
 * returns their paths to the caller under outputList. Images load once read permission is granted.
 * They appear in a grid whose first cell is a camera tile when enabled, and chosen paths are kept
 * in mSelected in the order they were picked. In multiple mode taps toggle selection up to
 * mMaxSelectNum and the title button confirms; in single mode, or after a photo is taken, the
 * result returns at once.
 */
package com.community.xinyi.module.Common.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.HuanXin.widget.TitleBar;
import com.dodola.rocoo.Hack;
import com.minonix.lib.utils.UiUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择：列出手机里的图片（可拍照），选好后把图片路径列表 outputList 返回给调用者（请求码 66）
 */
public class ImageSelectorActivity extends BaseActivity {

    /**
     * The request code the calling activity gets back in onActivityResult after start.
     */
    public static final int REQUEST_IMAGE = 66;
    public static final int REQUEST_CAMERA = 67;
    public static final int REQUEST_STORAGE = 68;
    public static final int MODE_MULTIPLE = 1;
    /**
     * Any mode value other than MODE_MULTIPLE acts as single selection, since the code only tests
     * for MODE_MULTIPLE.
     */
    public static final int MODE_SINGLE = 2;
    public static final String EXTRA_RESULT = "outputList";
    public static final String EXTRA_MAX_SELECT_NUM = "MaxSelectNum";
    public static final String EXTRA_SELECT_MODE = "SelectMode";
    public static final String EXTRA_SHOW_CAMERA = "ShowCamera";

    TitleBar mTitleBar;
    GridView mGrImages;

    private int mMaxSelectNum;
    private int mSelectMode;
    private boolean mShowCamera;
    /**
     * Paths shown in the grid, newest first; the adapter reads this list directly.
     */
    private List<String> mImages = new ArrayList<>();
    /**
     * Chosen paths in the order they were picked. This order sets the numbers on the check badges
     * and the order of the returned list.
     */
    private ArrayList<String> mSelected = new ArrayList<>();
    private ImageAdapter mAdapter;

    public ImageSelectorActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 打开图片选择页。预览与裁剪本页不提供，enablePreview、enableCrop 不起作用
     */
    public static void start(Activity activity, int maxSelectNum, int mode, boolean showCamera,
                             boolean enablePreview, boolean enableCrop) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(EXTRA_MAX_SELECT_NUM, maxSelectNum);
        intent.putExtra(EXTRA_SELECT_MODE, mode);
        intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
        activity.startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_image_selector;
    }

    @Override
    protected void initView() {
        mTitleBar = (TitleBar) findViewById(R.id.tb_title);
        mGrImages = (GridView) findViewById(R.id.gr_image_selector);
        // Defaults apply when the caller gave no extras: up to 9 images, multiple mode, camera
        // tile shown.
        mMaxSelectNum = getIntent().getIntExtra(EXTRA_MAX_SELECT_NUM, 9);
        mSelectMode = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTIPLE);
        mShowCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);

        mTitleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back cancels without returning any selection.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // The done button appears only in multiple mode; single mode returns on the first tap.
        mTitleBar.rightText.setVisibility(mSelectMode == MODE_MULTIPLE ? View.VISIBLE : View.GONE);
        mTitleBar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelected.size() == 0) {
                    UiUtil.showShortToast("请选择图片");
                } else {
                    returnImages();
                }
            }
        });
        updateDoneText();

        mAdapter = new ImageAdapter();
        mGrImages.setAdapter(mAdapter);
        mGrImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With the camera tile on, grid positions shift by one: position 0 opens the
                // camera and position n maps to mImages index n - 1.
                if (mShowCamera && position == 0) {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                    return;
                }
                String path = (String) mAdapter.getItem(position);
                // Single mode replaces the selection with this one image and finishes at once.
                if (mSelectMode != MODE_MULTIPLE) {
                    mSelected.clear();
                    mSelected.add(path);
                    returnImages();
                } else if (mSelected.contains(path)) {
                    mSelected.remove(path);
                } else if (mSelected.size() >= mMaxSelectNum) {
                    UiUtil.showShortToast("最多可选" + mMaxSelectNum + "张图片");
                } else {
                    mSelected.add(path);
                }
                updateDoneText();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        // Runtime permission is needed only from API 23. Before that, or when it is already
        // granted, images load right away.
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        } else {
            loadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE) {
            // If permission is denied, the grid keeps only the camera tile, when that tile is
            // shown.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                UiUtil.showShortToast("没有读取图片的权限");
            }
        }
    }

    /**
     * 从媒体库读取图片，最新的在前
     */
    private void loadImages() {
        mImages.clear();
        // Reads only the DATA column, the file path, sorted by DATE_ADDED descending; rows whose
        // file no longer exists are dropped.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    mImages.add(path);
                }
            }
            cursor.close();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera intent was started without an output file, so the photo arrives as a Bitmap
        // under the "data" extra.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            String path = savePhoto(photo);
            if (path != null) {
                if (mSelectMode != MODE_MULTIPLE) {
                    mSelected.clear();
                }
                // The photo is added only if there is room, but the result returns either way, so
                // at the limit the caller gets the earlier selection without the photo.
                if (mSelected.size() < mMaxSelectNum) {
                    mSelected.add(path);
                }
                returnImages();
            }
        }
    }

    /**
     * 把拍到的照片存成 jpg，返回路径
     */
    private String savePhoto(Bitmap photo) {
        if (photo == null) {
            return null;
        }
        // Falls back to internal storage when the app's external files directory is unavailable.
        File dir = getExternalFilesDir("camera");
        if (dir == null) {
            dir = new File(getFilesDir(), "camera");
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Written as JPEG at quality 90 out of 100.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            UiUtil.showShortToast("照片保存失败");
            return null;
        } finally {
            // The stream is closed on both the success and failure paths, and an error on close is
            // ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void returnImages() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, mSelected);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void updateDoneText() {
        // Example: two chosen with a limit of nine reads 完成(2/9).
        mTitleBar.rightText.setText("完成(" + mSelected.size() + "/" + mMaxSelectNum + ")");
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One extra cell is added for the camera tile when it is shown.
            return mImages.size() + (mShowCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return mImages.get(mShowCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_image_selector, null);
            }
            ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_image_selector_photo);
            TextView checkView = (TextView) convertView.findViewById(R.id.tv_image_selector_check);
            if (mShowCamera && position == 0) {
                // Clearing any pending Glide load stops a recycled cell from later receiving the
                // photo meant for its previous position.
                Glide.clear(imageView);
                imageView.setImageResource(R.drawable.image_selector_camera);
                checkView.setVisibility(View.GONE);
            } else {
                String path = (String) getItem(position);
                Glide.with(mContext).load(new File(path)).centerCrop()
                        .placeholder(R.drawable.default_image).into(imageView);
                checkView.setVisibility(mSelectMode == MODE_MULTIPLE ? View.VISIBLE : View.GONE);
                checkView.setSelected(mSelected.contains(path));
                // The badge shows the 1-based order of choice, so the second image picked shows 2;
                // images not picked show no number.
                checkView.setText(mSelected.contains(path) ? String.valueOf(mSelected.indexOf(path) + 1) : "");
            }
            return convertView;
        }
    }
}
