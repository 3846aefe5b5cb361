// Stand-in for Minecraft's MutableComponent (Mojang names): a Component whose style and parts can be changed.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public MutableComponent append(Component c) {
        siblings.add(c);
        return this;
    }

    public MutableComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent withColor(int color) {
        return setStyle(style.withColor(color));
    }

    @Override public Style getStyle() { return style; }
    @Override public List<Component> getSiblings() { return siblings; }

    /** This part's own text: the literal, or the translation with %s / %1$s filled from the args. */
    private String ownText() {
        if (literal != null) return literal;
        Object[] a = new Object[args.length];
        for (int i = 0; i < a.length; i++) a[i] = args[i] instanceof Component c ? c.getString() : args[i];
        String pattern = Language.getInstance().getOrDefault(key);
        try {
            // String.format also fills codes like %d here; the game's translations take only %s,
            // %1$s and %%, treating other codes as errors.
            return String.format(pattern, a);
        } catch (RuntimeException e) {
            return pattern;
        }
    }

    @Override public String getString() {
        StringBuilder b = new StringBuilder(ownText());
        for (Component s : siblings) b.append(s.getString());
        return b.toString();
    }

    @Override public String toString() { return getString(); }
}
