package org.braledex.openam.plugins;

import java.io.InputStream;
import java.nio.file.Path;

import org.braledex.openam.annotations.SupportedAll;

/**
 * A set of tools which can be used to install/uninstall authNodes and services.
 *
 * <p>This should provide services that can be called by plugins to perform install, upgrade and start of their
 * contributions.
 */
@SupportedAll
public interface PluginTools {

    /**
     * Version represented for development.
     */
    String DEVELOPMENT_VERSION = "0.0.0";

    /**
     * Register a service that is set out in the provided schema data.
     *
     * @param schemaStream The schema for the new service.
     * @throws PluginException If there is an issue while adding the service.
     */
    void addSmsService(InputStream schemaStream) throws PluginException;

    /**
     * Add a new authentication module.
     *
     * @param authModuleClass The class used to create instances of the authentication module.
     * @param configStream An input stream pointing to the authModule's configuration data.
     * @throws PluginException If there's a problem parsing or storing the config data.
     */
    void addAuthModule(Class<?> authModuleClass, InputStream configStream) throws PluginException;

    /**
     * Register/Add an auth node definition.
     *
     * @param authNodeClz The code class for the auth node.
     * @throws PluginException If there's a problem parsing or storing the config data.
     * @see #installAuthNode(Class)
     * @deprecated Use {@link #installAuthNode(Class)}
     */
    @Deprecated
    void registerAuthNode(Class<?> authNodeClz) throws PluginException;

    /**
     * Install a secret store type provided by the plugin.
     *
     * @param secretStoreTypeClz The secret store type.
     * @throws PluginException If there's a problem installing the secret store type.
     */
    void installSecretsStoreType(Class<?> secretStoreTypeClz) throws PluginException;

    /**
     * Start a secret store type provided by the plugin.
     *
     * @param secretStoreTypeClz The secret store type.
     * @throws PluginException If there's a problem starting the secret store type.
     */
    void startSecretsStoreType(Class<?> secretStoreTypeClz) throws PluginException;

    /**
     * Uninstall an auth node.
     *
     * @param authNodeClz The code class for the auth node.
     * @throws PluginException If there's a problem removing the auth node.
     */
    void uninstallAuthNode(Class<?> authNodeClz) throws PluginException;

    /**
     * Registers a service.
     *
     * @param serviceClz The code class for the service.
     * @throws PluginException If there's a problem parsing or storing the service data.
     * @see #installService(Class)
     * @deprecated Use {@link #installService(Class)}
     */
    @Deprecated
    void registerService(Class<?> serviceClz) throws PluginException;

    /**
     * Installs a service.
     *
     * @param serviceClz The code class for the service.
     * @throws PluginException If there's a problem parsing or storing the service data.
     */
    void installService(Class<?> serviceClz) throws PluginException;

    /**
     * Starts a service.
     *
     * @param serviceClz The code class for the service.
     * @throws PluginException If there's a problem initializing the service.
     */
    void startService(Class<?> serviceClz) throws PluginException;

    /**
     * Upgrades an auth node.
     *
     * @param authNodeClz The code class for the auth node.
     * @throws PluginException If there's a problem upgrading the auth node.
     */
    void upgradeAuthNode(Class<?> authNodeClz) throws PluginException;

    /**
     * Installs an auth node.
     *
     * @param authNodeClz The code class for the auth node.
     * @throws PluginException If there's a problem creating the auth node.
     */
    void installAuthNode(Class<?> authNodeClz) throws PluginException;

    /**
     * Add the node to the node registry.
     *
     * @param authNodeClz The class for the node.
     */
    void addNodeToRegistry(Class<?> authNodeClz);

    /**
     * Starts the auth node.
     *
     * @param authNodeClz The code class for the auth node.
     * @throws PluginException If there's a problem starting the auth node.
     */
    void startAuthNode(Class<?> authNodeClz) throws PluginException;

    /**
     * Installs an id repository.
     *
     * @param idRepoClz The class of the id repository.
     * @throws PluginException If there's a problem installing the id repository.
     */
    void installIdRepo(Class<?> idRepoClz) throws PluginException;

    /**
     * Upgrades an id repository.
     *
     * @param idRepoClz The class of the id repository.
     * @throws PluginException If there's a problem upgrading the id repository.
     */
    void upgradeIdRepo(Class<?> idRepoClz) throws PluginException;

    /**
     * Starts an id repository.
     *
     * @param idRepoClz The class of the id repository.
     * @throws PluginException If there's a problem starting the id repository.
     */
    void startIdRepo(Class<?> idRepoClz) throws PluginException;

    /**
     * Uninstalls an id repository.
     *
     * @param idRepoClz The class of the id repository.
     * @throws PluginException If there's a problem uninstalling the id repository.
     */
    void uninstallIdRepo(Class<?> idRepoClz) throws PluginException;

    /**
     * Resolves the given path against the installation directory.
     *
     * @param configFilePath Path to resolve. Can be either a file or a directory.
     * @return The resolved path.
     */
    Path resolveInstallationPath(String configFilePath);

}
