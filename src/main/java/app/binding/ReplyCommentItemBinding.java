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

/**
 * One reply item row; its seven child views must all exist in item_reply_comment, so the binding
 * is only valid for that layout.
 */
public final class ReplyCommentItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView othersComment;

  @NonNull
  public final TextView postsOthersTitle;

  @NonNull
  public final ImageView viewDelReplyComment;

  private ReplyCommentItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView avatar, @NonNull TextView authorName,
      @NonNull TextView comment, @NonNull TextView commentTime, @NonNull TextView othersComment,
      @NonNull TextView postsOthersTitle, @NonNull ImageView viewDelReplyComment) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.authorName = authorName;
    this.comment = comment;
    this.commentTime = commentTime;
    this.othersComment = othersComment;
    this.postsOthersTitle = postsOthersTitle;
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
    // Inflated unattached so the item root is returned; when attachToParent is true parent must be
    // non-null.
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
    // Lookups run in a fixed order and the first null stops the rest, so a layout missing several
    // ids reports only the earliest.
    missingId: {
      // The field name avatar differs from the id iv_head_portrait; the exception reports the id
      // name, not the field.
      id = R.id.iv_head_portrait;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView commentTime = rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.tv_others_comment;
      TextView othersComment = rootView.findViewById(id);
      if (othersComment == null) {
        break missingId;
      }

      id = R.id.tv_posts_others_title;
      TextView postsOthersTitle = rootView.findViewById(id);
      if (postsOthersTitle == null) {
        break missingId;
      }

      // This delete control is required; a layout variant without it fails binding rather than
      // yielding a null field.
      id = R.id.view_del_reply_comment;
      ImageView viewDelReplyComment = rootView.findViewById(id);
      if (viewDelReplyComment == null) {
        break missingId;
      }

      // The item root must be a ConstraintLayout for this cast to succeed.
      return new ReplyCommentItemBinding((ConstraintLayout) rootView, avatar, authorName, comment,
          commentTime, othersComment, postsOthersTitle, viewDelReplyComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
