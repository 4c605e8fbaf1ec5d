// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.Configuration;
import org.yaml.snakeyaml.Yaml;

/**
 * Takes no defaults from a bundled config.yml, unlike Bukkit, and getLogger gives a plain logger
 * named after the class rather than Bukkit's plugin logger.
 */
public abstract class JavaPlugin {

    private Server server;
    private File configFile;
    private Map<String, Object> values = new LinkedHashMap<>();
    private Configuration config;

    public void init(Server server, File dataFolder) throws IOException {
        this.server = server;
        configFile = new File(dataFolder, "config.yml");
        if (configFile.exists()) {
            values = new Yaml().load(Files.readString(configFile.toPath()));
        }
        config = new Configuration(values);
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public Server getServer() {
        return server;
    }

    public Configuration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            configFile.getParentFile().mkdirs();
            Files.writeString(configFile.toPath(), new Yaml().dump(values));
        } catch (IOException e) {
            getLogger().severe(e.toString());
        }
    }
}
