/*
 * Dagger factory for the qualified MyApp binding: each get() calls provideApplicationContext on
 * the held module, with no caching of its own, and the static proxy throws a NullPointerException
 * carrying the shown message if the module returns null.
 */
package com.weltedor.recordingart.dragger.module;

import com.weltedor.recordingart.MyApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAppModule_ProvideApplicationContextFactory implements Factory<MyApp> {
  private final MyAppModule module;

  public MyAppModule_ProvideApplicationContextFactory(MyAppModule module) {
    this.module = module;
  }

  @Override
  public MyApp get() {
    return proxyProvideApplicationContext(module);
  }

  public static MyAppModule_ProvideApplicationContextFactory create(MyAppModule module) {
    return new MyAppModule_ProvideApplicationContextFactory(module);
  }

  public static MyApp proxyProvideApplicationContext(MyAppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
