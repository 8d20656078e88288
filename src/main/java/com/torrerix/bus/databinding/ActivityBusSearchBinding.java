/*
 * Binds the activity_bus_search layout to typed references for its twelve child views plus the
 * root. inflate builds the tree and passes its root to bind. bind checks each id in turn and
 * either returns an instance with every field set or throws a NullPointerException naming the
 * first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

import unnamed.StringDecoder;

public final class ActivityBusSearchBinding implements ViewBinding {
  /**
   * Holds the exact view handed to bind, cast to ConstraintLayout. historyView and searchView are
   * other ConstraintLayouts inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnClearHistory;

  /**
   * Declared as TextView, so bind's cast accepts a TextView or any subclass of it for this id.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final QMUIFrameLayout feedAdContainer;

  /**
   * Looked up by its own id like every other field. Being a ConstraintLayout does not make it the
   * root.
   */
  @NonNull
  public final ConstraintLayout historyView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rcyView;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHistoryTitle;

  private ActivityBusSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnClearHistory, @NonNull TextView btnSearch, @NonNull EditText edtSearch,
      @NonNull LinearLayout emptyView, @NonNull QMUIFrameLayout feedAdContainer,
      @NonNull ConstraintLayout historyView, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rcyView, @NonNull ConstraintLayout searchView,
      @NonNull TextView tvEmpty, @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearHistory = btnClearHistory;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.emptyView = emptyView;
    this.feedAdContainer = feedAdContainer;
    this.historyView = historyView;
    this.ivSearch = ivSearch;
    this.rcyView = rcyView;
    this.searchView = searchView;
    this.tvEmpty = tvEmpty;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. Layout params on the XML root are not applied until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false yields parent-appropriate layout params while returning
    // the inflated root, which bind requires. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_bus_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so on break id identifies exactly the view that was null.
    // Later ids are not checked once one fails. A view of the wrong class under a matching id
    // throws ClassCastException rather than reaching the break.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear_history;
      TextView btnClearHistory = (TextView) rootView.findViewById(id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = (TextView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = (EditText) rootView.findViewById(id);
      if (edtSearch == null) {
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

      id = R.id.history_view;
      ConstraintLayout historyView = (ConstraintLayout) rootView.findViewById(id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rcy_view;
      RecyclerView rcyView = (RecyclerView) rootView.findViewById(id);
      if (rcyView == null) {
        break missingId;
      }

      id = R.id.search_view;
      ConstraintLayout searchView = (ConstraintLayout) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = (TextView) rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // Only reachable when all twelve lookups succeeded. The root itself must be a
      // ConstraintLayout for this cast.
      return new ActivityBusSearchBinding((ConstraintLayout) rootView, btnBack, btnClearHistory,
          btnSearch, edtSearch, emptyView, feedAdContainer, historyView, ivSearch, rcyView,
          searchView, tvEmpty, tvHistoryTitle);
    }
    // Example: if btn_back and btn_clear_history exist but btn_search is absent, id equals
    // R.id.btn_search. Its full resource name, ending in id/btn_search, is appended to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
