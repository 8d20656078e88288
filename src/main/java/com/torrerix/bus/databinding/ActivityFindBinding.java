/*
 * Gives typed access to the activity_find views: the back image, the title and content text views,
 * and a QMUIRadiusImageView2. inflate creates the tree and always hands it to bind. bind resolves
 * all four ids before building the holder, so a returned instance never has a null field. A layout
 * that lacks one of these ids makes bind throw instead of returning a partial binding.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import unnamed.StringDecoder;

public final class ActivityFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView findBack;

  @NonNull
  public final TextView findContent;

  @NonNull
  public final TextView findTitle;

  @NonNull
  public final QMUIRadiusImageView2 fineIv;

  private ActivityFindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView findBack,
      @NonNull TextView findContent, @NonNull TextView findTitle,
      @NonNull QMUIRadiusImageView2 fineIv) {
    this.rootView = rootView;
    this.findBack = findBack;
    this.findContent = findContent;
    this.findTitle = findTitle;
    this.fineIv = fineIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes get no parent layout params to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params. The view is added
    // only when the caller asks, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order back, content, title, fine_iv. The first null breaks out, and its
    // id is the one left in id for the message; later views are not checked.
    missingId: {
      id = R.id.find_back;
      ImageView findBack = rootView.findViewById(id);
      if (findBack == null) {
        break missingId;
      }

      id = R.id.find_content;
      TextView findContent = rootView.findViewById(id);
      if (findContent == null) {
        break missingId;
      }

      id = R.id.find_title;
      TextView findTitle = rootView.findViewById(id);
      if (findTitle == null) {
        break missingId;
      }

      id = R.id.fine_iv;
      QMUIRadiusImageView2 fineIv = rootView.findViewById(id);
      if (fineIv == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityFindBinding((ConstraintLayout) rootView, findBack, findContent, findTitle,
          fineIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the missing view's full resource name from getResourceName.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
