/*
 * Wires a TuijieDetailActivity to its layout by looking up each view id under a root view, storing
 * the result in the activity's fields, and sending clicks on six of those views to the activity's
 * click method. The constructor must run before any of those fields are used, and unbind must run
 * at most once, after which the fields are null again and the click listeners are detached.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class TuijieDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which marks the binding as already
   * cleared.
   */
  private TuijieDetailActivity target;

  /**
   * Clickable views kept only so unbind can take their listeners off again; they are not exposed
   * to the activity.
   */
  private View ivHeadView;
  private View ivGoodView;
  private View ivNoGoodView;
  private View ivFavView;
  private View imageBtnBackView;
  private View imageMsgArtEntityView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, or every required lookup fails.
   */
  public TuijieDetailActivity_ViewBinding(TuijieDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches below source; a missing required id fails right here, and the
   * description string names the field or method for that error message.
   */
  public TuijieDetailActivity_ViewBinding(final TuijieDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'click'");
    // castView checks that the view found is really an ImageView before assigning it, so a layout
    // type mismatch is reported at bind time, not later.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // All six listeners call the same target.click with the clicked view, so click must tell them
    // apart, for example by view id; DebouncingOnClickListener drops a rapid repeat click instead
    // of calling doClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Display-only views get a field but no listener, so unbind only nulls them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvNameEntity = Utils.findRequiredViewAsType(source, R.id.tv_name_entity, "field 'tvNameEntity'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
    target.tvFavNum = Utils.findRequiredViewAsType(source, R.id.tv_fav_num, "field 'tvFavNum'", TextView.class);
    target.tvNoGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_nogood_num, "field 'tvNoGoodNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_good, "field 'ivGood' and method 'click'");
    target.ivGood = Utils.castView(view, R.id.iv_good, "field 'ivGood'", ImageView.class);
    ivGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nogood, "field 'ivNoGood' and method 'click'");
    target.ivNoGood = Utils.castView(view, R.id.iv_nogood, "field 'ivNoGood'", ImageView.class);
    ivNoGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'ivFav' and method 'click'");
    target.ivFav = Utils.castView(view, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    ivFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The list, comment input and scroll container are bound here but given no behaviour; the
    // activity sets that up itself.
    target.rvRecomment = Utils.findRequiredViewAsType(source, R.id.rv_recomment, "field 'rvRecomment'", RecyclerView.class);
    target.etRecomment = Utils.findRequiredViewAsType(source, R.id.et_recomment, "field 'etRecomment'", EditText.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.llGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'llGood'", LinearLayout.class);
    target.llNogood = Utils.findRequiredViewAsType(source, R.id.ll_nogood, "field 'llNogood'", LinearLayout.class);
    // The back and message buttons feed click only and have no activity field, so no castView type
    // check is made on them.
    view = Utils.findRequiredView(source, R.id.image_btn_back, "method 'click'");
    imageBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_msg_art_entity, "method 'click'");
    imageMsgArtEntityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TuijieDetailActivity target = this.target;
    // A second unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding on to the old view tree once unbound.
    target.ivHead = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvType = null;
    target.tvContent = null;
    target.ivPic = null;
    target.tvNameEntity = null;
    target.tvStyle = null;
    target.tvCode = null;
    target.llStar = null;
    target.tvCompany = null;
    target.tvGoodNum = null;
    target.tvFavNum = null;
    target.tvNoGoodNum = null;
    target.ivGood = null;
    target.ivNoGood = null;
    target.ivFav = null;
    target.rvRecomment = null;
    target.etRecomment = null;
    target.tvComment = null;
    target.nestedScrollView = null;
    target.ivSex = null;
    target.llGood = null;
    target.llNogood = null;

    // Each listener captures target, so detaching it keeps a view that outlives the binding from
    // still reaching the activity.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivGoodView.setOnClickListener(null);
    ivGoodView = null;
    ivNoGoodView.setOnClickListener(null);
    ivNoGoodView = null;
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    imageBtnBackView.setOnClickListener(null);
    imageBtnBackView = null;
    imageMsgArtEntityView.setOnClickListener(null);
    imageMsgArtEntityView = null;
  }
}
