package org.braledex.openam.plugins;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.braledex.openam.annotations.SupportedAll;

/**
 * Interface which should be implemented by any plugins for OpenAM.
 */
@SupportedAll
public interface AmPlugin {

    /**
     * Get the version of the plugin.
     * <p>
     * Version is also used to handle upgrade and should represent the version of the plugin persistent data.
     *
     * @return The plugin version as major.minor.fix
     */
    String getPluginVersion();

    /**
     * Returns a mapping between the classes of the required plugins and a description of why
     * each dependency is required.
     *
     * This allows the AmPlugin to hint to administrators which classes of plugins might be
     * missing, and why they might need them.
     *
     * @return A collection of required plugins for this plugin to function.
     */
    default Map<Class<? extends AmPlugin>, String> getDependencies() {
        // An empty map means the plugin has no dependencies. The map is immutable, so an override
        // that needs entries must build and return its own map rather than adding to this one.
        return Collections.emptyMap();
    }

    /**
     * Notifies the plugin that one or more required dependencies are missing.
     *
     * @param missingDependencies The dependencies that are unable to be resolved.
     * @throws PluginException if the dependency hasn't been successfully resolved.
     */
    default void onUnsatisfiedDependency(Set<String> missingDependencies) throws PluginException {
        // default action is nothing
    }

    /**
     * Get methods called when a plugin is installed on the server (only once).
     *
     * <p>Do not start or init the dependencies; everything will be started if necessary
     * (in {@code #onStartup}) later.
     *
     * <p>The simplest strategy for onInstall is to call {@code #upgrade(String fromVersion)} to share the code
     * between install and upgrade flows.
     *
     * @throws PluginException if the install fails.
     */
    void onInstall() throws PluginException;

    /**
     * Get methods called when OpenAM is upgraded.
     * <p>
     * Plugin should only apply upgrade procedures of its own contributions.
     *
     * @param fromVersion Previous OpenAM version (version before update)
     * @param toVersion Current OpenAM version.
     * @throws PluginException if the upgrade fails.
     */
    default void onAmUpgrade(String fromVersion, String toVersion) throws PluginException {
        // Do nothing by default.
    }

    /**
     * Method to factorize the upgrade code between {@link #onInstall} and {@link #onAmUpgrade(String, String)}.
     *
     * @param fromVersion The version previously installed.
     * @throws PluginException if the upgrade fails.
     */
    default void upgrade(String fromVersion) throws PluginException {
        // This should be overridden if anything needs to happen on upgrade.
    }

    /**
     * Get methods called on the contribution when a plugin is started on the server (only on server start).
     *
     * @param startupType Information on what triggered the startup of the plugin.
     * @throws PluginException if anything cannot be initialized.
     */
    default void onStartup(StartupType startupType) throws PluginException {
        // Forwards to the deprecated no-argument form, so a plugin that overrides only that older
        // method still starts, whatever the startup type. An override of this method that does not
        // call it will bypass the older method entirely.
        onStartup();
    }

    /**
     * Get methods called on the contribution when a plugin is started on the server (only on server start).
     *
     * @throws PluginException if anything cannot be initialized.
     */
    @Deprecated
    default void onStartup() throws PluginException {
        // This should be overridden if anything needs to happen on startup.
    }

    /**
     * Implementors should perform any shutdown operations they wish to occur in this method.
     *
     * <p>Implementors of this method should make sure not to leak memory.
     */
    default void onShutdown() {
        // This should be overridden if anything needs to happen on shutdown.
    }

    /**
     * Get a list of the service schemas that this plugin provides.
     *
     * @return map of service names to schemas, may be empty but not null.
     * @throws PluginException if the plugin has an issue resolving or returning any service schemas.
     */
    default Map<String, String> getServiceSchemaXML() throws PluginException {
        // Returns a new mutable map on every call and never null, as the contract requires.
        // Callers may add entries to it without affecting other calls or plugins.
        return new HashMap<>();
    }
}
