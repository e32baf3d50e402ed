/*
 * Fills the eight view fields of the rank data holder, six TextViews and two LinearLayouts, from
 * an inflated row, and sets them back to null on unbind. ButterKnife.bind in the holder's
 * constructor creates this binding, so the lookups run once per holder rather than on each bind.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ArtMineProjectDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which sets it to null.
   */
  private ArtMineProjectDataAdapter.ViewHolder target;

  @UiThread
  public ArtMineProjectDataAdapter$ViewHolder_ViewBinding(ArtMineProjectDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, naming the quoted
    // field in the message.
    target.tvMineRankData = Utils.findRequiredViewAsType(source, R.id.tv_mine_rank_data, "field 'tvMineRankData'", TextView.class);
    target.tvMineRankData2 = Utils.findRequiredViewAsType(source, R.id.tv_mine_rank_data2, "field 'tvMineRankData2'", TextView.class);
    target.tvMineRankData3 = Utils.findRequiredViewAsType(source, R.id.tv_mine_rank_data3, "field 'tvMineRankData3'", TextView.class);
    target.tvMineRankData4 = Utils.findRequiredViewAsType(source, R.id.tv_mine_rank_data4, "field 'tvMineRankData4'", TextView.class);
    target.tvMineRankData5 = Utils.findRequiredViewAsType(source, R.id.tv_mine_rank_data5, "field 'tvMineRankData5'", TextView.class);
    target.tvMineRankData6 = Utils.findRequiredViewAsType(source, R.id.tv_mine_rank_data6, "field 'tvMineRankData6'", TextView.class);
    target.llMineRankData = Utils.findRequiredViewAsType(source, R.id.ll_mine_rank_data, "field 'llMineRankData'", LinearLayout.class);
    target.btnRankDetailLl = Utils.findRequiredViewAsType(source, R.id.btn_rank_detail_ll, "field 'btnRankDetailLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtMineProjectDataAdapter.ViewHolder target = this.target;
    // A second unbind reaches a null target and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMineRankData = null;
    target.tvMineRankData2 = null;
    target.tvMineRankData3 = null;
    target.tvMineRankData4 = null;
    target.tvMineRankData5 = null;
    target.tvMineRankData6 = null;
    // The LinearLayouts are cleared along with the text views, so the holder keeps no views after
    // unbind.
    target.llMineRankData = null;
    target.btnRankDetailLl = null;
  }
}
