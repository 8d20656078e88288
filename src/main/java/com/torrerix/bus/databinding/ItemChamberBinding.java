/*
 * View binding for item_chamber: bind gathers one image and four text views, with ids ending in
 * less, resume, date and delete, from under a ConstraintLayout root, and inflate sends each
 * freshly inflated root through bind. Lookups follow field order, and the first id that is absent
 * ends bind with a NullPointerException naming its resource.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class ItemChamberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemChamberIv;

  @NonNull
  public final AppCompatTextView itemChamberLess;

  @NonNull
  public final AppCompatTextView itemChamberResume;

  @NonNull
  public final AppCompatTextView itemDate;

  @NonNull
  public final AppCompatTextView itemDelete;

  private ItemChamberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemChamberIv, @NonNull AppCompatTextView itemChamberLess,
      @NonNull AppCompatTextView itemChamberResume, @NonNull AppCompatTextView itemDate,
      @NonNull AppCompatTextView itemDelete) {
    this.rootView = rootView;
    this.itemChamberIv = itemChamberIv;
    this.itemChamberLess = itemChamberLess;
    this.itemChamberResume = itemChamberResume;
    this.itemDate = itemDate;
    this.itemDelete = itemDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChamberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChamberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params while inflating; the root is added to it afterwards if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chamber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChamberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The image is checked first, so a layout lacking every one of these views reports
      // item_chamber_iv.
      id = R.id.item_chamber_iv;
      AppCompatImageView itemChamberIv = rootView.findViewById(id);
      if (itemChamberIv == null) {
        break missingId;
      }

      id = R.id.item_chamber_less;
      AppCompatTextView itemChamberLess = rootView.findViewById(id);
      if (itemChamberLess == null) {
        break missingId;
      }

      id = R.id.item_chamber_resume;
      AppCompatTextView itemChamberResume = rootView.findViewById(id);
      if (itemChamberResume == null) {
        break missingId;
      }

      id = R.id.item_date;
      AppCompatTextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_delete;
      AppCompatTextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemChamberBinding((ConstraintLayout) rootView, itemChamberIv, itemChamberLess,
          itemChamberResume, itemDate, itemDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every view present except item_delete, id was last set to item_delete, so the
    // message ends with that resource name.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
