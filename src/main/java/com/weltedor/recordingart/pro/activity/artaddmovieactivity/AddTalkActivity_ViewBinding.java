/*
 * Binds the add-talk screen's views to fields of an AddTalkActivity and routes clicks on eight
 * views to the activity's single onViewClicked(View) handler. The constructor looks up each view
 * under a root view and stores it in the activity. It also keeps the clickable views in its own
 * fields. unbind() later clears the activity's fields and detaches those listeners. The layout
 * must already contain every required view when this object is built, and unbind() may run only
 * once, since a second call throws.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class AddTalkActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that is how a repeated unbind() is
   * detected.
   */
  private AddTalkActivity target;

  /**
   * Each of these eight fields keeps a view that got a click listener. Some of these views, such
   * as the last three, are not stored on the activity, and unbind() still needs them to detach the
   * listener.
   */
  private View view2131296511;

  private View view2131296312;

  private View view2131296345;

  private View view2131297551;

  private View view2131296877;

  private View view2131296329;

  private View view2131297555;

  private View view2131297587;

  public AddTalkActivity_ViewBinding(AddTalkActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // in its window; a missing required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddTalkActivity_ViewBinding(final AddTalkActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the field when the id is absent. The typed
    // forms also throw when the view has another class. A layout change therefore shows up when
    // binding, not as a later null.
    target.imageBtnAddMovie = Utils.findRequiredViewAsType(source, R.id.image_btn_add_movie_back, "field 'imageBtnAddMovie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view2131296511 = view;
    // All eight listeners call the same onViewClicked(v), so the activity tells the views apart by
    // v; the debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_address_linear, "field 'addAddressLinear' and method 'onViewClicked'");
    target.addAddressLinear = Utils.castView(view, R.id.add_address_linear, "field 'addAddressLinear'", LinearLayout.class);
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.add_movie_add_address, "field 'tvAddAddress'", TextView.class);
    target.addMovieWithEdit = Utils.findRequiredViewAsType(source, R.id.add_movie_with_edit, "field 'addMovieWithEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.art_date_linear, "field 'artDateLinear' and method 'onViewClicked'");
    target.artDateLinear = Utils.castView(view, R.id.art_date_linear, "field 'artDateLinear'", LinearLayout.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.artMovieDateEdit = Utils.findRequiredViewAsType(source, R.id.art_movie_date_edit, "field 'artMovieDateEdit'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.tvShua = Utils.findRequiredViewAsType(source, R.id.tv_shua, "field 'tvShua'", TextView.class);
    target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_tag11, "field 'tvPermission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_category, "field 'relativeLayoutCategory' and method 'onViewClicked'");
    target.relativeLayoutCategory = Utils.castView(view, R.id.relative_layout_category, "field 'relativeLayoutCategory'", RelativeLayout.class);
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is typed as RelativeLayout, so the view under this id must be a RelativeLayout or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'mRlAddPic' and method 'onViewClicked'");
    target.mRlAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'mRlAddPic'", RelativeLayout.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views get a listener but no activity field, so only the reference saved in
    // this class lets unbind() reach them.
    view = Utils.findRequiredView(source, R.id.add_movie_with_linear, "method 'onViewClicked'");
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_label, "method 'onViewClicked'");
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visible, "method 'onViewClicked'");
    view2131297587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddTalkActivity target = this.target;
    // A second unbind() finds target null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets those views be released even if the activity object
    // outlives its layout.
    target.imageBtnAddMovie = null;
    target.btnSubmit = null;
    target.rvImg = null;
    target.etContent = null;
    target.addAddressLinear = null;
    target.tvAddAddress = null;
    target.addMovieWithEdit = null;
    target.artDateLinear = null;
    target.artMovieDateEdit = null;
    target.tvTag = null;
    target.llStar = null;
    target.tvShua = null;
    target.tvPermission = null;
    target.relativeLayoutCategory = null;
    target.mRlAddPic = null;

    // Detaching each listener drops the anonymous listener's captured reference to the activity.
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
  }
}
