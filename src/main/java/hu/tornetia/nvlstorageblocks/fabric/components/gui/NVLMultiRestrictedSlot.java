/*
 * Slot whose placement check accepts a stack only when its item equals the item of one of the
 * filter stacks. The filter array is the one passed to the constructor; it is kept as is, not
 * copied.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.gui;

import net.minecraft.class_1263;
import net.minecraft.class_1799;

public class NVLMultiRestrictedSlot extends NVLSlot {
    private final class_1799[] restrictors;

    public NVLMultiRestrictedSlot(class_1263 inventory, int index, int xPosition, int yPosition, class_1799[] filter, boolean isActive) {
        super(inventory, index, xPosition, yPosition, isActive);
        this.restrictors = filter;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        boolean result = false;
        // The loop stops at the first match. An empty filter array rejects every stack.
        for (int i = 0; i < this.restrictors.length && !result; i++) {
            result = stack.method_7909().equals(this.restrictors[i].method_7909());
        }

        return result;
    }
}
