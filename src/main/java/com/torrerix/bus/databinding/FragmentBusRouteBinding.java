/*
 * Holds typed references to the 20 required child views of the fragment_bus_route layout, plus its
 * ConstraintLayout root. The inflate overloads create the layout and pass it to bind. bind checks
 * each view in turn and builds the binding through the private constructor only when none is
 * missing. Callers read the public final fields directly and use getRoot for the top-level view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringDecoder;

public final class FragmentBusRouteBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; it is the same object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the view under empty_view must be a LinearLayout or a subclass,
   * or bind fails on the cast.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView getLocationPermission;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final RecyclerView rcyView;

  @NonNull
  public final TextView searchText;

  /**
   * Plain ImageView here, while ivTopBg is an AppCompatImageView; each field's type sets what bind
   * casts that id's view to.
   */
  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView topCity;

  @NonNull
  public final TextView topDate;

  @NonNull
  public final TextView topTemperature;

  @NonNull
  public final TextView topTime;

  /**
   * QMUI layout type; the view under top_weather must match it for bind to succeed.
   */
  @NonNull
  public final QMUIConstraintLayout topWeather;

  @NonNull
  public final TextView topWeek;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvSearchTip;

  /**
   * Private: only bind calls it, after every lookup has returned a non-null view.
   */
  private FragmentBusRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull TextView getLocationPermission,
      @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatImageView ivTopBg,
      @NonNull RecyclerView rcyView, @NonNull TextView searchText, @NonNull ImageView topBg,
      @NonNull TextView topCity, @NonNull TextView topDate, @NonNull TextView topTemperature,
      @NonNull TextView topTime, @NonNull QMUIConstraintLayout topWeather, @NonNull TextView topWeek,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCollect,
      @NonNull TextView tvEmpty, @NonNull AppCompatTextView tvLine, @NonNull TextView tvPermission,
      @NonNull AppCompatTextView tvRefresh, @NonNull AppCompatTextView tvSearchTip) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.getLocationPermission = getLocationPermission;
    this.ivRefresh = ivRefresh;
    this.ivTopBg = ivTopBg;
    this.rcyView = rcyView;
    this.searchText = searchText;
    this.topBg = topBg;
    this.topCity = topCity;
    this.topDate = topDate;
    this.topTemperature = topTemperature;
    this.topTime = topTime;
    this.topWeather = topWeather;
    this.topWeek = topWeek;
    this.tvCity = tvCity;
    this.tvCollect = tvCollect;
    this.tvEmpty = tvEmpty;
    this.tvLine = tvLine;
    this.tvPermission = tvPermission;
    this.tvRefresh = tvRefresh;
    this.tvSearchTip = tvSearchTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller receives a detached root and must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false only so the inflater can build layout parameters
    // for it; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_bus_route, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach means the same lookups apply whether or not the root was added to
    // parent.
    return bind(root);
  }

  /**
   * Can bind a root inflated by other code, as long as it contains every required id somewhere in
   * its subtree.
   */
  @NonNull
  public static FragmentBusRouteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path, with id left at the
    // id that failed. Order matters only for reporting: if tv_line and tv_refresh are both
    // missing, the error names tv_line because it is checked first.
    missingId: {
      // Setting id first keeps it in step with the lookup, so the error path reports the right
      // resource.
      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.get_location_permission;
      TextView getLocationPermission = rootView.findViewById(id);
      if (getLocationPermission == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rcy_view;
      RecyclerView rcyView = rootView.findViewById(id);
      if (rcyView == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_city;
      TextView topCity = rootView.findViewById(id);
      if (topCity == null) {
        break missingId;
      }

      id = R.id.top_date;
      TextView topDate = rootView.findViewById(id);
      if (topDate == null) {
        break missingId;
      }

      id = R.id.top_temperature;
      TextView topTemperature = rootView.findViewById(id);
      if (topTemperature == null) {
        break missingId;
      }

      id = R.id.top_time;
      TextView topTime = rootView.findViewById(id);
      if (topTime == null) {
        break missingId;
      }

      id = R.id.top_weather;
      // The assignment casts the found view to QMUIConstraintLayout; a view of another class
      // throws ClassCastException here, which the missing-id path does not handle.
      QMUIConstraintLayout topWeather = rootView.findViewById(id);
      if (topWeather == null) {
        break missingId;
      }

      id = R.id.top_week;
      TextView topWeek = rootView.findViewById(id);
      if (topWeek == null) {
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

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_line;
      AppCompatTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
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

      // Reached only after all 20 lookups succeed. The root must itself be a ConstraintLayout, or
      // the cast throws.
      return new FragmentBusRouteBinding((ConstraintLayout) rootView, emptyView,
          getLocationPermission, ivRefresh, ivTopBg, rcyView, searchText, topBg, topCity, topDate,
          topTemperature, topTime, topWeather, topWeek, tvCity, tvCollect, tvEmpty, tvLine,
          tvPermission, tvRefresh, tvSearchTip);
    }
    // Converts the failing numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text from StringDecoder.decode followed by the resource name. A
    // NullPointerException is thrown instead of returning a binding with a null field.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
