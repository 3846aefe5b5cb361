/*
 * Slot base that holds a mutable active flag, which it reports through method_7682. The flag
 * starts from the constructor argument and setEnabled can change it later; both restricted slot
 * classes inherit this flag.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.gui;

import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_1263;
import net.minecraft.class_1735;

public class NVLSlot extends class_1735 implements NVLInterfaceLogger {

    private boolean active;

    public NVLSlot(class_1263 pContainer, int pSlot, int pX, int pY, boolean isActive) {
        super(pContainer, pSlot, pX, pY);
        active = isActive;
    }

    @Override
    public boolean method_7682() {
        return (active);
    }

    public void setEnabled(boolean newActive) {
        active = newActive;
    }
}
