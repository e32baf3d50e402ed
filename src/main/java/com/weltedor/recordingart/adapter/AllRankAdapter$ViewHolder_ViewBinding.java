/*
 * Binds the avatar image and six count text views of one ranking row to its ViewHolder fields,
 * then nulls them on unbind. Every lookup checks both that the id exists and that the view has the
 * expected type, and the constructor throws if either check fails. After the first unbind, target
 * is null, so a second call throws instead of silently doing nothing.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class AllRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllRankAdapter.ViewHolder target;

  @UiThread
  public AllRankAdapter$ViewHolder_ViewBinding(AllRankAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar must be an ImageView, and each of the six counts below must be a TextView.
    target.ivItemAllRankHead = Utils.findRequiredViewAsType(source, R.id.iv_item_all_rank_head, "field 'ivItemAllRankHead'", ImageView.class);
    target.artMineProjectListMovie = Utils.findRequiredViewAsType(source, R.id.art_mine_project_list_movie, "field 'artMineProjectListMovie'", TextView.class);
    target.artMineProjectListPlot = Utils.findRequiredViewAsType(source, R.id.art_mine_project_list_plot, "field 'artMineProjectListPlot'", TextView.class);
    target.artMineProjectListShow = Utils.findRequiredViewAsType(source, R.id.art_mine_project_list_show, "field 'artMineProjectListShow'", TextView.class);
    target.artMineProjectListPhysicalEducation = Utils.findRequiredViewAsType(source, R.id.art_mine_project_list_physical_education, "field 'artMineProjectListPhysicalEducation'", TextView.class);
    target.artMineProjectListReading = Utils.findRequiredViewAsType(source, R.id.art_mine_project_list_reading, "field 'artMineProjectListReading'", TextView.class);
    target.artMineProjectGame = Utils.findRequiredViewAsType(source, R.id.art_mine_project_game, "field 'artMineProjectGame'", TextView.class);
  }

  @Override
  public void unbind() {
    AllRankAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so the holder cannot be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are released so that the holder no longer refers to the row's views.
    target.ivItemAllRankHead = null;
    target.artMineProjectListMovie = null;
    target.artMineProjectListPlot = null;
    target.artMineProjectListShow = null;
    target.artMineProjectListPhysicalEducation = null;
    target.artMineProjectListReading = null;
    target.artMineProjectGame = null;
  }
}
