/*
 * Binds a detail-page image item: inflate loads R.layout.item_detail_imgs and passes the root to
 * bind, which requires a FrameLayout root holding an ImageView with R.id.iv_item_detail_img. It
 * returns both references, or throws when that ID is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * 详情页图片项布局ViewBinding
 * 对应item_detail_imgs.xml，包含一个图片展示控件
 */
public final class ItemDetailImgsBinding implements ViewBinding {
    // 根布局（FrameLayout）
    @NonNull
    private final FrameLayout rootView;

    // 图片展示控件
    @NonNull
    public final ImageView ivItemDetailImg;

    // 构造方法私有化，防止外部实例化，通过inflate()或bind()创建
    private ItemDetailImgsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemDetailImg) {
        this.rootView = rootView;
        this.ivItemDetailImg = ivItemDetailImg;
    }

    // 返回根布局（FrameLayout）
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    // 通过LayoutInflater加载布局，返回绑定实例（初始不挂载到父布局）
    @NonNull
    public static ItemDetailImgsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater ignores the root's layout_ attributes, so those take
        // effect only through the three-argument form with a real parent.
        return inflate(inflater, null, false);
    }

    // 通过LayoutInflater加载布局，返回绑定实例（指定父布局和是否挂载）
    @NonNull
    public static ItemDetailImgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 加载布局文件
        View root = inflater.inflate(R.layout.item_detail_imgs, parent, false);
        // 如需挂载到父布局，自动添加
        if (attachToParent) {
            // attachToRoot is always false above, so the inflater returns the item root; adding
            // happens here, and a true flag with a null parent throws NullPointerException.
            parent.addView(root);
        }
        // 绑定布局中的子视图，返回绑定实例
        return bind(root);
    }

    // 根据已加载的View绑定子视图，返回绑定实例
    @NonNull
    public static ItemDetailImgsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // 绑定图片控件
            id = R.id.iv_item_detail_img;
            ImageView ivItemDetailImg = rootView.findViewById(id);
            // A null result skips the return and reaches the throw with id still
            // R.id.iv_item_detail_img; a root that is not a FrameLayout fails at the cast in the
            // return instead.
            if (ivItemDetailImg == null) {
                break missingId;
            }

            // 图片控件绑定成功，返回绑定实例
            return new ItemDetailImgsBinding((FrameLayout) rootView, ivItemDetailImg);
        }

        // 若有控件缺失，抛出异常
        // 获取缺失控件ID对应的资源名，便于调试
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
