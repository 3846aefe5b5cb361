// Stand-in for Minecraft's ItemGroup (intermediary class_1761): a creative tab with a title and an icon.
package net.minecraft;

import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;

    private class_1761(class_2561 displayName, Supplier<class_1799> icon) {
        this.displayName = displayName;
        this.icon = icon;
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    public class_1799 getIcon() {
        // Calls the supplier on every call; the game builds the icon once and keeps it.
        return icon.get();
    }

    public static class Builder {
        private class_2561 displayName = class_2561.method_43470("");
        private Supplier<class_1799> icon = () -> class_1799.field_8037;

        public Builder method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName, icon);
        }
    }
}
