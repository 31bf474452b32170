/**
 * Applies the Supported annotation to the plugins package as a whole.
 */
@Supported
package org.braledex.openam.plugins;

import org.braledex.openam.annotations.Supported;
