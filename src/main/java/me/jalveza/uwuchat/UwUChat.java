/*
 * Bukkit plugin that registers itself as a chat listener and reads a percentage chance and a
 * suffix list from its config when enabled. For each chat message, with that chance, it replaces l
 * and r with w in every word, inserts " uwu" before trailing punctuation, colours the text and
 * appends a random suffix. The chat handler reads the two fields that loadConfiguration sets.
 */
package me.jalveza.uwuchat;

import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.configuration.Configuration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class UwUChat extends JavaPlugin implements Listener {

    private final Random random = new Random();
    /**
     * Percent chance compared in shouldTranslate. The default of 25 translates roughly one message
     * in four.
     */
    private int translationChance;
    private List<String> suffixes;

    @Override
    public void onEnable() {
        getLogger().info("§dPlugin Author: sparklefox");
        getLogger().info("§dUwU Chat is now enabled! OwO");
        getLogger().info("§dGet ready to speak in the most kawaii way possible!");
        getLogger().info("§dRemember to keep it wholesome and fun, nya~");
        getServer().getPluginManager().registerEvents(this, this);
        loadConfiguration();
    }

    @Override
    public void onDisable() {
        getLogger().info("§dUwU Chat is now disabled! QwQ");
        getLogger().info("§dThanks for chatting with us, nya~");
        getLogger().info("§dHope you had a fun and wholesome experience, OwO");
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        if (shouldTranslate()) {
            String originalMessage = event.getMessage();
            String translatedMessage = translateToUwu(originalMessage);
            event.setMessage(translatedMessage + " " + getRandomSuffix());
        }
    }

    private boolean shouldTranslate() {
        // A chance of 0 or less never translates, and 100 or more always does.
        int randomInt = random.nextInt(100) + 1;  // Generate a random number between 1 and 100
        return randomInt <= translationChance;
    }

    private String translateToUwu(String originalMessage) {
        // Consecutive spaces produce empty entries, which the length check skips, so runs of
        // spaces collapse to one.
        String[] words = originalMessage.split(" ");
        StringBuilder translatedMessage = new StringBuilder();
        for (String word : words) {
            if (word.length() > 0) {
                // Each l, r, L or R becomes lowercase w, so "Really!" becomes "weawwy!".
                String uwuWord = word.replaceAll("[lrLR]", "w");
                // Insert " uwu" before a trailing '.', '?' or '!'
                if (uwuWord.endsWith(".") || uwuWord.endsWith("?") || uwuWord.endsWith("!")) {
                    // For example, "weawwy!" becomes "weawwy uwu!".
                    uwuWord = uwuWord.substring(0, uwuWord.length() - 1) + " uwu" + uwuWord.charAt(uwuWord.length() - 1);
                }
                // Keep the capital first letter of the original word
                if (Character.isUpperCase(word.charAt(0))) {
                    uwuWord = uwuWord.substring(0, 1).toUpperCase() + uwuWord.substring(1);
                }
                translatedMessage.append(uwuWord).append(" ");
            }
        }

        // The trim drops the last appended space. The &d and &r codes become colour codes that
        // open light purple and reset it.
        return ChatColor.translateAlternateColorCodes('&', "&d" + translatedMessage.toString().trim() + "&r");
    }

    private String getRandomSuffix() {
        // With an empty list, the message still ends with the space added before the suffix.
        if (suffixes.isEmpty()) {
            return "";
        }
        int randomIndex = random.nextInt(suffixes.size());
        return suffixes.get(randomIndex);
    }

    private void loadConfiguration() {
        Configuration config = getConfig();
        config.addDefault("translation-chance", 25);
        config.addDefault("suffixes", List.of("~", "(◡ ω ◡)", "(⑅˘꒳˘)"));
        // With copyDefaults, saveConfig writes missing keys to the file and keeps values already
        // there.
        config.options().copyDefaults(true);
        saveConfig();
        // Read after saving, so these hold either the file's values or the defaults.
        translationChance = config.getInt("translation-chance");
        suffixes = config.getStringList("suffixes");
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

}
