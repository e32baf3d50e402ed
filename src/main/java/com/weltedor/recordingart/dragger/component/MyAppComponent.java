/*
 * Singleton Dagger component built from MyAppModule; its one provision method is all that
 * dependent components such as FragmentComponent can reach.
 */
package com.weltedor.recordingart.dragger.component;

import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.dragger.ContextLife;
import com.weltedor.recordingart.dragger.module.MyAppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = MyAppModule.class)
public interface MyAppComponent {

    @ContextLife("Application")
    MyApp getContext();
}
