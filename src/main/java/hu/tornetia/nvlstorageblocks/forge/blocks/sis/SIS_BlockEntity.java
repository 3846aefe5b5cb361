/*
 * Block entity for the sender. Slots 0–17 hold items to send, slot 18 takes a
 * SIT_Coordinate_Storage item that sets the target, and slot 19 takes an extender that raises the
 * range. On each server tick, tick() counts up. Once the count passes 5 with an item in the grid
 * and a valid target, sendItem moves one item into the SIR_BlockEntity at the target through
 * saveStack and resets the count. The target is set by checkToolSlot and kept in NBT, its chunk is
 * force-loaded while sending, and the chunk is released when the target changes or either block is
 * destroyed.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sis;

import hu.tornetia.nvlstorageblocks.forge.blocks.sir.SIR_BlockEntity;
import hu.tornetia.nvlstorageblocks.forge.components.block_entities.NVL_BlockEntity_Inventory;
import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVL_Helper_World;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Tickable_BlockEntity;
import hu.tornetia.nvlstorageblocks.forge.items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.BlockEntity_Registry;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Item_Registry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SIS_BlockEntity extends NVL_BlockEntity_Inventory implements NVL_Interface_Tickable_BlockEntity {
    public static final int CHEST_WIDTH = 6;
    public static final int CHEST_HEIGHT = 3;
    public static final int TOOL_SLOT = (CHEST_WIDTH*CHEST_HEIGHT);
    /**
     * EXT_SLOT is 19, one past the tool slot.
     */
    public static final int EXT_SLOT = TOOL_SLOT+1;
    public static final ItemStack SICS_TOOL=new ItemStack(
            Item_Registry.Item_SICS.get(),1);
    /**
     * One stack of each of the four extenders, matching the four cases in getExtenderRange.
     */
    public static final ItemStack[] EXT_TOOLS = new ItemStack[]{
            new ItemStack(Item_Registry.Item_SIT_Extender0.get(),1),
            new ItemStack(Item_Registry.Item_SIT_Extender1.get(),1),
            new ItemStack(Item_Registry.Item_SIT_Extender2.get(),1),
            new ItemStack(Item_Registry.Item_SIT_Extender3.get(),1)};
    /**
     * The target is null until checkToolSlot sets it or LoadFromNBT restores it.
     */
    private BlockPos target=null;
    private static final int DEFAULT_RANGE = 50;
    /**
     * Server tick counter. sendItem resets it to 0, so with a steady supply one item goes out
     * every 6 ticks: the count runs 1 to 6 and sends once it exceeds 5.
     */
    private int tick=0;

    public SIS_BlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntity_Registry.BE_SIS.get(),pos,state);
        // The inventory has 20 slots: grid 0–17, tool 18 and extender 19. dropList gets 0–18, so
        // only the extender slot is left out of it.
        createInventory(EXT_SLOT+1);
        clearContent();
        for (int i = 0; i< (EXT_SLOT); i++){dropList.add(i);};
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new SIS_Menu(pContainerId,pPlayerInventory,this);
    }

    public void checkToolSlot(Player player){
        if (level!=null){
            ItemStack stack = inventory.getStackInSlot(TOOL_SLOT);
            if (! stack.isEmpty()){
                if (stack.getItem() instanceof SIT_Coordinate_Storage){
                    SIT_Coordinate_Storage.NVLItemSICSProperties props =
                            SIT_Coordinate_Storage.getProperties(stack);
                    // DEFAULT properties mean no coordinates are stored, which yields the
                    // no-target message.
                    if (!props.equals(SIT_Coordinate_Storage.NVLItemSICSProperties.DEFAULT)){
                        // Only the dimension path is compared, the same string SIR_BlockEntity
                        // stores. A different dimension leaves target unchanged.
                        if (props.dim().equals(level.dimension().location().getPath())){
                            // The chunk forced at the old target is released on the server.
                            if (!level.isClientSide){NVL_Helper_World.forceChunk((ServerLevel) level, target, false);}
                            // The new target is not force-loaded here; getTargetBE does that when
                            // sending resolves it.
                            target= BlockPos.of(props.pos());
                            if ( level.isClientSide){
                                player.sendSystemMessage(
                                        NVL_Helper_Text_Utils.getLTTC("block","nvl_block_sis", NVL_Config.MSG_COLOR)
                                                .append(Component.literal( ": " )
                                                    .append(NVL_Helper_Text_Utils.getLTT("blockEntity","nvl_sis_target_set"))));
                            }
                        } else {
                            if (level.isClientSide){
                                player.sendSystemMessage(
                                        NVL_Helper_Text_Utils.getLTTC("block","nvl_block_sis", NVL_Config.MSG_COLOR)
                                                .append(Component.literal( ": " )
                                                    .append(NVL_Helper_Text_Utils.getLTT("blockEntity","nvl_sis_wrong_dimension"))));
                            }
                        }
                    } else {
                        if (level.isClientSide){
                            player.sendSystemMessage(
                                    NVL_Helper_Text_Utils.getLTTC("block","nvl_block_sis", NVL_Config.MSG_COLOR)
                                            .append(Component.literal( ": " )
                                                .append(NVL_Helper_Text_Utils.getLTT("blockEntity","nvl_sis_no_target"))));
                        }
                    }
                }
            }
        } else{ logSided("level is NULL");}
    }

    public void checkExtSlot(Player player){
    }

    private boolean isSlotsEmpty(){
        boolean r = true;
        // This checks only the grid and stops at the first non-empty slot, so items in the tool
        // and extender slots never count.
        for (int i=0;(i<TOOL_SLOT)&&(r);i++){ r=inventory.getStackInSlot(i).isEmpty();}
        return r;
    }

    @Override
    public void LoadFromNBT(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.LoadFromNBT(pTag, pRegistries);
        // Without the key, target keeps its current value, which is null on a fresh entity.
        if (pTag.contains("nvlstorageblocks_tgt")){ target= BlockPos.of(pTag.getLong("nvlstorageblocks_tgt"));}
    }

    @Override
    public void SaveToNBT(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.SaveToNBT(pTag, pRegistries);
        // A null target writes no key, which LoadFromNBT reads back as no change.
        if (target!=null){pTag.putLong("nvlstorageblocks_tgt",target.asLong());};
    }

    public BlockPos getTarget() {return target;}
    public int getRange() {return getExtenderRange(inventory.getStackInSlot(EXT_SLOT));}
    /**
     * Adds to the base range of 50 by extender type: Extender0 gives 100, Extender1 150, Extender2
     * 200 and Extender3 250. An empty slot or any other item gives 50.
     */
    public static int getExtenderRange(ItemStack stack){
        int rng = DEFAULT_RANGE;
        if (!stack.isEmpty()){
            if (stack.getItem().equals(Item_Registry.Item_SIT_Extender0.get())){rng+=50;}
            if (stack.getItem().equals(Item_Registry.Item_SIT_Extender1.get())){rng+=100;}
            if (stack.getItem().equals(Item_Registry.Item_SIT_Extender2.get())){rng+=150;}
            if (stack.getItem().equals(Item_Registry.Item_SIT_Extender3.get())){rng+=200;}
        }
        return rng;
    }
    public boolean targetIsValid(){
        boolean r=false;
        if (target!=null){
            // Uses Manhattan distance over all three axes. With the sender at (0,64,0) and the
            // target at (30,70,20), the distance is 30+6+20 = 56. That is out of reach at range 50
            // but within 100 with Extender0.
            r=(target.distManhattan(worldPosition) <= getRange());
            // The target must also hold a SIR_BlockEntity. The && short-circuits, so this lookup
            // is skipped when the range test already failed.
            r=r&&(level!=null)&& (level.getBlockEntity(target) instanceof SIR_BlockEntity);}
        return r;
    }


    // requires server level
    @Override
    public void tick() {
        if ((level!=null)&&(!level.isClientSide)){
            tick++;
            // tick>5 is checked before the slot scan, so the scan runs only once the count is high
            // enough. The count keeps rising while nothing can be sent.
            if ( (tick>5) &&(!isSlotsEmpty()) ){
                if (targetIsValid()){
                    sendItem();
                }
            }
        }
    }
    /**
     * Force-loads the target's chunk each time it is resolved, so the receiver keeps working at a
     * distance. It is released when the target changes, or when SIR_Block or SIS_Block is destroyed.
     */
    private SIR_BlockEntity getTargetBE(){
        SIR_BlockEntity r=null;
        if ( (target!=null)&&(level!=null)&&(!level.isClientSide) ){
            if (level.getExistingBlockEntity(target) instanceof SIR_BlockEntity sir_be){
                r= sir_be;
                NVL_Helper_World.forceChunk((ServerLevel) level, target, true);
            }
        }
        return r;
    }
    private void sendItem(){
        SIR_BlockEntity be = getTargetBE();
        if (be!=null){
            int idx = -1;
            // Takes the first non-empty grid slot, scanning from 0, so items go out in slot order.
            for (int i=0;(i<TOOL_SLOT)&&(idx==-1);i++){
                if (!inventory.getStackInSlot(i).isEmpty() ){idx=i;}
            }
            if (idx>-1){
                ItemStack stack =inventory.getStackInSlot(idx);
                // A one-item copy goes to the receiver. The source is reduced only after saveStack
                // accepts it, so a full receiver takes nothing from the sender.
                ItemStack send=stack.copy();
                send.setCount(1);
                if (be.saveStack(send)){
                    // The last item empties the slot with ItemStack.EMPTY. Otherwise the stack is
                    // reduced in place and setChanged marks the entity for saving.
                    if (stack.getCount()==1){ inventory.setStackInSlot(idx,ItemStack.EMPTY);}
                    else {(stack).setCount(stack.getCount()-1); setChanged();}
                }
            }
        }
        // The count is reset even when the target is gone or rejects the item, so the next try
        // waits another 6 ticks.
        tick=0;
    }

    @Override
    public int getContainerSize() {
        // This reports 18, which excludes the tool and extender slots.
        return TOOL_SLOT;
    }
}
