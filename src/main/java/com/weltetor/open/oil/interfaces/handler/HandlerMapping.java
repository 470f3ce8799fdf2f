/*
 * Defines a method-level annotation retained at runtime, so code can find annotated handler
 * methods by reflection and read the string value each one carries.
 */
package com.weltetor.open.oil.interfaces.handler;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记快捷资源的处理器
 */
@Inherited
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        //可用于方法上
        ElementType.METHOD,
})
public @interface HandlerMapping {
    String value() default "";
}
