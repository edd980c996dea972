/*
 * Binds the activity_comment_detail layout to typed references for the title bar, the bottom
 * frame, the paging sub-comment list and the send text view. inflate creates the view tree and
 * passes its root to bind. bind finds the four children in a fixed order and builds the binding
 * only if all are present; otherwise it throws, naming the first missing id. Callers therefore get
 * either a complete binding or an exception, never a partly filled one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.ui.view.CommonTitle;
import com.app.micai.tianwen.ui.view.PagingRecyclerView;

/**
 * 评论详情页
 */
public final class ActivityCommentDetailBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * 标题
     */
    @NonNull
    public final CommonTitle commonTitle;
    /**
     * 底部发送栏
     */
    @NonNull
    public final FrameLayout flBottom;
    /**
     * 子评论列表
     */
    @NonNull
    public final PagingRecyclerView rvSubComment;
    /**
     * 发送评论
     */
    @NonNull
    public final TextView tvSendComment;

    /**
     * Reached only from bind once all four lookups succeed, which is why every field can be marked
     * NonNull.
     */
    private ActivityCommentDetailBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull CommonTitle commonTitle,
                                         @NonNull FrameLayout flBottom,
                                         @NonNull PagingRecyclerView rvSubComment,
                                         @NonNull TextView tvSendComment) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.flBottom = flBottom;
        this.rvSubComment = rvSubComment;
        this.tvSendComment = tvSendComment;
    }

    @NonNull
    public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order common_title, fl_bottom, rv_sub_comment, tv_send_comment, and
        // id is updated before each one. If several are missing the message names the earliest:
        // for example fl_bottom when both fl_bottom and tv_send_comment are absent.
        missingId:
        {
            id = R.id.common_title;
            CommonTitle commonTitle = rootView.findViewById(R.id.common_title);
            if (commonTitle != null) {
                id = R.id.fl_bottom;
                FrameLayout flBottom = rootView.findViewById(R.id.fl_bottom);
                if (flBottom != null) {
                    id = R.id.rv_sub_comment;
                    PagingRecyclerView rvSubComment = rootView.findViewById(R.id.rv_sub_comment);
                    if (rvSubComment != null) {
                        id = R.id.tv_send_comment;
                        TextView tvSendComment = rootView.findViewById(R.id.tv_send_comment);
                        if (tvSendComment != null) {
                            // Casting requires the passed root to be a ConstraintLayout.
                            return new ActivityCommentDetailBinding((ConstraintLayout) rootView, commonTitle, flBottom, rvSubComment, tvSendComment);
                        }
                    }
                }
            }
        }

        // Turns the numeric id into its resource name so the exception message identifies which
        // layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself, which bind needs;
        // attaching happens separately when requested.
        View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
