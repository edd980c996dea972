/*
 * Gives typed access to the update dialog's views. inflate loads R.layout.dialog_fragment_update,
 * adds the root to a parent only when asked, and hands it to bind; bind can also take a root
 * inflated elsewhere. bind looks up four child IDs in a fixed order and, only when all are found,
 * wraps them with the root in an instance whose references never change. The first ID not found
 * ends the lookup, and bind throws a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * 版本更新弹窗ViewBinding
 * 对应dialog_fragment_update.xml，包含更新标题、内容、更新按钮和顶部View
 */
public final class DialogFragmentUpdateBinding implements ViewBinding {
    // 根布局（CardView）
    @NonNull
    private final CardView rootView;

    // 更新按钮
    @NonNull
    public final Button btnUpdate;

    // 更新内容
    @NonNull
    public final TextView tvContent;

    // 更新标题
    @NonNull
    public final TextView tvTitle;

    // 弹窗顶部View
    @NonNull
    public final View viewHeader;

    // 构造方法私有化，防止外部实例化，通过inflate()或bind()创建
    private DialogFragmentUpdateBinding(@NonNull CardView rootView, @NonNull Button btnUpdate,
            @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewHeader) {
        // All five fields are final, so a binding stays tied to the one view tree it was built
        // from; a new root needs a new bind call.
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewHeader = viewHeader;
    }

    // 返回根布局（CardView）
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    // 通过LayoutInflater加载布局，返回绑定实例（初始不挂载到父布局）
    @NonNull
    public static DialogFragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // 通过LayoutInflater加载布局，返回绑定实例（指定父布局和是否挂载）
    @NonNull
    public static DialogFragmentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 加载布局文件
        View root = inflater.inflate(R.layout.dialog_fragment_update, parent, false);
        // 如需挂载到父布局，自动添加
        if (attachToParent) {
            // The inflater is always called with attachToRoot false so that it returns the
            // inflated root, which bind needs, while parent still supplies layout params. This
            // line does the adding instead, so attachToParent true needs a non-null parent or it
            // throws NullPointerException here.
            parent.addView(root);
        }
        // 绑定布局中的子视图，返回绑定实例
        return bind(root);
    }

    // 根据已加载的View绑定子视图，返回绑定实例
    @NonNull
    public static DialogFragmentUpdateBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup and kept after a break, so it names the missing view:
            // with only tv_content absent, the button is found, the break fires at the second
            // check and the message names tv_content.
            id = R.id.btn_update;
            // 绑定更新按钮
            Button btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.tv_content;
            // 绑定更新内容
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // 绑定更新标题
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_header;
            // 绑定顶部View
            View viewHeader = rootView.findViewById(id);
            if (viewHeader == null) {
                break missingId;
            }

            // 所有控件绑定成功，返回绑定实例
            return new DialogFragmentUpdateBinding((CardView) rootView, btnUpdate, tvContent, tvTitle, viewHeader);
        }

        // 若有控件缺失，抛出异常
        // 获取缺失控件ID对应的资源名，便于调试
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
