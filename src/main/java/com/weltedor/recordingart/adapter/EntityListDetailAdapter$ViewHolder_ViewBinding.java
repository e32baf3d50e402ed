/*
 * Binds the nine views of one entity list row into an EntityListDetailAdapter.ViewHolder and
 * releases them again. The constructor looks each view up by id under the row's root view and
 * stores it in the holder's matching package-visible field. unbind later nulls those same fields
 * and drops the holder, so the two methods must stay in step whenever a bound field is added or
 * removed.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class EntityListDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private EntityListDetailAdapter.ViewHolder target;

  @UiThread
  public EntityListDetailAdapter$ViewHolder_ViewBinding(EntityListDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted field description appears in that error message.
    target.ivItemEntityPic = Utils.findRequiredViewAsType(source, R.id.iv_item_entity_pic, "field 'ivItemEntityPic'", ImageView.class);
    target.tvItemEntityTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_entity_title, "field 'tvItemEntityTitle'", TextView.class);
    target.tvItemEntityType = Utils.findRequiredViewAsType(source, R.id.tv_item_entity_type, "field 'tvItemEntityType'", TextView.class);
    target.tvItemEntityVersion = Utils.findRequiredViewAsType(source, R.id.tv_item_entity_version, "field 'tvItemEntityVersion'", TextView.class);
    target.llItemEntityStarBox = Utils.findRequiredViewAsType(source, R.id.ll_item_entity_star_box, "field 'llItemEntityStarBox'", LinearLayout.class);
    target.ivItemEntityShua = Utils.findRequiredViewAsType(source, R.id.iv_item_entity_shua, "field 'ivItemEntityShua'", ImageView.class);
    target.tvItemEntityAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_entity_address, "field 'tvItemEntityAddress'", TextView.class);
    target.btnEntityListDetail = Utils.findRequiredViewAsType(source, R.id.btn_entity_list_detail, "field 'btnEntityListDetail'", RelativeLayout.class);
    target.tvItemEntityAurto = Utils.findRequiredViewAsType(source, R.id.tv_item_entity_aurto, "field 'tvItemEntityAurto'", TextView.class);
  }

  @Override
  public void unbind() {
    EntityListDetailAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second call finds null and throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemEntityPic = null;
    target.tvItemEntityTitle = null;
    target.tvItemEntityType = null;
    target.tvItemEntityVersion = null;
    target.llItemEntityStarBox = null;
    target.ivItemEntityShua = null;
    target.tvItemEntityAddress = null;
    target.btnEntityListDetail = null;
    target.tvItemEntityAurto = null;
  }
}
