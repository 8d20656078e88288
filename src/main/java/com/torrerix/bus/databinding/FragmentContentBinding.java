/*
 * Declares the data-binding base for the fragment_content layout, holding its TabLayout and
 * ViewPager2. The static inflate and bind methods pass the layout id to the ViewDataBinding
 * machinery, which creates and returns the concrete binding. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torrerix.bus.R;

public abstract class FragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabGroup;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Passes the binding component, root and count of observed local fields to the base class, then
   * stores the two child views.
   */
  public FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabGroup, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGroup = tabGroup;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_content and binds it in one step, honouring root and
    // attachToRoot.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, null, false, component);
  }

  public static FragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view; the result is cast
    // to this type.
    return (FragmentContentBinding)bind(component, view, R.layout.fragment_content);
  }
}
