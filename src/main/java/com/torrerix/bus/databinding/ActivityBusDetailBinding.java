/*
 * Binds the activity_bus_detail layout to typed references for its 25 child views plus the root.
 * inflate creates the view tree and hands it to bind, which resolves every id in a fixed order.
 * bind either returns a fully populated instance or throws a NullPointerException carrying the
 * resource name of the first absent id. Callers then reach views through the public final fields
 * and the root through getRoot.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

import unnamed.StringDecoder;

public final class ActivityBusDetailBinding implements ViewBinding {
  /**
   * The same object that was given to bind, cast to ConstraintLayout. waitLayout is a separate
   * ConstraintLayout inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bg1;

  @NonNull
  public final TextView bg2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnChangeDirection;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final TextView collect;

  @NonNull
  public final QMUIFrameLayout feedAdContainer;

  /**
   * Typed as the QMUI ConstraintLayout subclass, so bind's cast fails with ClassCastException if
   * the layout declares a plain ConstraintLayout under this id.
   */
  @NonNull
  public final QMUIConstraintLayout infoView;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * A ConstraintLayout Group is a helper, not a container. Under that library's rules, its
   * visibility and elevation are applied to every view it references, so changing this field's
   * visibility changes all of them together.
   */
  @NonNull
  public final Group lnyStation2;

  @NonNull
  public final TextView middleTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rcyView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvRouteTime;

  @NonNull
  public final TextView tvStation1;

  @NonNull
  public final TextView tvStation1Time;

  @NonNull
  public final TextView tvStation2;

  @NonNull
  public final TextView tvStation2Time;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitStation;

  /**
   * A nested ConstraintLayout looked up by its own id. It is never the root, even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout waitLayout;

  @NonNull
  public final TextView waitText;

  /**
   * Private, so instances come only from bind, which has already checked that none of the 25
   * looked-up views is null. The constructor only stores references and performs no lookups.
   */
  private ActivityBusDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bg1,
      @NonNull TextView bg2, @NonNull ImageView btnBack, @NonNull ImageView btnChangeDirection,
      @NonNull ImageView btnCollect, @NonNull TextView collect,
      @NonNull QMUIFrameLayout feedAdContainer, @NonNull QMUIConstraintLayout infoView,
      @NonNull ImageView ivRefresh, @NonNull Group lnyStation2, @NonNull TextView middleTv,
      @NonNull ProgressBar progress, @NonNull RecyclerView rcyView, @NonNull TextView tvPrice,
      @NonNull TextView tvRefresh, @NonNull TextView tvRoute, @NonNull TextView tvRouteTime,
      @NonNull TextView tvStation1, @NonNull TextView tvStation1Time, @NonNull TextView tvStation2,
      @NonNull TextView tvStation2Time, @NonNull TextView tvTitle, @NonNull TextView tvWaitStation,
      @NonNull ConstraintLayout waitLayout, @NonNull TextView waitText) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.btnBack = btnBack;
    this.btnChangeDirection = btnChangeDirection;
    this.btnCollect = btnCollect;
    this.collect = collect;
    this.feedAdContainer = feedAdContainer;
    this.infoView = infoView;
    this.ivRefresh = ivRefresh;
    this.lnyStation2 = lnyStation2;
    this.middleTv = middleTv;
    this.progress = progress;
    this.rcyView = rcyView;
    this.tvPrice = tvPrice;
    this.tvRefresh = tvRefresh;
    this.tvRoute = tvRoute;
    this.tvRouteTime = tvRouteTime;
    this.tvStation1 = tvStation1;
    this.tvStation1Time = tvStation1Time;
    this.tvStation2 = tvStation2;
    this.tvStation2Time = tvStation2Time;
    this.tvTitle = tvTitle;
    this.tvWaitStation = tvWaitStation;
    this.waitLayout = waitLayout;
    this.waitText = waitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The returned root therefore carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Because false
    // is passed, the returned view is the inflated root itself, so bind gets the right view. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any null lookup into a single exit point. id is always assigned
    // just before its lookup, so at the break it names the view that was missing. Lookups run in
    // declaration order and stop at the first failure.
    missingId: {
      id = R.id.bg1;
      TextView bg1 = (TextView) rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      TextView bg2 = (TextView) rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_change_direction;
      ImageView btnChangeDirection = (ImageView) rootView.findViewById(id);
      if (btnChangeDirection == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      ImageView btnCollect = (ImageView) rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = (TextView) rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.feed_ad_container;
      QMUIFrameLayout feedAdContainer = (QMUIFrameLayout) rootView.findViewById(id);
      if (feedAdContainer == null) {
        break missingId;
      }

      id = R.id.info_view;
      QMUIConstraintLayout infoView = (QMUIConstraintLayout) rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      // R.id.lnyStation2 and R.id.middleTv are camel case in R, unlike the snake_case ids around
      // them. They must match the layout's ids exactly as written.
      id = R.id.lnyStation2;
      Group lnyStation2 = (Group) rootView.findViewById(id);
      if (lnyStation2 == null) {
        break missingId;
      }

      id = R.id.middleTv;
      TextView middleTv = (TextView) rootView.findViewById(id);
      if (middleTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rcy_view;
      RecyclerView rcyView = (RecyclerView) rootView.findViewById(id);
      if (rcyView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = (TextView) rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = (TextView) rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_route_time;
      TextView tvRouteTime = (TextView) rootView.findViewById(id);
      if (tvRouteTime == null) {
        break missingId;
      }

      id = R.id.tv_station1;
      TextView tvStation1 = (TextView) rootView.findViewById(id);
      if (tvStation1 == null) {
        break missingId;
      }

      id = R.id.tv_station1_time;
      TextView tvStation1Time = (TextView) rootView.findViewById(id);
      if (tvStation1Time == null) {
        break missingId;
      }

      id = R.id.tv_station2;
      TextView tvStation2 = (TextView) rootView.findViewById(id);
      if (tvStation2 == null) {
        break missingId;
      }

      id = R.id.tv_station2_time;
      TextView tvStation2Time = (TextView) rootView.findViewById(id);
      if (tvStation2Time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_station;
      TextView tvWaitStation = (TextView) rootView.findViewById(id);
      if (tvWaitStation == null) {
        break missingId;
      }

      id = R.id.wait_layout;
      ConstraintLayout waitLayout = (ConstraintLayout) rootView.findViewById(id);
      if (waitLayout == null) {
        break missingId;
      }

      id = R.id.wait_text;
      TextView waitText = (TextView) rootView.findViewById(id);
      if (waitText == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null views. The root cast still throws if
      // the bound view is not a ConstraintLayout.
      return new ActivityBusDetailBinding((ConstraintLayout) rootView, bg1, bg2, btnBack,
          btnChangeDirection, btnCollect, collect, feedAdContainer, infoView, ivRefresh, lnyStation2,
          middleTv, progress, rcyView, tvPrice, tvRefresh, tvRoute, tvRouteTime, tvStation1,
          tvStation1Time, tvStation2, tvStation2Time, tvTitle, tvWaitStation, waitLayout, waitText);
    }
    // Example: if every view except wait_text exists, the first 24 lookups pass and the 25th
    // breaks with id equal to R.id.wait_text. getResourceName then resolves that id to its full
    // resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
