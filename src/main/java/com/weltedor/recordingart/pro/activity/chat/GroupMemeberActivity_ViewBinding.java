/*
 * Looks up GroupMemeberActivity's header, search box, member list and refresh layout in a view
 * tree and assigns them to its fields. It also sends back-button taps to onClick. unbind nulls
 * every field and the listener, and throws if it is called a second time.
 */
package com.weltedor.recordingart.pro.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class GroupMemeberActivity_ViewBinding implements Unbinder {
  private GroupMemeberActivity target;

  private View btnTitleBackView;

  @UiThread
  public GroupMemeberActivity_ViewBinding(GroupMemeberActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemeberActivity_ViewBinding(final GroupMemeberActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the quoted text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", ImageView.class);
    // Retained so unbind can remove the listener after the target field is nulled.
    btnTitleBackView = view;
    // Ignores repeated taps in quick succession, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType both finds and casts. It fails with the field description if the view
    // is missing or of another class.
    target.etGroupMemberSearch = Utils.findRequiredViewAsType(source, R.id.et_group_member_search, "field 'etGroupMemberSearch'", EditText.class);
    target.rvGroupMemberList = Utils.findRequiredViewAsType(source, R.id.rv_group_member_list, "field 'rvGroupMemberList'", RecyclerView.class);
    target.refreshGroupMember = Utils.findRequiredViewAsType(source, R.id.refresh_group_member, "field 'refreshGroupMember'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemeberActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.etGroupMemberSearch = null;
    target.rvGroupMemberList = null;
    target.refreshGroupMember = null;

    // The listener is removed through the retained view, since the target's field was just
    // cleared.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
  }
}
