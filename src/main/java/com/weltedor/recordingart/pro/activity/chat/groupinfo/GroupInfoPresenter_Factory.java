/*
 * Supplies GroupInfoPresenter instances for injection. get and newGroupInfoPresenter each build a
 * new presenter, and create returns the single shared factory.
 */
package com.weltedor.recordingart.pro.activity.chat.groupinfo;

import dagger.internal.Factory;

public final class GroupInfoPresenter_Factory implements Factory<GroupInfoPresenter> {
  private static final GroupInfoPresenter_Factory INSTANCE = new GroupInfoPresenter_Factory();

  @Override
  public GroupInfoPresenter get() {
    return new GroupInfoPresenter();
  }

  public static GroupInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static GroupInfoPresenter newGroupInfoPresenter() {
    return new GroupInfoPresenter();
  }
}
