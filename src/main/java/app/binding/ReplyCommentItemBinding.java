/*
 * Binds the item_reply_comment layout, rooted at a ConstraintLayout, to seven typed views. inflate
 * builds the tree and passes its root to bind. bind finds two image views and five text views by
 * id, in a fixed order, and either returns them together or throws naming the first id that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

public final class ReplyCommentItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvOthersComment;

  @NonNull
  public final TextView tvPostsOthersTitle;

  /**
   * Declared as ImageView, so the lookup for view_del_reply_comment needs an ImageView or a
   * subclass under that id.
   */
  @NonNull
  public final ImageView viewDelReplyComment;

  private ReplyCommentItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivHeadPortrait, @NonNull TextView tvAuthorName,
      @NonNull TextView tvComment, @NonNull TextView tvCommentTime, @NonNull TextView tvOthersComment,
      @NonNull TextView tvPostsOthersTitle, @NonNull ImageView viewDelReplyComment) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvAuthorName = tvAuthorName;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvOthersComment = tvOthersComment;
    this.tvPostsOthersTitle = tvPostsOthersTitle;
    this.viewDelReplyComment = viewDelReplyComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing a parent with attachToParent false lets the root take layout parameters from that
    // parent without being added to it. Passing true adds the root immediately via addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first missing view. With tv_comment and
    // tv_comment_time both absent, id is left at tv_comment, and that name is reported.
    missingId: {
      id = R.id.iv_head_portrait;
      // The generic findViewById casts to ImageView on assignment, so a different view class under
      // iv_head_portrait throws ClassCastException instead of breaking out.
      ImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_others_comment;
      TextView tvOthersComment = rootView.findViewById(id);
      if (tvOthersComment == null) {
        break missingId;
      }

      id = R.id.tv_posts_others_title;
      TextView tvPostsOthersTitle = rootView.findViewById(id);
      if (tvPostsOthersTitle == null) {
        break missingId;
      }

      id = R.id.view_del_reply_comment;
      ImageView viewDelReplyComment = rootView.findViewById(id);
      if (viewDelReplyComment == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new ReplyCommentItemBinding((ConstraintLayout) rootView, ivHeadPortrait, tvAuthorName,
          tvComment, tvCommentTime, tvOthersComment, tvPostsOthersTitle, viewDelReplyComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
