package com.priletro.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotated class/method needs refactoring and is extremely fragile (brittle) piece of code that can be easily broken.<br />
 * Consider annotating fragile tests in this fashion as well.<br />
 *
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface RefactorThis {

	// The default is a one-element array, not an empty one. SOURCE retention drops these notes
	// before the class file.
	public String[] value() default "";
}
