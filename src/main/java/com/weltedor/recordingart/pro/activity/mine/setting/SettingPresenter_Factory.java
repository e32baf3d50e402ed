/*
 * Supplies SettingPresenter instances to Dagger: the constructor has no dependencies, so one
 * stateless shared INSTANCE serves every caller, and both get and newSettingPresenter build a
 * fresh presenter on each call.
 */
package com.weltedor.recordingart.pro.activity.mine.setting;

import dagger.internal.Factory;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private static final SettingPresenter_Factory INSTANCE = new SettingPresenter_Factory();

  @Override
  public SettingPresenter get() {
    return new SettingPresenter();
  }

  public static SettingPresenter_Factory create() {
    return INSTANCE;
  }

  public static SettingPresenter newSettingPresenter() {
    return new SettingPresenter();
  }
}
