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
    public final TextView allCommentTip;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final TextView commentTime;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView headPortrait;

    @NonNull
    public final View separator;

    @NonNull
    public final LinearLayout subCommentContainer;

    @NonNull
    public final RecyclerView subCommentList;

    private CommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView allCommentTip,
            @NonNull TextView authorName, @NonNull TextView commentTime, @NonNull TextView content,
            @NonNull ImageView headPortrait, @NonNull View separator,
            @NonNull LinearLayout subCommentContainer, @NonNull RecyclerView subCommentList) {
        this.rootView = rootView;
        this.allCommentTip = allCommentTip;
        this.authorName = authorName;
        this.commentTime = commentTime;
        this.content = content;
        this.headPortrait = headPortrait;
        this.separator = separator;
        this.subCommentContainer = subCommentContainer;
        this.subCommentList = subCommentList;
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
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentItemBinding bind(@NonNull View rootView) {
        // the id of the first view not found names the error
        int id;
        missingId: {
            id = R.id.tv_all_comment_tip;
            TextView allCommentTip = rootView.findViewById(id);
            if (allCommentTip == null) {
                break missingId;
            }

            id = R.id.tv_author_name;
            TextView authorName = rootView.findViewById(id);
            if (authorName == null) {
                break missingId;
            }

            id = R.id.tv_comment_time;
            TextView commentTime = rootView.findViewById(id);
            if (commentTime == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iv_head_portrait;
            ImageView headPortrait = rootView.findViewById(id);
            if (headPortrait == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.ll_sub_comment;
            LinearLayout subCommentContainer = rootView.findViewById(id);
            if (subCommentContainer == null) {
                break missingId;
            }

            id = R.id.rv_sub_comment;
            RecyclerView subCommentList = rootView.findViewById(id);
            if (subCommentList == null) {
                break missingId;
            }

            return new CommentItemBinding((LinearLayout) rootView, allCommentTip, authorName,
                    commentTime, content, headPortrait, separator, subCommentContainer,
                    subCommentList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
