/*
 * Binds the movie plan list screen's views into the activity's fields and connects five clickable
 * views to the activity's single onClick handler, then undoes both in unbind. The constructor
 * finds each required view by id under the source view, casts it and stores it on the target. The
 * clickable views are also kept in this object's own fields so unbind can detach their listeners
 * later. unbind works once: it clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ArtMoviePLanListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ArtMoviePLanListActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other View fields below serve the same
   * purpose for their views.
   */
  private View imageBackBtnView;

  private View rightBtnView;

  private View rightBtnView1;

  private View verticalTagView;

  private View rtYearView;

  public ArtMoviePLanListActivity_ViewBinding(ArtMoviePLanListActivity target) {
    // The activity form searches from the window's decor view, so every bound id must be found
    // somewhere under it.
    this(target, target.getWindow().getDecorView());
  }

  public ArtMoviePLanListActivity_ViewBinding(final ArtMoviePLanListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onClick'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    imageBackBtnView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one onClick, which has to tell them apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step; views bound this way have no click
    // handler, so no reference to them is kept here.
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
    target.rvMoviePlanList = Utils.findRequiredViewAsType(source, R.id.rv_movie_plan_list, "field 'rvMoviePlanList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_title_bar_right, "field 'btnTitleBarRight' and method 'onClick'");
    target.btnTitleBarRight = Utils.castView(view, R.id.btn_title_bar_right, "field 'btnTitleBarRight'", ImageView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_bar_right1, "field 'btnTitleBarRight1' and method 'onClick'");
    target.btnTitleBarRight1 = Utils.castView(view, R.id.btn_title_bar_right1, "field 'btnTitleBarRight1'", ImageView.class);
    rightBtnView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvEmpty'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vertical_tag, "field 'verticalTag' and method 'onClick'");
    target.verticalTag = Utils.castView(view, R.id.vertical_tag, "field 'verticalTag'", ImageView.class);
    verticalTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_year, "field 'rtYear' and method 'onClick'");
    target.rtYear = Utils.castView(view, R.id.rt_year, "field 'rtYear'", RelativeLayout.class);
    rtYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeaderYear = Utils.findRequiredViewAsType(source, R.id.tv_header_year, "field 'tvHeaderYear'", TextView.class);
  }

  @Override
  public void unbind() {
    ArtMoviePLanListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even a call that fails part way counts as unbound.
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.imageBackBtn = null;
    target.heardText = null;
    target.rvMoviePlanList = null;
    target.refresh = null;
    target.btnTitleBarRight = null;
    target.btnTitleBarRight1 = null;
    target.rvEmpty = null;
    target.magicIndicator = null;
    target.llIndicator = null;
    target.verticalTag = null;
    target.rtYear = null;
    target.tvHeaderYear = null;

    // Listeners are removed through the saved references because the matching target fields were
    // just set to null.
    imageBackBtnView.setOnClickListener(null);
    imageBackBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    rightBtnView1.setOnClickListener(null);
    rightBtnView1 = null;
    verticalTagView.setOnClickListener(null);
    verticalTagView = null;
    rtYearView.setOnClickListener(null);
    rtYearView = null;
  }
}
