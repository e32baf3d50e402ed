/*
 * Attaches the views of the art-day screen to ArtDayFragment. The constructor finds ten views by
 * id in the root view and stores them in the fragment's fields, and unbind drops the same ten
 * references, so the fragment no longer holds its views.
 */
package com.weltedor.recordingart.pro.fragment.artdayfragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class ArtDayFragment_ViewBinding implements Unbinder {
  private ArtDayFragment target;

  public ArtDayFragment_ViewBinding(ArtDayFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type.
    // editTextArtDay is bound as a TextView, so any TextView or subclass fits.
    target.searchConditionRecycler = Utils.findRequiredViewAsType(source, R.id.search_condition_recycler, "field 'searchConditionRecycler'", RecyclerView.class);
    target.daySearchDataRecycler = Utils.findRequiredViewAsType(source, R.id.day_search_data_recycler, "field 'daySearchDataRecycler'", RecyclerView.class);
    target.category_text = Utils.findRequiredViewAsType(source, R.id.category_text, "field 'category_text'", TextView.class);
    target.editTextArtDay = Utils.findRequiredViewAsType(source, R.id.edit_text_art_day, "field 'editTextArtDay'", TextView.class);
    target.tvSearchNum = Utils.findRequiredViewAsType(source, R.id.tv_search_num, "field 'tvSearchNum'", TextView.class);
    target.imageSortBtn = Utils.findRequiredViewAsType(source, R.id.image_sort_btn, "field 'imageSortBtn'", ImageView.class);
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'categoryImage'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ArtDayFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there must also be cleared
    // here.
    target.searchConditionRecycler = null;
    target.daySearchDataRecycler = null;
    target.category_text = null;
    target.editTextArtDay = null;
    target.tvSearchNum = null;
    target.imageSortBtn = null;
    target.categoryImage = null;
    target.rlTitle = null;
    target.refreshLayout = null;
    target.toolbar = null;
  }
}
