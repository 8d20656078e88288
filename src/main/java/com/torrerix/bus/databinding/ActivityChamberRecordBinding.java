/*
 * Maps the activity_chamber_record layout onto typed fields so callers skip their own findViewById
 * calls. Both inflate overloads build the view tree and pass its root to bind. bind looks up the
 * back image and the recycler by id and returns an instance holding them, or throws as soon as one
 * is missing. Callers then use getRoot as the screen's content view.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class ActivityChamberRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chamberBack;

  @NonNull
  public final RecyclerView chamberRecycler;

  private ActivityChamberRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chamberBack, @NonNull RecyclerView chamberRecycler) {
    this.rootView = rootView;
    this.chamberBack = chamberBack;
    this.chamberRecycler = chamberRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChamberRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChamberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced off, so the root's layout attributes are read
    // against the parent's layout params without adding the view yet. A null parent with
    // attachToParent true fails in addView below.
    View root = inflater.inflate(R.layout.activity_chamber_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChamberRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The back image is checked first, so if both views are missing, only chamber_back is
    // reported.
    missingId: {
      id = R.id.chamber_back;
      ImageView chamberBack = rootView.findViewById(id);
      if (chamberBack == null) {
        break missingId;
      }

      id = R.id.chamber_recycler;
      RecyclerView chamberRecycler = rootView.findViewById(id);
      if (chamberRecycler == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here.
      return new ActivityChamberRecordBinding((ConstraintLayout) rootView, chamberBack,
          chamberRecycler);
    }
    // getResourceName returns a full name in the form package:type/entry, so the exception names
    // the view rather than its bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
