/*
 * Shows one image, named by the "imageurl" intent extra, in a zoomable PhotoView, with a loading
 * dialog up while Glide fetches it; tapping the photo closes the screen. initView creates the
 * PhotoViewAttacher before starting the load so the Glide callback can refresh it once the bitmap
 * is set.
 */
package com.community.xinyi.module.Common.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.community.xinyi.R;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.dodola.rocoo.Hack;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ScalePhotoActivity extends BaseActivity {
    @Bind(R.id.pv_scalephote)
    PhotoView mPvScalephote;

    public ScalePhotoActivity() {
        // Hotfix marker: keeps a reference to Hack.class without running it
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override protected void initView() {
        // The dialog is dismissed once the bitmap arrives or the load fails.
        mLoadingDialog.show();

        // Precondition: the starting intent must carry extras holding an "imageurl" string.
        String imageurl = getIntent().getExtras().getString("imageurl");
        final PhotoViewAttacher attacher = new PhotoViewAttacher(mPvScalephote);
        attacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override public void onPhotoTap(View view, float x, float y) {
                // A tap on the photo acts like the back button, closing the viewer.
                onBackPressed();
            }
        });
        // Glide decodes the bitmap at 480 by 800 pixels instead of the view's measured size.
        Glide.with(mContext).load(imageurl).asBitmap().into(new SimpleTarget<Bitmap>(480, 800) {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                mPvScalephote.setImageBitmap(resource);
                // Recomputes the attacher's zoom and fit for the new bitmap's size; without it,
                // scaling stays based on the empty view.
                attacher.update();
                mLoadingDialog.dismiss();
            }

            @Override public void onLoadFailed(Exception e, Drawable errorDrawable) {
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override protected int getActivityLayout() {
        return R.layout.action_scalephoto;
    }
}
