/*
 * Binds the close icon, image and content text of the dialog_nfc_tip layout to typed fields. The
 * class can inflate that layout or wrap a root inflated elsewhere. Every path goes through bind,
 * which looks up the three ids in a fixed order. bind either returns a fully populated instance or
 * throws a NullPointerException naming the missing view.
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

public final class DialogNfcTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvContent;

  private DialogNfcTipBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNfcTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the inflated root has no parent layout
    // params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNfcTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent generate layout params
    // while the returned view stays the layout root. The optional addView below then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nfc_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNfcTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findViewById searches rootView and all of its descendants, and a view whose class differs
      // from AppCompatImageView fails on assignment with ClassCastException rather than yielding
      // null.
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only once every lookup has passed.
      return new DialogNfcTipBinding((ConstraintLayout) rootView, ivClose, ivImg, tvContent);
    }
    // The message ends with the full resource name of the first id that failed, in the order
    // iv_close, iv_img, tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
