/*
 * Holds the loading dialog's FrameLayout root and its one ProgressBar. inflate loads
 * R.layout.dialog_loading and passes the root to bind, which either returns a binding holding both
 * views or throws when R.id.loading is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * 加载弹窗布局 DialogLoadingBinding
 * 对应dialog_loading.xml
 */
public final class DialogLoadingBinding implements ViewBinding {
    // 根布局
    @NonNull
    private final FrameLayout rootView;

    // 加载进度条
    @NonNull
    public final ProgressBar loading;

    // 私有构造方法，只能通过inflate/bind创建
    private DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loading) {
        this.rootView = rootView;
        this.loading = loading;
    }

    // 返回根布局
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    // 通过LayoutInflater创建绑定实例，不挂载到父布局
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the three-argument form with no parent, so the inflater ignores the root's own
        // layout_ attributes and nothing is attached.
        return inflate(inflater, null, false);
    }

    // 通过LayoutInflater创建绑定实例，可指定父布局和是否挂载
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 加载布局
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        // 如果设置了attachToParent，则添加到父布局
        if (attachToParent) {
            // attachToRoot is always false above, so the inflater returns the root itself;
            // attaching is done here, and a true flag with a null parent throws
            // NullPointerException at this call.
            parent.addView(root);
        }
        // 绑定视图
        return bind(root);
    }

    // 通过已加载的View绑定控件，返回绑定实例
    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // 绑定ProgressBar控件
            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            // A null result breaks to the throw below with id still R.id.loading; a bar that is
            // found under a root that is not a FrameLayout fails at the cast in the return
            // instead.
            if (loading == null) {
                break missingId;
            }

            // 绑定成功，返回实例
            return new DialogLoadingBinding((FrameLayout) rootView, loading);
        }

        // 控件未找到，抛出异常
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
