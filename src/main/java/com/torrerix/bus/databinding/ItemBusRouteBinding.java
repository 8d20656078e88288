/*
 * View binding for item_bus_route: bind looks up the name, price and stop texts under a
 * LinearLayout root, and both inflate overloads end in bind. The first id that cannot be found is
 * reported through a NullPointerException carrying its resource name.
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

public final class ItemBusRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStop;

  private ItemBusRouteBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvStop) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; it is added to parent only when attachToParent
    // is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bus_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      AppCompatTextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new ItemBusRouteBinding((LinearLayout) rootView, tvName, tvPrice, tvStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout holding tv_name and tv_price but no tv_stop, id ends at tv_stop and that name
    // ends the message.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
