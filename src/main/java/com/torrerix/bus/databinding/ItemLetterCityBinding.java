/*
 * View binding for item_letter_city, a layout made of one AppCompatTextView with no children.
 * inflate inflates it without attaching, adds it to the parent when asked, and bind wraps the root
 * after a null check.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class ItemLetterCityBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemLetterCityBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    // The root is the only view, so callers set its text through this getter.
    return rootView;
  }

  @NonNull
  public static ItemLetterCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView rather than by the inflater, and with a null parent
    // that call throws.
    View root = inflater.inflate(R.layout.item_letter_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterCityBinding bind(@NonNull View rootView) {
    // Kept for callers that ignore @NonNull; the cast below throws ClassCastException if the root
    // is not a text view.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    return new ItemLetterCityBinding((AppCompatTextView) rootView);
  }
}
