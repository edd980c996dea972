package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import b.b.m0;

public class ImageLoader implements d.h.a.g.a_2 {

    // 单例实例
    private static ImageLoader instance = null;

    // 私有构造函数，保持单例形式。
    private ImageLoader() {

    }
    //在获得实例的时候需要检查实例是否为空，是空则创建
    public static ImageLoader getInstance() {
        if (null == instance) {
            synchronized (ImageLoader.class) {
                if (null == instance) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    // 加载图片
    @Override
    public void a(@m0 Context context, @m0 Uri uri, @m0 ImageView imageView) {
        d.d.a.b_2.D(context)
                .g(uri)
                .H1(d.d.a.q.r.f.c_2.m())
                .m1(imageView)
        ;
    }

    // 加载图片Bitmap
    @Override
    public Bitmap b(@m0 Context context, @m0 Uri uri, int maxWidth, int maxHeight) throws Exception {
        return d.d.a.b_2.D(context)
                .v()
                .g(uri)
                .D1(maxWidth, maxHeight)
                .get()
        ;
    }
    // 加载图片ImageView，普通的
    @Override
    public void c(@m0 Context context, @m0 Uri uri, @m0 ImageView view) {
        d.d.a.b_2.D(context)
                .v()
                .g(uri)
                .m1(view)
        ;
    }
    // 加载图片ImageView，gif
    @Override
    public void d(@m0 Context context, @m0 Uri uri, @m0 ImageView view) {
        d.d.a.b_2.D(context).y().g(uri).H1(d.d.a.q.r.f.c_2.m()).m1(view);
    }
}
