/*
 * Subspace item receiver screen with an editable ID field, a set button and the tile entity's last
 * message. loadData polls the entity only occasionally. Drawing copies a newly polled ID into the
 * field only while the player has not changed its text. Pressing the button sends the field text
 * to the entity through requestIDChange.
 */
package hu.tornetia.nvlstorageblocks.guis;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLGuiContainer;
import hu.tornetia.nvlstorageblocks.containers.NVLContainerSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSubspaceItemReceiver;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class NVLGuiSubspaceItemReceiver extends NVLGuiContainer {
    private NVLEntitySTBSubspaceItemReceiver e;
    /**
     * id is the last polled ID, and oldId is the value last put into the field; while they match
     * the field text, the field counts as unedited.
     */
    private String id = "";
    private String oldId = "";
    private GuiTextField field;
    /**
     * Counts draw calls between polls of the tile entity.
     */
    private int tickCount = 0;
    private String message = "";

    public NVLGuiSubspaceItemReceiver(InventoryPlayer inventoryPlayer, NVLEntitySTBSubspaceItemReceiver tileEntity, NVLCommonFunctions newLogger) {
        super(new NVLContainerSubspaceItemReceiver(inventoryPlayer, tileEntity, newLogger), newLogger);
        bg = new ResourceLocation(newLogger.getModID().toLowerCase(), "textures/gui/sirgui.png");
        e = tileEntity;
        SHIFTY = 0;
        SIZEX = 180;
        field_146999_f = SIZEX;
        SIZEY = 165;
        field_147000_g = SIZEY;
        e.setNames();
    }


    /**
     * Polls on the call after tickCount passes 10. Starting from 0, the first eleven calls only
     * count, the twelfth reads the entity and resets tickCount to 0.
     */
    private void loadData() {
        if (tickCount++ > 10) {
            id = e.getSubspaceID();
            message = e.getLastMessage();
            tickCount = 0;
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        loadData();
        // The field starts with the current id, and oldId records it so later draws can tell
        // whether the player typed.
        field = createTextField(0, 11, 25, 48, 10, id, 10);
        field.func_146195_b(true);
        oldId = id;
        // Replaces the button list with the single set button, ID 0.
        field_146292_n.clear();
        field_146292_n.add(new GuiButton(0, field_147003_i + 10, field_147009_r + 42, 50, 19, logger.getLocalText("NVLSTBSIRGui.set")));
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        loadData();
        cttext("NVLSTBSIRGui.id", 34, 10, 0xffffaa);
        if (oldId.equals(field.func_146179_b()) && !id.equals(oldId)) { //refreshing the field from the tile entity while it is unedited
            field.func_146180_a(id);
            oldId = id;
        }
        // Drawn after any refresh, so a newly polled ID shows in the same frame.
        field.func_146194_f();
        text(message, 10, 72, 0xaaffaa);
    }

    @Override
    protected void func_73869_a(char c, int i) throws IOException {
        // 'e' is kept from the base key handling so it can be typed into the field; every key, 'e'
        // included, still goes to the field.
        if (c != 'e') {
            super.func_73869_a(c, i);
        }
        field.func_146201_a(c, i);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Any button press sends the request, unless the field is empty.
        super.func_146284_a(button);
        if (!field.func_146179_b().isEmpty()) {
            e.requestIDChange(field.func_146179_b());
        }
    }
}
