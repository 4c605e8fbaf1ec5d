// Stand-in for the Bukkit server API.
package org.bukkit.configuration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks up each path as one top-level key, unlike Bukkit, which follows dots into nested sections.
 */
public class Configuration {

    private final Map<String, Object> values;
    private final Map<String, Object> defaults = new HashMap<>();

    public Configuration(Map<String, Object> values) {
        this.values = values;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public Configuration options() {
        return this;
    }

    public void copyDefaults(boolean copy) {
        if (copy) {
            defaults.forEach(values::putIfAbsent);
        }
    }

    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    private Object get(String path) {
        return values.getOrDefault(path, defaults.get(path));
    }
}
