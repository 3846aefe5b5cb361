// Stand-in for Minecraft's ServerChunkManager (intermediary class_3215): keeps the forced chunks.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_3215 {
    private final Set<class_1923> forced = new LinkedHashSet<>();

    public void method_12124(class_1923 pos, boolean force) {
        if (force) {
            forced.add(pos);
        } else {
            forced.remove(pos);
        }
    }

    public boolean isForced(class_1923 pos) {
        return forced.contains(pos);
    }

    public Set<class_1923> getForced() {
        return forced;
    }
}
