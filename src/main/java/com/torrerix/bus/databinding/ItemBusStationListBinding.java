/*
 * View binding for item_bus_station_list: bind collects the bus and tag images and the station and
 * seat texts under a LinearLayout root, and inflate runs every new root through bind. The four
 * lookups stop at the first absent id, which bind reports through a NullPointerException with that
 * id's resource name.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class ItemBusStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBus;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatTextView tvStation;

  @NonNull
  public final AppCompatTextView tvStationSeat;

  private ItemBusStationListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBus, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatTextView tvStation, @NonNull AppCompatTextView tvStationSeat) {
    this.rootView = rootView;
    this.ivBus = ivBus;
    this.ivTag = ivTag;
    this.tvStation = tvStation;
    this.tvStationSeat = tvStationSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root itself only when
    // attachToParent is true; a null parent in that case throws.
    View root = inflater.inflate(R.layout.item_bus_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusStationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the error: images are checked before texts, so a layout lacking both
      // iv_tag and tv_station reports iv_tag.
      id = R.id.iv_bus;
      AppCompatImageView ivBus = rootView.findViewById(id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_station;
      AppCompatTextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_station_seat;
      AppCompatTextView tvStationSeat = rootView.findViewById(id);
      if (tvStationSeat == null) {
        break missingId;
      }

      // All four views found; the root is cast to LinearLayout here.
      return new ItemBusStationListBinding((LinearLayout) rootView, ivBus, ivTag, tvStation,
          tvStationSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified name of the id that failed, which is appended to
    // the message.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
