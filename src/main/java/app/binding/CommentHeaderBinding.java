/*
 * Binds item_comment_header: a LinearLayout root that holds an avatar image, two RecyclerViews and
 * five text views. inflate builds the tree and passes the root to bind. bind resolves all eight
 * ids in a fixed order and returns one immutable instance, or throws naming the first id that is
 * missing. This class only finds the RecyclerViews; it sets neither adapters nor layout managers
 * on them.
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

public final class CommentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headPortrait;

  /**
   * Both RecyclerViews are required, so a layout without rv_imgs or rv_videos fails bind.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final RecyclerView videos;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView liked;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private CommentHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView headPortrait,
      @NonNull RecyclerView images, @NonNull RecyclerView videos, @NonNull TextView commentNum,
      @NonNull TextView content, @NonNull TextView liked, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.images = images;
    this.videos = videos;
    this.commentNum = commentNum;
    this.content = content;
    this.liked = liked;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own LinearLayout; a null parent combined
    // with attachToParent set to true fails on addView below.
    View root = inflater.inflate(R.layout.item_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Each break leaves id on the lookup that returned null; for example, a missing rv_videos is
    // reported only when iv_head_portrait and rv_imgs were found.
    missingId: {
      id = R.id.iv_head_portrait;
      ImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      // Assigning to RecyclerView makes the generic findViewById cast the result, so a view of
      // another class with this id throws ClassCastException rather than breaking out.
      id = R.id.rv_imgs;
      RecyclerView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView videos = rootView.findViewById(id);
      if (videos == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView commentNum = rootView.findViewById(id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_liked;
      TextView liked = rootView.findViewById(id);
      if (liked == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CommentHeaderBinding((LinearLayout) rootView, headPortrait, images, videos,
          commentNum, content, liked, name, time);
    }
    // The message carries the resource name, such as one ending in "id/tv_liked", rather than the
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
