/*
 * Binds one post list item. inflate creates R.layout.item_posts, and bind resolves seven children:
 * head portrait and post picture images, author name, content, publish time, title, and the
 * ImageView view_del_posts. Every lookup must succeed, in this order, and the root must be a
 * ConstraintLayout before a binding is built.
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

public final class ItemPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivPostsPic;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ImageView to match its lookup in bind; if the layout element's type changes, this
   * field and that lookup must change too.
   */
  @NonNull
  public final ImageView viewDelPosts;

  private ItemPostsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeadPortrait,
      @NonNull ImageView ivPostsPic, @NonNull TextView tvAuthorName, @NonNull TextView tvContent,
      @NonNull TextView tvPublishTime, @NonNull TextView tvTitle, @NonNull ImageView viewDelPosts) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivPostsPic = ivPostsPic;
    this.tvAuthorName = tvAuthorName;
    this.tvContent = tvContent;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
    this.viewDelPosts = viewDelPosts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout params come from no container; this
   * suits callers that add the view themselves later.
   */
  @NonNull
  public static ItemPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the item root; with true the inflater would return
    // the parent, and bind would search that instead.
    View root = inflater.inflate(R.layout.item_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostsBinding bind(@NonNull View rootView) {
    int id;
    // Steps through the ids in order; the first null lookup breaks out with id still holding that
    // view's id.
    missingId: {
      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_posts_pic;
      ImageView ivPostsPic = rootView.findViewById(id);
      if (ivPostsPic == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_del_posts;
      ImageView viewDelPosts = rootView.findViewById(id);
      if (viewDelPosts == null) {
        break missingId;
      }

      return new ItemPostsBinding((ConstraintLayout) rootView, ivHeadPortrait, ivPostsPic,
          tvAuthorName, tvContent, tvPublishTime, tvTitle, viewDelPosts);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
