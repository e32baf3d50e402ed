/*
 * Binds the views of an inflated layout to the fields of an ArtHomeFragment2 and routes clicks on
 * nine of them to the fragment's onClick. The constructor looks up each view by resource id,
 * checks its type, stores it on the fragment and, for clickable views, keeps its own reference and
 * attaches a listener. unbind reverses this: it clears every fragment field, then uses the kept
 * references to detach the listeners. The constructor must run once on a fully inflated view tree,
 * and unbind may be called only once after that.
 */
package com.weltedor.recordingart.pro.fragment.arthome;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.weltedor.recordingart.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the fragment only between construction and unbind, so a null target means the bindings
 * were already released.
 */
public class ArtHomeFragment2_ViewBinding implements Unbinder {
  private ArtHomeFragment2 target;

  /**
   * Each viewNNN field keeps one clickable view so unbind can still detach its listener after the
   * fragment's own fields are nulled; there are nine, one per listener set below.
   */
  private View view2131296360;

  private View view2131296355;

  private View view2131296352;

  private View view2131296357;

  private View view2131296358;

  private View view2131296356;

  private View view2131296353;

  private View view2131296458;

  private View view2131296425;

  /**
   * source must be the root of the inflated layout; every lookup is required, so if any id is
   * absent or its view has the wrong class, ButterKnife throws an IllegalStateException naming the
   * field, and fields bound before that point stay assigned.
   */
  public ArtHomeFragment2_ViewBinding(final ArtHomeFragment2 target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, since those need the raw View both for the cast
    // and for attaching the listener.
    View view;
    // Plain field bindings use findRequiredViewAsType, which combines lookup and type check; the
    // quoted text only feeds the error message.
    target.artRecyclerHomeTop = Utils.findRequiredViewAsType(source, R.id.art_recycler_home_top, "field 'artRecyclerHomeTop'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TwoLevelHeader.class);
    target.secondFloorContent = Utils.findRequiredViewAsType(source, R.id.second_floor_content, "field 'secondFloorContent'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.subRefreshLayout = Utils.findRequiredViewAsType(source, R.id.subRefreshLayout, "field 'subRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.secondFloor = Utils.findRequiredViewAsType(source, R.id.second_floor, "field 'secondFloor'", ImageView.class);
    // Clickable views take two steps, lookup then castView, because the untyped View is also
    // needed for the listener and for the kept reference.
    view = Utils.findRequiredView(source, R.id.art_home_recycler_view_linear_item_image, "field 'artHomeRecyclerViewLinearItemImage' and method 'onClick'");
    target.artHomeRecyclerViewLinearItemImage = Utils.castView(view, R.id.art_home_recycler_view_linear_item_image, "field 'artHomeRecyclerViewLinearItemImage'", ImageView.class);
    // Stored before the listener is set so unbind reaches exactly the view that carries it.
    view2131296360 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
    // click on any bound view before the flag is reset on the next posted frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onClick with the clicked view, so the fragment must
        // tell them apart from that argument; the anonymous class captures target, which is why
        // the listener must be detached on unbind.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_home_recycler_movie_image, "field 'artHomeRecyclerMovieImage' and method 'onClick'");
    target.artHomeRecyclerMovieImage = Utils.castView(view, R.id.art_home_recycler_movie_image, "field 'artHomeRecyclerMovieImage'", ImageView.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label TextViews sit between the image bindings but receive no listener; only views whose
    // description names method 'onClick' are made clickable.
    target.tvItemHomeLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_home_label, "field 'tvItemHomeLabel'", TextView.class);
    target.tvItemHomeLabelNum = Utils.findRequiredViewAsType(source, R.id.tv_item_home_label_num, "field 'tvItemHomeLabelNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.art_home_recycler_drama_image, "field 'artHomeRecyclerDramaImage' and method 'onClick'");
    target.artHomeRecyclerDramaImage = Utils.castView(view, R.id.art_home_recycler_drama_image, "field 'artHomeRecyclerDramaImage'", ImageView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItemHomeDramaLabelNum = Utils.findRequiredViewAsType(source, R.id.tv_item_home_drama_label_num, "field 'tvItemHomeDramaLabelNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.art_home_recycler_show_image, "field 'artHomeRecyclerShowImage' and method 'onClick'");
    target.artHomeRecyclerShowImage = Utils.castView(view, R.id.art_home_recycler_show_image, "field 'artHomeRecyclerShowImage'", ImageView.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItemHomeLabelShowNum = Utils.findRequiredViewAsType(source, R.id.tv_item_home_label_show_num, "field 'tvItemHomeLabelShowNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.art_home_recycler_sport_image, "field 'artHomeRecyclerSportImage' and method 'onClick'");
    target.artHomeRecyclerSportImage = Utils.castView(view, R.id.art_home_recycler_sport_image, "field 'artHomeRecyclerSportImage'", ImageView.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItemHomeLabelSportNum = Utils.findRequiredViewAsType(source, R.id.tv_item_home_label_sport_num, "field 'tvItemHomeLabelSportNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.art_home_recycler_read_image, "field 'artHomeRecyclerReadImage' and method 'onClick'");
    target.artHomeRecyclerReadImage = Utils.castView(view, R.id.art_home_recycler_read_image, "field 'artHomeRecyclerReadImage'", ImageView.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItemHomeLabelReadNum = Utils.findRequiredViewAsType(source, R.id.tv_item_home_label_read_num, "field 'tvItemHomeLabelReadNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.art_home_recycler_game_image, "field 'artHomeRecyclerGameImage' and method 'onClick'");
    target.artHomeRecyclerGameImage = Utils.castView(view, R.id.art_home_recycler_game_image, "field 'artHomeRecyclerGameImage'", ImageView.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItemHomeGameLabelNum = Utils.findRequiredViewAsType(source, R.id.tv_item_home_game_label_num, "field 'tvItemHomeGameLabelNum'", TextView.class);
    // Bound as ImageView even though the id reads as a button; changing the layout element to a
    // non-ImageView type would make castView throw.
    view = Utils.findRequiredView(source, R.id.btn_home_join_group_round, "field 'btnHomeJoinGroupRound' and method 'onClick'");
    target.btnHomeJoinGroupRound = Utils.castView(view, R.id.btn_home_join_group_round, "field 'btnHomeJoinGroupRound'", ImageView.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.classics = Utils.findRequiredViewAsType(source, R.id.classics, "field 'classics'", ClassicsHeader.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The field name and the id differ here, so a search by field name will not find this layout
    // id.
    target.magicIndicatorTitle = Utils.findRequiredViewAsType(source, R.id.homt_article_indicator_title, "field 'magicIndicatorTitle'", MagicIndicator.class);
    target.rvHomeHotGroupOne = Utils.findRequiredViewAsType(source, R.id.rv_home_hot_group_one, "field 'rvHomeHotGroupOne'", RecyclerView.class);
    target.rvHomeHotGroupSecond = Utils.findRequiredViewAsType(source, R.id.rv_home_hot_group_second, "field 'rvHomeHotGroupSecond'", RecyclerView.class);
    // These six LinearLayouts are bound as fields only; this class attaches no listener to them.
    target.btnHomeMovieClassify = Utils.findRequiredViewAsType(source, R.id.btn_home_movie_classify, "field 'btnHomeMovieClassify'", LinearLayout.class);
    target.btnHomeDramaClassify = Utils.findRequiredViewAsType(source, R.id.btn_home_drama_classify, "field 'btnHomeDramaClassify'", LinearLayout.class);
    target.btnHomeShowClassify = Utils.findRequiredViewAsType(source, R.id.btn_home_show_classify, "field 'btnHomeShowClassify'", LinearLayout.class);
    target.btnHomeSportClassify = Utils.findRequiredViewAsType(source, R.id.btn_home_sport_classify, "field 'btnHomeSportClassify'", LinearLayout.class);
    target.btnHomeReadClassify = Utils.findRequiredViewAsType(source, R.id.btn_home_read_classify, "field 'btnHomeReadClassify'", LinearLayout.class);
    target.btnHomeGameClassify = Utils.findRequiredViewAsType(source, R.id.btn_home_game_classify, "field 'btnHomeGameClassify'", LinearLayout.class);
    // The last clickable view is a TextView, so the cast type differs from the image bindings
    // above while the listener wiring is the same.
    view = Utils.findRequiredView(source, R.id.btn_art_home_recycler_linear_text, "field 'btnArtHomeRecyclerLinearText' and method 'onClick'");
    target.btnArtHomeRecyclerLinearText = Utils.castView(view, R.id.btn_art_home_recycler_linear_text, "field 'btnArtHomeRecyclerLinearText'", TextView.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Final binding; if this id is missing, every earlier field is already set even though
    // construction fails.
    target.flArtHomeNewTip = Utils.findRequiredViewAsType(source, R.id.fl_art_home_new_tip, "field 'flArtHomeNewTip'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be cleared before the views are released.
    ArtHomeFragment2 target = this.target;
    // A second unbind, or one after a failed constructor call, ends here rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call to unbind hits the check above.
    this.target = null;

    // Nulling all 37 fields drops the fragment's references to the view tree, so views are not
    // kept alive through the fragment after its view is gone.
    target.artRecyclerHomeTop = null;
    target.header = null;
    target.secondFloorContent = null;
    target.refreshLayout = null;
    target.subRefreshLayout = null;
    target.toolbar = null;
    target.secondFloor = null;
    target.artHomeRecyclerViewLinearItemImage = null;
    target.artHomeRecyclerMovieImage = null;
    target.tvItemHomeLabel = null;
    target.tvItemHomeLabelNum = null;
    target.artHomeRecyclerDramaImage = null;
    target.tvItemHomeDramaLabelNum = null;
    target.artHomeRecyclerShowImage = null;
    target.tvItemHomeLabelShowNum = null;
    target.artHomeRecyclerSportImage = null;
    target.tvItemHomeLabelSportNum = null;
    target.artHomeRecyclerReadImage = null;
    target.tvItemHomeLabelReadNum = null;
    target.artHomeRecyclerGameImage = null;
    target.tvItemHomeGameLabelNum = null;
    target.btnHomeJoinGroupRound = null;
    target.classics = null;
    target.viewpager = null;
    target.scroll = null;
    target.magicIndicator = null;
    target.magicIndicatorTitle = null;
    target.rvHomeHotGroupOne = null;
    target.rvHomeHotGroupSecond = null;
    target.btnHomeMovieClassify = null;
    target.btnHomeDramaClassify = null;
    target.btnHomeShowClassify = null;
    target.btnHomeSportClassify = null;
    target.btnHomeReadClassify = null;
    target.btnHomeGameClassify = null;
    target.btnArtHomeRecyclerLinearText = null;
    target.flArtHomeNewTip = null;

    // Detaching each listener breaks the link from the view back to the fragment through the
    // captured target; this uses the kept references because the fragment fields were just set to
    // null.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    // Each view field is nulled after its listener is removed, so this binding no longer
    // references any view once unbind returns.
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
  }
}
