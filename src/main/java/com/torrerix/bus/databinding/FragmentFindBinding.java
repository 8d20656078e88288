/*
 * View binding for fragment_find: inflate loads the layout, then bind looks up the edit box and
 * the recycler by id and wraps them with the LinearLayout root. A view not found stops bind with a
 * NullPointerException naming its resource, and a root that is not a LinearLayout fails the cast.
 */
package com.torrerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;

import unnamed.StringDecoder;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText findEdit;

  @NonNull
  public final RecyclerView fineRecycler;

  private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull EditText findEdit,
      @NonNull RecyclerView fineRecycler) {
    this.rootView = rootView;
    this.findEdit = findEdit;
    this.fineRecycler = fineRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params; a
    // true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.find_edit;
      EditText findEdit = rootView.findViewById(id);
      if (findEdit == null) {
        break missingId;
      }

      id = R.id.fine_recycler;
      RecyclerView fineRecycler = rootView.findViewById(id);
      if (fineRecycler == null) {
        break missingId;
      }

      return new FragmentFindBinding((LinearLayout) rootView, findEdit, fineRecycler);
    }
    // Example: if find_edit is found but fine_recycler is not, id still holds fine_recycler, so
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
