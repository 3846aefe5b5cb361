/*
 * Block entity for the receiving end: 18 chest slots in a 6 by 3 grid plus one tool slot at index
 * 18. Senders push items into it one at a time through saveStack. checkToolSlot writes this
 * block's packed position and dimension path into a coordinate-storage item placed in the tool
 * slot, so a sender can later read that item to get its target. createMenu builds the menu when
 * the block is opened.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sir;

import hu.tornetia.nvlstorageblocks.neoforge.Items.NVLItemSICoordinateStorage;
import hu.tornetia.nvlstorageblocks.neoforge.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlstorageblocks.neoforge.Setup.NVLItemRegistry;
import hu.tornetia.nvlstorageblocks.neoforge.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVLHelperTextUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSIRBlockEntity  extends NVLBlockEntityInventory {

    public static final int CHESTWIDTH = 6;
    public static final int CHESTHEIGHT = 3;
    /**
     * TOOLSLOT is 6*3 = 18, the first index after the chest slots, so the inventory has TOOLSLOT+1
     * = 19 slots.
     */
    public static final int TOOLSLOT= CHESTWIDTH* CHESTHEIGHT;

    /**
     * Built once when the class loads, so the registry entry behind Item_SICS must already resolve
     * by then.
     */
    public static final ItemStack SICSTOOL=new ItemStack(NVLItemRegistry.Item_SICS.get(),1);


    public NVLSIRBlockEntity( BlockPos pos, BlockState state) {
        super(NVLBlockEntityRegistry.BE_SIR.get(),pos,state);
        createInventory(TOOLSLOT+1);
        clearContent();
        // Only chest slots 0 to 17 are added to the drop list; the tool slot at 18 is left out.
        for(int i=0;i< CHESTWIDTH* CHESTHEIGHT;i++){
            dropList.add(i);
        }
    }


    @Override
    public @Nullable AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new NVLSIRMenu(pContainerId,pPlayerInventory,this);
    }

    /**
     * Stamps the tool-slot item only when it is an NVLItemSICoordinateStorage. The position is
     * packed with BlockPos.asLong, and only the path of the dimension's resource location is kept.
     * The item data is written on whichever side calls this, while the chat confirmation is sent
     * only on the client side.
     */
    public void checkToolSlot(Player player){
        if(level !=null){
            ItemStack stack= inventory.getStackInSlot(TOOLSLOT);
            if(!stack.isEmpty() && stack.getItem() instanceof NVLItemSICoordinateStorage iToolItem){
                NVLItemSICoordinateStorage.NVLItemSICSProperties props= new NVLItemSICoordinateStorage.NVLItemSICSProperties(worldPosition.asLong(), level.dimension().location().getPath());
                NVLItemSICoordinateStorage.setProperties(stack,props);
                if(level.isClientSide) player.sendSystemMessage(NVLHelperTextUtils.mCWS(NVLHelperTextUtils.getLTTC("block","nvl_block_sir",41953),Component.literal(": "),NVLHelperTextUtils.getLTT("blockentity","nvl_sics_set_target")));
            }
        }else{
            logSided("level is NULL");
        }
    }

    /**
     * Stores exactly one item of send's type and returns false when no slot can take it. A
     * same-item stack below its max count is topped up first; otherwise the first empty slot is
     * used. Item and components are compared. The tool slot is never used.
     */
    public boolean saveStack(ItemStack send){
        boolean r= false;
        //find non empty slot
        for(int i=0;i<CHESTWIDTH*CHESTHEIGHT && !r;i++){
            ItemStack is=inventory.getStackInSlot(i);
            if(!is.isEmpty()){
                //is it contains same type?
                if(ItemStack.isSameItemSameComponents(is, send)) {
                    //is there room to put?
                    if(is.getCount()<is.getMaxStackSize()){
                        // The stored stack is changed in place, so setChanged is needed to mark
                        // the entity for saving.
                        is.setCount(is.getCount()+1);
                        setChanged();
                        r=true;
                    }
                }
            }
        }
        //find empty slot
        if(!r)    for(int i=0;i<CHESTWIDTH*CHESTHEIGHT && !r;i++){
            ItemStack is=inventory.getStackInSlot(i);
            if(is.isEmpty()){
                // send is handed over as given, so callers pass a separate one-item stack, as
                // NVLSISBlockEntity.sendItem does with its copy.
                inventory.setStackInSlot(i,send);
                r=true;
            }
        }
        return r;
    }

    @Override
    public int getContainerSize() {
        // Reports 18, the chest slots only, so the tool slot is not counted as container contents.
        return TOOLSLOT;
    }



}
