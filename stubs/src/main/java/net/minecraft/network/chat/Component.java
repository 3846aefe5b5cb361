// Stand-in for Minecraft's chat Component (Mojang names): text that is literal or a translation key, with a
// style and appended parts.
package net.minecraft.network.chat;

import net.minecraft.util.FormattedCharSequence;

import java.util.List;

public interface Component {
    /** The text as shown: translations resolved, appended parts joined. */
    String getString();

    Style getStyle();

    List<Component> getSiblings();

    default FormattedCharSequence getVisualOrderText() {
        Integer color = getStyle().getColor();
        String text = getString();
        return FormattedCharSequence.of(text, color);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
