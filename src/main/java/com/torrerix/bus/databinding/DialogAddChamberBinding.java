/*
 * Gives typed access to the dialog_add_chamber layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. It holds a close image, title text, a Banner, several text views, a
 * RecyclerView, an EditText and a save text view. inflate builds the tree and passes the root to
 * bind. bind checks all eight ids, then constructs the holder or throws with the first missing
 * one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.bus.R;
import com.youth.banner.Banner;

import unnamed.StringDecoder;

public final class DialogAddChamberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addClose;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final Banner chooseIvBanner;

  @NonNull
  public final TextView choseTv;

  @NonNull
  public final RecyclerView circleRecycler;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView save;

  /**
   * Private constructor, so every instance comes from bind with all eight views non-null.
   */
  private DialogAddChamberBinding(@NonNull LinearLayout rootView, @NonNull ImageView addClose,
      @NonNull TextView addTitle, @NonNull Banner chooseIvBanner, @NonNull TextView choseTv,
      @NonNull RecyclerView circleRecycler, @NonNull EditText editMoney, @NonNull TextView editTv,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.addClose = addClose;
    this.addTitle = addTitle;
    this.chooseIvBanner = chooseIvBanner;
    this.choseTv = choseTv;
    this.circleRecycler = circleRecycler;
    this.editMoney = editMoney;
    this.editTv = editTv;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddChamberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_* attributes, since there is no parent to produce
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddChamberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. It is attached below when requested,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_chamber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddChamberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow the order add_close, add_title, choose_iv_banner, chose_tv, circle_recycler,
    // edit_money, edit_tv, save. The first null ends the block, and later ids are left unchecked.
    missingId: {
      id = R.id.add_close;
      ImageView addClose = rootView.findViewById(id);
      if (addClose == null) {
        break missingId;
      }

      id = R.id.add_title;
      TextView addTitle = rootView.findViewById(id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.choose_iv_banner;
      Banner chooseIvBanner = rootView.findViewById(id);
      if (chooseIvBanner == null) {
        break missingId;
      }

      id = R.id.chose_tv;
      TextView choseTv = rootView.findViewById(id);
      if (choseTv == null) {
        break missingId;
      }

      id = R.id.circle_recycler;
      RecyclerView circleRecycler = rootView.findViewById(id);
      if (circleRecycler == null) {
        break missingId;
      }

      id = R.id.edit_money;
      EditText editMoney = rootView.findViewById(id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogAddChamberBinding((LinearLayout) rootView, addClose, addTitle,
          chooseIvBanner, choseTv, circleRecycler, editMoney, editTv, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's full resource name is appended to the message so the failing id can be
    // identified.
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
