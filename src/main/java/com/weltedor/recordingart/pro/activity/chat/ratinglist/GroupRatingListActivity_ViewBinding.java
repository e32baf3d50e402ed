/*
 * Binds GroupRatingListActivity's views with Butter Knife. The constructor looks up each required
 * view by id, assigns it to the activity's field, and attaches debouncing click listeners that
 * send the publish, top publish and back buttons to the activity's onClick. The three clickable
 * views are also kept in fields so unbind can remove their listeners. unbind nulls every bound
 * field and listener and may run only once, since a second call finds target null and throws.
 */
package com.weltedor.recordingart.pro.activity.chat.ratinglist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class GroupRatingListActivity_ViewBinding implements Unbinder {
  private GroupRatingListActivity target;

  private View view2131296486;

  private View view2131296514;

  private View view2131296455;

  @UiThread
  public GroupRatingListActivity_ViewBinding(GroupRatingListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupRatingListActivity_ViewBinding(final GroupRatingListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the string names the field in that error.
    target.rvMyRatingList = Utils.findRequiredViewAsType(source, R.id.rv_my_rating_list, "field 'rvMyRatingList'", RecyclerView.class);
    target.refreshMyRatingList = Utils.findRequiredViewAsType(source, R.id.refresh_my_rating_list, "field 'refreshMyRatingList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_publish_rating, "field 'btnPublishRating' and method 'onClick'");
    target.btnPublishRating = Utils.castView(view, R.id.btn_publish_rating, "field 'btnPublishRating'", TextView.class);
    // Kept so unbind can detach this listener.
    view2131296486 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's posted
    // reset has run, so a quick double tap opens the publish screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivEmptyData = Utils.findRequiredViewAsType(source, R.id.ivEmptyData, "field 'ivEmptyData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", ImageView.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_group_rating_publish_top, "field 'btnGroupRatingPublishTop' and method 'onClick'");
    target.btnGroupRatingPublishTop = Utils.castView(view, R.id.btn_group_rating_publish_top, "field 'btnGroupRatingPublishTop'", TextView.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRatingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.rvMyRatingList = null;
    target.refreshMyRatingList = null;
    target.btnPublishRating = null;
    target.ivEmptyData = null;
    target.btnTitleBack = null;
    target.tvTitle = null;
    target.btnGroupRatingPublishTop = null;

    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
