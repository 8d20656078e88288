/*
 * Provides the activity_select_city screen's ten views as typed fields. They are a back image, a
 * search edit box and search text, three LinearLayoutCompat containers, three RecyclerViews and a
 * pinyin text view. inflate creates the tree and calls bind. bind resolves each id in turn and
 * returns a holder only when all ten are present. If one is missing, it throws with that view's
 * resource name. Callers use getRoot as the content view and work with the fields directly.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayoutCompat llCityList;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llPinyinCity;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final RecyclerView rvLetterToCity;

  @NonNull
  public final AppCompatTextView tvPinyin;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Private, so an instance exists only through bind, which has already checked every argument
   * against null.
   */
  private ActivitySelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatEditText etSearch,
      @NonNull LinearLayoutCompat llCityList, @NonNull LinearLayoutCompat llEmpty,
      @NonNull LinearLayoutCompat llPinyinCity, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvLetter, @NonNull RecyclerView rvLetterToCity,
      @NonNull AppCompatTextView tvPinyin, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.llCityList = llCityList;
    this.llEmpty = llEmpty;
    this.llPinyinCity = llPinyinCity;
    this.rvCity = rvCity;
    this.rvLetter = rvLetter;
    this.rvLetterToCity = rvLetterToCity;
    this.tvPinyin = tvPinyin;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into layout params, which
    // suits a root that will be set as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root take layout params from that parent type.
    // The view is added only on request, and adding with a null parent throws.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ten lookups run in the order btn_back, et_search, ll_city_list, ll_empty,
    // ll_pinyin_city, rv_city, rv_letter, rv_letter_to_city, tv_pinyin, tv_search. For example, if
    // ll_empty is missing, id holds ll_empty at the break and the last five views are never looked
    // up.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_city_list;
      LinearLayoutCompat llCityList = rootView.findViewById(id);
      if (llCityList == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayoutCompat llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_pinyin_city;
      LinearLayoutCompat llPinyinCity = rootView.findViewById(id);
      if (llPinyinCity == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_letter;
      RecyclerView rvLetter = rootView.findViewById(id);
      if (rvLetter == null) {
        break missingId;
      }

      id = R.id.rv_letter_to_city;
      RecyclerView rvLetterToCity = rootView.findViewById(id);
      if (rvLetterToCity == null) {
        break missingId;
      }

      id = R.id.tv_pinyin;
      AppCompatTextView tvPinyin = rootView.findViewById(id);
      if (tvPinyin == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivitySelectCityBinding((ConstraintLayout) rootView, btnBack, etSearch,
          llCityList, llEmpty, llPinyinCity, rvCity, rvLetter, rvLetterToCity, tvPinyin, tvSearch);
    }
    // getResourceName turns the integer id into package:type/entry form, so the message names the
    // exact view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
