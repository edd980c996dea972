/*
 * Binds the video player layout: inflate loads R.layout.layout_video and hands the root to bind,
 * which needs a RelativeLayout root. bind looks up twelve child views: the back buttons, seek bar
 * and fullscreen icon, the top and bottom bars, the loading bar, poster, start controls, surface
 * container and small-play view. Lookups run in field order and stop at the first missing ID,
 * which is named in a NullPointerException; only a complete set produces an instance. The instance
 * holds references only and sets no state on any view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * 视频播放布局ViewBinding
 * 对应layout_video.xml，包含视频播放相关的所有UI元素
 */
public final class LayoutVideoBinding implements ViewBinding {
    // 根布局（RelativeLayout）
    @NonNull
    private final RelativeLayout rootView;

    // 顶部返回按钮
    @NonNull
    public final ImageView back;

    // 小窗口返回按钮
    @NonNull
    public final ImageView backTiny;

    // 视频进度条（底部）
    @NonNull
    public final SeekBar bottomSeekProgress;

    // 全屏按钮
    @NonNull
    public final ImageView fullscreen;

    // 底部控制栏布局
    @NonNull
    public final LinearLayout layoutBottom;

    // 顶部控制栏布局
    @NonNull
    public final RelativeLayout layoutTop;

    // 加载进度条
    @NonNull
    public final ProgressBar loading;

    // 视频封面图
    @NonNull
    public final ImageView poster;

    // 播放/暂停按钮
    @NonNull
    public final ImageView start;

    // 播放按钮所在布局
    @NonNull
    public final LinearLayout startLayout;

    // 视频渲染容器
    @NonNull
    public final FrameLayout surfaceContainer;

    // 小窗口播放控制视图
    @NonNull
    public final View videoPlaySmall;

    // 构造方法私有化，防止外部实例化，通过inflate()或bind()创建
    private LayoutVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back, @NonNull ImageView backTiny,
            @NonNull SeekBar bottomSeekProgress, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
            @NonNull RelativeLayout layoutTop, @NonNull ProgressBar loading, @NonNull ImageView poster,
            @NonNull ImageView start, @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
            @NonNull View videoPlaySmall) {
        // The constructor takes the thirteen references in the same order that bind finds them.
        // Several share a type (five ImageViews, two LinearLayouts), so swapped arguments of one
        // type would still compile, and the order here and in bind's return must match.
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomSeekProgress = bottomSeekProgress;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.poster = poster;
        this.start = start;
        this.startLayout = startLayout;
        this.surfaceContainer = surfaceContainer;
        this.videoPlaySmall = videoPlaySmall;
    }

    // 返回根布局（RelativeLayout）
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    // 通过LayoutInflater加载布局，返回绑定实例（初始不挂载到父布局）
    @NonNull
    public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // 通过LayoutInflater加载布局，返回绑定实例（指定父布局和是否挂载）
    @NonNull
    public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 加载布局文件
        View root = inflater.inflate(R.layout.layout_video, parent, false);
        // 如需挂载到父布局，自动添加
        if (attachToParent) {
            // attachToRoot is always false above, so the inflater returns the player root rather
            // than the parent; this line does the attaching, and attachToParent true with a null
            // parent throws NullPointerException.
            parent.addView(root);
        }
        // 绑定布局中的子视图，返回绑定实例
        return bind(root);
    }

    // 根据已加载的View绑定子视图，返回绑定实例
    @NonNull
    public static LayoutVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // 绑定顶部返回按钮
            id = R.id.back;
            // Each step sets id first so that, after a break, the throw names the view that
            // stopped the chain: with only surface_container absent, ten lookups succeed and the
            // message names surface_container.
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            // 绑定小窗口返回按钮
            ImageView backTiny = rootView.findViewById(id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.bottom_seek_progress;
            // 绑定视频进度条
            SeekBar bottomSeekProgress = rootView.findViewById(id);
            if (bottomSeekProgress == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            // 绑定全屏按钮
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            // 绑定底部控制栏布局
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            // 绑定顶部控制栏布局
            RelativeLayout layoutTop = rootView.findViewById(id);
            // layoutTop is found as a RelativeLayout, the same type as the root. The root cast
            // happens only in the return, so a root of another type is rejected there even when
            // every child is found.
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            // 绑定加载进度条
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.poster;
            // 绑定视频封面图
            ImageView poster = rootView.findViewById(id);
            if (poster == null) {
                break missingId;
            }

            id = R.id.start;
            // 绑定播放/暂停按钮
            ImageView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.start_layout;
            // 绑定播放按钮所在布局
            LinearLayout startLayout = rootView.findViewById(id);
            if (startLayout == null) {
                break missingId;
            }

            id = R.id.surface_container;
            // 绑定视频渲染容器
            FrameLayout surfaceContainer = rootView.findViewById(id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.video_play_small;
            // 绑定小窗口播放控制视图
            View videoPlaySmall = rootView.findViewById(id);
            if (videoPlaySmall == null) {
                break missingId;
            }

            // 所有控件绑定成功，返回绑定实例
            return new LayoutVideoBinding((RelativeLayout) rootView, back, backTiny, bottomSeekProgress, fullscreen,
                    layoutBottom, layoutTop, loading, poster, start, startLayout, surfaceContainer, videoPlaySmall);
        }

        // 若有控件缺失，抛出异常
        // 获取缺失控件ID对应的资源名，便于调试
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
