package com.priletro.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates that the given method or parameter must be discarded after the call.<br />
 * Consider following examples:
 *
 * <pre>
 * {@code
 *
 * // Within the scope of the method someCall() X should not be used
 * void someCall(DiscardObjectAfterInvocation X) { /* something * / }
 *
 * // Return object should not be used/modified/stored after being returned
 * DiscardObjectAfterInvocation X someCall() { /* something * / }
 *
 * // This method returns an object that should not be stored by the caller,
 * // used within method scope or otherwise kept in memory indefinately.
 * // Object must be closed, discarded, forgotten, etc etc
 * DiscardObjectAfterInvocation X someCall(final int a, final boolean b) {
 *   X x = new X();
 *   x.update(a,b);
 *   x.notifyOthers("Some woodoo");
 *   return x;
 * }
 * }
 * </pre>
 *
 */
@Target({ ElementType.METHOD, ElementType.PARAMETER })
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface DiscardObjectAfterInvocation {
}
