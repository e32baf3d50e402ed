/*
 * Looks up the rating-publishing screen's views by resource id from a root view, casts them into
 * the activity's fields, and routes clicks on twelve of them through debouncing listeners to the
 * activity's single onClick(View). The constructor does all the binding at once, so every listed
 * id must exist in the inflated layout with the expected widget type. unbind() reverses the work:
 * it nulls the activity fields and detaches the twelve listeners, and it may run only once per
 * instance.
 */
package com.weltedor.recordingart.pro.activity.chat.publishrating;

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

public class PublishRatingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind(); a null target marks the binding as
   * already cleared.
   */
  private PublishRatingActivity target;

  /**
   * Each click-bound view is kept here as well as in the activity's field, so unbind() can still
   * remove its listener after the activity field has been set to null.
   */
  private View imageBackBtnView;

  private View btnRatingPublishView;

  private View btnPublishRatingAddSelectorView;

  private View btnPublishRatingTextModeView;

  private View btnPublishRatingPicModeView;

  private View btnPublishRatingDeleteRightView;

  private View btnPublishRatingImageLeftView;

  private View btnPublishRatingDeleteLeftView;

  private View btnPublishRatingImageRightView;

  private View btnPublishRatingTypeView;

  private View btnPublishRatingMainPicView;

  private View btnPublishRatingDeleteMainPicView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  public PublishRatingActivity_ViewBinding(PublishRatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it and forward each click to it.
   */
  public PublishRatingActivity_ViewBinding(final PublishRatingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent, and castView throws when the view is not an ImageView, so a layout mismatch fails
    // here at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onClick'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    imageBackBtnView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession; all twelve listeners
    // forward to the same target.onClick, which must tell the buttons apart by the view it
    // receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not remembered by
    // this binding, since unbind() has no listener to remove from them.
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_rating_publish, "field 'btnRatingPublish' and method 'onClick'");
    target.btnRatingPublish = Utils.castView(view, R.id.btn_rating_publish, "field 'btnRatingPublish'", TextView.class);
    btnRatingPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvPublishRatingSelectorList = Utils.findRequiredViewAsType(source, R.id.rv_publish_rating_selector_list, "field 'rvPublishRatingSelectorList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish_rating_add_selector, "field 'btnPublishRatingAddSelector' and method 'onClick'");
    target.btnPublishRatingAddSelector = Utils.castView(view, R.id.btn_publish_rating_add_selector, "field 'btnPublishRatingAddSelector'", LinearLayout.class);
    btnPublishRatingAddSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_rating_text_mode, "field 'btnPublishRatingTextMode' and method 'onClick'");
    target.btnPublishRatingTextMode = Utils.castView(view, R.id.btn_publish_rating_text_mode, "field 'btnPublishRatingTextMode'", TextView.class);
    btnPublishRatingTextModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_rating_pic_mode, "field 'btnPublishRatingPicMode' and method 'onClick'");
    target.btnPublishRatingPicMode = Utils.castView(view, R.id.btn_publish_rating_pic_mode, "field 'btnPublishRatingPicMode'", TextView.class);
    btnPublishRatingPicModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both mode containers are bound whatever the current mode is, so the layout must contain both
    // of them.
    target.llPublishRatingTextMode = Utils.findRequiredViewAsType(source, R.id.ll_publish_rating_text_mode, "field 'llPublishRatingTextMode'", LinearLayout.class);
    target.llPublishRatingPicMode = Utils.findRequiredViewAsType(source, R.id.ll_publish_rating_pic_mode, "field 'llPublishRatingPicMode'", LinearLayout.class);
    target.etPublishRatingTitle = Utils.findRequiredViewAsType(source, R.id.et_publish_rating_title, "field 'etPublishRatingTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_publish_rating_image_left, "field 'btnPublishRatingImageLeft' and method 'onClick'");
    target.btnPublishRatingImageLeft = Utils.castView(view, R.id.btn_publish_rating_image_left, "field 'btnPublishRatingImageLeft'", ImageView.class);
    btnPublishRatingImageLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_rating_delete_left, "field 'btnPublishRatingDeleteLeft' and method 'onClick'");
    target.btnPublishRatingDeleteLeft = Utils.castView(view, R.id.btn_publish_rating_delete_left, "field 'btnPublishRatingDeleteLeft'", ImageView.class);
    btnPublishRatingDeleteLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPublishRatingContentLeft = Utils.findRequiredViewAsType(source, R.id.et_publish_rating_content_left, "field 'etPublishRatingContentLeft'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_publish_rating_image_right, "field 'btnPublishRatingImageRight' and method 'onClick'");
    target.btnPublishRatingImageRight = Utils.castView(view, R.id.btn_publish_rating_image_right, "field 'btnPublishRatingImageRight'", ImageView.class);
    btnPublishRatingImageRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_rating_delete_right, "field 'btnPublishRatingDeleteRight' and method 'onClick'");
    target.btnPublishRatingDeleteRight = Utils.castView(view, R.id.btn_publish_rating_delete_right, "field 'btnPublishRatingDeleteRight'", ImageView.class);
    btnPublishRatingDeleteRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPublishRatingContentRight = Utils.findRequiredViewAsType(source, R.id.et_publish_rating_content_right, "field 'etPublishRatingContentRight'", EditText.class);
    target.tvPublishRatingType = Utils.findRequiredViewAsType(source, R.id.tv_publish_rating_type, "field 'tvPublishRatingType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish_rating_type, "field 'btnPublishRatingType' and method 'onClick'");
    target.btnPublishRatingType = Utils.castView(view, R.id.btn_publish_rating_type, "field 'btnPublishRatingType'", LinearLayout.class);
    btnPublishRatingTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_rating_main_pic, "field 'btnPublishRatingMainPic' and method 'onClick'");
    target.btnPublishRatingMainPic = Utils.castView(view, R.id.btn_publish_rating_main_pic, "field 'btnPublishRatingMainPic'", ImageView.class);
    btnPublishRatingMainPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_rating_delete_main_pic, "field 'btnPublishRatingDeleteMainPic' and method 'onClick'");
    target.btnPublishRatingDeleteMainPic = Utils.castView(view, R.id.btn_publish_rating_delete_main_pic, "field 'btnPublishRatingDeleteMainPic'", ImageView.class);
    btnPublishRatingDeleteMainPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvPublishRatingPic = Utils.findRequiredViewAsType(source, R.id.rv_publish_rating_pic, "field 'rvPublishRatingPic'", RecyclerView.class);
  }

  /**
   * Clears in two passes: the activity fields first, then the listeners on the views kept by this
   * binding.
   */
  @Override
  public void unbind() {
    PublishRatingActivity target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so the check above rejects any later call even if a step
    // below throws.
    this.target = null;

    // Nulls all twenty-one bound fields; activity code that touches them after unbind gets a
    // NullPointerException.
    target.imageBackBtn = null;
    target.heardText = null;
    target.btnRatingPublish = null;
    target.rvPublishRatingSelectorList = null;
    target.btnPublishRatingAddSelector = null;
    target.btnPublishRatingTextMode = null;
    target.btnPublishRatingPicMode = null;
    target.llPublishRatingTextMode = null;
    target.llPublishRatingPicMode = null;
    target.etPublishRatingTitle = null;
    target.btnPublishRatingImageLeft = null;
    target.btnPublishRatingDeleteLeft = null;
    target.etPublishRatingContentLeft = null;
    target.btnPublishRatingImageRight = null;
    target.btnPublishRatingDeleteRight = null;
    target.etPublishRatingContentRight = null;
    target.tvPublishRatingType = null;
    target.btnPublishRatingType = null;
    target.btnPublishRatingMainPic = null;
    target.btnPublishRatingDeleteMainPic = null;
    target.rvPublishRatingPic = null;

    // Uses the kept views, because the activity fields are already null at this point; clearing
    // the listeners drops the references the anonymous classes hold to the activity.
    imageBackBtnView.setOnClickListener(null);
    imageBackBtnView = null;
    btnRatingPublishView.setOnClickListener(null);
    btnRatingPublishView = null;
    btnPublishRatingAddSelectorView.setOnClickListener(null);
    btnPublishRatingAddSelectorView = null;
    btnPublishRatingTextModeView.setOnClickListener(null);
    btnPublishRatingTextModeView = null;
    btnPublishRatingPicModeView.setOnClickListener(null);
    btnPublishRatingPicModeView = null;
    btnPublishRatingImageLeftView.setOnClickListener(null);
    btnPublishRatingImageLeftView = null;
    btnPublishRatingDeleteLeftView.setOnClickListener(null);
    btnPublishRatingDeleteLeftView = null;
    btnPublishRatingImageRightView.setOnClickListener(null);
    btnPublishRatingImageRightView = null;
    btnPublishRatingDeleteRightView.setOnClickListener(null);
    btnPublishRatingDeleteRightView = null;
    btnPublishRatingTypeView.setOnClickListener(null);
    btnPublishRatingTypeView = null;
    btnPublishRatingMainPicView.setOnClickListener(null);
    btnPublishRatingMainPicView = null;
    btnPublishRatingDeleteMainPicView.setOnClickListener(null);
    btnPublishRatingDeleteMainPicView = null;
  }
}
