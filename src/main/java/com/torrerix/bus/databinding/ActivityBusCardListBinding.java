/*
 * Gives typed access to four views of the activity_bus_card_list layout: a back button, a help
 * icon, a card RecyclerView and an add label. inflate creates the layout and passes it to bind,
 * which checks each child id in turn. It returns the holder only when every lookup succeeds and
 * otherwise throws a NullPointerException naming the missing resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class ActivityBusCardListBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivHelp;

  /**
   * Typed as RecyclerView; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final AppCompatTextView tvNfcAdd;

  private ActivityBusCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivHelp,
      @NonNull RecyclerView rvCard, @NonNull AppCompatTextView tvNfcAdd) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivHelp = ivHelp;
    this.rvCard = rvCard;
    this.tvNfcAdd = tvNfcAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bus_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusCardListBinding bind(@NonNull View rootView) {
    // Holds the last id checked, which names the missing view on failure.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.tv_nfc_add;
      AppCompatTextView tvNfcAdd = rootView.findViewById(id);
      if (tvNfcAdd == null) {
        break missingId;
      }

      // Reached only after all four views were found.
      return new ActivityBusCardListBinding((ConstraintLayout) rootView, btnBack, ivHelp, rvCard,
          tvNfcAdd);
    }
    // For example, a missing rv_card reports R.id.rv_card's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
