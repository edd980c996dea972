package app.util;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载通用工具
 */
public class ImageLoadUtils {
    /**
     * 加载普通图片
     *
     * @param imageView 目标view
     * @param imgSrc    图片地址
     */
    public static void loadImage(ImageView imageView, String imgSrc) {
        if (!isViewAlive(imageView)) {
            return;
        }
        Glide.with(imageView)
                .load(imgSrc)
                .into(imageView);
    }

    /**
     * 带有占位图的图片加载
     *
     * @param imageView     目标view
     * @param imgSrc        图片地址
     * @param placeholderId 占位图 res
     */
    public static void loadImagePlaceholder(ImageView imageView, String imgSrc, @DrawableRes int placeholderId) {
        if (!isViewAlive(imageView)) {
            return;
        }
        Glide.with(imageView)
                .load(imgSrc)
                .placeholder(placeholderId)
                .into(imageView);
    }

    /**
     * 加载本地图片
     *
     * @param imageView 目标view
     * @param imgId     图片资源id
     */
    public static void loadResourceImage(ImageView imageView, int imgId) {
        if (!isViewAlive(imageView)) {
            return;
        }
        // Resource images are circle-cropped too, like loadCircleImage.
        Glide.with(imageView)
                .load(imgId)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param imageView 目标view
     * @param imgSrc    图片地址
     */
    public static void loadCircleImage(ImageView imageView, String imgSrc) {
        if (!isViewAlive(imageView)) {
            return;
        }
        Glide.with(imageView)
                .load(imgSrc)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * 带有占位图的圆形图片加载
     *
     * @param imageView     目标view
     * @param imgSrc        图片地址
     * @param placeholderId 占位图 res
     */
    public static void loadCircleImagePlaceholder(ImageView imageView, String imgSrc, @DrawableRes int placeholderId) {
        if (!isViewAlive(imageView)) {
            return;
        }
        Glide.with(imageView)
                .load(imgSrc)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(placeholderId)
                .into(imageView);
    }

    /**
     * 检查view是否已经被销毁了
     *
     * @param imageView 目标图片view
     * @return true - 仍存活, false - 已销毁
     */
    private static boolean isViewAlive(ImageView imageView) {
        // A null view or one without a Context skips the load.
        if (imageView == null || imageView.getContext() == null) {
            return false;
        }

        // Contexts that are not an Activity always count as alive; an Activity counts only while
        // not finishing.
        return !(imageView.getContext() instanceof Activity) || !((Activity) imageView.getContext()).isFinishing();
    }
}
