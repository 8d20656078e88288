/*
 * Abstract data binding for item_city_hot with one click-listener variable: setClick is left to
 * the generated subclass, and getClick returns whatever mClick holds, null until a subclass sets
 * it.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.bus.R;

public abstract class ItemCityHotBinding extends ViewDataBinding {
  @Nullable
  protected View.OnClickListener mClick;

  public ItemCityHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate and bind go through the default DataBindingComponent and the item_city_hot
    // layout id, which selects the matching generated implementation.
    return ViewDataBinding.<ItemCityHotBinding>inflateInternal(inflater, R.layout.item_city_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCityHotBinding bind(@NonNull View view) {
    return (ItemCityHotBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_city_hot);
  }
}
