package com.weltedor.imsdk.db.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 当前字段为主键,一个表里只能有一个Id<BR>
 * <BR>
 * 1.自动增长，自增长时必须为整数类型<BR>
 * 2.主键不会被自动创建，自定义Column时需要添加该注解<BR>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Id {
    /**
     * 自定义Id列名称
     */
    String column() default "";
}
