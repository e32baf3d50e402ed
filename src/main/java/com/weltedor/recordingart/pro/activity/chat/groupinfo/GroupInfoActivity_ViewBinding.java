/*
 * Binds GroupInfoActivity's fields to its layout. The constructor looks up eleven required views
 * under a root view. It wires click forwarding to GroupInfoActivity.onClick on five of them: back,
 * member list, rating, mute switch and leave group. It keeps those five so unbind can strip their
 * listeners, while the four entry-card views that showEntry fills are plain lookups. unbind nulls
 * every field and throws if called a second time.
 */
package com.weltedor.recordingart.pro.activity.chat.groupinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  /**
   * view2131296514, view2131296451, view2131296454, view2131296452 and view2131296453 hold the
   * five clickable views between construction and unbind.
   */
  private View view2131296514;

  private View view2131296451;

  private View view2131296454;

  private View view2131296452;

  private View view2131296453;

  /**
   * Searches from the window's decor view, which finds the views only once the activity's layout
   * has been set.
   */
  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted text is what the exception carries if a required id is missing or if castView finds
   * a different class.
   */
  public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", ImageView.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGroupInfoMemberList = Utils.findRequiredViewAsType(source, R.id.rv_group_info_member_list, "field 'rvGroupInfoMemberList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_group_info_member_list, "field 'btnGroupInfoMemberList' and method 'onClick'");
    target.btnGroupInfoMemberList = Utils.castView(view, R.id.btn_group_info_member_list, "field 'btnGroupInfoMemberList'", TextView.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_group_info_rating, "field 'btnGroupInfoRating' and method 'onClick'");
    target.btnGroupInfoRating = Utils.castView(view, R.id.btn_group_info_rating, "field 'btnGroupInfoRating'", LinearLayout.class);
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_group_info_msg_focus, "field 'btnGroupInfoMsgFocus' and method 'onClick'");
    target.btnGroupInfoMsgFocus = Utils.castView(view, R.id.btn_group_info_msg_focus, "field 'btnGroupInfoMsgFocus'", Switch.class);
    view2131296452 = view;
    // For the mute Switch, this listener is the only path to saving the option, because setChecked
    // calls made in code never reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_group_info_out_group, "field 'btnGroupInfoOutGroup' and method 'onClick'");
    target.btnGroupInfoOutGroup = Utils.castView(view, R.id.btn_group_info_out_group, "field 'btnGroupInfoOutGroup'", TextView.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The entry-card ids differ from their field names, and it is the id that must match the
    // layout.
    target.ivEntryProfile = Utils.findRequiredViewAsType(source, R.id.group_chat_info_profile_iv, "field 'ivEntryProfile'", ImageView.class);
    target.tvEntryInfo1 = Utils.findRequiredViewAsType(source, R.id.group_chat_info_profile_tv_1, "field 'tvEntryInfo1'", TextView.class);
    target.tvEntryInfo2 = Utils.findRequiredViewAsType(source, R.id.group_chat_info_profile_tv_2, "field 'tvEntryInfo2'", TextView.class);
    target.tvEntryInfo3 = Utils.findRequiredViewAsType(source, R.id.group_chat_info_profile_tv_3, "field 'tvEntryInfo3'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTitleBack = null;
    target.tvTitle = null;
    target.rvGroupInfoMemberList = null;
    target.btnGroupInfoMemberList = null;
    target.btnGroupInfoRating = null;
    target.btnGroupInfoMsgFocus = null;
    target.btnGroupInfoOutGroup = null;
    target.ivEntryProfile = null;
    target.tvEntryInfo1 = null;
    target.tvEntryInfo2 = null;
    target.tvEntryInfo3 = null;

    // Each forwarding listener captures the activity, so it is removed before the view reference
    // is dropped.
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
  }
}
