/*
 * Binds AllRankingActivity's layout views to its fields and sends clicks on ten of them to its
 * onClick method. The constructor finds each view by id under the source view and casts it to the
 * field's type. For each clickable view it also keeps the view and installs a debouncing listener
 * that forwards the click to target.onClick. unbind undoes all of this: it nulls the activity's
 * view fields, removes each stored listener and drops the stored views. A binding can be unbound
 * only once.
 */
package com.weltedor.recordingart.pro.activity.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class AllRankingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind call finds null and throws.
   */
  private AllRankingActivity target;

  /**
   * Kept only so that unbind can remove the listener; there is one such field for each view bound
   * to onClick.
   */
  private View imageBackBtnView;
  private View timeWeekTextBtnView;
  private View lastWeekTextBtnView;
  private View sumWeekTextBtnView;
  private View artMineProjectListMovieView;
  private View artMineProjectListPlotView;
  private View artMineProjectListShowView;
  private View artMineProjectListPhysicalEducationView;
  private View artMineProjectListReadingView;
  private View artMineProjectGameView;

  @UiThread
  public AllRankingActivity_ViewBinding(AllRankingActivity target) {
    // Searches from the window's decor view, so ids are looked up across the whole activity
    // window; the layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllRankingActivity_ViewBinding(final AllRankingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and castView throws if the view has the
    // wrong type. The description strings name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onClick'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    imageBackBtnView = view;
    // The debouncing listener drops a click that comes right after one it has just handled, so one
    // tap does not run onClick twice. It forwards the clicked view, whose id onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // heardText has no click binding, so it is found and cast in one call and no view is stored
    // for unbind.
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_week_text_btn, "field 'timeWeekTextBtn' and method 'onClick'");
    target.timeWeekTextBtn = Utils.castView(view, R.id.time_week_text_btn, "field 'timeWeekTextBtn'", TextView.class);
    timeWeekTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_week_text_btn, "field 'lastWeekTextBtn' and method 'onClick'");
    target.lastWeekTextBtn = Utils.castView(view, R.id.last_week_text_btn, "field 'lastWeekTextBtn'", TextView.class);
    lastWeekTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sum_week_text_btn, "field 'sumWeekTextBtn' and method 'onClick'");
    target.sumWeekTextBtn = Utils.castView(view, R.id.sum_week_text_btn, "field 'sumWeekTextBtn'", TextView.class);
    sumWeekTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_movie, "field 'artMineProjectListMovie' and method 'onClick'");
    target.artMineProjectListMovie = Utils.castView(view, R.id.art_mine_project_list_movie, "field 'artMineProjectListMovie'", TextView.class);
    artMineProjectListMovieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_plot, "field 'artMineProjectListPlot' and method 'onClick'");
    target.artMineProjectListPlot = Utils.castView(view, R.id.art_mine_project_list_plot, "field 'artMineProjectListPlot'", TextView.class);
    artMineProjectListPlotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_show, "field 'artMineProjectListShow' and method 'onClick'");
    target.artMineProjectListShow = Utils.castView(view, R.id.art_mine_project_list_show, "field 'artMineProjectListShow'", TextView.class);
    artMineProjectListShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_physical_education, "field 'artMineProjectListPhysicalEducation' and method 'onClick'");
    target.artMineProjectListPhysicalEducation = Utils.castView(view, R.id.art_mine_project_list_physical_education, "field 'artMineProjectListPhysicalEducation'", TextView.class);
    artMineProjectListPhysicalEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_reading, "field 'artMineProjectListReading' and method 'onClick'");
    target.artMineProjectListReading = Utils.castView(view, R.id.art_mine_project_list_reading, "field 'artMineProjectListReading'", TextView.class);
    artMineProjectListReadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_game, "field 'artMineProjectGame' and method 'onClick'");
    target.artMineProjectGame = Utils.castView(view, R.id.art_mine_project_game, "field 'artMineProjectGame'", TextView.class);
    artMineProjectGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the refresh layout are bound the same way; refresh becoming null in unbind is
    // why showRankData checks it first.
    target.artMineRecyclerList = Utils.findRequiredViewAsType(source, R.id.art_mine_recycler_list, "field 'artMineRecyclerList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllRankingActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above.
    this.target = null;

    // Once these are null, code that runs later, such as a late presenter callback, has to
    // null-check the views it touches.
    target.imageBackBtn = null;
    target.heardText = null;
    target.timeWeekTextBtn = null;
    target.lastWeekTextBtn = null;
    target.sumWeekTextBtn = null;
    target.artMineProjectListMovie = null;
    target.artMineProjectListPlot = null;
    target.artMineProjectListShow = null;
    target.artMineProjectListPhysicalEducation = null;
    target.artMineProjectListReading = null;
    target.artMineProjectGame = null;
    target.artMineRecyclerList = null;
    target.refresh = null;

    // Removes each forwarding listener so the view no longer calls into the activity, then drops
    // the stored reference.
    imageBackBtnView.setOnClickListener(null);
    imageBackBtnView = null;
    timeWeekTextBtnView.setOnClickListener(null);
    timeWeekTextBtnView = null;
    lastWeekTextBtnView.setOnClickListener(null);
    lastWeekTextBtnView = null;
    sumWeekTextBtnView.setOnClickListener(null);
    sumWeekTextBtnView = null;
    artMineProjectListMovieView.setOnClickListener(null);
    artMineProjectListMovieView = null;
    artMineProjectListPlotView.setOnClickListener(null);
    artMineProjectListPlotView = null;
    artMineProjectListShowView.setOnClickListener(null);
    artMineProjectListShowView = null;
    artMineProjectListPhysicalEducationView.setOnClickListener(null);
    artMineProjectListPhysicalEducationView = null;
    artMineProjectListReadingView.setOnClickListener(null);
    artMineProjectListReadingView = null;
    artMineProjectGameView.setOnClickListener(null);
    artMineProjectGameView = null;
  }
}
