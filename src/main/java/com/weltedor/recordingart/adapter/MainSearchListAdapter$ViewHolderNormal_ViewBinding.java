/*
 * Fills ViewHolderNormal's image and five text fields from the general search-result row layout,
 * and clears them again on unbind. Each lookup is by id inside the given root view. The holder's
 * own mRootView is set by the holder, not here.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class MainSearchListAdapter$ViewHolderNormal_ViewBinding implements Unbinder {
  private MainSearchListAdapter.ViewHolderNormal target;

  public MainSearchListAdapter$ViewHolderNormal_ViewBinding(MainSearchListAdapter.ViewHolderNormal target,
      View source) {
    this.target = target;

    // Each lookup fails fast if the layout lacks the id or declares a different view type.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'mTxtDesc'", TextView.class);
    target.mTxtDesc1 = Utils.findRequiredViewAsType(source, R.id.txt_desc1, "field 'mTxtDesc1'", TextView.class);
    target.mTxtDesc2 = Utils.findRequiredViewAsType(source, R.id.txt_desc2, "field 'mTxtDesc2'", TextView.class);
    target.mTxtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'mTxtType'", TextView.class);
    target.mTitleYearName = Utils.findRequiredViewAsType(source, R.id.txt_title_yearname, "field 'mTitleYearName'", TextView.class);
  }

  @Override
  public void unbind() {
    MainSearchListAdapter.ViewHolderNormal target = this.target;
    // Clearing this.target before the fields makes a second unbind fail with IllegalStateException
    // instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mTxtDesc = null;
    target.mTxtDesc1 = null;
    target.mTxtDesc2 = null;
    target.mTxtType = null;
    target.mTitleYearName = null;
  }
}
