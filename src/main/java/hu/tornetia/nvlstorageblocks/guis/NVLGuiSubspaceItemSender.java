/*
 * Subspace item sender screen: an editable ID field, a set button, the tile entity's last message
 * and its range. loadData polls the entity only occasionally, reading ID, message and range
 * together. Drawing copies a newly polled ID into the field only while the player has not changed
 * its text. Pressing the button sends the field text through requestIDChange.
 */
package hu.tornetia.nvlstorageblocks.guis;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLGuiContainer;
import hu.tornetia.nvlstorageblocks.containers.NVLContainerSubspaceItemSender;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBSubspaceItemSender;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class NVLGuiSubspaceItemSender extends NVLGuiContainer {
    private NVLEntitySTBSubspaceItemSender e;
    private String id = "";
    /**
     * oldId holds the value last put into the field; the field counts as unedited while its text
     * still equals oldId.
     */
    private String oldId = "";
    private GuiTextField field;
    private int tickCount = 0;
    private String message = "";
    /**
     * Range last read from the tile entity, drawn as a number after the Range label.
     */
    private int rng = 0;

    public NVLGuiSubspaceItemSender(InventoryPlayer inventoryPlayer, NVLEntitySTBSubspaceItemSender tileEntity, NVLCommonFunctions newLogger) {
        super(new NVLContainerSubspaceItemSender(inventoryPlayer, tileEntity, newLogger), newLogger);
        bg = new ResourceLocation(newLogger.getModID().toLowerCase(), "textures/gui/sisgui.png");
        e = tileEntity;
        SHIFTY = 0;
        SIZEX = 180;
        field_146999_f = SIZEX;
        SIZEY = 165;
        field_147000_g = SIZEY;
    }


    /**
     * The first eleven calls only count; the twelfth reads ID, message and range and resets
     * tickCount to 0.
     */
    private void loadData() {
        if (tickCount++ > 10) {
            id = e.getSubspaceID();
            message = e.getLastMessage();
            rng = e.getRange();
            tickCount = 0;
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        loadData();
        // The field starts with the current id, and oldId records it for edit detection.
        field = createTextField(0, 11, 25, 48, 10, id, 10);
        field.func_146195_b(true);
        oldId = id;
        // Leaves only the set button, ID 0, on the screen.
        field_146292_n.clear();
        field_146292_n.add(new GuiButton(0, field_147003_i + 10, field_147009_r + 42, 50, 19, logger.getLocalText("NVLSTBSISGui.set")));
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        loadData();
        cttext("NVLSTBSISGui.id", 34, 10, 0xffffaa);
        if (oldId.equals(field.func_146179_b()) && !id.equals(oldId)) { //refreshing the field from the tile entity while it is unedited
            field.func_146180_a(id);
            oldId = id;
        }
        // Drawn after any refresh, so a new polled ID shows in the same frame.
        field.func_146194_f();
        ttext(message, 10, 68, 0xaaffaa);
        // The range is converted to text and appended after the translated Range label.
        ttext("NVLEntitySTBSubspaceItemSender.Range", Integer.toString(rng), 10, 78, 0xaaffaa);
    }

    @Override
    protected void func_73869_a(char c, int i) throws IOException {
        // 'e' is kept from the base handler so it can be typed; the field receives every key.
        if (c != 'e') {
            super.func_73869_a(c, i);
        }
        field.func_146201_a(c, i);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Every button press sends a change request, unless the field is empty.
        super.func_146284_a(button);
        if (!field.func_146179_b().isEmpty()) {
            e.requestIDChange(field.func_146179_b());
        }
    }
}
