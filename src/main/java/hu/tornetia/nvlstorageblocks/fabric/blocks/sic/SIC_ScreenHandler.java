/*
 * Screen handler that lays out the 126-slot SIC grid above the player's inventory and hotbar. It
 * can be built from a Block_Pos_Payload, by looking up the block entity at that position in the
 * player's world, or directly from a block entity. Both constructors end in the second one, which
 * sets placeNextInContainer to true. Every slot sits on an 18-pixel grid, and method_7597 checks
 * the player against Block_SIC through context.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sic;

import hu.tornetia.nvlstorageblocks.fabric.components.block_entities.NVL_BlockEntity_Inventory;
import hu.tornetia.nvlstorageblocks.fabric.components.data.Block_Pos_Payload;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVL_Container_ScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Block_Registry;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Screen_Registry;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;

public class SIC_ScreenHandler extends NVL_Container_ScreenHandler {
    private static final int SHIFT_X = 0;
    private static final int SHIFT_Y = 11;

    // ======= CONSTRUCTOR ==============================================================================================
    public SIC_ScreenHandler(int pContainerID, class_1661 inv, Block_Pos_Payload data) {
        // The cast expects an NVL_BlockEntity_Inventory at data.pos(); another type throws
        // ClassCastException, and a null lookup passes through as null.
        this(pContainerID, inv, (NVL_BlockEntity_Inventory) inv.field_7546.method_37908().method_8321(data.pos()));
    }

    public SIC_ScreenHandler(int pContainerId, class_1661 inv, NVL_BlockEntity_Inventory entity) {
        super(Screen_Registry.Screen_SIC, pContainerId, inv, entity);
        placeNextInContainer = true;
    }

    // ======= INTERFACE METHODS =======================================================================================
    @Override
    protected void addSlots() {
        for (int y = 0; y < SIC_BlockEntity.CHEST_HEIGHT; ++y) {
            for (int x = 0; x < SIC_BlockEntity.CHEST_WIDTH; ++x) {
                // Slots are numbered row by row as x + y*14, so x 13, y 8 is slot 125. Columns
                // start at x 3, rows at SHIFT_Y (11), each 18 pixels apart; row 8 sits at y 155.
                this.method_7621(new class_1735(be, x + y * SIC_BlockEntity.CHEST_WIDTH, 3 + x * 18, SHIFT_Y + y * 18));
            }
        }
    }

    @Override
    protected void addPlayerInventory(class_1661 playerInventory) {
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                // Indices start at 9 because addPlayerHotbar uses 0 to 8; the rows sit at y 173,
                // 191 and 209.
                this.method_7621(new class_1735(playerInventory, c + r * 9 + 9, 48 + c * 18, 173 + r * 18));
            }
        }
    }

    @Override
    protected void addPlayerHotbar(class_1661 playerInventory) {
        for (int i = 0; i < 9; i++) {
            // The hotbar row at y 227 is 18 below the last inventory row at 209 and uses the same
            // x 48 start.
            this.method_7621(new class_1735(playerInventory, i, 48 + i * 18, 227));
        }

    }

    @Override
    public boolean method_7597(class_1657 player) {
        return method_17695(context, player, Block_Registry.Block_SIC);
    }


}
