/*
 * Holds typed references to the views of the activity_add_bus_card layout, so callers avoid
 * repeated findViewById calls. inflate builds the layout and passes it to bind. bind looks up each
 * required child by id in a fixed order and creates the holder only if every child is found. The
 * first missing id ends the search and is reported by its resource name in a NullPointerException.
 * getRoot returns the ConstraintLayout that bind received.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import unnamed.StringDecoder;

public final class ActivityAddBusCardBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so binding a view with any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivGuide;

  /**
   * Typed as the QMUI library's progress bar, so the layout must declare that class under
   * progress_bar.
   */
  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNfcHint;

  @NonNull
  public final AppCompatTextView tvNfcOpen;

  @NonNull
  public final AppCompatTextView tvNfcState;

  @NonNull
  public final AppCompatTextView tvPbHint;

  @NonNull
  public final View viewHeight;

  private ActivityAddBusCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView ivGuide, @NonNull QMUIProgressBar progressBar,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvNfcHint,
      @NonNull AppCompatTextView tvNfcOpen, @NonNull AppCompatTextView tvNfcState,
      @NonNull AppCompatTextView tvPbHint, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.ivGuide = ivGuide;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvNfcHint = tvNfcHint;
    this.tvNfcOpen = tvNfcOpen;
    this.tvNfcState = tvNfcState;
    this.tvPbHint = tvPbHint;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the parent supplies layout params but the view
    // is added only by addView below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_add_bus_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated layout goes through the same checks as a view bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityAddBusCardBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path, and reaching the return
    // inside means all ten views were found.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      AppCompatImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      QMUIProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nfc_hint;
      AppCompatTextView tvNfcHint = rootView.findViewById(id);
      if (tvNfcHint == null) {
        break missingId;
      }

      id = R.id.tv_nfc_open;
      AppCompatTextView tvNfcOpen = rootView.findViewById(id);
      if (tvNfcOpen == null) {
        break missingId;
      }

      id = R.id.tv_nfc_state;
      AppCompatTextView tvNfcState = rootView.findViewById(id);
      if (tvNfcState == null) {
        break missingId;
      }

      id = R.id.tv_pb_hint;
      AppCompatTextView tvPbHint = rootView.findViewById(id);
      if (tvPbHint == null) {
        break missingId;
      }

      id = R.id.view_height;
      View viewHeight = rootView.findViewById(id);
      if (viewHeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAddBusCardBinding((ConstraintLayout) rootView, adContainer, btnBack,
          ivGuide, progressBar, tvDesc, tvNfcHint, tvNfcOpen, tvNfcState, tvPbHint, viewHeight);
    }
    // For example, if tv_pb_hint is absent, id is still R.id.tv_pb_hint, and its full resource
    // name is appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
