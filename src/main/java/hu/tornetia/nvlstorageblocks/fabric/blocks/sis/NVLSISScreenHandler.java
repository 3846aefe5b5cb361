/*
 * Lays out the sender's menu like the receiver's: a 6 by 3 storage grid, the player's inventory
 * and hotbar, and two slots at the right. These are the coordinate tool slot and, just left of it,
 * the extender slot. Clicks on either slot are passed to the block entity, which then updates its
 * target or its range check.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sis;

import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLBlockRegistry;
import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLBlockScreenRegistry;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLContainerScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.components.data.BlockPosPayload;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVLMultiRestrictedSlot;
import hu.tornetia.nvlstorageblocks.fabric.components.gui.NVLRestrictedSlot;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;

public class NVLSISScreenHandler extends NVLContainerScreenHandler {
    //left coordinate
    private static final int SHIFTX = 10;
    //top coordinate
    private static final int SHIFTY = 10;
    public NVLSISScreenHandler(int pContainerID, class_1661 inv, BlockPosPayload payload) {
        // Finds the block entity at payload.pos() in the player's level; a different block entity
        // type there makes the cast throw.
        this(pContainerID, inv, (NVLBlockEntityInventory) inv.field_7546.method_37908().method_8321(payload.pos()));

    }

    public NVLSISScreenHandler(int pContainerId, class_1661 inv, NVLBlockEntityInventory entity) {
        super(NVLBlockScreenRegistry.Screen_SIS, pContainerId, inv, entity);

    }


    @Override
    protected void addSlots() {
        //chest holders
        for (int y = 0; y < NVLSISBlockEntity.CHESTHEIGHT; y++) {
            for (int x = 0; x < NVLSISBlockEntity.CHESTWIDTH; x++) {
                //(inventory, int index, int x, int y)
                method_7621(new class_1735(be, x + (y * NVLSISBlockEntity.CHESTWIDTH), SHIFTX + 54 + (x * 18), SHIFTY + (y * 18)));
            }
        }
        //right side
        method_7621(new NVLRestrictedSlot(be, NVLSISBlockEntity.TOOLSLOT, SHIFTX + 144, SHIFTY + 58, NVLSISBlockEntity.SICSTOOL, true));
        // Extender slot index 19 at (136, 68), one slot width left of the tool slot; it is given
        // the four EXTTOOLS stacks.
        method_7621(new NVLMultiRestrictedSlot(be, NVLSISBlockEntity.EXTSLOT, SHIFTX + 144 - 18, SHIFTY + 58, NVLSISBlockEntity.EXTTOOLS, true));
    }

    //27 item
    @Override
    protected void addPlayerInventory(class_1661 playerInventory) {
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                // Same player slots as the receiver: indices 9 to 35 from y 90, with the hotbar
                // below at y 144.
                this.method_7621(new class_1735(playerInventory, c + (r * 9) + 9, SHIFTX + 0 + (c * 18), SHIFTY + 80 + (r * 18)));
            }
        }
    }

    //9 item
    @Override
    protected void addPlayerHotbar(class_1661 playerInventory) {
        for (int i = 0; i < 9; i++) {
            this.method_7621(new class_1735(playerInventory, i, SHIFTX + 0 + (i * 18), SHIFTY + 134));
        }
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Runs first so the block entity sees the slot contents after the click.
        super.method_7593(slotIndex, button, actionType, player);
        if (slotIndex == NVLSISBlockEntity.TOOLSLOT) {
            ((NVLSISBlockEntity) be).checkToolSlot(player);
        }
        // A change here only refreshes checkTick; the new range shows in NVLSISScreen on its next
        // getData.
        if (slotIndex == NVLSISBlockEntity.EXTSLOT) {
            ((NVLSISBlockEntity) be).checkExtSlot();
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return method_17695(this.context, player, NVLBlockRegistry.Block_SIS);
    }
}
