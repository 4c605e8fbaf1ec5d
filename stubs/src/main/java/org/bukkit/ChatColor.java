// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {

    // The character turns into the section sign before a colour or format code.
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Unlike Bukkit, which lowercases the code letter, this keeps its case.
        return textToTranslate.replaceAll(Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
