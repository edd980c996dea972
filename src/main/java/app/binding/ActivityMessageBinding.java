/*
 * Gives typed, non-null references to the LinearLayout root of the activity_message layout and six
 * required children: two ConstraintLayout rows and four plain views. inflate builds the tree and
 * passes it to bind. bind looks up the children by ID in field order, stops at the first one it
 * does not find with a NullPointerException naming it, and builds the holder only when all are
 * found. Nothing here sets content or listeners; callers act on the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

public final class ActivityMessageBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind casts the given view to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout rlCommentMe;

    @NonNull
    public final ConstraintLayout rlPraiseMe;

    @NonNull
    public final View viewIconComment;

    @NonNull
    public final View viewIconPraise;

    @NonNull
    public final View viewRedPointMessageComment;

    @NonNull
    public final View viewRedPointMessagePraise;

    private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout rlCommentMe,
            @NonNull ConstraintLayout rlPraiseMe, @NonNull View viewIconComment,
            @NonNull View viewIconPraise, @NonNull View viewRedPointMessageComment,
            @NonNull View viewRedPointMessagePraise) {
        this.rootView = rootView;
        this.rlCommentMe = rlCommentMe;
        this.rlPraiseMe = rlPraiseMe;
        this.viewIconComment = viewIconComment;
        this.viewIconPraise = viewIconPraise;
        this.viewRedPointMessageComment = viewRedPointMessageComment;
        this.viewRedPointMessagePraise = viewRedPointMessagePraise;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the root has no container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if a child is missing, the exception is
            // thrown with the root already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing leaves the block
        // and its resource name is reported.
        int id;
        missingId: {
            id = R.id.rl_comment_me;
            // findViewById is generic and this assignment casts its result, so a view with this ID
            // that is not a ConstraintLayout throws ClassCastException here instead of reaching
            // the missing-view message.
            ConstraintLayout rlCommentMe = rootView.findViewById(id);
            if (rlCommentMe == null) {
                break missingId;
            }

            id = R.id.rl_praise_me;
            ConstraintLayout rlPraiseMe = rootView.findViewById(id);
            if (rlPraiseMe == null) {
                break missingId;
            }

            // The four remaining children are typed only as View, so a widget of any class with
            // these IDs passes; only their absence can make bind fail.
            id = R.id.view_icon_comment;
            View viewIconComment = rootView.findViewById(id);
            if (viewIconComment == null) {
                break missingId;
            }

            id = R.id.view_icon_praise;
            View viewIconPraise = rootView.findViewById(id);
            if (viewIconPraise == null) {
                break missingId;
            }

            id = R.id.view_red_point_message_comment;
            View viewRedPointMessageComment = rootView.findViewById(id);
            if (viewRedPointMessageComment == null) {
                break missingId;
            }

            id = R.id.view_red_point_message_praise;
            View viewRedPointMessagePraise = rootView.findViewById(id);
            if (viewRedPointMessagePraise == null) {
                break missingId;
            }

            return new ActivityMessageBinding((LinearLayout) rootView, rlCommentMe, rlPraiseMe,
                    viewIconComment, viewIconPraise, viewRedPointMessageComment,
                    viewRedPointMessagePraise);
        }
        // Example: with both rows and view_icon_comment present but view_icon_praise absent, id
        // holds R.id.view_icon_praise, and getResourceName turns it into the full resource name
        // that ends with id/view_icon_praise in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
