/*
 * Binds the item_comment_detail_header layout to eight required children on a ConstraintLayout
 * root: two images, a linear container and five text views. inflate builds the tree and always
 * passes it on to bind, which checks the ids in a fixed order and stops at the first one that is
 * absent. Every field is set once in the private constructor, which only bind calls, so an
 * instance never changes. Calling bind again on getRoot() returns a new instance whose fields
 * refer to the same view objects.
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

public final class CommentDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final ImageView postsImage;

  @NonNull
  public final LinearLayout postsInfo;

  @NonNull
  public final TextView allCommentTip;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView postsTitle;

  private CommentDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headPortrait, @NonNull ImageView postsImage, @NonNull LinearLayout postsInfo,
      @NonNull TextView allCommentTip, @NonNull TextView authorName, @NonNull TextView comment,
      @NonNull TextView commentTime, @NonNull TextView postsTitle) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.postsImage = postsImage;
    this.postsInfo = postsInfo;
    this.allCommentTip = allCommentTip;
    this.authorName = authorName;
    this.comment = comment;
    this.commentTime = commentTime;
    this.postsTitle = postsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container, and the
    // caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout parameters here; the root
    // joins the parent only through the addView below.
    View root = inflater.inflate(R.layout.item_comment_detail_header, parent, false);
    // A null parent combined with attachToParent set to true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // The labeled block replaces early returns: each failed check breaks out with id left on the
    // failing id. For example, a missing tv_comment leaves id at R.id.tv_comment even though the
    // five lookups before it succeeded.
    missingId: {
      // The order of these lookups decides which id the error names. If both iv_head_portrait and
      // tv_comment are absent, only iv_head_portrait is reported.
      id = R.id.iv_head_portrait;
      ImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.iv_posts_img;
      ImageView postsImage = rootView.findViewById(id);
      if (postsImage == null) {
        break missingId;
      }

      id = R.id.ll_posts_info;
      LinearLayout postsInfo = rootView.findViewById(id);
      if (postsInfo == null) {
        break missingId;
      }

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

      id = R.id.tv_posts_title;
      TextView postsTitle = rootView.findViewById(id);
      if (postsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new CommentDetailHeaderBinding((ConstraintLayout) rootView, headPortrait, postsImage,
          postsInfo, allCommentTip, authorName, comment, commentTime, postsTitle);
    }
    // Reached only through a break. getResourceName itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
