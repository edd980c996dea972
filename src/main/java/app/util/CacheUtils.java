/*
 * Measures and clears Glide's disk image cache under the app's cache directory.
 */
package app.util;

import com.app.micai.tianwen.AppApplication;
import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ConvertUtils;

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
                Glide.get(AppApplication.getAppContext()).clearDiskCache();
            }
        }.start();

    }

    /**
     * 计算缓存大小
     */
    public static long getCacheSize() {
        // Size in bytes of the image_manager_disk_cache folder. clearDiskCache returns before its
        // worker finishes, so a size read right afterwards may still be the old one.
        return FileUtils.getLength(AppApplication.getAppContext().getCacheDir() + File.separator + "image_manager_disk_cache");
    }

    /**
     * 以 unit 为单位的缓存大小
     *
     * @param unit 单位的字节数, 如 MemoryConstants.MB
     */
    public static double getCacheRatio(int unit) {
        // Divides the byte size by unit; for example, 5242880 bytes with a 1048576-byte unit gives
        // 5.0.
        return ConvertUtils.byte2MemorySize(getCacheSize(), unit);
    }
}
