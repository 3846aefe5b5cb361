/*
 * Builds the SIS menu's slot layout and reacts to clicks on its tool and extender slots. The
 * payload constructor looks up the block entity at the sent position in the player's level, while
 * the other constructor receives the entity directly. After the inherited click handling, a click
 * on the tool slot makes the entity re-read its target.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sis;

import hu.tornetia.nvlstorageblocks.fabric.components.block_entities.NVL_BlockEntity_Inventory;
import hu.tornetia.nvlstorageblocks.fabric.components.data.Block_Pos_Payload;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVL_Container_ScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVL_GUI_Multi_Restricted_Slot;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVL_GUI_Restricted_Slot;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Block_Registry;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Screen_Registry;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;

public class SIS_ScreenHandler extends NVL_Container_ScreenHandler {
    /**
     * Player inventory starts at y 90 (SHIFT_Y + 80) and the hotbar at y 144 (SHIFT_Y + 134),
     * both from x 10.
     */
    private static final int SHIFT_X = 10, SHIFT_Y = 10;

    public SIS_ScreenHandler(int pContainerID, class_1661 inv, Block_Pos_Payload payload) {
        // The cast assumes an inventory block entity is still present at the payload's position.
        this(pContainerID, inv, (NVL_BlockEntity_Inventory) inv.field_7546.method_37908().method_8321(payload.pos()));
    }

    public SIS_ScreenHandler(int pContainerId, class_1661 inv, NVL_BlockEntity_Inventory entity) {
        super(Screen_Registry.Screen_SIS, pContainerId, inv, entity);
    }

    @Override
    protected void addSlots() {
        // Chest slots sit in a 6 by 3 grid starting at x 64, spaced 18 pixels apart. For example,
        // slot 7 (x 1, y 1) lands at x 82, y 28.
        for (int y = 0; y < SIS_BlockEntity.CHEST_HEIGHT; y++)
            for (int x = 0; x < SIS_BlockEntity.CHEST_WIDTH; x++)
                method_7621(new class_1735(be, x + y * SIS_BlockEntity.CHEST_WIDTH,
                        64 + x * 18, SHIFT_Y + y * 18));
        method_7621(new NVL_GUI_Restricted_Slot(be, SIS_BlockEntity.TOOL_SLOT, 154, 68, SIS_BlockEntity.SICS_TOOL, true));
        method_7621(new NVL_GUI_Multi_Restricted_Slot(be, SIS_BlockEntity.EXT_SLOT, 136, 68, SIS_BlockEntity.EXT_TOOLS, true));
    }

    @Override
    protected void addPlayerInventory(class_1661 playerInventory) {
        // Inventory indices 9 to 35 fill three rows. Row 2, column 8 is index 35, at x 154, y 126.
        for (int r = 0; r < 3; r++)
            for (int c = 0; c < 9; c++)
                method_7621(new class_1735(playerInventory, c + r * 9 + 9, SHIFT_X + c * 18, SHIFT_Y + 80 + r * 18));
    }

    @Override
    protected void addPlayerHotbar(class_1661 playerInventory) {
        for (int i = 0; i < 9; i++)
            method_7621(new class_1735(playerInventory, i, SHIFT_X + i * 18, SHIFT_Y + 134));
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        super.method_7593(slotIndex, button, actionType, player);
        // Compares the handler's slot index with the entity's inventory constants. This only works
        // while the block's slots hold handler indices 0 to 19 in inventory order.
        if (slotIndex == SIS_BlockEntity.TOOL_SLOT)
            ((SIS_BlockEntity) be).checkToolSlot(player);
        if (slotIndex == SIS_BlockEntity.EXT_SLOT)
            ((SIS_BlockEntity) be).checkExtSlot();
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return method_17695(context, player, Block_Registry.Block_SIS);
    }
}
