/*
 * View binding for item_cirle: a FrameLayout root around one plain View with id item_circle.
 * inflate produces the root and bind finds that child, throwing a NullPointerException with its
 * resource name if it is absent.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class ItemCirleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View itemCircle;

  private ItemCirleBinding(@NonNull FrameLayout rootView, @NonNull View itemCircle) {
    this.rootView = rootView;
    this.itemCircle = itemCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent by hand only when attachToParent is true, so parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.item_cirle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_circle;
      // Looked up as a plain View, so any widget type under that id is accepted.
      View itemCircle = rootView.findViewById(id);
      if (itemCircle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new ItemCirleBinding((FrameLayout) rootView, itemCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
