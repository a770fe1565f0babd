// Stand-in for NeoForge's input events.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class InputEvent extends Event {
    public static class Key extends InputEvent {
        private final int action;

        /**
         * Ignores the key argument, which NeoForge keeps.
         */
        public Key(int key, int action) {
            this.action = action;
        }

        public int getAction() {
            return action;
        }
    }
}
