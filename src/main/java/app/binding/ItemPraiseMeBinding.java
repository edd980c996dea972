/*
 * Binds one item of the item_praise_me layout to typed references: the head portrait and post
 * images, two LinearLayout info blocks, and five text views. inflate inflates the layout,
 * unattached by default, and passes the root to bind. bind looks up the nine children by id in
 * id-name order and builds the binding only if all exist. On the first missing id it throws a
 * NullPointerException naming it. Each field is final and set once, so a binding stays tied to the
 * views of one inflated item.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * 点赞我的条目View Binding
 */
public final class ItemPraiseMeBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * 头像
     */
    @NonNull
    public final ImageView ivHeadPortrait;
    /**
     * 帖子图片
     */
    @NonNull
    public final ImageView ivPostsPic;
    /**
     * 评论信息
     */
    @NonNull
    public final LinearLayout llCommentInfo;
    /**
     * 帖子信息
     */
    @NonNull
    public final LinearLayout llPostsInfo;
    /**
     * 作者昵称
     */
    @NonNull
    public final TextView tvAuthorName;
    /**
     * 评论内容
     */
    @NonNull
    public final TextView tvComment;
    /**
     * 内容
     */
    @NonNull
    public final TextView tvContent;
    /**
     * 帖子标题
     */
    @NonNull
    public final TextView tvPostsTitle;
    /**
     * 时间
     */
    @NonNull
    public final TextView tvTime;

    /**
     * Called only from bind. Parameter order matches the lookup order, and every child shares its
     * type with at least one other child, so argument order is what keeps each view in its own
     * field.
     */
    private ItemPraiseMeBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView ivHeadPortrait,
                                @NonNull ImageView ivPostsPic,
                                @NonNull LinearLayout llCommentInfo,
                                @NonNull LinearLayout llPostsInfo,
                                @NonNull TextView tvAuthorName,
                                @NonNull TextView tvComment,
                                @NonNull TextView tvContent,
                                @NonNull TextView tvPostsTitle,
                                @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivHeadPortrait = ivHeadPortrait;
        this.ivPostsPic = ivPostsPic;
        this.llCommentInfo = llCommentInfo;
        this.llPostsInfo = llPostsInfo;
        this.tvAuthorName = tvAuthorName;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvPostsTitle = tvPostsTitle;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemPraiseMeBinding bind(@NonNull View rootView) {
        // Records which id is being looked up so the failure path can name it.
        int id;
        // Any null lookup leaves this block early, and the throw after it uses the current id.
        // Example: R.id.ll_posts_info when the two images and ll_comment_info exist but
        // ll_posts_info does not.
        missingId:
        {
            id = R.id.iv_head_portrait;
            ImageView ivHeadPortrait = rootView.findViewById(R.id.iv_head_portrait);
            if (ivHeadPortrait != null) {
                id = R.id.iv_posts_pic;
                ImageView ivPostsPic = rootView.findViewById(R.id.iv_posts_pic);
                if (ivPostsPic != null) {
                    id = R.id.ll_comment_info;
                    LinearLayout llCommentInfo = rootView.findViewById(R.id.ll_comment_info);
                    if (llCommentInfo != null) {
                        id = R.id.ll_posts_info;
                        LinearLayout llPostsInfo = rootView.findViewById(R.id.ll_posts_info);
                        if (llPostsInfo != null) {
                            id = R.id.tv_author_name;
                            TextView tvAuthorName = rootView.findViewById(R.id.tv_author_name);
                            if (tvAuthorName != null) {
                                // tv_comment and tv_content are looked up separately, so a layout
                                // with only one of them still fails here.
                                id = R.id.tv_comment;
                                TextView tvComment = rootView.findViewById(R.id.tv_comment);
                                if (tvComment != null) {
                                    id = R.id.tv_content;
                                    TextView tvContent = rootView.findViewById(R.id.tv_content);
                                    if (tvContent != null) {
                                        id = R.id.tv_posts_title;
                                        TextView tvPostsTitle = rootView.findViewById(R.id.tv_posts_title);
                                        if (tvPostsTitle != null) {
                                            id = R.id.tv_time;
                                            TextView tvTime = rootView.findViewById(R.id.tv_time);
                                            if (tvTime != null) {
                                                // Needs a ConstraintLayout root for the cast; every
                                                // field passed here has been null-checked above.
                                                return new ItemPraiseMeBinding((ConstraintLayout) rootView, ivHeadPortrait, ivPostsPic, llCommentInfo, llPostsInfo, tvAuthorName,
                                                        tvComment, tvContent, tvPostsTitle, tvTime);

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a null lookup, since the successful path returns from inside the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPraiseMeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container; the three-argument
        // overload lets a parent supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPraiseMeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root. The root is added to parent
        // by hand only when attachToParent is true, so the default path leaves parent's children
        // unchanged.
        View root = inflater.inflate(R.layout.item_praise_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root that was cast in bind.
        return rootView;
    }
}
