/*
 * Binds the fragment_main_stargazing layout, a ConstraintLayout holding a TabLayout and a
 * ViewPager, so callers can reach both without lookups. inflate builds the tree, and bind finds
 * the two views by id, returning them or throwing with the missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.micai.tianwen.R;
import com.google.android.material.tabs.TabLayout;

public final class StargazingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlStargazing;

  @NonNull
  public final ViewPager vpStargazing;

  private StargazingBinding(
      @NonNull ConstraintLayout rootView, @NonNull TabLayout tlStargazing, @NonNull ViewPager vpStargazing) {
    this.rootView = rootView;
    this.tlStargazing = tlStargazing;
    this.vpStargazing = vpStargazing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StargazingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StargazingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_main_stargazing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StargazingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tl_stargazing is checked first, so if both views are missing the message names
    // tl_stargazing.
    missingId: {
      id = R.id.tl_stargazing;
      TabLayout tlStargazing = rootView.findViewById(id);
      if (tlStargazing == null) {
        break missingId;
      }

      id = R.id.vp_stargazing;
      ViewPager vpStargazing = rootView.findViewById(id);
      if (vpStargazing == null) {
        break missingId;
      }

      // The binding only gathers the two views; linking the tabs to the pager is left to the
      // caller.
      return new StargazingBinding((ConstraintLayout) rootView, tlStargazing, vpStargazing);
    }
    // Reached only by a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
