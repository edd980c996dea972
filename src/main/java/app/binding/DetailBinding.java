/*
 * Binds the activity_detail layout to typed fields. inflate creates the tree and passes its root
 * to bind. bind finds eight views by id in a fixed order, wraps the included loading layout in its
 * own binding, and either returns a binding holding them all or throws naming the first missing
 * id. The fields are final and set once by the private constructor, so a DetailBinding comes only
 * from bind or inflate.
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
import com.app.micai.tianwen.ui.view.CommonTitle;
import com.app.micai.tianwen.ui.view.PagingRecyclerView;

public final class DetailBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final DialogLoadingBinding layoutLoading;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final PagingRecyclerView rvComment;

  @NonNull
  public final TextView tvComment;

  private DetailBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull CommonTitle commonTitle, @NonNull ImageView ivCollect, @NonNull DialogLoadingBinding layoutLoading,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llShare, @NonNull PagingRecyclerView rvComment,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.commonTitle = commonTitle;
    this.ivCollect = ivCollect;
    this.layoutLoading = layoutLoading;
    this.llCollect = llCollect;
    this.llShare = llShare;
    this.rvComment = rvComment;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters have no container to resolve against until
    // the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not parent. The root is
    // added afterwards only when attachToParent is true, and a null parent then throws from
    // addView.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding that view's id, and only
    // a full pass reaches the return inside it. Because the order is fixed, if iv_collect and
    // tv_comment are both absent, the message names iv_collect.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      // findViewById casts to the declared type, so a view of another class under this id throws
      // ClassCastException rather than yielding null.
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }
      DialogLoadingBinding binding_layoutLoading = DialogLoadingBinding.bind(layoutLoading);

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      PagingRecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      return new DetailBinding((ConstraintLayout) rootView, clBottom, commonTitle, ivCollect,
          binding_layoutLoading, llCollect, llShare, rvComment, tvComment);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
