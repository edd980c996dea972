/*
 * Holds the views of one comment entry: author, time, content, avatar, a divider, a tip label, and
 * a sub-comment container with its own RecyclerView. inflate creates the hierarchy and hands it to
 * bind. bind looks up eight ids in order and either returns a binding with all of them set or
 * throws for the first one missing. The references are fixed at construction and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * Binding for R.layout.item_comment.
 */
public final class CommentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAllCommentTip;

    @NonNull
    public final TextView tvAuthorName;

    @NonNull
    public final TextView tvCommentTime;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ImageView ivHeadPortrait;

    /**
     * Declared as a plain View, so any widget class the layout uses for view_divider is accepted
     * without a cast.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final LinearLayout llSubComment;

    /**
     * Found like any other child. Nothing here gives it an adapter or layout manager, so setting
     * those is up to whoever holds the binding.
     */
    @NonNull
    public final RecyclerView rvSubComment;

    private CommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllCommentTip,
            @NonNull TextView tvAuthorName, @NonNull TextView tvCommentTime, @NonNull TextView tvContent,
            @NonNull ImageView ivHeadPortrait, @NonNull View viewDivider,
            @NonNull LinearLayout llSubComment, @NonNull RecyclerView rvSubComment) {
        this.rootView = rootView;
        this.tvAllCommentTip = tvAllCommentTip;
        this.tvAuthorName = tvAuthorName;
        this.tvCommentTime = tvCommentTime;
        this.tvContent = tvContent;
        this.ivHeadPortrait = ivHeadPortrait;
        this.viewDivider = viewDivider;
        this.llSubComment = llSubComment;
        this.rvSubComment = rvSubComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach=false lets the item root get LayoutParams sized for that
        // parent without being added to it.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentItemBinding bind(@NonNull View rootView) {
        // the id of the first view not found names the error
        int id;
        // The lookups follow the constructor's argument order. If both tv_content and
        // rv_sub_comment are missing, only tv_content is reported, because the block exits at the
        // first null.
        missingId: {
            id = R.id.tv_all_comment_tip;
            TextView tvAllCommentTip = rootView.findViewById(id);
            if (tvAllCommentTip == null) {
                break missingId;
            }

            id = R.id.tv_author_name;
            TextView tvAuthorName = rootView.findViewById(id);
            if (tvAuthorName == null) {
                break missingId;
            }

            id = R.id.tv_comment_time;
            TextView tvCommentTime = rootView.findViewById(id);
            if (tvCommentTime == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.iv_head_portrait;
            ImageView ivHeadPortrait = rootView.findViewById(id);
            if (ivHeadPortrait == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.ll_sub_comment;
            LinearLayout llSubComment = rootView.findViewById(id);
            if (llSubComment == null) {
                break missingId;
            }

            id = R.id.rv_sub_comment;
            RecyclerView rvSubComment = rootView.findViewById(id);
            if (rvSubComment == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root. Any other type fails with ClassCastException,
            // even after all eight lookups have succeeded.
            return new CommentItemBinding((LinearLayout) rootView, tvAllCommentTip, tvAuthorName,
                    tvCommentTime, tvContent, ivHeadPortrait, viewDivider, llSubComment,
                    rvSubComment);
        }
        // getResourceName turns the int id back into a package:type/entry string. For example, the
        // name ends in id/tv_comment_time when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
