/*
 * Binds the plan list layout, whose root is the RecyclerView itself. rvPlan and the root are the
 * same view, so no id lookup can fail here; only the casts can.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

public final class ComponentFragmentPlanBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPlan;

  private ComponentFragmentPlanBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvPlan) {
    this.rootView = rootView;
    this.rvPlan = rvPlan;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentPlanBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; a root of another type fails at the RecyclerView cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView rvPlan = (RecyclerView) rootView;
    return new ComponentFragmentPlanBinding((RecyclerView) rootView, rvPlan);
  }
}
