package com.weltedor.imsdk.db.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 当前字段为外键字段
 * <p/>
 * 自定义Column需要标记
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Foreign {

    /**
     * 外键字段名称
     * <p/>
     * 如果自定义了{@link #column()}字段列名称则与{@link #column()}必须保持一致
     */
    String foreign();

    /**
     * 自定义列名称<BR>
     */
    String column() default "";
}
