/*
 * Binds one community list item. inflate loads R.layout.item_community_content and passes the root
 * to bind, which needs a CardView root and six children: cover image, avatar, author name, like
 * count, title and a like icon. Lookups run in that order and stop at the first missing ID, which
 * bind reports in a NullPointerException; otherwise it returns an instance holding all seven
 * references. Each inflate call produces a separate view tree and a separate binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * 社区列表项布局ViewBinding
 * 对应item_community_content.xml，包含内容封面、标题、作者、点赞等UI元素的引用
 */
public final class ItemCommunityContentBinding implements ViewBinding {
    // 根布局（CardView）
    @NonNull
    private final CardView rootView;

    // 内容封面图
    @NonNull
    public final ImageView ivContent;

    // 作者头像
    @NonNull
    public final ImageView ivHeadPortrait;

    // 作者名称
    @NonNull
    public final TextView tvAuthorName;

    // 点赞数
    @NonNull
    public final TextView tvLikedNum;

    // 内容标题
    @NonNull
    public final TextView tvTitle;

    // 点赞状态图标
    @NonNull
    public final View viewIcLiked;

    // 构造方法私有化，防止外部实例化，通过inflate()或bind()创建
    private ItemCommunityContentBinding(@NonNull CardView rootView, @NonNull ImageView ivContent,
            @NonNull ImageView ivHeadPortrait, @NonNull TextView tvAuthorName, @NonNull TextView tvLikedNum,
            @NonNull TextView tvTitle, @NonNull View viewIcLiked) {
        // The child fields are public final, so callers read the views directly but cannot replace
        // them; the root stays private and is reached through getRoot.
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.ivHeadPortrait = ivHeadPortrait;
        this.tvAuthorName = tvAuthorName;
        this.tvLikedNum = tvLikedNum;
        this.tvTitle = tvTitle;
        this.viewIcLiked = viewIcLiked;
    }

    // 返回根布局（CardView）
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    // 通过LayoutInflater加载布局，返回绑定实例（初始不挂载到父布局）
    @NonNull
    public static ItemCommunityContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // 通过LayoutInflater加载布局，返回绑定实例（指定父布局和是否挂载）
    @NonNull
    public static ItemCommunityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 加载布局文件
        View root = inflater.inflate(R.layout.item_community_content, parent, false);
        // 如需挂载到父布局，自动添加
        if (attachToParent) {
            // The inflater always gets attachToRoot false so it returns this item's root rather
            // than the parent, while the parent still supplies layout params. With attachToParent
            // true this line adds the root, and parent must not be null.
            parent.addView(root);
        }
        // 绑定布局中的子视图，返回绑定实例
        return bind(root);
    }

    // 根据已加载的View绑定子视图，返回绑定实例
    @NonNull
    public static ItemCommunityContentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before every lookup so that, after a break, it holds the ID not found;
            // for example, with only tv_liked_num absent, the first three lookups succeed and the
            // message names tv_liked_num.
            id = R.id.iv_content;
            // 绑定内容封面图
            ImageView ivContent = rootView.findViewById(id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_head_portrait;
            // 绑定作者头像
            ImageView ivHeadPortrait = rootView.findViewById(id);
            if (ivHeadPortrait == null) {
                break missingId;
            }

            id = R.id.tv_author_name;
            // 绑定作者名称
            TextView tvAuthorName = rootView.findViewById(id);
            if (tvAuthorName == null) {
                break missingId;
            }

            id = R.id.tv_liked_num;
            // 绑定点赞数
            TextView tvLikedNum = rootView.findViewById(id);
            if (tvLikedNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // 绑定内容标题
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_ic_liked;
            // 绑定点赞状态图标
            View viewIcLiked = rootView.findViewById(id);
            // viewIcLiked is kept as a plain View, so any view type carrying this ID satisfies the
            // lookup.
            if (viewIcLiked == null) {
                break missingId;
            }

            // 所有控件绑定成功，返回绑定实例
            return new ItemCommunityContentBinding((CardView) rootView, ivContent, ivHeadPortrait, tvAuthorName,
                    tvLikedNum, tvTitle, viewIcLiked);
        }

        // 若有控件缺失，抛出异常
        // 获取缺失控件ID对应的资源名，便于调试
        String resourceName = rootView.getResources().getResourceName(id);
        // The message uses the resource entry name rather than the number, so a missing
        // iv_head_portrait shows up by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
