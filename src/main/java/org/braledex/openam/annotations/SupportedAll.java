package org.braledex.openam.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the annotated type and all of its members as supported API, which plugins may rely on.
 */
@Documented
@Target(ElementType.TYPE)
public @interface SupportedAll {
}
