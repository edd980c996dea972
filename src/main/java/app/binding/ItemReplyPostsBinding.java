/*
 * Binds the item_reply_posts layout: a ConstraintLayout root holding two ImageViews and four
 * TextViews. inflate with a parent reads layout params from it without attaching, unless
 * attachToParent asks for an explicit addView. Either way the tree goes to bind. bind resolves the
 * six children in order and throws a NullPointerException naming the first id it cannot find. Once
 * built, every field is final and non-null.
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

public final class ItemReplyPostsBinding implements ViewBinding {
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
  public final TextView tvPostsOthersTitle;

  /**
   * Typed ImageView despite its view prefix. The implicit cast in bind throws ClassCastException
   * if view_del_reply_posts is on a widget that is not an ImageView.
   */
  @NonNull
  public final ImageView viewDelReplyPosts;

  private ItemReplyPostsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeadPortrait,
      @NonNull TextView tvAuthorName, @NonNull TextView tvComment, @NonNull TextView tvCommentTime,
      @NonNull TextView tvPostsOthersTitle, @NonNull ImageView viewDelReplyPosts) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvAuthorName = tvAuthorName;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvPostsOthersTitle = tvPostsOthersTitle;
    this.viewDelReplyPosts = viewDelReplyPosts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed with attachToParent false, the root gets layout params built for
    // that parent but stays detached. With true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_reply_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyPostsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each findViewById searches the whole subtree under rootView, including the root itself,
      // and returns the first match.
      id = R.id.iv_head_portrait;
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

      // Checked after the author, comment and time views. If tv_posts_others_title and
      // view_del_reply_posts are both missing, only tv_posts_others_title is reported.
      id = R.id.tv_posts_others_title;
      TextView tvPostsOthersTitle = rootView.findViewById(id);
      if (tvPostsOthersTitle == null) {
        break missingId;
      }

      id = R.id.view_del_reply_posts;
      ImageView viewDelReplyPosts = rootView.findViewById(id);
      if (viewDelReplyPosts == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_reply_posts is not a ConstraintLayout.
      return new ItemReplyPostsBinding((ConstraintLayout) rootView, ivHeadPortrait, tvAuthorName,
          tvComment, tvCommentTime, tvPostsOthersTitle, viewDelReplyPosts);
    }
    // id holds the failed lookup, for example R.id.tv_comment_time, resolved to its
    // package:id/tv_comment_time name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
