/*
 * Binds UserHomeActivity's fields to the views in its layout and routes clicks on the back,
 * follow, delete and message views to the activity's onClick. The constructor looks up every view
 * by id and fails if a required view is missing or has the wrong type. It keeps the four clickable
 * views so that unbind can detach their listeners. unbind clears all bound fields and listeners,
 * and a second call throws IllegalStateException.
 */
package com.weltedor.recordingart.pro.activity.mine.userhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

/**
 * 个人主页
 */
public class UserHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private UserHomeActivity target;

  /**
   * The clickable views are kept here because the target's fields are nulled before the listeners
   * are removed.
   */
  private View backClickView;
  private View addFriendClickView;
  private View deleteClickView;
  private View msgClickView;

  @UiThread
  public UserHomeActivity_ViewBinding(UserHomeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomeActivity_ViewBinding(final UserHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_user_home_back, "field 'btnUserHomeBack' and method 'onClick'");
    target.btnUserHomeBack = Utils.castView(view, R.id.btn_user_home_back, "field 'btnUserHomeBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous click has
    // been reset on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.ivUserHomeHead = Utils.findRequiredViewAsType(source, R.id.iv_user_home_head, "field 'ivUserHomeHead'", ImageView.class);
    target.tvUserHomeName = Utils.findRequiredViewAsType(source, R.id.tv_user_home_name, "field 'tvUserHomeName'", TextView.class);
    target.ivUserHomeSex = Utils.findRequiredViewAsType(source, R.id.iv_user_home_sex, "field 'ivUserHomeSex'", ImageView.class);
    target.ivUserHomeCity = Utils.findRequiredViewAsType(source, R.id.iv_user_home_city, "field 'ivUserHomeCity'", TextView.class);
    target.btnUserHomeMovie = Utils.findRequiredViewAsType(source, R.id.btn_user_home_movie, "field 'btnUserHomeMovie'", LinearLayout.class);
    target.btnUserHomeDrama = Utils.findRequiredViewAsType(source, R.id.btn_user_home_drama, "field 'btnUserHomeDrama'", LinearLayout.class);
    target.btnUserHomeShow = Utils.findRequiredViewAsType(source, R.id.btn_user_home_show, "field 'btnUserHomeShow'", LinearLayout.class);
    target.btnUserHomeSport = Utils.findRequiredViewAsType(source, R.id.btn_user_home_sport, "field 'btnUserHomeSport'", LinearLayout.class);
    target.btnUserHomeReader = Utils.findRequiredViewAsType(source, R.id.btn_user_home_reader, "field 'btnUserHomeReader'", LinearLayout.class);
    target.btnUserHomeGame = Utils.findRequiredViewAsType(source, R.id.btn_user_home_game, "field 'btnUserHomeGame'", LinearLayout.class);
    // The follow button gets the same lookup, cast and debounced routing to onClick as the back
    // button.
    view = Utils.findRequiredView(source, R.id.btn_user_home_add_friend, "field 'btnUserHomeAddFriend' and method 'onClick'");
    target.btnUserHomeAddFriend = Utils.castView(view, R.id.btn_user_home_add_friend, "field 'btnUserHomeAddFriend'", TextView.class);
    addFriendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flUserHome = Utils.findRequiredViewAsType(source, R.id.fl_user_home, "field 'flUserHome'", FrameLayout.class);
    target.tvUserHomeMovie = Utils.findRequiredViewAsType(source, R.id.tv_user_home_movie, "field 'tvUserHomeMovie'", TextView.class);
    target.tvUserHomeDrama = Utils.findRequiredViewAsType(source, R.id.tv_user_home_drama, "field 'tvUserHomeDrama'", TextView.class);
    target.tvUserHomeShow = Utils.findRequiredViewAsType(source, R.id.tv_user_home_show, "field 'tvUserHomeShow'", TextView.class);
    target.tvUserHomeSport = Utils.findRequiredViewAsType(source, R.id.tv_user_home_sport, "field 'tvUserHomeSport'", TextView.class);
    target.tvUserHomeRead = Utils.findRequiredViewAsType(source, R.id.tv_user_home_read, "field 'tvUserHomeRead'", TextView.class);
    target.tvUserHomeGame = Utils.findRequiredViewAsType(source, R.id.tv_user_home_game, "field 'tvUserHomeGame'", TextView.class);
    // The delete button is wired the same way; it starts out hidden until showUserInfo sees status
    // "2".
    view = Utils.findRequiredView(source, R.id.btn_user_home_delete, "field 'btnUserHomeDelete' and method 'onClick'");
    target.btnUserHomeDelete = Utils.castView(view, R.id.btn_user_home_delete, "field 'btnUserHomeDelete'", ImageView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message button is wired the same way; onClick opens a chat for it.
    view = Utils.findRequiredView(source, R.id.image_msg_art_entity, "field 'imgMsgArtEntity' and method 'onClick'");
    target.imgMsgArtEntity = Utils.castView(view, R.id.image_msg_art_entity, "field 'imgMsgArtEntity'", ImageView.class);
    msgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeActivity target = this.target;
    // The guard fires on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields from the activity throws NullPointerException.
    target.btnUserHomeBack = null;
    target.ivUserHomeHead = null;
    target.tvUserHomeName = null;
    target.ivUserHomeSex = null;
    target.ivUserHomeCity = null;
    target.btnUserHomeMovie = null;
    target.btnUserHomeDrama = null;
    target.btnUserHomeShow = null;
    target.btnUserHomeSport = null;
    target.btnUserHomeReader = null;
    target.btnUserHomeGame = null;
    target.btnUserHomeAddFriend = null;
    target.toolbar = null;
    target.flUserHome = null;
    target.tvUserHomeMovie = null;
    target.tvUserHomeDrama = null;
    target.tvUserHomeShow = null;
    target.tvUserHomeSport = null;
    target.tvUserHomeRead = null;
    target.tvUserHomeGame = null;
    target.btnUserHomeDelete = null;
    target.imgMsgArtEntity = null;

    // Listeners are removed so the retained views no longer call back into the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    addFriendClickView.setOnClickListener(null);
    addFriendClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    msgClickView.setOnClickListener(null);
    msgClickView = null;
  }
}
