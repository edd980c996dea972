/*
 * Binds the permission-request dialog. inflate loads R.layout.dialog_request_permission and hands
 * the root to bind, which expects a ConstraintLayout root and finds four TextViews in the order
 * agree, content, not-agree, title. Only when all four exist does it build an instance that keeps
 * these references for its lifetime; otherwise it throws NullPointerException naming the first ID
 * that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * 权限申请弹窗ViewBinding
 * 对应dialog_request_permission.xml，包含标题、内容、同意/不同意按钮
 */
public final class DialogRequestPermissionBinding implements ViewBinding {
    // 根布局（约束布局）
    @NonNull
    private final ConstraintLayout rootView;

    // 同意按钮
    @NonNull
    public final TextView tvAgree;

    // 权限说明内容
    @NonNull
    public final TextView tvContent;

    // 不同意按钮
    @NonNull
    public final TextView tvNotAgree;

    // 弹窗标题
    @NonNull
    public final TextView tvTitle;

    // 构造方法私有化，防止外部实例化，通过inflate()或bind()创建
    private DialogRequestPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgree,
            @NonNull TextView tvContent, @NonNull TextView tvNotAgree, @NonNull TextView tvTitle) {
        // The agree and not-agree controls are stored as TextView, so only TextView and View
        // members are reachable through these fields.
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvNotAgree = tvNotAgree;
        this.tvTitle = tvTitle;
    }

    // 返回根布局（约束布局）
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // 通过LayoutInflater加载布局，返回绑定实例（初始不挂载到父布局）
    @NonNull
    public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // 通过LayoutInflater加载布局，返回绑定实例（指定父布局和是否挂载）
    @NonNull
    public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 加载布局文件
        View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
        // 如需挂载到父布局，自动添加
        if (attachToParent) {
            // The inflater always gets attachToRoot false so it returns the dialog root rather
            // than the parent; adding happens here, and attachToParent true with a null parent
            // throws NullPointerException.
            parent.addView(root);
        }
        // 绑定布局中的子视图，返回绑定实例
        return bind(root);
    }

    // 根据已加载的View绑定子视图，返回绑定实例
    @NonNull
    public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // 绑定同意按钮
            id = R.id.tv_agree;
            // The order of lookups decides which ID is reported when several are absent: with
            // tv_agree and tv_title both missing, the break happens at the first check and the
            // message names tv_agree.
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_content;
            // 绑定权限说明内容
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_not_agree;
            // 绑定不同意按钮
            TextView tvNotAgree = rootView.findViewById(id);
            if (tvNotAgree == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // 绑定标题
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // 所有控件绑定成功，返回绑定实例
            return new DialogRequestPermissionBinding((ConstraintLayout) rootView, tvAgree, tvContent, tvNotAgree, tvTitle);
        }

        // 若有控件缺失，抛出异常
        // 获取缺失控件ID对应的资源名，便于调试
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into a package:type/entry string for the message;
        // an ID with no resource name makes it throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
