/*
 * Binds a detail-page video item: inflate loads R.layout.item_detail_video into a FrameLayout
 * root, and bind looks up a CustomVideo with R.id.view_video. It returns both references, or
 * throws with the resource name when the view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.CustomVideo;
import com.app.micai.tianwen.R;

/**
 * 详情页视频项布局ViewBinding
 * 对应item_detail_video.xml，包含一个自定义视频播放控件
 */
public final class ItemDetailVideoBinding implements ViewBinding {
    // 根布局（FrameLayout）
    @NonNull
    private final FrameLayout rootView;

    // 自定义视频播放控件
    @NonNull
    public final CustomVideo viewVideo;

    // 构造方法私有化，防止外部实例化，通过inflate()或bind()创建
    private ItemDetailVideoBinding(@NonNull FrameLayout rootView, @NonNull CustomVideo viewVideo) {
        this.rootView = rootView;
        this.viewVideo = viewVideo;
    }

    // 返回根布局（FrameLayout）
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    // 通过LayoutInflater加载布局，返回绑定实例（初始不挂载到父布局）
    @NonNull
    public static ItemDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    // 通过LayoutInflater加载布局，返回绑定实例（指定父布局和是否挂载）
    @NonNull
    public static ItemDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 加载布局文件
        View root = inflater.inflate(R.layout.item_detail_video, parent, false);
        // 如需挂载到父布局，自动添加
        if (attachToParent) {
            // The inflater always gets attachToRoot false so it returns the item root, not the
            // parent; this line does the attaching and needs a non-null parent when the flag is
            // true.
            parent.addView(root);
        }
        // 绑定布局中的子视图，返回绑定实例
        return bind(root);
    }

    // 根据已加载的View绑定子视图，返回绑定实例
    @NonNull
    public static ItemDetailVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // 绑定自定义视频播放控件
            id = R.id.view_video;
            // The result is cast to CustomVideo on assignment, so a view with this ID of another
            // type throws ClassCastException here rather than reaching the null check.
            CustomVideo viewVideo = rootView.findViewById(id);
            if (viewVideo == null) {
                break missingId;
            }

            // 视频控件绑定成功，返回绑定实例
            return new ItemDetailVideoBinding((FrameLayout) rootView, viewVideo);
        }

        // 若有控件缺失，抛出异常
        // 获取缺失控件ID对应的资源名，便于调试
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
