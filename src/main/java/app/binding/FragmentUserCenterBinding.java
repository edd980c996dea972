/*
 * Inflates fragment_user_center, whose root is a NestedScrollView, and binds fourteen child views
 * into public final fields for the screen to use. inflate builds the tree and delegates to bind.
 * bind resolves each id in declaration order and builds the object only once every lookup is
 * non-null. The constructor is private, so the static methods are the only way to get an instance,
 * and every instance has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flFeedback;

  @NonNull
  public final FrameLayout flPrivateAgreement;

  @NonNull
  public final FrameLayout flSendPosts;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPosts;

  /**
   * Plain View: only the presence of the id is checked, so the layout can change its widget class
   * without touching this binding.
   */
  @NonNull
  public final View viewRedPoint;

  /**
   * Parameters follow field order; several share a type, for example six TextViews, so a swapped
   * argument in bind would still compile but bind the wrong view.
   */
  private FragmentUserCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flFeedback, @NonNull FrameLayout flPrivateAgreement,
      @NonNull FrameLayout flSendPosts, @NonNull FrameLayout flSetting,
      @NonNull ImageView ivHeadPortrait, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvAuthorName,
      @NonNull TextView tvCollect, @NonNull TextView tvHistory, @NonNull TextView tvLogin,
      @NonNull TextView tvMessage, @NonNull TextView tvPosts, @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.flFeedback = flFeedback;
    this.flPrivateAgreement = flPrivateAgreement;
    this.flSendPosts = flSendPosts;
    this.flSetting = flSetting;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llAction = llAction;
    this.llUserInfo = llUserInfo;
    this.tvAuthorName = tvAuthorName;
    this.tvCollect = tvCollect;
    this.tvHistory = tvHistory;
    this.tvLogin = tvLogin;
    this.tvMessage = tvMessage;
    this.tvPosts = tvPosts;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so the caller supplies
    // them when attaching the detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order matches field order; reordering changes which id is reported when several are
      // missing, but not the result when all exist.
      id = R.id.fl_feedback;
      FrameLayout flFeedback = rootView.findViewById(id);
      if (flFeedback == null) {
        break missingId;
      }

      id = R.id.fl_private_agreement;
      FrameLayout flPrivateAgreement = rootView.findViewById(id);
      if (flPrivateAgreement == null) {
        break missingId;
      }

      id = R.id.fl_send_posts;
      FrameLayout flSendPosts = rootView.findViewById(id);
      if (flSendPosts == null) {
        break missingId;
      }

      id = R.id.fl_setting;
      FrameLayout flSetting = rootView.findViewById(id);
      if (flSetting == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_posts;
      TextView tvPosts = rootView.findViewById(id);
      if (tvPosts == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = rootView.findViewById(id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // Example: with only tv_history missing, the nine earlier lookups succeed, id is
      // R.id.tv_history at the break, and the four later ids are never queried.
      return new FragmentUserCenterBinding((NestedScrollView) rootView, flFeedback,
          flPrivateAgreement, flSendPosts, flSetting, ivHeadPortrait, llAction, llUserInfo,
          tvAuthorName, tvCollect, tvHistory, tvLogin, tvMessage, tvPosts, viewRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is NullPointerException, so code catching other exception types around inflate
    // or bind will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
