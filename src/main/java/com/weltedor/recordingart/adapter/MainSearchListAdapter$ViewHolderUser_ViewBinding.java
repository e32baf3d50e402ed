/*
 * Connects ViewHolderUser's avatar, nickname, unread-count, container, city and sex views to a
 * user search row, and clears them on unbind. Each view is looked up by id in the row's root. The
 * container is bound as a ConstraintLayout, so the row layout must declare that id with that type
 * or the lookup throws.
 */
package com.weltedor.recordingart.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class MainSearchListAdapter$ViewHolderUser_ViewBinding implements Unbinder {
  private MainSearchListAdapter.ViewHolderUser target;

  public MainSearchListAdapter$ViewHolderUser_ViewBinding(MainSearchListAdapter.ViewHolderUser target,
      View source) {
    this.target = target;

    target.itemChatListAvatarIv = Utils.findRequiredViewAsType(source, R.id.item_chat_list_avatar_iv, "field 'itemChatListAvatarIv'", ImageView.class);
    target.itemChatListNickname = Utils.findRequiredViewAsType(source, R.id.item_chat_list_nickname_tv, "field 'itemChatListNickname'", TextView.class);
    target.itemChatListUnreadCount = Utils.findRequiredViewAsType(source, R.id.item_chat_list_unread_count_tv, "field 'itemChatListUnreadCount'", TextView.class);
    target.itemChatListContainer = Utils.findRequiredViewAsType(source, R.id.item_chat_list_container, "field 'itemChatListContainer'", ConstraintLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // Lookups are scoped to source, so an id such as iv_sex, also bound for the post row, resolves
    // to this row's own view.
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainSearchListAdapter.ViewHolderUser target = this.target;
    // A null target means unbind has already run, and this check turns that into a hard failure
    // rather than a repeated clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemChatListAvatarIv = null;
    target.itemChatListNickname = null;
    target.itemChatListUnreadCount = null;
    target.itemChatListContainer = null;
    target.tvCity = null;
    target.ivSex = null;
  }
}
