// Stand-in for Minecraft, not its code.
package net.minecraft.network.chat;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;

public class Component {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
    private final String text;
    private Component(String text) { this.text = text; }
    public static Component m_237113_(String text) { return new Component(text); }
    /**
     * Resolves text now from each dot-separated segment's en_us.json; Minecraft translates lazily
     * via the active language.
     */
    public static Component m_237115_(String key) {
        for (String namespace : key.split("\\.")) {
            JsonObject language = LANGUAGES.computeIfAbsent(namespace, Component::readLanguage);
            if (language.has(key)) return new Component(language.get(key).getAsString());
        }
        return new Component(key);
    }
    private static JsonObject readLanguage(String namespace) {
        InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
    public String getString() { return text; }
}
