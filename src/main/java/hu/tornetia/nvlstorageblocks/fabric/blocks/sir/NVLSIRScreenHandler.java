/*
 * Lays out the receiver's menu: 18 storage slots in a 6 by 3 grid, the tool slot, and the player's
 * inventory and hotbar below, all offset by SHIFTX and SHIFTY. After each click on the tool slot,
 * it asks the block entity to write its coordinates into the tool.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sir;

import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLBlockRegistry;
import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLBlockScreenRegistry;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLContainerScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.components.data.BlockPosPayload;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVLRestrictedSlot;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;

public class NVLSIRScreenHandler extends NVLContainerScreenHandler {
    //left coordinate
    private static final int SHIFTX = 10;
    //top coordinate
    private static final int SHIFTY = 10;
    public NVLSIRScreenHandler(int pContainerID, class_1661 inv, BlockPosPayload payload) {
        // Looks up the block entity at payload.pos() in the player's own level; the cast throws if
        // another kind of block entity is there.
        this(pContainerID, inv, (NVLBlockEntityInventory) inv.field_7546.method_37908().method_8321(payload.pos()));

    }

    public NVLSIRScreenHandler(int pContainerId, class_1661 inv, NVLBlockEntityInventory entity) {
        super(NVLBlockScreenRegistry.Screen_SIR, pContainerId, inv, entity);
    }


    @Override
    protected void addSlots() {
        //chest holders
        for (int y = 0; y < NVLSIRBlockEntity.CHESTHEIGHT; y++) {
            for (int x = 0; x < NVLSIRBlockEntity.CHESTWIDTH; x++) {
                //(inventory, int index, int x, int y)
                method_7621(new class_1735(be, x + (y * NVLSIRBlockEntity.CHESTWIDTH), SHIFTX + 54 + (x * 18), SHIFTY + (y * 18)));
            }
        }
        // Tool slot index 18, placed at (154, 68) under the right-hand column of the grid.
        method_7621(new NVLRestrictedSlot(be, NVLSIRBlockEntity.TOOLSLOT, SHIFTX + 144, SHIFTY + 58, NVLSIRBlockEntity.SICSTOOL, true));
    }

    //27 item
    @Override
    protected void addPlayerInventory(class_1661 playerInventory) {
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                // Player inventory indices 9 to 35; the rows start at y 90, below the tool slot.
                this.method_7621(new class_1735(playerInventory, c + (r * 9) + 9, SHIFTX + 0 + (c * 18), SHIFTY + 80 + (r * 18)));
            }
        }
    }

    //9 item
    @Override
    protected void addPlayerHotbar(class_1661 playerInventory) {
        for (int i = 0; i < 9; i++) {
            // Hotbar indices 0 to 8 at y 144, one row under the inventory rows, which end at y
            // 126.
            this.method_7621(new class_1735(playerInventory, i, SHIFTX + 0 + (i * 18), SHIFTY + 134));
        }
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        super.method_7593(slotIndex, button, actionType, player);
        // slotIndex is compared with TOOLSLOT (18), and addSlots adds the 18 grid slots before the
        // tool slot, so 18 is the tool slot's place in that order. The check runs after super, so
        // the clicked item is already in the slot.
        if (slotIndex == NVLSIRBlockEntity.TOOLSLOT) {
            ((NVLSIRBlockEntity) be).checkToolSlot(player);
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return method_17695(this.context, player, NVLBlockRegistry.Block_SIR);
    }
}
