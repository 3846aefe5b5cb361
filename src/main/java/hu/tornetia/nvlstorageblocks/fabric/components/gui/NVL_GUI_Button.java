/*
 * Button that carries a caller-chosen integer id, read back with getID; everything else, including
 * the press action, goes straight to the parent constructor along with field_40754.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.gui;

import net.minecraft.class_2561;
import net.minecraft.class_4185;

public class NVL_GUI_Button extends class_4185 {
    private final int id;

    public NVL_GUI_Button(int newID, int pX, int pY, int pWidth, int pHeight, class_2561 pMessage, class_4185.class_4241 pOnPress) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress, field_40754);
        this.id = newID;
    }

    public int getID() {
        return this.id;
    }

}
