/*
 * Qualifier that separates injected context bindings by a string tag, which is "Application" when
 * no value is given.
 */
package com.weltedor.recordingart.dragger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * describe: 配合全局依赖注入
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
