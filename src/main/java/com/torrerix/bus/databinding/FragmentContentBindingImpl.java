/*
 * Data-binding class for a layout holding a ViewPager2 and a TabLayout with no variables, so
 * binding just finds the two views and has nothing to update.
 */
package com.torrerix.bus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torrerix.bus.R;

public class FragmentContentBindingImpl extends FragmentContentBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to binding slots; slot 0 is the root, so mapBindings gets 3 slots and the
    // constructor reads the pager from slot 1 and the tabs from slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_content, 1);
    sViewsWithIds.put(R.id.tab_group, 2);
  }

  public FragmentContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[2], (ViewPager2) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // This schedules a rebind, but executeBindings is empty, so nothing on screen changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
