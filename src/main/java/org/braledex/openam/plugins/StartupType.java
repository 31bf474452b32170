package org.braledex.openam.plugins;

import org.braledex.openam.annotations.SupportedAll;

/**
 * Information on what triggered the startup of a plugin, passed to {@link AmPlugin#onStartup(StartupType)}.
 */
@SupportedAll
public enum StartupType {

    /**
     * The plugin has just been installed: {@link AmPlugin#onInstall()} was called.
     */
    FIRST_TIME_INSTALL,

    /**
     * The server has been upgraded: {@link AmPlugin#onAmUpgrade(String, String)} was called.
     */
    AM_UPGRADE,

    /**
     * The plugin version differs from the one installed: {@link AmPlugin#upgrade(String)} was called.
     */
    PLUGIN_UPGRADE,

    /**
     * Nothing has changed since the last startup.
     */
    NORMAL_STARTUP
}
