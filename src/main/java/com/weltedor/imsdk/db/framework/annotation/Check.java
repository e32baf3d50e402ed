package com.weltedor.imsdk.db.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 约束注解 <BR>
 * 1.支持单列<BR>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Check {
    /**
     * 约束语句<BR>
     * 如：age > 0 AND age < 120<BR>
     * 括号不供<BR>
     */
    String value();
}
