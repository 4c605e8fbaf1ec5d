// Stand-in for the Bukkit server API: the server, its own plugin manager, and its start.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Registers only the last listener, unlike Bukkit, which keeps every one; main feeds each
 * standard-input line to it as a chat event and prints the resulting message.
 */
public class Server {

    private Listener listener;

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        this.listener = listener;
    }

    public void callEvent(Object event) throws Exception {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(listener, event);
            }
        }
    }

    // Runs the plugin that plugin.yml names on the chat lines of standard input.
    public static void main(String[] args) throws Exception {
        Map<String, String> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin main = (JavaPlugin) Class.forName(plugin.get("main")).getConstructor().newInstance();
        Server server = new Server();
        main.init(server, new File("plugins", plugin.get("name")));
        main.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(in.nextLine());
            server.callEvent(event);
            System.out.println(event.getMessage());
        }
        main.onDisable();
    }
}
