/*
 * Binds the ten child views of the dialog_update_chamber layout, under a LinearLayout root, to
 * typed public fields. The class can inflate the layout itself, optionally adding it to a parent,
 * or bind an existing view hierarchy. Both inflate overloads delegate to bind, which checks the
 * ids one by one and stops at the first id missing from the hierarchy. A returned instance
 * therefore always has every field set. A failed lookup throws a NullPointerException carrying
 * that view's resource name.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import unnamed.StringDecoder;

public final class DialogUpdateChamberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * The QMUI library's QMUIRadiusImageView2, so the view with id dialog_iv must be of that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final QMUIRadiusImageView2 dialogIv;

  /**
   * Declared as EditText, like dialogResume, so callers can read or change its text directly.
   */
  @NonNull
  public final EditText dialogLess;

  @NonNull
  public final TextView dialogMoney;

  @NonNull
  public final EditText dialogResume;

  @NonNull
  public final TextView dialogTextBg;

  @NonNull
  public final TextView dialogTv1;

  @NonNull
  public final TextView dialogTv2;

  @NonNull
  public final TextView dialogTv3;

  @NonNull
  public final TextView dialogUpdate;

  private DialogUpdateChamberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull QMUIRadiusImageView2 dialogIv,
      @NonNull EditText dialogLess, @NonNull TextView dialogMoney, @NonNull EditText dialogResume,
      @NonNull TextView dialogTextBg, @NonNull TextView dialogTv1, @NonNull TextView dialogTv2,
      @NonNull TextView dialogTv3, @NonNull TextView dialogUpdate) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogIv = dialogIv;
    this.dialogLess = dialogLess;
    this.dialogMoney = dialogMoney;
    this.dialogResume = dialogResume;
    this.dialogTextBg = dialogTextBg;
    this.dialogTv1 = dialogTv1;
    this.dialogTv2 = dialogTv2;
    this.dialogTv3 = dialogTv3;
    this.dialogUpdate = dialogUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateChamberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which leaves the new root detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateChamberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of the
    // parent, while the parent still shapes its layout params. When attachToParent is true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_update_chamber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateChamberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The ten lookups run in the same order as the constructor parameters, so the first absent id
    // in that order is the one reported.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_iv;
      // A view found under dialog_iv whose class is not QMUIRadiusImageView2 throws
      // ClassCastException here instead of reaching the null check.
      QMUIRadiusImageView2 dialogIv = rootView.findViewById(id);
      if (dialogIv == null) {
        break missingId;
      }

      id = R.id.dialog_less;
      EditText dialogLess = rootView.findViewById(id);
      if (dialogLess == null) {
        break missingId;
      }

      id = R.id.dialog_money;
      TextView dialogMoney = rootView.findViewById(id);
      if (dialogMoney == null) {
        break missingId;
      }

      id = R.id.dialog_resume;
      EditText dialogResume = rootView.findViewById(id);
      if (dialogResume == null) {
        break missingId;
      }

      id = R.id.dialog_textBg;
      TextView dialogTextBg = rootView.findViewById(id);
      if (dialogTextBg == null) {
        break missingId;
      }

      id = R.id.dialog_tv1;
      TextView dialogTv1 = rootView.findViewById(id);
      if (dialogTv1 == null) {
        break missingId;
      }

      id = R.id.dialog_tv2;
      TextView dialogTv2 = rootView.findViewById(id);
      if (dialogTv2 == null) {
        break missingId;
      }

      id = R.id.dialog_tv3;
      TextView dialogTv3 = rootView.findViewById(id);
      if (dialogTv3 == null) {
        break missingId;
      }

      id = R.id.dialog_update;
      TextView dialogUpdate = rootView.findViewById(id);
      if (dialogUpdate == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded.
      return new DialogUpdateChamberBinding((LinearLayout) rootView, dialogClose, dialogIv,
          dialogLess, dialogMoney, dialogResume, dialogTextBg, dialogTv1, dialogTv2, dialogTv3,
          dialogUpdate);
    }
    // Reached only through a break, so id is the failing one; for example, a layout lacking both
    // dialog_money and dialog_tv2 reports dialog_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
