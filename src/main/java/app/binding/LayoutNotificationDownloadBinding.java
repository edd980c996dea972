/*
 * Binds the download notification layout: inflate loads R.layout.layout_notification_download and
 * hands the root to bind. bind needs a RelativeLayout root and looks up the icon, progress bar,
 * file-name text and progress text in that order. The resulting instance only holds references;
 * nothing here sets progress or text. When an ID is missing, bind stops at it and throws
 * NullPointerException with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * 通知栏下载视图布局ViewBinding
 * 对应layout_notification_download.xml，包含下载图标、进度条、文件名和进度文本
 */
public final class LayoutNotificationDownloadBinding implements ViewBinding {
    // 根布局（RelativeLayout）
    @NonNull
    private final RelativeLayout rootView;

    // 下载图标
    @NonNull
    public final ImageView ivDownloadIcon;

    // 下载进度条
    @NonNull
    public final ProgressBar pbDownloadProgress;

    // 下载文件名
    @NonNull
    public final TextView tvDownloadName;

    // 下载进度文本
    @NonNull
    public final TextView tvDownloadProgress;

    // 构造方法私有化，防止外部实例化，通过inflate()或bind()创建
    private LayoutNotificationDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDownloadIcon,
            @NonNull ProgressBar pbDownloadProgress, @NonNull TextView tvDownloadName,
            @NonNull TextView tvDownloadProgress) {
        // The bar and the progress text are separate fields with no link kept between them here,
        // so updating one leaves the other as it was.
        this.rootView = rootView;
        this.ivDownloadIcon = ivDownloadIcon;
        this.pbDownloadProgress = pbDownloadProgress;
        this.tvDownloadName = tvDownloadName;
        this.tvDownloadProgress = tvDownloadProgress;
    }

    // 返回根布局（RelativeLayout）
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    // 通过LayoutInflater加载布局，返回绑定实例（初始不挂载到父布局）
    @NonNull
    public static LayoutNotificationDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // 通过LayoutInflater加载布局，返回绑定实例（指定父布局和是否挂载）
    @NonNull
    public static LayoutNotificationDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 加载布局文件
        View root = inflater.inflate(R.layout.layout_notification_download, parent, false);
        // 如需挂载到父布局，自动添加
        if (attachToParent) {
            // The inflater always gets attachToRoot false so it returns this layout's root;
            // attaching happens here, and attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        // 绑定布局中的子视图，返回绑定实例
        return bind(root);
    }

    // 根据已加载的View绑定子视图，返回绑定实例
    @NonNull
    public static LayoutNotificationDownloadBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // 绑定下载图标
            id = R.id.iv_download_icon;
            ImageView ivDownloadIcon = rootView.findViewById(id);
            if (ivDownloadIcon == null) {
                break missingId;
            }

            id = R.id.pb_download_progress;
            // 绑定下载进度条
            ProgressBar pbDownloadProgress = rootView.findViewById(id);
            // If the progress bar is missing, the icon lookup has already succeeded and id holds
            // R.id.pb_download_progress when the break reaches the throw.
            if (pbDownloadProgress == null) {
                break missingId;
            }

            id = R.id.tv_download_name;
            // 绑定下载文件名
            TextView tvDownloadName = rootView.findViewById(id);
            if (tvDownloadName == null) {
                break missingId;
            }

            id = R.id.tv_download_progress;
            // 绑定下载进度文本
            TextView tvDownloadProgress = rootView.findViewById(id);
            if (tvDownloadProgress == null) {
                break missingId;
            }

            // 所有控件绑定成功，返回绑定实例
            return new LayoutNotificationDownloadBinding((RelativeLayout) rootView, ivDownloadIcon, pbDownloadProgress,
                    tvDownloadName, tvDownloadProgress);
        }

        // 若有控件缺失，抛出异常
        // 获取缺失控件ID对应的资源名，便于调试
        String resourceName = rootView.getResources().getResourceName(id);
        // The resource name has the package:type/entry form, so a missing tv_download_name
        // produces a message ending in its id/tv_download_name entry.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
