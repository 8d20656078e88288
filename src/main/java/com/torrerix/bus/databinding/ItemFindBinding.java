/*
 * View binding for a LinearLayout item with a content text and a title text, loaded from
 * item_find. bind resolves the content view first, then the title, and builds the binding only
 * when both exist; otherwise it throws a NullPointerException naming the first missing id. The
 * public final fields give callers direct access to both text views without further lookups.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class ItemFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemFindContent;

  @NonNull
  public final AppCompatTextView itemFindTitle;

  private ItemFindBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemFindContent, @NonNull AppCompatTextView itemFindTitle) {
    this.rootView = rootView;
    this.itemFindContent = itemFindContent;
    this.itemFindTitle = itemFindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching follows the flag below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If item_find_content is missing the title is never looked up, so the error names the first
    // absent view in this order.
    missingId: {
      id = R.id.item_find_content;
      AppCompatTextView itemFindContent = rootView.findViewById(id);
      if (itemFindContent == null) {
        break missingId;
      }

      id = R.id.item_find_title;
      AppCompatTextView itemFindTitle = rootView.findViewById(id);
      if (itemFindTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new ItemFindBinding((LinearLayout) rootView, itemFindContent, itemFindTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
