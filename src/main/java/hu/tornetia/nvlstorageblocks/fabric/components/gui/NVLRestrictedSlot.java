/*
 * Slot whose placement check accepts a stack only when its item equals the item of the single
 * filter stack, and rejects every stack when the filter is null. The active flag comes from
 * NVLSlot.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.gui;

import net.minecraft.class_1263;
import net.minecraft.class_1799;

public class NVLRestrictedSlot  extends NVLSlot {

    private final class_1799 FILTER;

    public NVLRestrictedSlot(class_1263 pContainer, int pSlot, int pX, int pY, class_1799 filter, boolean isActive) {
        super(pContainer, pSlot, pX, pY, isActive);
        FILTER = filter;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return( (FILTER!=null) && (stack.method_7909().equals(FILTER.method_7909())) ); //Pass only if equal with restrictor.
    }
}
