// Stand-in for NeoForge's config spec: boolean entries kept in a TOML file through night-config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.*;

/**
 * Holds only boolean entries, unlike NeoForge's spec, which supports many value types and range
 * checks.
 */
public class ModConfigSpec {
    private final List<BooleanValue> values;
    private final Map<String, String> comments;
    private CommentedFileConfig file;

    private ModConfigSpec(List<BooleanValue> values, Map<String, String> comments) {
        this.values = values;
        this.comments = comments;
    }

    /**
     * Reads the file and writes it straight back, unlike NeoForge, where a config tracker opens
     * and saves files.
     */
    public void load(Path path) {
        file = CommentedFileConfig.builder(path).sync().preserveInsertionOrder().build();
        file.load();
        for (BooleanValue value : values) {
            if (file.get(value.path) instanceof Boolean stored) {
                value.value = stored;
            }
        }
        save();
    }

    public void save() {
        values.forEach(value -> file.set(value.path, value.value));
        comments.forEach(file::setComment);
        file.save();
    }

    public static class Builder {
        private final List<BooleanValue> values = new ArrayList<>();
        private final Map<String, String> comments = new LinkedHashMap<>();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            section.add(name);
            note(String.join(".", section));
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            BooleanValue value = new BooleanValue(section.isEmpty() ? key : String.join(".", section) + "." + key, defaultValue);
            note(value.path);
            values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(values, comments);
        }

        private void note(String path) {
            if (comment != null) {
                comments.put(path, " " + comment);
            }
            comment = null;
        }
    }

    public static class BooleanValue {
        private final String path;
        private boolean value;

        BooleanValue(String path, boolean value) {
            this.path = path;
            this.value = value;
        }

        public Boolean get() {
            return value;
        }

        public void set(Boolean value) {
            this.value = value;
        }
    }
}
