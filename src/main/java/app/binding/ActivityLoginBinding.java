/*
 * Binds the activity_login layout: a ConstraintLayout root holding two EditText fields, a Button,
 * three TextViews and two plain Views. Callers get an instance through inflate, which creates the
 * tree, or through bind on an existing tree. bind resolves all eight children in the order the
 * fields are declared. It constructs the binding only when each one exists. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView rather than Button, so any TextView subclass under btn_get_verification_code is
   * accepted. The implicit cast in bind throws ClassCastException if that id sits on a
   * non-TextView widget.
   */
  @NonNull
  public final TextView btnGetVerificationCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edPhoneNum;

  @NonNull
  public final EditText edVerificationCode;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Typed as plain View, so any widget under view_divider_phone_num satisfies bind; the same holds
   * for the verification code divider.
   */
  @NonNull
  public final View viewDividerPhoneNum;

  @NonNull
  public final View viewDividerVerificationCode;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetVerificationCode, @NonNull Button btnLogin, @NonNull EditText edPhoneNum,
      @NonNull EditText edVerificationCode, @NonNull TextView tvLoginTip, @NonNull TextView tvLoginTitle,
      @NonNull View viewDividerPhoneNum, @NonNull View viewDividerVerificationCode) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.btnLogin = btnLogin;
    this.edPhoneNum = edPhoneNum;
    this.edVerificationCode = edVerificationCode;
    this.tvLoginTip = tvLoginTip;
    this.tvLoginTitle = tvLoginTitle;
    this.viewDividerPhoneNum = viewDividerPhoneNum;
    this.viewDividerVerificationCode = viewDividerVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to inflate(inflater, null, false); the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so addView below is the only place the root joins
    // parent. attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order of the constructor parameters, and the first missing one ends
      // the search. For example, if btn_login and tv_login_tip are both absent, only btn_login is
      // reported.
      id = R.id.btn_get_verification_code;
      TextView btnGetVerificationCode = rootView.findViewById(id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ed_phone_num;
      EditText edPhoneNum = rootView.findViewById(id);
      if (edPhoneNum == null) {
        break missingId;
      }

      id = R.id.ed_verification_code;
      EditText edVerificationCode = rootView.findViewById(id);
      if (edVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      TextView tvLoginTip = rootView.findViewById(id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_phone_num;
      View viewDividerPhoneNum = rootView.findViewById(id);
      if (viewDividerPhoneNum == null) {
        break missingId;
      }

      id = R.id.view_divider_verification_code;
      View viewDividerVerificationCode = rootView.findViewById(id);
      if (viewDividerVerificationCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_login is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnGetVerificationCode, btnLogin,
          edPhoneNum, edVerificationCode, tvLoginTip, tvLoginTitle, viewDividerPhoneNum,
          viewDividerVerificationCode);
    }
    // id still holds the lookup that failed. For example, a missing ed_verification_code becomes
    // its full package:id/ed_verification_code name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
