package com.priletro.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Denotes that given method parameter may be modified by a method call.
 *
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface MayModify {
	/**
	 * Optional note. CLASS retention keeps it in class files but hides it from runtime reflection.
	 */
	public String comment() default "";
}
