package com.priletro.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates that the called method is becoming owner/controller of an argument declared with this annotation.<br />
 * Consider following example:
 * 
 * <pre>
 * {@code
 * // Calling process is transferiong ownership of the argument to the method.
 * // Callee alone may now dispose of an X object; caller must never use it again.
 * void someCall(@OwnershipTransferredToTarget X something) { /* something * / }
 * }
 * </pre>
 * 
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface OwnershipTransferredToTarget {
}
