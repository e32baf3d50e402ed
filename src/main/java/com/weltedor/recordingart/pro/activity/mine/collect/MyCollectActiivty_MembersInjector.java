/*
 * Each injectMembers call takes one presenter from the provider, so that provider alone decides
 * whether instances are new or shared. create only wraps the provider, and mPresenter is set only
 * once injection has run.
 */
package com.weltedor.recordingart.pro.activity.mine.collect;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that hands the activity its CollectPresenter through the base
 * activity's injector.
 */
public final class MyCollectActiivty_MembersInjector implements MembersInjector<MyCollectActiivty> {
  private final Provider<CollectPresenter> mPresenterProvider;

  public MyCollectActiivty_MembersInjector(Provider<CollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCollectActiivty> create(Provider<CollectPresenter> mPresenterProvider) {
    return new MyCollectActiivty_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectActiivty instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
