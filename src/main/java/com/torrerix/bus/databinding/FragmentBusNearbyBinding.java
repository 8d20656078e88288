/*
 * Holds typed references to the views of the fragment_bus_nearby layout, so callers can use them
 * without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each of the 25 required child views by id, then hands them to the private
 * constructor together with the root cast to ConstraintLayout. Every reference is final and is
 * checked for null before construction, so a built instance never holds a missing view; a layout
 * lacking any listed id makes bind throw instead. getRoot returns the same root view that bind
 * received.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringDecoder;

public final class FragmentBusNearbyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, whose return type
   * stays ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from the matching bind lookup and is
   * never reassigned, so it points at the same view object for the binding's whole life.
   */
  @NonNull
  public final ImageView chamberAdd;

  @NonNull
  public final ImageView chamberAddTop;

  @NonNull
  public final TextView chamberAddTv;

  @NonNull
  public final TextView chamberDate;

  @NonNull
  public final TextView chamberLast;

  @NonNull
  public final TextView chamberLess;

  @NonNull
  public final TextView chamberResume;

  @NonNull
  public final ImageView chamberUpdate;

  @NonNull
  public final TextView chamberUpdateTv;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final ConstraintLayout nearLayout;

  @NonNull
  public final TextView nearRoute;

  @NonNull
  public final RecyclerView rvBug;

  @NonNull
  public final RecyclerView searchRecordRecycler;

  @NonNull
  public final TextView searchRecordTv;

  /**
   * bind assigns the lookup for top_add_chamber to this QMUI layout type, so the view under that
   * id must be this class or a subclass.
   */
  @NonNull
  public final QMUIConstraintLayout topAddChamber;

  /**
   * Typed only as View, so bind accepts a widget of any class under top_tranparent, and callers
   * get no widget-specific methods on it.
   */
  @NonNull
  public final View topTranparent;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvLocationHint;

  @NonNull
  public final AppCompatTextView tvLocationOpen;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvSearchTip;

  @NonNull
  public final AppCompatTextView tvSearchTitle;

  /**
   * Private, so an instance can only be built through bind, which has already checked that no
   * argument is null.
   */
  private FragmentBusNearbyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chamberAdd,
      @NonNull ImageView chamberAddTop, @NonNull TextView chamberAddTv, @NonNull TextView chamberDate,
      @NonNull TextView chamberLast, @NonNull TextView chamberLess, @NonNull TextView chamberResume,
      @NonNull ImageView chamberUpdate, @NonNull TextView chamberUpdateTv,
      @NonNull AppCompatImageView ivTopBg, @NonNull ConstraintLayout nearLayout,
      @NonNull TextView nearRoute, @NonNull RecyclerView rvBug,
      @NonNull RecyclerView searchRecordRecycler, @NonNull TextView searchRecordTv,
      @NonNull QMUIConstraintLayout topAddChamber, @NonNull View topTranparent,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvLocationHint, @NonNull AppCompatTextView tvLocationOpen,
      @NonNull TextView tvPermission, @NonNull AppCompatTextView tvRefresh,
      @NonNull AppCompatTextView tvSearchTip, @NonNull AppCompatTextView tvSearchTitle) {
    // The assignments only store references; no view is changed, moved or detached here.
    this.rootView = rootView;
    this.chamberAdd = chamberAdd;
    this.chamberAddTop = chamberAddTop;
    this.chamberAddTv = chamberAddTv;
    this.chamberDate = chamberDate;
    this.chamberLast = chamberLast;
    this.chamberLess = chamberLess;
    this.chamberResume = chamberResume;
    this.chamberUpdate = chamberUpdate;
    this.chamberUpdateTv = chamberUpdateTv;
    this.ivTopBg = ivTopBg;
    this.nearLayout = nearLayout;
    this.nearRoute = nearRoute;
    this.rvBug = rvBug;
    this.searchRecordRecycler = searchRecordRecycler;
    this.searchRecordTv = searchRecordTv;
    this.topAddChamber = topAddChamber;
    this.topTranparent = topTranparent;
    this.tvCity = tvCity;
    this.tvCollect = tvCollect;
    this.tvLocationHint = tvLocationHint;
    this.tvLocationOpen = tvLocationOpen;
    this.tvPermission = tvPermission;
    this.tvRefresh = tvRefresh;
    this.tvSearchTip = tvSearchTip;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The returned root is attached nowhere,
    // and the layout parameters on its root element are not applied until the caller adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. Passing parent still lets
    // the inflater build layout parameters that suit it, and the actual attach happens just below.
    View root = inflater.inflate(R.layout.fragment_bus_nearby, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the lookups search the same hierarchy in both cases.
    return bind(root);
  }

  /**
   * Works on any root view, including one inflated elsewhere; findViewById searches rootView
   * itself and all its descendants, so the required views may sit at any depth.
   */
  @NonNull
  public static FragmentBusNearbyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labelled block: a failed lookup jumps past the return to the error path below, with id still
    // holding the id that failed. Lookups run in field-name order, so only the first missing view
    // is reported. For example, if both chamber_add_top and tv_city are absent, id is
    // R.id.chamber_add_top when the break happens.
    missingId: {
      // id is assigned before each lookup, so the error path always sees the id of the lookup that
      // just failed.
      id = R.id.chamber_add;
      ImageView chamberAdd = rootView.findViewById(id);
      if (chamberAdd == null) {
        break missingId;
      }

      id = R.id.chamber_add_top;
      ImageView chamberAddTop = rootView.findViewById(id);
      if (chamberAddTop == null) {
        break missingId;
      }

      id = R.id.chamber_add_tv;
      TextView chamberAddTv = rootView.findViewById(id);
      if (chamberAddTv == null) {
        break missingId;
      }

      id = R.id.chamber_date;
      TextView chamberDate = rootView.findViewById(id);
      if (chamberDate == null) {
        break missingId;
      }

      id = R.id.chamber_last;
      TextView chamberLast = rootView.findViewById(id);
      if (chamberLast == null) {
        break missingId;
      }

      id = R.id.chamber_less;
      TextView chamberLess = rootView.findViewById(id);
      if (chamberLess == null) {
        break missingId;
      }

      id = R.id.chamber_resume;
      TextView chamberResume = rootView.findViewById(id);
      if (chamberResume == null) {
        break missingId;
      }

      id = R.id.chamber_update;
      ImageView chamberUpdate = rootView.findViewById(id);
      if (chamberUpdate == null) {
        break missingId;
      }

      id = R.id.chamber_updateTv;
      TextView chamberUpdateTv = rootView.findViewById(id);
      if (chamberUpdateTv == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      // The result of findViewById is cast to the local's declared type on assignment. A view of
      // the wrong class under an id therefore fails with ClassCastException here, not with the
      // missing-view error.
      AppCompatImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.near_layout;
      ConstraintLayout nearLayout = rootView.findViewById(id);
      if (nearLayout == null) {
        break missingId;
      }

      id = R.id.near_route;
      TextView nearRoute = rootView.findViewById(id);
      if (nearRoute == null) {
        break missingId;
      }

      id = R.id.rv_bug;
      RecyclerView rvBug = rootView.findViewById(id);
      if (rvBug == null) {
        break missingId;
      }

      id = R.id.search_record_recycler;
      RecyclerView searchRecordRecycler = rootView.findViewById(id);
      if (searchRecordRecycler == null) {
        break missingId;
      }

      id = R.id.search_recordTv;
      TextView searchRecordTv = rootView.findViewById(id);
      if (searchRecordTv == null) {
        break missingId;
      }

      id = R.id.top_add_chamber;
      QMUIConstraintLayout topAddChamber = rootView.findViewById(id);
      if (topAddChamber == null) {
        break missingId;
      }

      id = R.id.top_tranparent;
      View topTranparent = rootView.findViewById(id);
      if (topTranparent == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_location_hint;
      AppCompatTextView tvLocationHint = rootView.findViewById(id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tv_location_open;
      AppCompatTextView tvLocationOpen = rootView.findViewById(id);
      if (tvLocationOpen == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search_tip;
      AppCompatTextView tvSearchTip = rootView.findViewById(id);
      if (tvSearchTip == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      AppCompatTextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast requires the layout's root element to
      // be a ConstraintLayout; a root of any other class throws ClassCastException instead of
      // building the binding.
      return new FragmentBusNearbyBinding((ConstraintLayout) rootView, chamberAdd, chamberAddTop,
          chamberAddTv, chamberDate, chamberLast, chamberLess, chamberResume, chamberUpdate,
          chamberUpdateTv, ivTopBg, nearLayout, nearRoute, rvBug, searchRecordRecycler,
          searchRecordTv, topAddChamber, topTranparent, tvCity, tvCollect, tvLocationHint,
          tvLocationOpen, tvPermission, tvRefresh, tvSearchTip, tvSearchTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object. The
    // message is the text from StringDecoder.decode followed by the resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
