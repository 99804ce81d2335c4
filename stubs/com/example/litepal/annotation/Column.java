/*
 * Stand-in for LitePal (repackaged as com.example.litepal, not served): column options read by the
 * table builder in LitePal.
 */
package com.example.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    boolean index() default false;

    boolean unique() default false;
}
