/*
 * Dagger module that supplies the MyApp passed to its constructor under the
 * @ContextLife("Application") qualifier, scoped as a singleton in its component.
 */
package com.weltedor.recordingart.dragger.module;

import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.dragger.ContextLife;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MyAppModule {
    private final MyApp application;

    public MyAppModule(MyApp application) {
        this.application = application;
    }

    @Singleton
    @Provides
    @ContextLife("Application")
    MyApp provideApplicationContext() {
        return application;
    }

}
