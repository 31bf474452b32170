/*
 * Checked exception for plugin lifecycle failures, carrying a message and, if given, the
 * underlying cause.
 */
package org.braledex.openam.plugins;

import org.braledex.openam.annotations.SupportedAll;

/**
 * Exception thrown when a plugin, or a tool it calls, fails to install, upgrade or start its contributions.
 */
@SupportedAll
public class PluginException extends Exception {

    /**
     * Creates an exception with the given message.
     *
     * @param message The description of the failure.
     */
    public PluginException(String message) {
        super(message);
    }

    /**
     * Creates an exception with the given message and cause.
     *
     * @param message The description of the failure.
     * @param cause The underlying cause of the failure.
     */
    public PluginException(String message, Throwable cause) {
        // Keeping the cause leaves the underlying failure reachable through getCause and shows it
        // in stack traces.
        super(message, cause);
    }
}
