// Stand-in for Minecraft's button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(Builder builder) {
        super(builder.x, builder.y, builder.width, builder.height, builder.message);
        this.onPress = builder.onPress;
    }

    public static Builder builder(Component message, OnPress onPress) {
        // Without bounds() the button has zero size and takes no clicks; Minecraft's builder
        // defaults to 150 by 20.
        return new Builder(message, onPress, 0, 0, 0, 0);
    }

    @Override
    protected void onClick(double mouseX, double mouseY) {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Component message, OnPress onPress, int x, int y, int width, int height) {
        public Builder bounds(int x, int y, int width, int height) {
            return new Builder(message, onPress, x, y, width, height);
        }

        public Button build() {
            return new Button(this);
        }
    }
}
