/*
 * Implements a plugin that contributes one service schema and reports its lifecycle on standard
 * output, while main plays the server's part. It picks install, upgrade or normal startup from an
 * optional recorded version, then starts the plugin, prints the service names from
 * getServiceSchemaXML and shuts the plugin down. Install and upgrade share one code path, since
 * onInstall forwards to upgrade with no previous version.
 */
import java.util.Map;

import org.braledex.openam.plugins.AmPlugin;
import org.braledex.openam.plugins.PluginException;
import org.braledex.openam.plugins.StartupType;

/**
 * An example plugin contributing one service, with a {@code main} which does the server's part: it installs,
 * upgrades or simply starts the plugin, lists its services and shuts it down.
 *
 * <p>Run against the built classes, with the plugin version that an earlier run recorded, if any:
 * {@code java -cp target/classes example/ExamplePlugin.java [PREVIOUS_VERSION]}
 */
public class ExamplePlugin implements AmPlugin {

    private static final String VERSION = "1.0.0";
    private static final String SERVICE_NAME = "ExampleService";

    @Override
    public String getPluginVersion() {
        return VERSION;
    }

    @Override
    public void onInstall() throws PluginException {
        // A null fromVersion makes upgrade print the plain install message, without the "over
        // version" suffix.
        upgrade(null);
    }

    @Override
    public void upgrade(String fromVersion) {
        System.out.println("Installing " + SERVICE_NAME + " " + VERSION
                + (fromVersion == null ? "" : " over version " + fromVersion));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onStartup() {
        System.out.println("Example plugin started");
    }

    @Override
    public Map<String, String> getServiceSchemaXML() throws PluginException {
        // Starts from the interface's default map and adds this service to it, so this relies on
        // that map accepting put.
        Map<String, String> schemas = AmPlugin.super.getServiceSchemaXML();
        schemas.put(SERVICE_NAME, "<ServicesConfiguration><Service name=\"" + SERVICE_NAME + "\" version=\"1.0\"/>"
                + "</ServicesConfiguration>");
        return schemas;
    }

    @Override
    public void onShutdown() {
        System.out.println("Example plugin stopped");
    }

    /**
     * Does the server's part for this plugin.
     *
     * @param args The plugin version that an earlier run recorded, if any.
     * @throws PluginException if the plugin fails to install, upgrade or start.
     */
    public static void main(String[] args) throws PluginException {
        AmPlugin plugin = new ExamplePlugin();
        StartupType startupType;
        if (args.length == 0) {
            plugin.onInstall();
            startupType = StartupType.FIRST_TIME_INSTALL;
        } else if (!args[0].equals(plugin.getPluginVersion())) {
            plugin.upgrade(args[0]);
            startupType = StartupType.PLUGIN_UPGRADE;
        } else {
            startupType = StartupType.NORMAL_STARTUP;
        }
        plugin.onStartup(startupType);
        System.out.println("Startup type: " + startupType);
        for (String service : plugin.getServiceSchemaXML().keySet()) {
            System.out.println("Service: " + service);
        }
        plugin.onShutdown();
    }
}
