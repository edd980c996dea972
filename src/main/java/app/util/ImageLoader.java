/*
 * Adapts Glide to the EasyPhotos ImageEngine interface, so the picker loads thumbnails, full
 * bitmaps and GIFs through Glide. One shared instance comes from getInstance, which creates it on
 * first use under a class lock.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class ImageLoader implements ImageEngine {

    // 单例实例
    private static ImageLoader instance = null;

    // 私有构造函数，保持单例形式。
    private ImageLoader() {

    }
    //在获得实例的时候需要检查实例是否为空，是空则创建
    public static ImageLoader getInstance() {
        if (null == instance) {
            synchronized (ImageLoader.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (null == instance) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    // 加载图片
    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        ;
    }

    // 加载图片Bitmap
    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int maxWidth, int maxHeight) throws Exception {
        // submit(...).get() blocks the calling thread until Glide has decoded the image within the
        // given maximum size, and rethrows any load failure, so this must be called off the main
        // thread.
        return Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(maxWidth, maxHeight)
                .get()
        ;
    }
    // 加载图片ImageView，普通的
    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView view) {
        // asBitmap draws a GIF as its first frame only, unlike loadGif below.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(view)
        ;
    }
    // 加载图片ImageView，gif
    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView view) {
        Glide.with(context).asGif().load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(view);
    }
}
