// Stand-in for Minecraft's ScreenHandlerContext (intermediary class_3914): the world and position of a menu.
package net.minecraft;

import java.util.function.BiFunction;

public interface class_3914 {
    <T> T get(BiFunction<class_1937, class_2338, T> getter, T fallback);

    static class_3914 method_17392(class_1937 world, class_2338 pos) {
        return new class_3914() {
            @Override
            public <T> T get(BiFunction<class_1937, class_2338, T> getter, T fallback) {
                return getter.apply(world, pos);
            }
        };
    }
}
