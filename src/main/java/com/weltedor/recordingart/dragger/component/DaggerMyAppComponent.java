/*
 * Dagger implementation of MyAppComponent: its Builder requires a MyAppModule, and the component
 * exposes one MyApp taken from that module through a DoubleCheck provider, so every getContext
 * call on one instance returns the same object.
 */
package com.weltedor.recordingart.dragger.component;

import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.dragger.module.MyAppModule;
import com.weltedor.recordingart.dragger.module.MyAppModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyAppComponent implements MyAppComponent {
  private Provider<MyApp> provideApplicationContextProvider;

  private DaggerMyAppComponent(MyAppModule myAppModuleParam) {
    initialize(myAppModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MyAppModule myAppModuleParam) {
    this.provideApplicationContextProvider = DoubleCheck.provider(MyAppModule_ProvideApplicationContextFactory.create(myAppModuleParam));
  }

  @Override
  public MyApp getContext() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private MyAppModule myAppModule;

    private Builder() {
    }

    public Builder myAppModule(MyAppModule myAppModule) {
      this.myAppModule = Preconditions.checkNotNull(myAppModule);
      return this;
    }

    /**
     * Throws IllegalStateException if myAppModule was never set; a null given to the setter
     * already fails there with NullPointerException.
     */
    public MyAppComponent build() {
      Preconditions.checkBuilderRequirement(myAppModule, MyAppModule.class);
      return new DaggerMyAppComponent(myAppModule);
    }
  }
}
