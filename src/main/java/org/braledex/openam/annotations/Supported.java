package org.braledex.openam.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the annotated element as supported API, which plugins may rely on.
 */
@Documented
@Target(ElementType.PACKAGE)
public @interface Supported {
}
