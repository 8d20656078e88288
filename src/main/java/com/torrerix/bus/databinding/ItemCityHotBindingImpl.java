/*
 * Data binding implementation for a layout with a root and four AppCompatTextView children that
 * share one bound variable, a click listener. setClick, directly or through setVariable, stores
 * the listener, marks the binding dirty and requests a rebind. executeBindings then clears the
 * flag and sets the same listener on all four views, so one listener gets clicks from every one of
 * them and must tell them apart by the View it receives.
 */
package com.torrerix.bus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class ItemCityHotBindingImpl extends ItemCityHotBinding {

  /**
   * Holds the views at mapped positions 1 to 4; position 0 is the root, which gets no listener.
   */
  @NonNull
  private final AppCompatTextView[] mboundViews;

  private boolean mDirty;

  public ItemCityHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for 5 views, the root at index 0 and the four text views at 1 to 4,
    // which the private constructor casts and keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ItemCityHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundViews = new AppCompatTextView[] {(AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]};
    for (AppCompatTextView view : mboundViews) {
      view.setTag(null);
    }
    setRootTag(root);
    // Starts dirty so the first executeBindings applies the listener, even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 1 is handled; any other id returns false so the caller knows the value was
    // not applied.
    if (variableId == 1) {
      setClick((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener click) {
    this.mClick = click;
    mDirty = true;
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    for (AppCompatTextView view : mboundViews) {
      view.setOnClickListener(mClick);
    }
  }
}
