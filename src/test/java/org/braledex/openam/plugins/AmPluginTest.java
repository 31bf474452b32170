/*
 * Checks the default methods of AmPlugin through two small implementations. MinimalPlugin supplies
 * only the version and install hooks, and OldStartupPlugin extends it to count calls to the
 * deprecated no-argument onStartup. The tests cover four things: the optional lifecycle hooks run
 * without throwing, onStartup with any StartupType reaches the old method, getDependencies gives
 * an empty map that rejects writes, and getServiceSchemaXML gives a fresh map on each call.
 */
package org.braledex.openam.plugins;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Tests of the default methods of {@link AmPlugin}.
 */
class AmPluginTest {

    /**
     * A plugin implementing only what AmPlugin requires.
     */
    private static class MinimalPlugin implements AmPlugin {

        @Override
        public String getPluginVersion() {
            return "1.0.0";
        }

        @Override
        public void onInstall() {
        }
    }

    /**
     * A plugin overriding only the deprecated onStartup(), counting its calls.
     */
    private static class OldStartupPlugin extends MinimalPlugin {

        private int startups;

        @Override
        @SuppressWarnings("deprecation")
        public void onStartup() {
            startups++;
        }
    }

    @Test
    void defaultLifecycleRunsWithoutThrowing() {
        AmPlugin plugin = new MinimalPlugin();
        assertDoesNotThrow(() -> {
            plugin.onUnsatisfiedDependency(Set.of("missing"));
            plugin.onAmUpgrade("7.0.0", "8.0.0");
            plugin.upgrade("0.9.0");
            plugin.onStartup(StartupType.NORMAL_STARTUP);
            plugin.onShutdown();
        });
    }

    @Test
    void onStartupWithTypeReachesDeprecatedOnStartup() throws PluginException {
        OldStartupPlugin plugin = new OldStartupPlugin();
        for (StartupType type : StartupType.values()) {
            plugin.onStartup(type);
        }
        // One call is made per StartupType value, four in all, so the count matches only if each
        // type reaches the old method exactly once.
        assertEquals(StartupType.values().length, plugin.startups);
    }

    @Test
    void dependenciesAreEmptyAndImmutable() {
        Map<Class<? extends AmPlugin>, String> dependencies = new MinimalPlugin().getDependencies();
        assertTrue(dependencies.isEmpty());
        // The default dependency map must reject writes, so a caller cannot add entries through
        // it.
        assertThrows(UnsupportedOperationException.class, () -> dependencies.put(AmPlugin.class, "needed"));
    }

    @Test
    void serviceSchemaXmlIsANewMutableMapOnEachCall() throws PluginException {
        AmPlugin plugin = new MinimalPlugin();
        Map<String, String> first = plugin.getServiceSchemaXML();
        assertNotNull(first);
        first.put("service", "<schema/>");
        // The entry put into the first map must not appear in a second call's result, which shows
        // that each call builds a new map.
        assertTrue(plugin.getServiceSchemaXML().isEmpty());
    }
}
