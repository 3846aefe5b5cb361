/*
 * Container handler for the paged storage. It lays out all 1260 storage slots at the same screen
 * positions, page after page, with only page 0 enabled at first, and adds the player inventory and
 * hotbar below them. A second constructor finds the block entity from a position payload in the
 * player's own world.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.asic;

import hu.tornetia.nvlstorageblocks.fabric.components.block_entities.NVL_BlockEntity_Inventory;
import hu.tornetia.nvlstorageblocks.fabric.components.data.Block_Pos_Payload;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVL_Container_ScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVL_GUI_Slot;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Block_Registry;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Screen_Registry;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;

public class ASIC_ScreenHandler extends NVL_Container_ScreenHandler {
    private static final int SHIFT_X = 0;
    private static final int SHIFT_Y = 11;

    public ASIC_ScreenHandler(int pContainerID, class_1661 inv, Block_Pos_Payload payload) {
        // Looks up the block entity at the payload position and casts it; the cast fails if the
        // block there has no inventory entity of this type.
        this(pContainerID, inv, (NVL_BlockEntity_Inventory) inv.field_7546.method_37908().method_8321(payload.pos()));
    }

    public ASIC_ScreenHandler(int pContainerId, class_1661 inv, NVL_BlockEntity_Inventory entity) {
        super(Screen_Registry.Screen_ASIC, pContainerId, inv, entity);
        placeNextInContainer = true;
    }

    @Override
    protected void addSlots() {
        for (int p = 0; p < ASIC_BlockEntity.SNC_PAGES; p++) {
            for (int y = 0; y < ASIC_BlockEntity.CHEST_HEIGHT; y++) {
                for (int x = 0; x < ASIC_BlockEntity.CHEST_WIDTH; x++) {
                    // Index example: page 1, row 2, column 3 gives 126 + 28 + 3 = 157. The screen
                    // pages by a slot's place in the slot list, so this works only while these
                    // slots fill its first 1260 places.
                    int idx = (p * ASIC_BlockEntity.PAGE_SIZE) + (ASIC_BlockEntity.CHEST_WIDTH * y + x);
                    method_7621(new NVL_GUI_Slot(be, idx, SHIFT_X + 3 + x * 18, SHIFT_Y + y * 18, p == 0));
                }
            }
        }
    }

    @Override
    protected void addPlayerInventory(class_1661 playerInventory) {
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                // Player inventory indices 9 to 35, in rows beginning at indices 9, 18 and 27,
                // placed 48 pixels right of the storage grid's own offset.
                method_7621(new class_1735(playerInventory, c + r * 9 + 9, SHIFT_X + 48 + c * 18, SHIFT_Y + 162 + r * 18));
            }
        }
    }

    @Override
    protected void addPlayerHotbar(class_1661 playerInventory) {
        for (int i = 0; i < 9; i++) {
            // Hotbar indices 0 to 8, on a row 216 pixels below the top shift.
            method_7621(new class_1735(playerInventory, i, SHIFT_X + 48 + i * 18, SHIFT_Y + 216));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The menu stays usable only while the handler's context passes the check against the ASIC
        // block.
        return method_17695(context,
                player, Block_Registry.Block_ASIC);
    }
}
