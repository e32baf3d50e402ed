/*
 * Wires ArtMineFragment's layout to its 29 view fields. The constructor finds each required id
 * under the given source view and casts it to the field's type. For 22 of those views it also
 * installs a debounced listener that passes the tapped view to target.onViewClicked, so the
 * fragment must tell taps apart by that view. Each clickable view is kept in a private field so
 * unbind can detach its listener. unbind nulls every fragment field, drops those references and
 * throws if called a second time.
 */
package com.weltedor.recordingart.pro.fragment.artmine;

import android.support.v4.view.ViewPager;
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
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * There is no constructor that takes only the fragment, so the caller must pass the root view that
 * holds the fragment's layout.
 */
public class ArtMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it as the sign that the bindings
   * are still live.
   */
  private ArtMineFragment target;

  /**
   * Only views that get a listener are stored here; plain lookups need no cleanup beyond nulling
   * the fragment field.
   */
  private View viewMineRelativeUserInfo;
  private View viewLastWeekTextBtn;
  private View viewTimeWeekTextBtn;
  private View viewSumWeekTextBtn;
  private View viewArtMineProjectListMovie;
  private View viewArtMineProjectListPlot;
  private View viewArtMineProjectListShow;
  private View viewArtMineProjectListPhysicalEducation;
  private View viewArtMineProjectListReading;
  private View viewArtMineProjectGame;
  private View viewBtnMineYearMovie;
  private View viewBtnArtMineMsg;
  private View viewBtnMineMessage;
  private View viewBtnMineSetting;
  private View viewBtnMineAboutUs;
  private View viewMineInfoImageIcon;
  private View viewBtnArtMineRating;
  private View viewBtnArtMineCollect;
  private View viewBtnArtMineLookAllRank;
  private View viewTvMineInfoCity;
  private View viewTvMineInfoNickname;
  private View viewImageWithArtMine;

  /**
   * Every lookup is required. A missing id, or a view of another type, makes the constructor throw
   * at that step, and the fields assigned before it stay set.
   */
  public ArtMineFragment_ViewBinding(final ArtMineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same reference can be cast into the fragment field
    // and stored for unbind.
    View view;
    // The description string only shapes the exception message when the id is missing; it does not
    // need to match the field name for the binding to work.
    view = Utils.findRequiredView(source, R.id.mine_info_image_icon, "field 'mineInfoImageIcon' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so if the element type changes in the
    // layout, the field type must change with it.
    target.mineInfoImageIcon = Utils.castView(view, R.id.mine_info_image_icon, "field 'mineInfoImageIcon'", ImageView.class);
    viewMineInfoImageIcon = view;
    // Debouncing means a quick double tap on the icon reaches the fragment once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. All 22 listeners call this same method, so the fragment must
        // branch on the view's id, and every new clickable view needs its own branch there.
        target.onViewClicked(p0);
      }
    });
    // The nickname and city texts are bound as TextView and are also clickable, each with its own
    // stored view for cleanup.
    view = Utils.findRequiredView(source, R.id.tv_mine_info_nickname, "field 'tvMineInfoNickname' and method 'onViewClicked'");
    target.tvMineInfoNickname = Utils.castView(view, R.id.tv_mine_info_nickname, "field 'tvMineInfoNickname'", TextView.class);
    viewTvMineInfoNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_info_city, "field 'tvMineInfoCity' and method 'onViewClicked'");
    target.tvMineInfoCity = Utils.castView(view, R.id.tv_mine_info_city, "field 'tvMineInfoCity'", TextView.class);
    viewTvMineInfoCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to ImageView; its tap, like the icon's, reaches onViewClicked with this view as the
    // argument.
    view = Utils.findRequiredView(source, R.id.image_with_art_mine, "field 'imageWithArtMine' and method 'onViewClicked'");
    target.imageWithArtMine = Utils.castView(view, R.id.image_with_art_mine, "field 'imageWithArtMine'", ImageView.class);
    viewImageWithArtMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as RelativeLayout, so the layout must declare this id on a RelativeLayout or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.mine_relative_user_info, "field 'mineRelativeUserInfo' and method 'onViewClicked'");
    target.mineRelativeUserInfo = Utils.castView(view, R.id.mine_relative_user_info, "field 'mineRelativeUserInfo'", RelativeLayout.class);
    viewMineRelativeUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three week texts share one handler. Adding a fourth needs a stored view field here, a
    // clearing pair in unbind and a branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.last_week_text_btn, "field 'lastWeekTextBtn' and method 'onViewClicked'");
    target.lastWeekTextBtn = Utils.castView(view, R.id.last_week_text_btn, "field 'lastWeekTextBtn'", TextView.class);
    viewLastWeekTextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_week_text_btn, "field 'timeWeekTextBtn' and method 'onViewClicked'");
    target.timeWeekTextBtn = Utils.castView(view, R.id.time_week_text_btn, "field 'timeWeekTextBtn'", TextView.class);
    viewTimeWeekTextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sum_week_text_btn, "field 'sumWeekTextBtn' and method 'onViewClicked'");
    target.sumWeekTextBtn = Utils.castView(view, R.id.sum_week_text_btn, "field 'sumWeekTextBtn'", TextView.class);
    viewSumWeekTextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found without a listener, so no view reference is stored and unbind only nulls the fragment
    // field.
    target.artMineRecyclerList = Utils.findRequiredViewAsType(source, R.id.art_mine_recycler_list, "field 'artMineRecyclerList'", RecyclerView.class);
    // The project entries are TextViews that all report to onViewClicked; only the view id tells
    // one entry from another.
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_movie, "field 'artMineProjectListMovie' and method 'onViewClicked'");
    target.artMineProjectListMovie = Utils.castView(view, R.id.art_mine_project_list_movie, "field 'artMineProjectListMovie'", TextView.class);
    viewArtMineProjectListMovie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_plot, "field 'artMineProjectListPlot' and method 'onViewClicked'");
    target.artMineProjectListPlot = Utils.castView(view, R.id.art_mine_project_list_plot, "field 'artMineProjectListPlot'", TextView.class);
    viewArtMineProjectListPlot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_show, "field 'artMineProjectListShow' and method 'onViewClicked'");
    target.artMineProjectListShow = Utils.castView(view, R.id.art_mine_project_list_show, "field 'artMineProjectListShow'", TextView.class);
    viewArtMineProjectListShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_physical_education, "field 'artMineProjectListPhysicalEducation' and method 'onViewClicked'");
    target.artMineProjectListPhysicalEducation = Utils.castView(view, R.id.art_mine_project_list_physical_education, "field 'artMineProjectListPhysicalEducation'", TextView.class);
    viewArtMineProjectListPhysicalEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_list_reading, "field 'artMineProjectListReading' and method 'onViewClicked'");
    target.artMineProjectListReading = Utils.castView(view, R.id.art_mine_project_list_reading, "field 'artMineProjectListReading'", TextView.class);
    viewArtMineProjectListReading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_mine_project_game, "field 'artMineProjectGame' and method 'onViewClicked'");
    target.artMineProjectGame = Utils.castView(view, R.id.art_mine_project_game, "field 'artMineProjectGame'", TextView.class);
    viewArtMineProjectGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnMineYearMovie is cast to ImageView, not TextView, and castView enforces that type.
    view = Utils.findRequiredView(source, R.id.btn_mine_year_movie, "field 'btnMineYearMovie' and method 'onViewClicked'");
    target.btnMineYearMovie = Utils.castView(view, R.id.btn_mine_year_movie, "field 'btnMineYearMovie'", ImageView.class);
    viewBtnMineYearMovie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnArtMineMsg and btnMineMessage are separate views with different ids and types: an
    // ImageView here and a LinearLayout below. Both go to the same handler.
    view = Utils.findRequiredView(source, R.id.btn_art_mine_msg, "field 'btnArtMineMsg' and method 'onViewClicked'");
    target.btnArtMineMsg = Utils.castView(view, R.id.btn_art_mine_msg, "field 'btnArtMineMsg'", ImageView.class);
    viewBtnArtMineMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These LinearLayout rows are clickable as whole containers; the cast checks only the
    // container, not its children.
    view = Utils.findRequiredView(source, R.id.btn_mine_message, "field 'btnMineMessage' and method 'onViewClicked'");
    target.btnMineMessage = Utils.castView(view, R.id.btn_mine_message, "field 'btnMineMessage'", LinearLayout.class);
    viewBtnMineMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_setting, "field 'btnMineSetting' and method 'onViewClicked'");
    target.btnMineSetting = Utils.castView(view, R.id.btn_mine_setting, "field 'btnMineSetting'", LinearLayout.class);
    viewBtnMineSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_about_us, "field 'btnMineAboutUs' and method 'onViewClicked'");
    target.btnMineAboutUs = Utils.castView(view, R.id.btn_mine_about_us, "field 'btnMineAboutUs'", LinearLayout.class);
    viewBtnMineAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The screen's second RecyclerView, looked up without a click listener like
    // artMineRecyclerList.
    target.mineUserRankingRecycler = Utils.findRequiredViewAsType(source, R.id.mine_user_ranking_recycler, "field 'mineUserRankingRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_art_mine_rating, "field 'btnArtMineRating' and method 'onViewClicked'");
    target.btnArtMineRating = Utils.castView(view, R.id.btn_art_mine_rating, "field 'btnArtMineRating'", LinearLayout.class);
    viewBtnArtMineRating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_art_mine_collect, "field 'btnArtMineCollect' and method 'onViewClicked'");
    target.btnArtMineCollect = Utils.castView(view, R.id.btn_art_mine_collect, "field 'btnArtMineCollect'", LinearLayout.class);
    viewBtnArtMineCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager and both MagicIndicator fields are only looked up; this class does not connect the
    // indicators to the pager.
    target.pagerMessageList = Utils.findRequiredViewAsType(source, R.id.pager_message_list, "field 'pagerMessageList'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // magicIndicatorTitle has the same MagicIndicator type as magicIndicator but a separate id, so
    // each needs its own element in the layout.
    target.magicIndicatorTitle = Utils.findRequiredViewAsType(source, R.id.magic_indicator_title, "field 'magicIndicatorTitle'", MagicIndicator.class);
    // This is the last stored view set here. unbind clears the stored views in a different order,
    // which makes no difference because each clear is independent.
    view = Utils.findRequiredView(source, R.id.btn_art_mine_look_all_rank, "field 'btnArtMineLookAllRank' and method 'onViewClicked'");
    target.btnArtMineLookAllRank = Utils.castView(view, R.id.btn_art_mine_look_all_rank, "field 'btnArtMineLookAllRank'", TextView.class);
    viewBtnArtMineLookAllRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scroll and refreshLayout end the bindings without listeners; the refreshLayout element must
    // be a SmartRefreshLayout or a subclass.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * After this call, every bound field of the fragment is null and must not be read as a view.
   */
  @Override
  public void unbind() {
    ArtMineFragment target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above, while the local copy
    // is still used below.
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view tree; fragment code that
    // reads them afterwards gets null.
    target.mineInfoImageIcon = null;
    target.tvMineInfoNickname = null;
    target.tvMineInfoCity = null;
    target.imageWithArtMine = null;
    target.mineRelativeUserInfo = null;
    target.lastWeekTextBtn = null;
    target.timeWeekTextBtn = null;
    target.sumWeekTextBtn = null;
    target.artMineRecyclerList = null;
    target.artMineProjectListMovie = null;
    target.artMineProjectListPlot = null;
    target.artMineProjectListShow = null;
    target.artMineProjectListPhysicalEducation = null;
    target.artMineProjectListReading = null;
    target.artMineProjectGame = null;
    target.btnMineYearMovie = null;
    target.btnArtMineMsg = null;
    target.btnMineMessage = null;
    target.btnMineSetting = null;
    target.btnMineAboutUs = null;
    target.mineUserRankingRecycler = null;
    target.btnArtMineRating = null;
    target.btnArtMineCollect = null;
    target.pagerMessageList = null;
    target.magicIndicator = null;
    target.magicIndicatorTitle = null;
    target.btnArtMineLookAllRank = null;
    target.scroll = null;
    target.refreshLayout = null;

    // Each anonymous listener captured target, so removing it means these views no longer reach
    // the fragment through it.
    viewMineRelativeUserInfo.setOnClickListener(null);
    // Dropping the reference stops this binding from holding the view after unbind.
    viewMineRelativeUserInfo = null;
    viewLastWeekTextBtn.setOnClickListener(null);
    viewLastWeekTextBtn = null;
    viewTimeWeekTextBtn.setOnClickListener(null);
    viewTimeWeekTextBtn = null;
    viewSumWeekTextBtn.setOnClickListener(null);
    viewSumWeekTextBtn = null;
    viewArtMineProjectListMovie.setOnClickListener(null);
    viewArtMineProjectListMovie = null;
    viewArtMineProjectListPlot.setOnClickListener(null);
    viewArtMineProjectListPlot = null;
    viewArtMineProjectListShow.setOnClickListener(null);
    viewArtMineProjectListShow = null;
    viewArtMineProjectListPhysicalEducation.setOnClickListener(null);
    viewArtMineProjectListPhysicalEducation = null;
    viewArtMineProjectListReading.setOnClickListener(null);
    viewArtMineProjectListReading = null;
    viewArtMineProjectGame.setOnClickListener(null);
    viewArtMineProjectGame = null;
    viewBtnMineYearMovie.setOnClickListener(null);
    viewBtnMineYearMovie = null;
    viewBtnArtMineMsg.setOnClickListener(null);
    viewBtnArtMineMsg = null;
    viewBtnMineMessage.setOnClickListener(null);
    viewBtnMineMessage = null;
    viewBtnMineSetting.setOnClickListener(null);
    viewBtnMineSetting = null;
    viewBtnMineAboutUs.setOnClickListener(null);
    viewBtnMineAboutUs = null;
    // These pairs need not follow the binding order; each stored view is cleared exactly once.
    viewMineInfoImageIcon.setOnClickListener(null);
    viewMineInfoImageIcon = null;
    viewBtnArtMineRating.setOnClickListener(null);
    viewBtnArtMineRating = null;
    viewBtnArtMineCollect.setOnClickListener(null);
    viewBtnArtMineCollect = null;
    viewBtnArtMineLookAllRank.setOnClickListener(null);
    viewBtnArtMineLookAllRank = null;
    viewTvMineInfoCity.setOnClickListener(null);
    viewTvMineInfoCity = null;
    viewTvMineInfoNickname.setOnClickListener(null);
    viewTvMineInfoNickname = null;
    // Last pair: after it, the binding holds no view and no fragment.
    viewImageWithArtMine.setOnClickListener(null);
    viewImageWithArtMine = null;
  }
}
