/*
 * Block entity for the sending end: 18 chest slots, a tool slot at 18 and an extender slot at 19.
 * A coordinate-storage item in the tool slot, read by checkToolSlot, sets the target receiver in
 * the same dimension. The extender slot widens the Manhattan range that targetReachable tests.
 * While the cached checkTick flag is true, the server tick moves one item every sixth tick from
 * the first non-empty chest slot into the receiver's saveStack. The target is kept in the
 * nvlstorageblocks_tgt tag, and checkTick is recomputed only by checkToolSlot, checkExtSlot and
 * loadAdditional.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sis;

import hu.tornetia.nvlstorageblocks.neoforge.Items.NVLItemSICoordinateStorage;
import hu.tornetia.nvlstorageblocks.neoforge.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlstorageblocks.neoforge.Setup.NVLItemRegistry;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sir.NVLSIRBlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVLInterfaceTickabeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.TicketType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSISBlockEntity  extends NVLBlockEntityInventory implements NVLInterfaceTickabeBlockEntity {

    public static final int CHESTWIDTH = 6;
    public static final int CHESTHEIGHT = 3;
    public static final int TOOLSLOT= CHESTWIDTH* CHESTHEIGHT;
    /**
     * EXTSLOT is 19, so the inventory has EXTSLOT+1 = 20 slots.
     */
    public static final int EXTSLOT= TOOLSLOT+1;

    public static final ItemStack SICSTOOL=new ItemStack(NVLItemRegistry.Item_SICS.get(),1);
    /**
     * One-item stacks of the four extender items, built once when the class loads from the
     * registry entries.
     */
    public static final ItemStack[] EXTTOOLS= new ItemStack[] {
            new ItemStack(NVLItemRegistry.Item_SIT_Extender0.get(),1),
            new ItemStack(NVLItemRegistry.Item_SIT_Extender1.get(),1),
            new ItemStack(NVLItemRegistry.Item_SIT_Extender2.get(),1),
            new ItemStack(NVLItemRegistry.Item_SIT_Extender3.get(),1),
    };
    /**
     * Receiver position. It stays null until a valid tool is read or a saved tag is loaded.
     */
    private BlockPos target=null;
    /**
     * Base reach in blocks, measured as Manhattan distance, before any extender bonus.
     */
    private static final int DEFAULTRANGE=50;

    /**
     * Server-side counter. It counts up while checkTick is true and is set back to 0 by sendItem.
     */
    private int tick=0;
    /**
     * While false, tick does nothing, so no transfer is attempted until a target in range is
     * known.
     */
    private boolean checkTick=false;

    public NVLSISBlockEntity( BlockPos pos, BlockState state) {
        super(NVLBlockEntityRegistry.BE_SIS.get(),pos,state);
        createInventory(EXTSLOT+1);
        clearContent();
        // chest slots and the tool slot are dropped
        for(int i=0;i< EXTSLOT;i++){
            dropList.add(i);
        }
    }


    @Override
    public @Nullable AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new NVLSISMenu(pContainerId,pPlayerInventory,this);
    }

    /**
     * Reads the position and dimension back from the tool-slot item. A DEFAULT property set means
     * the tool was never stamped, and a dimension path that differs from this level's is refused.
     * Only when both checks pass is target replaced and checkTick recomputed, so a rejected tool
     * keeps the old target. Chat feedback is sent only on the client side.
     */
    public void checkToolSlot(Player player){
        if(level !=null){
            ItemStack stack= inventory.getStackInSlot(TOOLSLOT);
            if(!stack.isEmpty() && stack.getItem() instanceof NVLItemSICoordinateStorage iToolItem){
                NVLItemSICoordinateStorage.NVLItemSICSProperties props= NVLItemSICoordinateStorage.getProperties(stack);
                if(!props.equals(NVLItemSICoordinateStorage.NVLItemSICSProperties.DEFAULT)) {
                    if(props.dim().equals(level.dimension().location().getPath())){
                        target=BlockPos.of(props.pos());
                        if(level.isClientSide) player.sendSystemMessage(NVLHelperTextUtils.mCWS(NVLHelperTextUtils.getLTTC("block","nvl_block_sis",41953),Component.literal(": "),NVLHelperTextUtils.getLTT("blockentity","nvl_sis_target_set")));
                        checkTick=targetReachable();
                    }else{
                        if(level.isClientSide) player.sendSystemMessage(NVLHelperTextUtils.mCWS(NVLHelperTextUtils.getLTTC("block","nvl_block_sis",41953),Component.literal(": "),NVLHelperTextUtils.getLTT("blockentity","nvl_sis_wrong_dimension")));
                    }
                }else{
                    if(level.isClientSide) player.sendSystemMessage(NVLHelperTextUtils.mCWS(NVLHelperTextUtils.getLTTC("block","nvl_block_sis",41953),Component.literal(": "),NVLHelperTextUtils.getLTT("blockentity","nvl_sis_no_target")));
                }
            }
        }else{
            logSided("level is NULL");
        }
    }

    /**
     * Meant for changes in the extender slot, since getRange depends on it. Example: a target 120
     * blocks away is unreachable at the default 50 but reachable with Extender1 (50+100 = 150).
     */
    public void checkExtSlot(){
        checkTick=targetReachable();
    }


    @Override
    public int getContainerSize() {
        // Reports 18, so only the chest slots count as container contents; the tool and extender
        // slots are left out.
        return TOOLSLOT;
    }

    @Override
    protected void loadAdditional(@NotNull CompoundTag pTag,HolderLookup.@NotNull Provider pRegistries) {
        super.loadAdditional(pTag,pRegistries);
        // Without the tag, target keeps its current value, which is null for a fresh entity.
        if(pTag.contains("nvlstorageblocks_tgt")){
            target= BlockPos.of(pTag.getLong("nvlstorageblocks_tgt"));
        }
        // Recomputed on load so a reloaded block resumes sending without the tool being inserted
        // again.
        checkTick=targetReachable();
    }

    @Override
    protected void saveAdditional(@NotNull CompoundTag pTag,HolderLookup.@NotNull Provider pRegistries) {
        super.saveAdditional(pTag,pRegistries);
        if(target!=null){
            pTag.putLong("nvlstorageblocks_tgt",target.asLong());
        }
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider pRegistries) {
        // The target is added to the sync tag so the client-side entity, which the screen reads,
        // also knows it.
        var tag= super.getUpdateTag(pRegistries);
        if(target!=null){
            tag.putLong("nvlstorageblocks_tgt",target.asLong());
        }
        return tag;
    }

    public BlockPos getTarget(){
        return target;
    }

    public int getRange(){
        return getExtenderRange(inventory.getStackInSlot(EXTSLOT));
    }

    /**
     * Adds one bonus for a matching extender: empty or other items give 50, Extender0 100,
     * Extender1 150, Extender2 200 and Extender3 250. The stack count does not multiply the bonus.
     */
    public static int getExtenderRange(ItemStack stack){
        int rng=DEFAULTRANGE;
        if(!stack.isEmpty()){
            if(stack.getItem().equals(NVLItemRegistry.Item_SIT_Extender0.get())) rng+=50;
            if(stack.getItem().equals(NVLItemRegistry.Item_SIT_Extender1.get())) rng+=100;
            if(stack.getItem().equals(NVLItemRegistry.Item_SIT_Extender2.get())) rng+=150;
            if(stack.getItem().equals(NVLItemRegistry.Item_SIT_Extender3.get())) rng+=200;
        }
        return rng;
    }

    public boolean targetReachable(){
        boolean r=false;
        if(target!=null) {
            // Example: a target 30 blocks east and 25 blocks up is 55 away, which fails the
            // default 50 but passes with any extender.
            r= target.distManhattan(worldPosition)<=getRange();
        }
        return r;
    }

    @Override
    public void tick() {
        // Runs only on the server while checkTick holds. Ticks 1 to 5 only count up, and tick 6
        // calls sendItem, which resets the counter.
        if(checkTick && level!=null && !level.isClientSide) {
            tick++;
            if(tick>5){
                sendItem();
            }
        }
    }

    /**
     * Returns null on the client, without a target, or when the block at target is not a receiver.
     * A POST_TELEPORT region ticket of radius 0 is added and getChunk loads the chunk first, so
     * the lookup works even when nobody is near the receiver.
     */
    private NVLSIRBlockEntity getTargetBE(){
        NVLSIRBlockEntity r=null;
        if(target!=null && level!=null && !level.isClientSide){
            ChunkPos chunkpos = new ChunkPos(target);
            ((ServerLevel)level).getChunkSource().addRegionTicket(TicketType.POST_TELEPORT, chunkpos, 0, 0);
            level.getChunk(chunkpos.x, chunkpos.z);
            BlockEntity be= level.getBlockEntity(target);
            if(be instanceof NVLSIRBlockEntity bet) {
                r=bet;
            }
        }
        return r;
    }

    private void sendItem(){
        // Range is checked again on every send, not only through the cached flag.
        if(targetReachable()){
            NVLSIRBlockEntity be = getTargetBE();
            if(be!=null) {
                //is there anything to send
                int idx=-1;
                // Scans chest slots 0 to 17 in order and stops at the first non-empty one, so the
                // lowest slot empties first.
                for(int i = 0; i< NVLSISBlockEntity.TOOLSLOT && idx==-1; i++){
                    if(!inventory.getStackInSlot(i).isEmpty())        idx=i;
                }

                if(idx>-1){
                    ItemStack stack = inventory.getStackInSlot(idx);
                    //have to send only one item a time
                    ItemStack send = stack.copy();
                    send.setCount(1);
                    //check if the target can get the item
                    if(be.saveStack(send)){
                        //remove the item from the inventory
                        if(stack.getCount()==1) {
                            // The last item clears the slot through setStackInSlot. Otherwise the
                            // count is lowered in place, which needs setChanged.
                            inventory.setStackInSlot(idx,ItemStack.EMPTY);
                        }else{
                            stack.setCount(stack.getCount()-1);
                            setChanged();
                        }
                    }
                }
            }
        }
        // The counter resets even when nothing was sent.
        tick=0;
    }



}
