/*
 * View binding for item_letter, whose root FrameLayout is itself exposed as flCity next to a
 * tv_city text view. bind casts the root directly instead of searching for it, so only tv_city can
 * be missing; in that case its resource name is appended to a decoded message and thrown as a
 * NullPointerException. getRoot and flCity therefore return the same object.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class ItemLetterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout flCity;

  @NonNull
  public final AppCompatTextView tvCity;

  private ItemLetterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCity,
      @NonNull AppCompatTextView tvCity) {
    this.rootView = rootView;
    this.flCity = flCity;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is the FrameLayout itself, so no lookup can fail for it; a root of another type
      // throws ClassCastException here rather than the missing-view error.
      FrameLayout flCity = (FrameLayout) rootView;

      id = R.id.tv_city;
      // findViewById searches the root and all its descendants, so tv_city may sit at any depth.
      AppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemLetterBinding((FrameLayout) rootView, flCity, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
