// Stand-in for the maker's shared library class com.minonix.lib.widget.WebImageView
// (not served by any registry): an ImageView that loads a picture from a URL with Glide,
// as it is or cropped to a circle. With no URL (null or empty) it shows the default drawable:
// the one given by setDefaultDrawable, else the android:src of its layout.
package com.minonix.lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class WebImageView extends ImageView {

    private Drawable defaultDrawable;
    private String url;

    public WebImageView(Context context) {
        this(context, null);
    }

    public WebImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultDrawable = getDrawable();
    }

    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        if (url == null || url.isEmpty()) {
            setImageDrawable(drawable);
        }
    }

    public void setImageUrl(String url) {
        load(url, false);
    }

    public void setCycleImageUrl(String url) {
        load(url, true);
    }

    private void load(String url, boolean circle) {
        this.url = url;
        Context app = getContext().getApplicationContext();
        if (url == null || url.isEmpty()) {
            Glide.clear(this);
            setImageDrawable(defaultDrawable);
            return;
        }
        if (circle) {
            Glide.with(app).load(url).placeholder(defaultDrawable).error(defaultDrawable).dontAnimate()
                    .transform(new CircleCrop(app)).into(this);
        } else {
            Glide.with(app).load(url).placeholder(defaultDrawable).error(defaultDrawable).dontAnimate()
                    .into(this);
        }
    }

    /** Crops the picture's centre square to a circle. */
    private static class CircleCrop extends BitmapTransformation {

        CircleCrop(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap square = Bitmap.createBitmap(source, x, y, size, size);
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            return "com.minonix.lib.widget.WebImageView.CircleCrop";
        }
    }
}
