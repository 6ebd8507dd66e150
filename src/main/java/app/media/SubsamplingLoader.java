/*
 * Shows a downloaded image file in a SubsamplingScaleImageView. Glide asks for the original size
 * and hands over the File. onResourceReady then reads the image's full bounds, decodes a
 * screen-sized preview bitmap, and gives the view both the file source with those bounds and the
 * preview. If the load fails, onLoadFailed shows the resource held in resourceId instead; the
 * other lifecycle hooks are empty.
 */
package app.media;

import com.bumptech.glide.request.Request;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.util.Util;

import com.garnevan.dkyqcl.config.AppConfigurator;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.WindowManager;


import java.io.File;

/**
 * 加载大图显示
 */
public final class SubsamplingLoader implements Target<File> {
    public final SubsamplingScaleImageView view;
    public Request request;
    /**
     * Resource id shown in place of the image when the load fails.
     */
    public final int resourceId;

    public SubsamplingLoader(SubsamplingScaleImageView view, int resourceId) {
        this.view = view;
        this.resourceId = resourceId;
    }

    @Override
    public void onStart() { }

    @Override
    public void onLoadCleared(Drawable placeholder) { }

    @Override
    public void getSize(SizeReadyCallback cb) {
        // SIZE_ORIGINAL makes Glide deliver the file without resizing.
        final int width = Target.SIZE_ORIGINAL;
        final int height = Target.SIZE_ORIGINAL;
        if (Util.isValidDimensions(width, height)) {
            cb.onSizeReady(width, height);
        } else {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                    + " width: " + width + " and height: " + height + ", either provide dimensions in the constructor"
                    + " or call override()");
        }
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) { }

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void onStop() { }

    @Override
    public void onDestroy() { }

    @Override
    public void onLoadStarted(Drawable placeholder) { }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        final int resource = this.resourceId;
        this.view.setImage(ImageSource.resource(resource));
    }

    @Override
    public void onResourceReady(File resource, Transition transition) {
        final File file = resource;
        // 预先获取大图的宽高，进行初始化
        int imageWidth, imageHeight;
        {
            // 将其设置为true，那么BitmapFactory.decodeFile(String path, Options opt)
            // 并不会真的返回一个Bitmap给你 ，仅仅会把它的宽，高取回来给你
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Reads only the header; outWidth and outHeight stay -1 when the file cannot be
            // decoded.
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            imageWidth = options.outWidth;
            imageHeight = options.outHeight;
        }

        // 按屏幕尺寸解码一张缩小的预览图
        Bitmap bitmap;
        {
            // Width comes from getSize, which leaves out system decorations, while height comes
            // from getRealSize for the whole display; either stays -1 without a WindowManager.
            WindowManager windowManager = (WindowManager) ((Context) AppConfigurator.get("application"))
                    .getSystemService(Context.WINDOW_SERVICE);
            int height = -1;
            int width;
            if (windowManager == null) {
                width = -1;
            } else {
                Point point = new Point();
                windowManager.getDefaultDisplay().getSize(point);
                width = point.x;
            }
            WindowManager realWindowManager = (WindowManager) ((Context) AppConfigurator.get("application"))
                    .getSystemService(Context.WINDOW_SERVICE);
            if (realWindowManager != null) {
                Point point = new Point();
                realWindowManager.getDefaultDisplay().getRealSize(point);
                height = point.y;
            }
            // 将其设置为true，那么BitmapFactory.decodeFile(String path, Options opt)
            // 并不会真的返回一个Bitmap给你 ，仅仅会把它的宽，高取回来给你
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // 图片实际的高度
            int imageHeight2 = options.outHeight;
            int imageWidth2 = options.outWidth;
            int ratio = 1;
            // 计算缩放比
            while (imageHeight2 > height || imageWidth2 > width) {
                imageHeight2 >>= 1;
                imageWidth2 >>= 1;
                ratio = ratio << 1;
            }
            // 设置好缩放比例后，加载图片进内容（此时已经得到缩放后的图片）
            options.inSampleSize = ratio;
            // Clearing the flag makes the next decodeFile return real pixels, subsampled by ratio.
            options.inJustDecodeBounds = false;

            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        }

        // set image.
        final ImageSource s = ImageSource.uri(Uri.fromFile(file)).dimensions(imageWidth, imageHeight);
        final ImageSource resourceSource;
        if (bitmap != null) {
            resourceSource = ImageSource.cachedBitmap(bitmap);
        } else {
            // If the preview decode fails, null is passed and the view has only the file source.
            resourceSource = null;
        }
        this.view.setImage(s, resourceSource);
    }
}
