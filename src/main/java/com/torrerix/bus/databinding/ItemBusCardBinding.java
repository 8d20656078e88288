/*
 * View binding for item_bus_card: bind finds the card image, the default label and the name text
 * under a ConstraintLayout root, and inflate feeds each freshly inflated root into bind. The three
 * lookups run in field order and stop at the first id that is absent.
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

public final class ItemBusCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatTextView tvDefault;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemBusCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCard,
      @NonNull AppCompatTextView tvDefault, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-generated layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added by hand, so a true attachToParent with
    // a null parent throws.
    View root = inflater.inflate(R.layout.item_bus_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_card;
      AppCompatImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_default;
      AppCompatTextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemBusCardBinding((ConstraintLayout) rootView, ivCard, tvDefault, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first id not found, for example
    // tv_default when only iv_card was found.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
