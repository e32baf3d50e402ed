/*
 * Hands Dagger a new CollectPresenter on each get or newCollectPresenter call; create returns one
 * shared factory, which holds no state since the presenter needs no dependencies.
 */
package com.weltedor.recordingart.pro.activity.mine.collect;

import dagger.internal.Factory;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private static final CollectPresenter_Factory INSTANCE = new CollectPresenter_Factory();

  @Override
  public CollectPresenter get() {
    return new CollectPresenter();
  }

  public static CollectPresenter_Factory create() {
    return INSTANCE;
  }

  public static CollectPresenter newCollectPresenter() {
    return new CollectPresenter();
  }
}
