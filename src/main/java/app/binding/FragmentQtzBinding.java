/*
 * Wraps the fragment_qtz layout: a ConstraintLayout root with two RecyclerViews, rvQtzLeft and
 * rvQtzRight. inflate produces the view tree and passes it to bind. bind looks up the left list
 * first and then the right one, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

public final class FragmentQtzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQtzLeft;

  @NonNull
  public final RecyclerView rvQtzRight;

  private FragmentQtzBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvQtzLeft,
      @NonNull RecyclerView rvQtzRight) {
    this.rootView = rootView;
    this.rvQtzLeft = rvQtzLeft;
    this.rvQtzRight = rvQtzRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQtzBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQtzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the root joins it solely through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qtz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQtzBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_qtz_left;
      RecyclerView rvQtzLeft = rootView.findViewById(id);
      if (rvQtzLeft == null) {
        break missingId;
      }

      // Reached only once rv_qtz_left was found, so if both lists are missing the exception names
      // rv_qtz_left.
      id = R.id.rv_qtz_right;
      RecyclerView rvQtzRight = rootView.findViewById(id);
      if (rvQtzRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of fragment_qtz is not a ConstraintLayout.
      return new FragmentQtzBinding((ConstraintLayout) rootView, rvQtzLeft, rvQtzRight);
    }
    // id holds the id whose lookup broke out, resolved here to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
