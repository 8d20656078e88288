/*
 * View binding for item_bus_search_list: bind finds the route description and route name texts
 * under a LinearLayout root, and inflate hands its freshly inflated root to bind. The description
 * is looked up before the name, so when both are absent the error names the description.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class ItemBusSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvRouteDes;

  @NonNull
  public final AppCompatTextView tvRouteName;

  private ItemBusSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvRouteDes, @NonNull AppCompatTextView tvRouteName) {
    this.rootView = rootView;
    this.tvRouteDes = tvRouteDes;
    this.tvRouteName = tvRouteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view joins parent afterwards when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_bus_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_route_des;
      AppCompatTextView tvRouteDes = rootView.findViewById(id);
      if (tvRouteDes == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      AppCompatTextView tvRouteName = rootView.findViewById(id);
      if (tvRouteName == null) {
        break missingId;
      }

      // Both views resolved; a root that is not a LinearLayout throws ClassCastException.
      return new ItemBusSearchListBinding((LinearLayout) rootView, tvRouteDes, tvRouteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix followed by the full resource name of the id left in id.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
