/*
 * Binds ArtWeekFragmentPortrait's layout to its 32 view fields. Each required id under the source
 * view is looked up and cast to the field's type, and a missing id or a wrong type makes the
 * constructor throw. Four views get a debounced listener that hands the tapped view to
 * target.onClick: the year text, the month button, the left share button and the rotate image.
 * Those four are kept in private fields. unbind nulls every field, removes those four listeners
 * and throws on a second call.
 */
package com.weltedor.recordingart.pro.fragment.artweek;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.weltedor.recordingart.util.CustomRefreshHeader;
import com.weltedor.recordingart.view.CustomZoomLayout;

public class ArtWeekFragmentPortrait_ViewBinding implements Unbinder {
  /**
   * Marks the binding as live: set in the constructor and cleared by the first unbind.
   */
  private ArtWeekFragmentPortrait target;

  /**
   * One stored view per clickable view; views bound without a listener are not kept.
   */
  private View viewIvRotate;
  private View viewArtWeekTextYear;
  private View viewBtnWeekMonth;
  private View viewBtnArtWeekLeftShare;

  /**
   * Lookups run in this order, so a missing id stops the constructor there, with the fields bound
   * so far already set.
   */
  public ArtWeekFragmentPortrait_ViewBinding(final ArtWeekFragmentPortrait target, View source) {
    this.target = target;

    // Cast to the support Toolbar class, so a framework Toolbar element in the layout would fail
    // the type check.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // All four clickable views call onClick, so the fragment tells them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.art_week_text_year, "field 'mArtWeekTextYear' and method 'onClick'");
    target.mArtWeekTextYear = Utils.castView(view, R.id.art_week_text_year, "field 'mArtWeekTextYear'", TextView.class);
    viewArtWeekTextYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups like this one get no listener and only need nulling in unbind.
    target.mLlArtWeekContent = Utils.findRequiredViewAsType(source, R.id.ll_art_week_content, "field 'mLlArtWeekContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_week_month, "field 'btnWeekMonth' and method 'onClick'");
    target.btnWeekMonth = Utils.castView(view, R.id.btn_week_month, "field 'btnWeekMonth'", TextView.class);
    viewBtnWeekMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_art_week_left_share, "field 'btnArtWeekLeftShare' and method 'onClick'");
    target.btnArtWeekLeftShare = Utils.castView(view, R.id.btn_art_week_left_share, "field 'btnArtWeekLeftShare'", TextView.class);
    viewBtnArtWeekLeftShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWeekLeftTop = Utils.findRequiredViewAsType(source, R.id.llWeekLeftTop, "field 'llWeekLeftTop'", LinearLayout.class);
    // rvScrollWeek holds a NestedScrollView, and the cast checks against NestedScrollView.
    target.rvScrollWeek = Utils.findRequiredViewAsType(source, R.id.rvScrollWeek, "field 'rvScrollWeek'", NestedScrollView.class);
    // This field starts with an upper case letter and is bound to the id art_week_recycler_text,
    // whose spelling differs from the field's.
    target.RecyclerArtWeekText = Utils.findRequiredViewAsType(source, R.id.art_week_recycler_text, "field 'RecyclerArtWeekText'", RecyclerView.class);
    // customZoom and classics use the app's own view classes, so the layout must declare those
    // classes or their subclasses for the casts to pass.
    target.customZoom = Utils.findRequiredViewAsType(source, R.id.custom_zoom, "field 'customZoom'", CustomZoomLayout.class);
    target.llArtWeekLeftNum = Utils.findRequiredViewAsType(source, R.id.llArtWeekLeftNum, "field 'llArtWeekLeftNum'", LinearLayout.class);
    target.tvArtWeekLeftNum = Utils.findRequiredViewAsType(source, R.id.tvArtWeekLeftNum, "field 'tvArtWeekLeftNum'", TextView.class);
    target.tvArtWeekLeftInfo = Utils.findRequiredViewAsType(source, R.id.tvArtWeekLeftInfo, "field 'tvArtWeekLeftInfo'", TextView.class);
    target.llArtWeekContentRight = Utils.findRequiredViewAsType(source, R.id.ll_art_week_content_right, "field 'llArtWeekContentRight'", LinearLayout.class);
    target.recyclerArtWeekRight = Utils.findRequiredViewAsType(source, R.id.recycler_art_week_right, "field 'recyclerArtWeekRight'", RecyclerView.class);
    target.recyclerArtWeekTextRight = Utils.findRequiredViewAsType(source, R.id.art_week_recycler_text_right, "field 'recyclerArtWeekTextRight'", RecyclerView.class);
    target.svArtWeekRight = Utils.findRequiredViewAsType(source, R.id.svArtWeekRight, "field 'svArtWeekRight'", NestedScrollView.class);
    // Cast to ImageView, so the element with the id fl_drag_view must be one.
    target.flDragView = Utils.findRequiredViewAsType(source, R.id.fl_drag_view, "field 'flDragView'", ImageView.class);
    target.llNameEntity = Utils.findRequiredViewAsType(source, R.id.llNameEntity, "field 'llNameEntity'", RelativeLayout.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.tvNameEntity = Utils.findRequiredViewAsType(source, R.id.tvNameEntity, "field 'tvNameEntity'", TextView.class);
    target.artWeekImageDelete = Utils.findRequiredViewAsType(source, R.id.art_week_Image_delete, "field 'artWeekImageDelete'", ImageView.class);
    target.llWeekShare = Utils.findRequiredViewAsType(source, R.id.ll_week_share, "field 'llWeekShare'", LinearLayout.class);
    // The rotate image is looked up after most of the plain fields, yet its stored view is the
    // first one unbind detaches.
    view = Utils.findRequiredView(source, R.id.iv_rotate, "field 'ivRotate' and method 'onClick'");
    target.ivRotate = Utils.castView(view, R.id.iv_rotate, "field 'ivRotate'", ImageView.class);
    viewIvRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.classics = Utils.findRequiredViewAsType(source, R.id.classics, "field 'classics'", CustomRefreshHeader.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    // mRefresh comes from the id refresh, so renaming the field does not rename the id, and the
    // reverse is also true.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.llWeekLeft = Utils.findRequiredViewAsType(source, R.id.ll_week_left, "field 'llWeekLeft'", LinearLayout.class);
    target.recyclerArtWeek = Utils.findRequiredViewAsType(source, R.id.recycler_art_week, "field 'recyclerArtWeek'", RecyclerView.class);
    // Last lookup; ivWithQrCode is bound here but released near the start of unbind, because
    // unbind does not follow the binding order.
    target.ivWithQrCode = Utils.findRequiredViewAsType(source, R.id.iv_with_qr_code, "field 'ivWithQrCode'", ImageView.class);
  }

  /**
   * After this call, the fragment's view fields are null, so fragment code that still reads them
   * gets null.
   */
  @Override
  public void unbind() {
    ArtWeekFragmentPortrait target = this.target;
    // Thrown on a repeat call, because the first call clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 32 fields set by the constructor are cleared here, in an order that need not match the
    // constructor's.
    target.mToolbar = null;
    target.ivWithQrCode = null;
    target.mRefresh = null;
    target.llWeekLeft = null;
    target.recyclerArtWeek = null;
    target.mArtWeekTextYear = null;
    target.mLlArtWeekContent = null;
    target.btnWeekMonth = null;
    target.btnArtWeekLeftShare = null;
    target.llWeekLeftTop = null;
    target.rvScrollWeek = null;
    target.RecyclerArtWeekText = null;
    target.customZoom = null;
    target.llArtWeekLeftNum = null;
    target.tvArtWeekLeftNum = null;
    target.tvArtWeekLeftInfo = null;
    target.llArtWeekContentRight = null;
    target.recyclerArtWeekRight = null;
    target.recyclerArtWeekTextRight = null;
    target.svArtWeekRight = null;
    target.flDragView = null;
    target.llNameEntity = null;
    target.ivJiantou = null;
    target.tvNameEntity = null;
    target.artWeekImageDelete = null;
    target.llWeekShare = null;
    target.ivRotate = null;
    target.classics = null;
    target.tvName = null;
    target.ivHead = null;
    target.tv_time = null;
    target.llUserInfo = null;

    // Removing the listeners drops the anonymous objects that captured target, so these views no
    // longer reach the fragment through them.
    viewIvRotate.setOnClickListener(null);
    viewIvRotate = null;
    viewArtWeekTextYear.setOnClickListener(null);
    viewArtWeekTextYear = null;
    viewBtnWeekMonth.setOnClickListener(null);
    viewBtnWeekMonth = null;
    viewBtnArtWeekLeftShare.setOnClickListener(null);
    viewBtnArtWeekLeftShare = null;
  }
}
