/*
 * Gives typed access to the views of the activity_bus_card_detail layout: image buttons and
 * label/value text pairs for name, number, money and time. inflate builds the layout and always
 * routes it through bind. bind checks seventeen child ids in declaration order and builds the
 * holder only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first missing id's resource. The returned object keeps final references, so each field stays
 * tied to the view tree it was bound from.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class ActivityBusCardDetailBinding implements ViewBinding {
  /**
   * bind casts the layout root to ConstraintLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvImg;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyValue;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Unlike the other tv fields this is an AppCompatEditText, so the layout must declare an
   * editable view under tv_name_value.
   */
  @NonNull
  public final AppCompatEditText tvNameValue;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumValue;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  public final AppCompatTextView tvUse;

  @NonNull
  public final AppCompatTextView tvUseTip;

  /**
   * Private: instances come only from bind, after every view has been checked for null.
   */
  private ActivityBusCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivCard,
      @NonNull AppCompatImageView ivHelp, @NonNull AppCompatImageView ivImg,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvHelp,
      @NonNull AppCompatTextView tvImg, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMoneyValue, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatEditText tvNameValue, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvNumValue, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeValue, @NonNull AppCompatTextView tvUse,
      @NonNull AppCompatTextView tvUseTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivCard = ivCard;
    this.ivHelp = ivHelp;
    this.ivImg = ivImg;
    this.tvDelete = tvDelete;
    this.tvHelp = tvHelp;
    this.tvImg = tvImg;
    this.tvMoney = tvMoney;
    this.tvMoneyValue = tvMoneyValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvNum = tvNum;
    this.tvNumValue = tvNumValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvUse = tvUse;
    this.tvUseTip = tvUseTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree that has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the inflater never attaches the view itself; the
    // addView call below handles that. This keeps the parent's layout params.
    View root = inflater.inflate(R.layout.activity_bus_card_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusCardDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so the error path can name the missing view.
    int id;
    // Labeled block: any null lookup breaks out to the error path, skipping construction.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_card;
      AppCompatImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_img;
      AppCompatTextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      AppCompatTextView tvMoneyValue = rootView.findViewById(id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      // findViewById's generic return is inferred as AppCompatEditText; a view of an unrelated
      // type under this id throws ClassCastException.
      AppCompatEditText tvNameValue = rootView.findViewById(id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_value;
      AppCompatTextView tvNumValue = rootView.findViewById(id);
      if (tvNumValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      AppCompatTextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_use;
      AppCompatTextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_tip;
      AppCompatTextView tvUseTip = rootView.findViewById(id);
      if (tvUseTip == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the arguments follow the
      // constructor's order.
      return new ActivityBusCardDetailBinding((ConstraintLayout) rootView, btnBack, ivCard, ivHelp,
          ivImg, tvDelete, tvHelp, tvImg, tvMoney, tvMoneyValue, tvName, tvNameValue, tvNum,
          tvNumValue, tvTime, tvTimeValue, tvUse, tvUseTip);
    }
    // For example, if the layout lacks tv_use_tip, id still equals R.id.tv_use_tip and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
