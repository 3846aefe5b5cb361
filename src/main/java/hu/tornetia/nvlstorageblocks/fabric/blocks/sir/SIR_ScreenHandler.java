/*
 * Screen handler for a SIR inventory: a 6 by 3 grid, a restricted tool slot, then the player's
 * inventory and hotbar, all offset by SHIFT_X and SHIFT_Y of 10. It is built from a
 * Block_Pos_Payload, by looking up the block entity at that position, or from the entity directly.
 * After each method_7593 whose slotIndex equals TOOL_SLOT, it passes the player to the entity's
 * checkToolSlot.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sir;

import hu.tornetia.nvlstorageblocks.fabric.components.block_entities.NVL_BlockEntity_Inventory;
import hu.tornetia.nvlstorageblocks.fabric.components.data.Block_Pos_Payload;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVL_Container_ScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVL_GUI_Restricted_Slot;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Block_Registry;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Screen_Registry;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;

public class SIR_ScreenHandler extends NVL_Container_ScreenHandler {
    private static final int SHIFT_X = 10;
    private static final int SHIFT_Y = 10;

    // ======= CONSTRUCTOR ==============================================================================================
    public SIR_ScreenHandler(int pContainerID, class_1661 inv, Block_Pos_Payload data) {
        // A block entity of another type at data.pos() makes this cast throw ClassCastException.
        this(pContainerID, inv, (NVL_BlockEntity_Inventory)inv.field_7546.method_37908().method_8321(data.pos()));
    }

    public SIR_ScreenHandler(int pContainerId, class_1661 inv, NVL_BlockEntity_Inventory entity) {
        super(Screen_Registry.Screen_SIR, pContainerId, inv, entity);
    }

    // ======= INTERFACE METHODS =======================================================================================
    @Override
    protected void addSlots() {
        for (int y = 0; y < SIR_BlockEntity.CHEST_HEIGHT; ++y) {
            for (int x = 0; x < SIR_BlockEntity.CHEST_WIDTH; ++x) {
                // The grid starts at x 64 (10 + 54) and y 10; slot x 5, y 2 is inventory index 17,
                // drawn at x 154, y 46.
                this.method_7621(new class_1735(be, x + y * SIR_BlockEntity.CHEST_WIDTH, 0 + SHIFT_X + 54 + x * 18, 0 + SHIFT_Y + y * 18));
            }
        }
        // The tool slot sits at x 154, y 68, below the grid's last column, and is bound to
        // inventory index 18 with SICS_TOOL as its restriction.
        this.method_7621(new NVL_GUI_Restricted_Slot(be, SIR_BlockEntity.TOOL_SLOT, SHIFT_X + 144, SHIFT_Y + 58, SIR_BlockEntity.SICS_TOOL, true));
    }

    @Override
    protected void addPlayerInventory(class_1661 playerInventory) {
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                // Player rows start 80 below SHIFT_Y, at y 90, 108 and 126; indices 9 to 35 leave
                // 0 to 8 for the hotbar.
                this.method_7621(new class_1735(playerInventory, c + r * 9 + 9, SHIFT_X + c * 18, SHIFT_Y + 80 + r * 18));
            }
        }
    }

    @Override
    protected void addPlayerHotbar(class_1661 playerInventory) {
        for (int i = 0; i < 9; i++) {
            // The hotbar sits at y 144, 18 below the last inventory row.
            this.method_7621(new class_1735(playerInventory, i, SHIFT_X + i * 18, SHIFT_Y + 134));
        }
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        super.method_7593(slotIndex, button, actionType, player);
        // Checked after super, so checkToolSlot sees the slot as the click left it; the cast
        // expects be to be a SIR_BlockEntity.
        if (slotIndex == SIR_BlockEntity.TOOL_SLOT) {
            ((SIR_BlockEntity) be).checkToolSlot(player);
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The player is checked against Block_SIR through context.
        return method_17695(context, player, Block_Registry.Block_SIR);
    }

}
