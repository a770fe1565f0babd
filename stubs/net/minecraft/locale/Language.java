// Stand-in for Minecraft's language table: en_us.json files read from the class path.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    /**
     * Only this namespace's en_us.json is read, so vanilla keys such as item.minecraft.stick come
     * back unchanged.
     */
    public static void load(String namespace) throws IOException {
        String path = "/assets/" + namespace + "/lang/en_us.json";
        try (Reader reader = new InputStreamReader(Language.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            TRANSLATIONS.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
        }
    }

    public static String get(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
