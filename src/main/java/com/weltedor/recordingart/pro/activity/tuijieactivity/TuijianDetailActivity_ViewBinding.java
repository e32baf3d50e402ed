/*
 * Binds views from the detail screen's layout into fields of a TuijianDetailActivity and sends
 * taps on six of those views to the activity's click method. The constructor looks up each view by
 * resource id, stores it on the target, and keeps its own reference to every clickable view.
 * unbind reverses this. It clears the target's fields, detaches the six listeners and drops the
 * target. Bindings are made once in the constructor and can be cleared only once; a second unbind
 * throws.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class TuijianDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and a null value means the
   * bindings are already cleared.
   */
  private TuijianDetailActivity target;

  /**
   * Clickable views are also kept here, apart from the target's fields, so that unbind can still
   * reach them after it has nulled those fields; the back button has no target field, so this
   * class holds its only reference.
   */
  private View llLookedView;
  private View btnWantView;
  private View tvTab1View;
  private View tvTab2View;
  private View tvTab3View;
  private View imageBtnBackView;

  public TuijianDetailActivity_ViewBinding(TuijianDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole content; setContentView must have run first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source or the view has the wrong class,
   * so a mismatched layout fails here rather than later as a null field.
   */
  public TuijianDetailActivity_ViewBinding(final TuijianDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field description is used only in the error message when the lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvNameEntity = Utils.findRequiredViewAsType(source, R.id.tv_name_entity, "field 'tvNameEntity'", TextView.class);
    target.tvYearEntity = Utils.findRequiredViewAsType(source, R.id.tv_year_entity, "field 'tvYearEntity'", TextView.class);
    target.tvSub1 = Utils.findRequiredViewAsType(source, R.id.tv_sub1, "field 'tvSub1'", TextView.class);
    target.tvSub2 = Utils.findRequiredViewAsType(source, R.id.tv_sub2, "field 'tvSub2'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.rtGrade = Utils.findRequiredViewAsType(source, R.id.rt_grade, "field 'rtGrade'", RelativeLayout.class);
    target.tvLookStatus = Utils.findRequiredViewAsType(source, R.id.tv_look_status, "field 'tvLookStatus'", TextView.class);
    // The untyped lookup is kept in view so the same instance can be cast for the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_looked, "field 'llLooked' and method 'click'");
    target.llLooked = Utils.castView(view, R.id.ll_looked, "field 'llLooked'", LinearLayout.class);
    llLookedView = view;
    // The debouncing base class drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same click(View), so that method has to tell them apart
        // from the view it receives, for example by its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_want, "field 'btnWant' and method 'click'");
    target.btnWant = Utils.castView(view, R.id.btn_want, "field 'btnWant'", Button.class);
    btnWantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.rvRecomment = Utils.findRequiredViewAsType(source, R.id.rv_recomment, "field 'rvRecomment'", RecyclerView.class);
    target.etRecomment = Utils.findRequiredViewAsType(source, R.id.et_recomment, "field 'etRecomment'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // The field name and the layout id differ here (nestedScrollView against nsv); the description
    // string carries the field name for errors.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tabContent1 = Utils.findRequiredViewAsType(source, R.id.tabContent1, "field 'tabContent1'", RelativeLayout.class);
    target.rvTab1List = Utils.findRequiredViewAsType(source, R.id.rvTab1list, "field 'rvTab1List'", RecyclerView.class);
    target.tabContent2 = Utils.findRequiredViewAsType(source, R.id.tabContent2, "field 'tabContent2'", RelativeLayout.class);
    target.rvTab2List = Utils.findRequiredViewAsType(source, R.id.rvTab2list, "field 'rvTab2List'", RecyclerView.class);
    target.tabContent3 = Utils.findRequiredViewAsType(source, R.id.tabContent3, "field 'tabContent3'", RelativeLayout.class);
    target.rvTab3List = Utils.findRequiredViewAsType(source, R.id.rvTab3list, "field 'rvTab3List'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'click'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'click'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'click'");
    target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.llPost = Utils.findRequiredViewAsType(source, R.id.ll_post, "field 'llPost'", LinearLayout.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.rvPost = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rvPost'", RecyclerView.class);
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    target.mShuaIv = Utils.findRequiredViewAsType(source, R.id.iv_shua, "field 'mShuaIv'", ImageView.class);
    // The back button is bound only for clicks, with no target field, which is why there is no
    // castView step and the description names just the method.
    view = Utils.findRequiredView(source, R.id.image_btn_back, "method 'click'");
    imageBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a repeated
    // call sees null and throws instead of clearing twice.
    TuijianDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it stops holding these views; code in the activity
    // that reads them after unbind gets null.
    target.tvTitle = null;
    target.ivPic = null;
    target.tvNameEntity = null;
    target.tvYearEntity = null;
    target.tvSub1 = null;
    target.tvSub2 = null;
    target.tvGrade = null;
    target.rtGrade = null;
    target.tvLookStatus = null;
    target.llLooked = null;
    target.btnWant = null;
    target.llStar = null;
    target.rvRecomment = null;
    target.etRecomment = null;
    target.llBottom = null;
    target.tvComment = null;
    target.nestedScrollView = null;
    target.tvTime = null;
    target.tabContent1 = null;
    target.rvTab1List = null;
    target.tabContent2 = null;
    target.rvTab2List = null;
    target.tabContent3 = null;
    target.rvTab3List = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.llTab = null;
    target.llPost = null;
    target.llGroup = null;
    target.llComment = null;
    target.rvPost = null;
    target.rvGroup = null;
    target.mShuaIv = null;

    // Each listener is removed because the anonymous listeners capture target, and the view
    // reference is dropped after that.
    llLookedView.setOnClickListener(null);
    llLookedView = null;
    btnWantView.setOnClickListener(null);
    btnWantView = null;
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
    imageBtnBackView.setOnClickListener(null);
    imageBtnBackView = null;
  }
}
