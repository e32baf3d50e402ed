/*
 * Connects ChangeMianPicActivity's six view fields to views found by id. Clicks on the back button
 * and the upload button are both sent to the activity's single onClick, which tells them apart by
 * view id. unbind clears the fields and both listeners and may run only once.
 */
package com.weltedor.recordingart.pro.activity.week;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ChangeMianPicActivity_ViewBinding implements Unbinder {
  private ChangeMianPicActivity target;

  /**
   * Held only so unbind can detach the back button's listener; the same view is also stored in
   * target.btnTitleBack.
   */
  private View btnTitleBackView;

  private View btnEntityPicUploadSelfView;

  @UiThread
  public ChangeMianPicActivity_ViewBinding(ChangeMianPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMianPicActivity_ViewBinding(final ChangeMianPicActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so it is found once and then cast.
    // findRequiredView throws if the id is absent; castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", ImageView.class);
    btnTitleBackView = view;
    // The clicked view p0 is passed through so onClick can switch on its id. The debouncing
    // listener drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivEntityMainPic = Utils.findRequiredViewAsType(source, R.id.iv_entity_main_pic, "field 'ivEntityMainPic'", ImageView.class);
    target.rvEntityPicList = Utils.findRequiredViewAsType(source, R.id.rv_entity_pic_list, "field 'rvEntityPicList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_entity_pic_uploadSelf, "field 'btnEntityPicUploadSelf' and method 'onClick'");
    target.btnEntityPicUploadSelf = Utils.castView(view, R.id.btn_entity_pic_uploadSelf, "field 'btnEntityPicUploadSelf'", TextView.class);
    btnEntityPicUploadSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMianPicActivity target = this.target;
    // target serves as the "still bound" flag; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.ivEntityMainPic = null;
    target.rvEntityPicList = null;
    target.btnEntityPicUploadSelf = null;
    target.tvTitleNum = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer
    // back to the cleared target.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
    btnEntityPicUploadSelfView.setOnClickListener(null);
    btnEntityPicUploadSelfView = null;
  }
}
