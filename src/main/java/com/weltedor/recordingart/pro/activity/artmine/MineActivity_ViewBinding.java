/*
 * Wires the views of a MineActivity's layout into that activity's fields and routes their clicks
 * to its onViewClicked handlers, using ButterKnife's Utils helpers. The constructor looks up each
 * view under a root view, casts it to the type the activity field expects, stores it on the
 * activity, and for clickable views installs a DebouncingOnClickListener and keeps a private
 * reference to the raw view. unbind() later reverses this: it clears every activity field,
 * detaches every listener and drops its own references. It must run at most once, after the
 * constructor and once the activity no longer needs the views.
 */
package com.weltedor.recordingart.pro.activity.artmine;

import android.support.v4.widget.NestedScrollView;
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

/**
 * Unbinder implementation that holds the binding state for one MineActivity; each instance binds
 * one activity and can be unbound exactly once.
 */
public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and cleared by unbind(), so null here means the
   * bindings are already gone.
   */
  private MineActivity target;

  /**
   * Raw views that have click listeners attached are kept in these private fields so unbind() can
   * remove the listeners even after the activity's own fields have been set to null.
   */
  private View timeWeekTextBtnView;

  private View lastWeekTextBtnView;

  private View sumWeekTextBtnView;

  private View artMineProjectListMovieView;

  private View artMineProjectListPlotView;

  private View artMineProjectListShowView;

  private View artMineProjectListPhysicalEducationView;

  private View artMineProjectListReadingView;

  private View artMineProjectGameView;

  private View mineInfoImageIconView;

  private View mineRelativeUserInfoView;

  private View imageWithArtMineView;

  private View btnMineMessageView;

  private View tvMineInfoNicknameView;

  private View tvMineInfoCityView;

  private View tvMineInfoFocusView;

  private View btnArtMineLookAllRankView;

  private View btnArtMineCollectView;

  private View btnArtMineRatingView;

  private View btnMineSettingView;

  private View btnArtMineMsgView;

  private View btnMineYearMovieView;

  private View btnMineAboutUsView;

  /**
   * The only listener-bearing view with no matching activity field, so this private reference is
   * the sole handle unbind() has on it.
   */
  private View imageBtnAddMovieBackView;

  /**
   * Binds against the activity window's decor view, so every id below is searched in the whole
   * window content; call it only once the content view is set, or the required lookups fail.
   */
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs each lookup in source order, so a missing or mistyped view throws partway through and
   * leaves the activity fields before it already assigned. The quoted strings name the field or
   * method involved and only feed the exception message.
   */
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    // Both recycler views are bound without listeners; findRequiredViewAsType combines the lookup
    // and the cast, and fails if the id is absent or the view is not a RecyclerView.
    target.mineUserRankingRecycler = Utils.findRequiredViewAsType(source, R.id.mine_user_ranking_recycler, "field 'mineUserRankingRecycler'", RecyclerView.class);
    target.artMineRecyclerList = Utils.findRequiredViewAsType(source, R.id.art_mine_recycler_list, "field 'artMineRecyclerList'", RecyclerView.class);
    // Reused for every clickable view: it carries the found view from the lookup to the cast, the
    // private field and the listener, and is overwritten on the next block.
    View view;
    // findRequiredView throws IllegalStateException instead of returning null when the id is not
    // under source, so no null checks follow.
    view = Utils.findRequiredView(source, R.id.time_week_text_btn, "field 'timeWeekTextBtn' and method 'onViewClicked'");
    // castView checks the view against TextView and throws if the layout uses a different class
    // for this id.
    target.timeWeekTextBtn = Utils.castView(view, R.id.time_week_text_btn, "field 'timeWeekTextBtn'", TextView.class);
    // Stored before the listener is attached so unbind() can later find this exact view and clear
    // its listener.
    timeWeekTextBtnView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been handled, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every view in this group forwards the clicked view itself, so the single
        // onViewClicked(View) handler receives the source of each click, such as this week text
        // button, and can tell the sources apart.
        target.onViewClicked(v);
      }
    });
    // Same lookup, cast, store and listener steps as the block above, for the second week text
    // button.
    view = Utils.findRequiredView(source, R.id.last_week_text_btn, "field 'lastWeekTextBtn' and method 'onViewClicked'");
    target.lastWeekTextBtn = Utils.castView(view, R.id.last_week_text_btn, "field 'lastWeekTextBtn'", TextView.class);
    lastWeekTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third text button of the week row; like the first two, it feeds the same
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.sum_week_text_btn, "field 'sumWeekTextBtn' and method 'onViewClicked'");
    target.sumWeekTextBtn = Utils.castView(view, R.id.sum_week_text_btn, "field 'sumWeekTextBtn'", TextView.class);
    sumWeekTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The project list entries from here to the game entry are all cast to TextView and share the
    // same click handler.
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_movie, "field 'artMineProjectListMovie' and method 'onViewClicked'");
    target.artMineProjectListMovie = Utils.castView(view, R.id.art_mine_project_list_movie, "field 'artMineProjectListMovie'", TextView.class);
    artMineProjectListMovieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_plot, "field 'artMineProjectListPlot' and method 'onViewClicked'");
    target.artMineProjectListPlot = Utils.castView(view, R.id.art_mine_project_list_plot, "field 'artMineProjectListPlot'", TextView.class);
    artMineProjectListPlotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_show, "field 'artMineProjectListShow' and method 'onViewClicked'");
    target.artMineProjectListShow = Utils.castView(view, R.id.art_mine_project_list_show, "field 'artMineProjectListShow'", TextView.class);
    artMineProjectListShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_physical_education, "field 'artMineProjectListPhysicalEducation' and method 'onViewClicked'");
    target.artMineProjectListPhysicalEducation = Utils.castView(view, R.id.art_mine_project_list_physical_education, "field 'artMineProjectListPhysicalEducation'", TextView.class);
    artMineProjectListPhysicalEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_reading, "field 'artMineProjectListReading' and method 'onViewClicked'");
    target.artMineProjectListReading = Utils.castView(view, R.id.art_mine_project_list_reading, "field 'artMineProjectListReading'", TextView.class);
    artMineProjectListReadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_game, "field 'artMineProjectGame' and method 'onViewClicked'");
    target.artMineProjectGame = Utils.castView(view, R.id.art_mine_project_game, "field 'artMineProjectGame'", TextView.class);
    artMineProjectGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The profile icon is cast to ImageView; if the layout gives this id to another view class,
    // castView throws here.
    view = Utils.findRequiredView(source, R.id.mine_info_image_icon, "field 'mineInfoImageIcon' and method 'onViewClicked'");
    target.mineInfoImageIcon = Utils.castView(view, R.id.mine_info_image_icon, "field 'mineInfoImageIcon'", ImageView.class);
    mineInfoImageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_relative_user_info, "field 'mineRelativeUserInfo' and method 'onViewClicked'");
    // The user info container is cast to RelativeLayout, so the whole block is clickable as well
    // as the individual views inside it.
    target.mineRelativeUserInfo = Utils.castView(view, R.id.mine_relative_user_info, "field 'mineRelativeUserInfo'", RelativeLayout.class);
    mineRelativeUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_with_art_mine, "field 'imageWithArtMine' and method 'onViewClicked'");
    target.imageWithArtMine = Utils.castView(view, R.id.image_with_art_mine, "field 'imageWithArtMine'", ImageView.class);
    imageWithArtMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The message entry is a LinearLayout, so a click anywhere inside that row reaches
    // onViewClicked unless a child consumes it first.
    view = Utils.findRequiredView(source, R.id.btn_mine_message, "field 'btnMineMessage' and method 'onViewClicked'");
    target.btnMineMessage = Utils.castView(view, R.id.btn_mine_message, "field 'btnMineMessage'", LinearLayout.class);
    btnMineMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The nickname, city and focus texts are each clickable TextViews bound with the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_mine_info_nickname, "field 'tvMineInfoNickname' and method 'onViewClicked'");
    target.tvMineInfoNickname = Utils.castView(view, R.id.tv_mine_info_nickname, "field 'tvMineInfoNickname'", TextView.class);
    tvMineInfoNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_info_city, "field 'tvMineInfoCity' and method 'onViewClicked'");
    target.tvMineInfoCity = Utils.castView(view, R.id.tv_mine_info_city, "field 'tvMineInfoCity'", TextView.class);
    tvMineInfoCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_info_focus, "field 'tvMineInfoFocus' and method 'onViewClicked'");
    target.tvMineInfoFocus = Utils.castView(view, R.id.tv_mine_info_focus, "field 'tvMineInfoFocus'", TextView.class);
    tvMineInfoFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The look all rank text and the collect, rating and setting rows after it use the same
    // handler; only the cast type differs, TextView here and LinearLayout for the three rows.
    view = Utils.findRequiredView(source, R.id.btn_art_mine_look_all_rank, "field 'btnArtMineLookAllRank' and method 'onViewClicked'");
    target.btnArtMineLookAllRank = Utils.castView(view, R.id.btn_art_mine_look_all_rank, "field 'btnArtMineLookAllRank'", TextView.class);
    btnArtMineLookAllRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_art_mine_collect, "field 'btnArtMineCollect' and method 'onViewClicked'");
    target.btnArtMineCollect = Utils.castView(view, R.id.btn_art_mine_collect, "field 'btnArtMineCollect'", LinearLayout.class);
    btnArtMineCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_art_mine_rating, "field 'btnArtMineRating' and method 'onViewClicked'");
    target.btnArtMineRating = Utils.castView(view, R.id.btn_art_mine_rating, "field 'btnArtMineRating'", LinearLayout.class);
    btnArtMineRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_setting, "field 'btnMineSetting' and method 'onViewClicked'");
    target.btnMineSetting = Utils.castView(view, R.id.btn_mine_setting, "field 'btnMineSetting'", LinearLayout.class);
    btnMineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The message icon and year movie icon are cast to ImageView.
    view = Utils.findRequiredView(source, R.id.btn_art_mine_msg, "field 'btnArtMineMsg' and method 'onViewClicked'");
    target.btnArtMineMsg = Utils.castView(view, R.id.btn_art_mine_msg, "field 'btnArtMineMsg'", ImageView.class);
    btnArtMineMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_year_movie, "field 'btnMineYearMovie' and method 'onViewClicked'");
    target.btnMineYearMovie = Utils.castView(view, R.id.btn_mine_year_movie, "field 'btnMineYearMovie'", ImageView.class);
    btnMineYearMovieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_about_us, "field 'btnMineAboutUs' and method 'onViewClicked'");
    target.btnMineAboutUs = Utils.castView(view, R.id.btn_mine_about_us, "field 'btnMineAboutUs'", LinearLayout.class);
    btnMineAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll container and the refresh layout are bound for direct use by the activity and get
    // no click listener.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Only the method name appears in the description string because this view is not stored on
    // the activity; it is looked up solely to receive a listener.
    view = Utils.findRequiredView(source, R.id.image_btn_add_movie_back, "method 'onViewClicked'");
    imageBtnAddMovieBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike every other binding this calls the no-argument onViewClicked() overload, so that
        // handler never learns which view was clicked.
        target.onViewClicked();
      }
    });
  }

  /**
   * Releases the binding; after it returns the activity's bound fields are null, so code in the
   * activity must not touch them afterwards.
   */
  @Override
  public void unbind() {
    MineActivity target = this.target;
    // A second call finds target already null and throws, so double unbinding shows up at once
    // instead of failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, the binding counts as
    // released.
    this.target = null;

    // Nulls each view field that the constructor assigned on the activity, including the ones
    // without listeners such as the recyclers, scroll and refresh layout.
    target.mineUserRankingRecycler = null;
    target.artMineRecyclerList = null;
    target.timeWeekTextBtn = null;
    target.lastWeekTextBtn = null;
    target.sumWeekTextBtn = null;
    target.artMineProjectListMovie = null;
    target.artMineProjectListPlot = null;
    target.artMineProjectListShow = null;
    target.artMineProjectListPhysicalEducation = null;
    target.artMineProjectListReading = null;
    target.artMineProjectGame = null;
    target.mineInfoImageIcon = null;
    target.mineRelativeUserInfo = null;
    target.imageWithArtMine = null;
    target.btnMineMessage = null;
    target.tvMineInfoNickname = null;
    target.tvMineInfoCity = null;
    target.tvMineInfoFocus = null;
    target.btnArtMineLookAllRank = null;
    target.btnArtMineCollect = null;
    target.btnArtMineRating = null;
    target.btnMineSetting = null;
    target.btnArtMineMsg = null;
    target.btnMineYearMovie = null;
    target.btnMineAboutUs = null;
    target.scroll = null;
    target.refreshLayout = null;

    // Each stored view has its listener removed before the reference is dropped; the listeners
    // capture the activity, so leaving them on views that outlive it would keep the activity
    // reachable.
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
    mineInfoImageIconView.setOnClickListener(null);
    mineInfoImageIconView = null;
    mineRelativeUserInfoView.setOnClickListener(null);
    mineRelativeUserInfoView = null;
    imageWithArtMineView.setOnClickListener(null);
    imageWithArtMineView = null;
    btnMineMessageView.setOnClickListener(null);
    btnMineMessageView = null;
    tvMineInfoNicknameView.setOnClickListener(null);
    tvMineInfoNicknameView = null;
    tvMineInfoCityView.setOnClickListener(null);
    tvMineInfoCityView = null;
    tvMineInfoFocusView.setOnClickListener(null);
    tvMineInfoFocusView = null;
    btnArtMineLookAllRankView.setOnClickListener(null);
    btnArtMineLookAllRankView = null;
    btnArtMineCollectView.setOnClickListener(null);
    btnArtMineCollectView = null;
    btnArtMineRatingView.setOnClickListener(null);
    btnArtMineRatingView = null;
    btnMineSettingView.setOnClickListener(null);
    btnMineSettingView = null;
    btnArtMineMsgView.setOnClickListener(null);
    btnArtMineMsgView = null;
    btnMineYearMovieView.setOnClickListener(null);
    btnMineYearMovieView = null;
    btnMineAboutUsView.setOnClickListener(null);
    btnMineAboutUsView = null;
    // Handled like the others even though the activity never held this view, since its listener
    // also refers to the activity.
    imageBtnAddMovieBackView.setOnClickListener(null);
    imageBtnAddMovieBackView = null;
  }
}
