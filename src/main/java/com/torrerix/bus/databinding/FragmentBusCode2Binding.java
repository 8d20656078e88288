/*
 * Binds the thirteen child views of the fragment_bus_code_2 layout, under a ConstraintLayout root,
 * to typed public fields. The fields cover text views, icon images, a FrameLayout content host and
 * a ConstraintLayout Group. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing root to bind. bind resolves each id under the root in a fixed
 * order. It builds the binding only when all ids are found, and otherwise throws a
 * NullPointerException naming the first missing resource.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class FragmentBusCode2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnApplyCode;

  @NonNull
  public final AppCompatTextView btnApplyTv;

  @NonNull
  public final AppCompatTextView btnNfcCard;

  @NonNull
  public final AppCompatTextView btnNfcTv;

  @NonNull
  public final AppCompatTextView btnWeixinCode;

  @NonNull
  public final AppCompatTextView btnWeixinTv;

  /**
   * A FrameLayout container inside the layout; the binding only looks it up, and adds nothing to
   * it.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * An androidx ConstraintLayout Group, which applies its visibility and elevation to the views it
   * references.
   */
  @NonNull
  public final Group groupItems;

  @NonNull
  public final ImageView iconAli;

  @NonNull
  public final ImageView iconNfc;

  @NonNull
  public final ImageView iconVx;

  @NonNull
  public final AppCompatTextView tvBus;

  @NonNull
  public final AppCompatTextView tvBusHint;

  private FragmentBusCode2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnApplyCode, @NonNull AppCompatTextView btnApplyTv,
      @NonNull AppCompatTextView btnNfcCard, @NonNull AppCompatTextView btnNfcTv,
      @NonNull AppCompatTextView btnWeixinCode, @NonNull AppCompatTextView btnWeixinTv,
      @NonNull FrameLayout flContent, @NonNull Group groupItems, @NonNull ImageView iconAli,
      @NonNull ImageView iconNfc, @NonNull ImageView iconVx, @NonNull AppCompatTextView tvBus,
      @NonNull AppCompatTextView tvBusHint) {
    this.rootView = rootView;
    this.btnApplyCode = btnApplyCode;
    this.btnApplyTv = btnApplyTv;
    this.btnNfcCard = btnNfcCard;
    this.btnNfcTv = btnNfcTv;
    this.btnWeixinCode = btnWeixinCode;
    this.btnWeixinTv = btnWeixinTv;
    this.flContent = flContent;
    this.groupItems = groupItems;
    this.iconAli = iconAli;
    this.iconNfc = iconNfc;
    this.iconVx = iconVx;
    this.tvBus = tvBus;
    this.tvBusHint = tvBusHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusCode2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps inflate's return value as the layout root while
    // letting the parent provide layout params. Attaching is then done by addView, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bus_code_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusCode2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The thirteen checks follow the constructor's parameter order, so when several ids are
    // missing the exception names whichever comes first, such as btn_nfc_card ahead of icon_vx.
    missingId: {
      id = R.id.btn_apply_code;
      AppCompatTextView btnApplyCode = rootView.findViewById(id);
      if (btnApplyCode == null) {
        break missingId;
      }

      id = R.id.btn_apply_tv;
      AppCompatTextView btnApplyTv = rootView.findViewById(id);
      if (btnApplyTv == null) {
        break missingId;
      }

      id = R.id.btn_nfc_card;
      AppCompatTextView btnNfcCard = rootView.findViewById(id);
      if (btnNfcCard == null) {
        break missingId;
      }

      id = R.id.btn_nfc_tv;
      AppCompatTextView btnNfcTv = rootView.findViewById(id);
      if (btnNfcTv == null) {
        break missingId;
      }

      id = R.id.btn_weixin_code;
      AppCompatTextView btnWeixinCode = rootView.findViewById(id);
      if (btnWeixinCode == null) {
        break missingId;
      }

      id = R.id.btn_weixin_tv;
      AppCompatTextView btnWeixinTv = rootView.findViewById(id);
      if (btnWeixinTv == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.group_items;
      // findViewById looks up the Group by id like any other view. A view with id group_items that
      // is not a Group makes this assignment throw ClassCastException.
      Group groupItems = rootView.findViewById(id);
      if (groupItems == null) {
        break missingId;
      }

      id = R.id.icon_ali;
      ImageView iconAli = rootView.findViewById(id);
      if (iconAli == null) {
        break missingId;
      }

      id = R.id.icon_nfc;
      ImageView iconNfc = rootView.findViewById(id);
      if (iconNfc == null) {
        break missingId;
      }

      id = R.id.icon_vx;
      ImageView iconVx = rootView.findViewById(id);
      if (iconVx == null) {
        break missingId;
      }

      id = R.id.tv_bus;
      AppCompatTextView tvBus = rootView.findViewById(id);
      if (tvBus == null) {
        break missingId;
      }

      id = R.id.tv_bus_hint;
      AppCompatTextView tvBusHint = rootView.findViewById(id);
      if (tvBusHint == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed. A root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-view exception.
      return new FragmentBusCode2Binding((ConstraintLayout) rootView, btnApplyCode, btnApplyTv,
          btnNfcCard, btnNfcTv, btnWeixinCode, btnWeixinTv, flContent, groupItems, iconAli, iconNfc,
          iconVx, tvBus, tvBusHint);
    }
    // Runs only after a break, with id set to the failing lookup, so getResourceName yields that
    // view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
