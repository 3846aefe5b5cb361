/*
 * A standard button with default narration that also carries an integer id, set at construction
 * and read back with getID.
 */
package hu.tornetia.nvlstorageblocks.forge.components.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class NVL_GUI_Button extends Button {
    private final int id;

    public NVL_GUI_Button(int newID, int pX, int pY, int pWidth, int pHeight, Component pMessage, Button.OnPress pOnPress) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress, DEFAULT_NARRATION);
        this.id = newID;
    }

    public int getID() {
        return this.id;
    }

}
