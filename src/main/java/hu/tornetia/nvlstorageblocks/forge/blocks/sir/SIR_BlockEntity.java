/*
 * Block entity for the receiver: a 6×3 grid in slots 0–17 plus a tool slot 18. SIS_BlockEntity
 * fills the grid one item at a time through saveStack. When a SIT_Coordinate_Storage item sits in
 * slot 18, checkToolSlot writes this block's packed position and dimension path into it. A sender
 * that later reads that item takes this receiver as its target. createMenu hands the entity to
 * SIR_Menu.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sir;

import hu.tornetia.nvlstorageblocks.forge.components.block_entities.NVL_BlockEntity_Inventory;
import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.forge.items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.BlockEntity_Registry;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Item_Registry;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SIR_BlockEntity extends NVL_BlockEntity_Inventory {
    public static final int CHEST_WIDTH = 6;
    public static final int CHEST_HEIGHT = 3;
    /**
     * TOOL_SLOT is 6*3 = 18, the index just past the grid. It also serves as the grid size in
     * every loop and in getContainerSize.
     */
    public static final int TOOL_SLOT = (CHEST_WIDTH*CHEST_HEIGHT);
    public static final ItemStack SICS_TOOL=new ItemStack(
            Item_Registry.Item_SICS.get(),1);
    public SIR_BlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntity_Registry.BE_SIR.get(),pos,state);
        // The inventory has 19 slots: grid 0–17 plus the tool slot. Only the grid indices go into
        // dropList, so slot 18 is left out of it.
        createInventory(TOOL_SLOT+1);
        clearContent();
        for (int i = 0; i< TOOL_SLOT; i++){dropList.add(i);};
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new SIR_Menu(pContainerId,pPlayerInventory,this);
    }

    public void checkToolSlot(Player player){
        if (level!=null){
            ItemStack stack = inventory.getStackInSlot(TOOL_SLOT);
            if (! stack.isEmpty()){
                if (stack.getItem() instanceof SIT_Coordinate_Storage){
                    // The position is stored as BlockPos.asLong, which SIS_BlockEntity unpacks
                    // with BlockPos.of. The dimension is kept as the path of its location only,
                    // without the namespace.
                    SIT_Coordinate_Storage.setProperties(stack,worldPosition.asLong(),
                            level.dimension().location().getPath());
                    // The item is written on whichever side calls this method. The chat
                    // confirmation comes only from the client call.
                    if ( level.isClientSide){
                        player.sendSystemMessage(
                                NVL_Helper_Text_Utils.getLTTC("block","nvl_block_sir", NVL_Config.MSG_COLOR)
                                        .append(Component.literal( ": " )
                                                .append(NVL_Helper_Text_Utils.getLTT("blockEntity","nvl_sir_set_target"))));
                    }
                }
            }
        } else{ logSided("level is NULL");}
    }

    /**
     * Tries first to add one to an existing stack of the same item and components with room left,
     * stopping at the first hit. Only then does it place send into the first empty slot. Returns false when the
     * grid is full, and the caller then keeps its item.
     */
    public boolean saveStack(ItemStack send){
        boolean r=false;
        for (int i=0;(i<TOOL_SLOT)&&(!r);i++){
            ItemStack stack = inventory.getStackInSlot(i);
            if (!stack.isEmpty() ) {
                if (ItemStack.isSameItemSameComponents(stack, send) &&
                        (stack.getCount() < stack.getMaxStackSize())) {
                    // The stored stack is changed in place, so setChanged is needed to mark the
                    // entity for saving.
                    stack.setCount(stack.getCount() + 1);
                    setChanged();
                    r = true;
                }
            }
        }
        if (!r){
            for (int i=0;(i<TOOL_SLOT)&&(!r);i++){
                ItemStack stack = inventory.getStackInSlot(i);
                if (stack.isEmpty()){
                    // send is stored as given, not copied. sendItem passes a fresh one-item copy,
                    // so the sender's own stack is not shared.
                    inventory.setStackInSlot(i,send);
                    r=true;
                }
            }
        }
        return r;
    }

    @Override
    public int getContainerSize() {
        // This reports 18, so the tool slot lies outside the container size.
        return TOOL_SLOT;
    }
}
