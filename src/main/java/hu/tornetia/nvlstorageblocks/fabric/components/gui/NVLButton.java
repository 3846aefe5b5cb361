/*
 * Adds a fixed integer ID, set once in the constructor, to a button built from position, size,
 * message and press callback, so shared handlers can tell buttons apart through getID.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.gui;

import net.minecraft.class_2561;
import net.minecraft.class_4185;

public class NVLButton extends class_4185 {
    private final int ID;

    public NVLButton(int newID, int pX, int pY, int pWidth, int pHeight, class_2561 pMessage, class_4185.class_4241 pOnPress) {

        super(pX, pY, pWidth, pHeight, pMessage, pOnPress, field_40754);
        ID = newID;
    }

    public int getID() {
        return ID;
    }

}
