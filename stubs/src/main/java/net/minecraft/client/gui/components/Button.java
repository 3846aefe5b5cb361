// Stand-in for Minecraft's Button (Mojang names): a widget that calls its OnPress when clicked.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import java.util.function.Supplier;

public class Button extends AbstractWidget {
    public static final CreateNarration DEFAULT_NARRATION = Supplier::get;
    protected final OnPress onPress;
    protected final CreateNarration createNarration;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration createNarration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.createNarration = createNarration;
    }

    public void onPress() { onPress.onPress(this); }

    @Override public void onClick(double mouseX, double mouseY) {
        // The game checks active and visible in mouseClicked, and its Button.onClick presses
        // unconditionally; here the check sits in onClick.
        if (active && visible) onPress();
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public interface CreateNarration {
        MutableComponent createNarrationMessage(Supplier<MutableComponent> defaultMessage);
    }
}
