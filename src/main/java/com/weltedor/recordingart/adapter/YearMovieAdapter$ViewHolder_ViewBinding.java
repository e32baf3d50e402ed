/*
 * Binds and unbinds the row views of a YearMovieAdapter.ViewHolder. The constructor looks up each
 * view in source by resource id, casts it to its widget type and stores it on the holder's field.
 * unbind sets those fields back to null. The holder is kept in target so that unbind can reach it,
 * and target is cleared on the first unbind, so a second call throws.
 */
package com.weltedor.recordingart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class YearMovieAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YearMovieAdapter.ViewHolder target;

  @UiThread
  public YearMovieAdapter$ViewHolder_ViewBinding(YearMovieAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from source
    // or the view has another type, so the item_year_movie layout must hold every id listed here.
    target.ivItemYearMovieMedal = Utils.findRequiredViewAsType(source, R.id.iv_item_year_movie_medal, "field 'ivItemYearMovieMedal'", ImageView.class);
    target.tvItemYearMovieIndex = Utils.findRequiredViewAsType(source, R.id.tv_item_year_movie_index, "field 'tvItemYearMovieIndex'", TextView.class);
    target.ivItemYearMoviePic = Utils.findRequiredViewAsType(source, R.id.iv_item_year_movie_pic, "field 'ivItemYearMoviePic'", ImageView.class);
    target.tvItemYearMovieTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_year_movie_title, "field 'tvItemYearMovieTitle'", TextView.class);
    target.tvItemYearMovieArea = Utils.findRequiredViewAsType(source, R.id.tv_item_year_movie_area, "field 'tvItemYearMovieArea'", TextView.class);
    target.tvItemYearMovieDirector = Utils.findRequiredViewAsType(source, R.id.tv_item_year_movie_director, "field 'tvItemYearMovieDirector'", TextView.class);
    target.tvItemYearMovieType = Utils.findRequiredViewAsType(source, R.id.tv_item_year_movie_type, "field 'tvItemYearMovieType'", TextView.class);
    target.tvItemYearMovieAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_year_movie_address, "field 'tvItemYearMovieAddress'", TextView.class);
    target.ivItemYearMovieSs = Utils.findRequiredViewAsType(source, R.id.iv_item_year_movie_ss, "field 'ivItemYearMovieSs'", ImageView.class);
    target.btnEntityDetailLl = Utils.findRequiredViewAsType(source, R.id.btn_entity_detail_ll, "field 'btnEntityDetailLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearMovieAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this binding one-shot: any later unbind hits the
    // check above.
    this.target = null;

    target.ivItemYearMovieMedal = null;
    target.tvItemYearMovieIndex = null;
    target.ivItemYearMoviePic = null;
    target.tvItemYearMovieTitle = null;
    target.tvItemYearMovieArea = null;
    target.tvItemYearMovieDirector = null;
    target.tvItemYearMovieType = null;
    target.tvItemYearMovieAddress = null;
    target.ivItemYearMovieSs = null;
    target.btnEntityDetailLl = null;
  }
}
