/*
 * Binds the thirteen child views of the fragment_bus_code layout, under a ConstraintLayout root,
 * to typed public fields. The fields cover a nested ConstraintLayout, a tab row, images and
 * several text views. The two inflate overloads create the layout and hand its root to bind, and
 * callers with an existing hierarchy call bind directly. bind resolves the ids in a fixed order
 * and throws a NullPointerException naming the first absent one. Otherwise it returns an instance
 * in which every field is set.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class FragmentBusCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with id card_bg satisfies the lookup in bind.
   */
  @NonNull
  public final View cardBg;

  /**
   * A ConstraintLayout nested under the root, found by id cl_card, and a separate object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * LinearLayoutCompat from androidx appcompat. The view with id ll_tab must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNfc;

  @NonNull
  public final AppCompatTextView tvNfcAdd;

  @NonNull
  public final AppCompatTextView tvNfcState;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvTabAli;

  @NonNull
  public final AppCompatTextView tvTabVx;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentBusCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View cardBg,
      @NonNull ConstraintLayout clCard, @NonNull AppCompatImageView ivCard,
      @NonNull AppCompatImageView ivImg, @NonNull LinearLayoutCompat llTab,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvNfc,
      @NonNull AppCompatTextView tvNfcAdd, @NonNull AppCompatTextView tvNfcState,
      @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvTabAli,
      @NonNull AppCompatTextView tvTabVx, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.clCard = clCard;
    this.ivCard = ivCard;
    this.ivImg = ivImg;
    this.llTab = llTab;
    this.tvDesc = tvDesc;
    this.tvNfc = tvNfc;
    this.tvNfcAdd = tvNfcAdd;
    this.tvNfcState = tvNfcState;
    this.tvOpen = tvOpen;
    this.tvTabAli = tvTabAli;
    this.tvTabVx = tvTabVx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which leaves the inflated root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached, so inflate returns the layout root
    // and not the parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_bus_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_bg;
      // findViewById also matches rootView itself when its id equals the one requested, as well as
      // any descendant.
      View cardBg = rootView.findViewById(id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.cl_card;
      // A view with id cl_card of another class throws ClassCastException here, before the null
      // check runs.
      ConstraintLayout clCard = rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_card;
      AppCompatImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayoutCompat llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nfc;
      AppCompatTextView tvNfc = rootView.findViewById(id);
      if (tvNfc == null) {
        break missingId;
      }

      id = R.id.tv_nfc_add;
      AppCompatTextView tvNfcAdd = rootView.findViewById(id);
      if (tvNfcAdd == null) {
        break missingId;
      }

      id = R.id.tv_nfc_state;
      AppCompatTextView tvNfcState = rootView.findViewById(id);
      if (tvNfcState == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tab_ali;
      AppCompatTextView tvTabAli = rootView.findViewById(id);
      if (tvTabAli == null) {
        break missingId;
      }

      id = R.id.tv_tab_vx;
      AppCompatTextView tvTabVx = rootView.findViewById(id);
      if (tvTabVx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The outer cast happens only after all thirteen lookups pass. A root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new FragmentBusCodeBinding((ConstraintLayout) rootView, cardBg, clCard, ivCard, ivImg,
          llTab, tvDesc, tvNfc, tvNfcAdd, tvNfcState, tvOpen, tvTabAli, tvTabVx, tvTitle);
    }
    // id holds the lookup that broke out, so a layout missing both tv_nfc and tv_title reports
    // tv_nfc, the first in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
