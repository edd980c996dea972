package app.util;

import com.app.micai.tianwen.AppApplication;

import d.c.a.d.c0;
import d.c.a.d.v;

import java.io.File;

public class CacheUtils {
    
    /**
     * 清除磁盘缓存
     */
    public static void clearDiskCache() {
        //清理磁盘缓存要在子线程里面完成
        new Thread() {
            @Override
            public void run() {
                super.run();
                //清理本地缓存
                d.d.a.b_2.d(AppApplication.getAppContext()).b();
            }
        }.start();

    }

    /**
     * 计算缓存大小
     */
    public static long getCacheSize() {
        return c0.Z(AppApplication.getAppContext().getCacheDir() + File.separator + "image_manager_disk_cache");
    }

    /**
     * 缓存百分比
     *
     * @param cacheSize 总缓存大小
     */
    public static double getCacheRatio(int cacheSize) {
        return v.g(getCacheSize(), cacheSize);
    }
}
