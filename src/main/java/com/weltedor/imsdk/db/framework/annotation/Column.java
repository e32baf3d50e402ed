package com.weltedor.imsdk.db.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 设置表字段<BR>
 * <Br>
 * 1.当需要自定义列名称时使用<BR>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    /**
     * 自定义列名称 <BR>
     */
    String column() default "";

    /**
     * 默认值<BR>
     */
    String defaultValue() default "";

    /**
     * 文本大小写是否敏感<BR>
     * 1."Num" = "num" 返回true<BR>
     * 2."Num" > "num" 返回false<BR>
     * 3.在判断等于时，建议设置为true<BR>
     * 4.程序对大小写有要求则为false<BR>
     */
    boolean noCase() default false;
}
