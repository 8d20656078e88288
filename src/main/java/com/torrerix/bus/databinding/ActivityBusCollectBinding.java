/*
 * Binds the activity_bus_collect layout to typed references for its nine child views plus the
 * root. Both inflate overloads end in bind, which looks up every id in a fixed order. It then
 * either builds an instance holding all of them or throws a NullPointerException naming the first
 * id it could not find. All fields are final and set once, so an instance never changes after bind
 * returns.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

import unnamed.StringDecoder;

public final class ActivityBusCollectBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final QMUIFrameLayout feedAdContainer;

  @NonNull
  public final RecyclerView rcyView;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvCollectionHint;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private ActivityBusCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatTextView btnSearch, @NonNull LinearLayout emptyView,
      @NonNull QMUIFrameLayout feedAdContainer, @NonNull RecyclerView rcyView,
      @NonNull AppCompatTextView tvCollection, @NonNull AppCompatTextView tvCollectionHint,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.emptyView = emptyView;
    this.feedAdContainer = feedAdContainer;
    this.rcyView = rcyView;
    this.tvCollection = tvCollection;
    this.tvCollectionHint = tvCollectionHint;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params declared on the XML root, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while still
    // returning the inflated root rather than parent, which is what bind needs. Attaching is then
    // done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bus_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before calling findViewById, so a break leaves id holding
    // exactly the id that came back null. findViewById searches rootView and all its descendants.
    // A view with the right id but the wrong class throws ClassCastException at the cast instead.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = (AppCompatTextView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.feed_ad_container;
      QMUIFrameLayout feedAdContainer = (QMUIFrameLayout) rootView.findViewById(id);
      if (feedAdContainer == null) {
        break missingId;
      }

      id = R.id.rcy_view;
      RecyclerView rcyView = (RecyclerView) rootView.findViewById(id);
      if (rcyView == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      AppCompatTextView tvCollection = (AppCompatTextView) rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection_hint;
      AppCompatTextView tvCollectionHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvCollectionHint == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast requires the bound view itself
      // to be a ConstraintLayout.
      return new ActivityBusCollectBinding((ConstraintLayout) rootView, btnBack, btnSearch,
          emptyView, feedAdContainer, rcyView, tvCollection, tvCollectionHint, tvEmpty, tvTitle);
    }
    // Example: if btn_back exists but btn_search does not, id is R.id.btn_search here.
    // getResourceName returns its full package:type/entry name, ending in id/btn_search, which is
    // appended to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
