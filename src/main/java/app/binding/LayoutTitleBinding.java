/*
 * Binds the title bar layout: inflate loads R.layout.layout_title and passes the root to bind,
 * which needs a FrameLayout root and finds the more icon, title text and back control in that
 * order. It returns an instance holding the four references only when all three children exist.
 * Otherwise it throws NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * 标题栏布局ViewBinding类
 * 对应layout_title.xml，包含返回按钮、标题和更多按钮
 */
public final class LayoutTitleBinding implements ViewBinding {
    // 根布局
    @NonNull
    private final FrameLayout rootView;

    // 更多按钮
    @NonNull
    public final ImageView ivMore;

    // 标题文本
    @NonNull
    public final TextView tvTitle;

    // 返回按钮
    @NonNull
    public final View viewBack;

    // 构造方法私有化，防止外部实例化，通过inflate()或bind()创建
    private LayoutTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMore, @NonNull TextView tvTitle,
            @NonNull View viewBack) {
        // viewBack is stored as a plain View, so any view type with that ID is accepted, and only
        // View members are reachable through the field.
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.tvTitle = tvTitle;
        this.viewBack = viewBack;
    }

    // 返回根布局（FrameLayout）
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    // 通过LayoutInflater加载布局，返回绑定实例（初始不挂载到父布局）
    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // 通过LayoutInflater加载布局，返回绑定实例（指定父布局和是否挂载）
    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 加载布局文件
        View root = inflater.inflate(R.layout.layout_title, parent, false);
        // 如需挂载到父布局，自动添加
        if (attachToParent) {
            // The inflater always gets attachToRoot false so it returns the title bar root while
            // the parent supplies layout params; attaching happens here, and a true flag needs a
            // non-null parent.
            parent.addView(root);
        }
        // 绑定布局中的子视图，返回绑定实例
        return bind(root);
    }

    // 根据已加载的View绑定子视图，返回绑定实例
    @NonNull
    public static LayoutTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // 绑定更多按钮
            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            // With iv_more absent, the break fires before tv_title or view_back are searched, so
            // the message names iv_more even if the others are missing too.
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // 绑定标题文本
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_back;
            // 绑定返回按钮
            View viewBack = rootView.findViewById(id);
            if (viewBack == null) {
                break missingId;
            }

            // 所有控件绑定成功，返回绑定实例
            return new LayoutTitleBinding((FrameLayout) rootView, ivMore, tvTitle, viewBack);
        }

        // 若有控件缺失，抛出异常
        // 获取缺失控件ID对应的资源名，便于调试
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
