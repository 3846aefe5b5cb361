/*
 * Drives the sender. Items placed in its 18 grid slots are moved one at a time to a receiver, as
 * long as the receiver is in the same dimension and within range. The receiver's position is read
 * from a coordinate tool in slot 18. checkToolSlot sets target and recomputes checkTick,
 * checkExtSlot recomputes checkTick when the extender in slot 19 changes the range, and
 * loadAdditional restores both. While checkTick is set, tick runs on the server and calls sendItem
 * every sixth tick; sendItem finds the receiver through getTargetBE and hands it one item via
 * saveStack.
 */
package hu.tornetia.nvlstorageblocks.forge.blocks.sis;

import hu.tornetia.nvlstorageblocks.forge.Items.NVLItemSICoordinateStorage;
import hu.tornetia.nvlstorageblocks.forge.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlstorageblocks.forge.Setup.NVLItemRegistry;
import hu.tornetia.nvlstorageblocks.forge.blocks.sir.NVLSIRBlockEntity;
import hu.tornetia.nvlstorageblocks.forge.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVLInterfaceTickabeBlockEntity;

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

public class NVLSISBlockEntity extends NVLBlockEntityInventory implements NVLInterfaceTickabeBlockEntity {
    /**
     * The same 18-slot grid as the receiver. Slot 18 holds the coordinate tool and slot 19 the
     * range extender.
     */
    public static final int CHESTWIDTH=6;
    public static final int CHESTHEIGHT=3;
    public static final int TOOLSLOT=18;
    public static final int EXTSLOT=19;
    public static final ItemStack SICSTOOL=new ItemStack(NVLItemRegistry.Item_SICS.get(),1);
    /**
     * Extenders are listed by index 0 to 3. getExtenderRange compares only the item, not the count
     * or components.
     */
    public static final ItemStack[] EXTTOOLS={
            new ItemStack(NVLItemRegistry.Item_SIT_Extender0.get(),1),
            new ItemStack(NVLItemRegistry.Item_SIT_Extender1.get(),1),
            new ItemStack(NVLItemRegistry.Item_SIT_Extender2.get(),1),
            new ItemStack(NVLItemRegistry.Item_SIT_Extender3.get(),1)
    };

    /**
     * The receiver's position, taken from the tool. It stays null until either a tool with a set
     * target in this dimension is checked or a saved value is loaded.
     */
    private BlockPos target=null;

    /**
     * The range in Manhattan blocks when slot 19 holds no extender.
     */
    private static final int DEFAULTRANGE=50;

    /**
     * Counts server ticks between sends while checkTick is set. sendItem resets it to 0.
     */
    private int tick=0;

    /**
     * Cached result of targetReachable. tick sends nothing while it is false, so it must be
     * recomputed whenever target or the extender changes.
     */
    private boolean checkTick=false;

    public NVLSISBlockEntity(BlockPos pos, BlockState state) {
        super(NVLBlockEntityRegistry.BE_SIS.get(), pos, state);
        // Two slots beyond the grid, 18 for the tool and 19 for the extender, make 20 slots in
        // total.
        createInventory(CHESTWIDTH*CHESTHEIGHT+2);
        clearContent();
        // Slots 0 to 18 go on dropList, so the tool is included but the extender at 19 is not.
        for (int i = 0; i < CHESTWIDTH*CHESTHEIGHT+1; i++) {
            dropList.add(i);
        }
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new NVLSISMenu(pContainerId, pPlayerInventory, this);
    }

    /**
     * Reads the tool in TOOLSLOT. An unset tool (DEFAULT properties) or one stamped in another
     * dimension leaves target unchanged. Only a position from this dimension sets target and
     * recomputes checkTick. Chat feedback for each case is sent only from the client copy.
     */
    public void checkToolSlot(Player player) {
        if (level!=null) {
            @NotNull ItemStack stack = inventory.getStackInSlot(TOOLSLOT);
            if (!stack.isEmpty() && stack.getItem() instanceof NVLItemSICoordinateStorage) {
                NVLItemSICoordinateStorage.NVLItemSICSProperties props = NVLItemSICoordinateStorage.getProperties(stack);
                if (!props.equals(NVLItemSICoordinateStorage.NVLItemSICSProperties.DEFAULT)) {
                    // Compares dimension id paths, the same form the receiver writes into the
                    // tool.
                    if (props.dim().equals(level.dimension().location().getPath())) {
                        target = BlockPos.of(props.pos());
                        if (level.isClientSide) {
                            player.sendSystemMessage(NVLHelperTextUtils.mCWS(NVLHelperTextUtils.getLTTC("block", "nvl_block_sis", 0xa3e1),
                                    Component.literal(": "),
                                    NVLHelperTextUtils.getLTT("blockentity", "nvl_sis_target_set")));
                        }
                        // A target out of range is still stored, but checkTick stays false, so
                        // nothing is sent.
                        checkTick=targetReachable();
                    } else {
                        if (level.isClientSide) {
                            player.sendSystemMessage(NVLHelperTextUtils.mCWS(NVLHelperTextUtils.getLTTC("block", "nvl_block_sis", 0xa3e1),
                                    Component.literal(": "),
                                    NVLHelperTextUtils.getLTT("blockentity", "nvl_sis_wrong_dimension")));
                        }
                    }
                } else {
                    if (level.isClientSide) {
                        player.sendSystemMessage(NVLHelperTextUtils.mCWS(NVLHelperTextUtils.getLTTC("block", "nvl_block_sis", 0xa3e1),
                                Component.literal(": "),
                                NVLHelperTextUtils.getLTT("blockentity", "nvl_sis_no_target")));
                    }
                }
            }
        } else {
            logSided("level is NULL");
        }
    }

    /**
     * The player is unused. The method only recomputes checkTick, so a newly added or removed
     * extender takes effect at once.
     */
    public void checkExtSlot(Player player) {
        checkTick=targetReachable();
    }

    @Override
    protected void loadAdditional(@NotNull CompoundTag pTag, HolderLookup.@NotNull Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);

        // If the key is absent, target keeps its current value, which is null for a fresh entity.
        if (pTag.contains("nvlstorageblocks_tgt")) {
            target = BlockPos.of(pTag.getLong("nvlstorageblocks_tgt"));
        }
        // checkTick is not saved, so it is recomputed here after the target has been read.
        checkTick=targetReachable();
    }

    @Override
    protected void saveAdditional(@NotNull CompoundTag pTag, HolderLookup.@NotNull Provider pRegistries) {
        super.saveAdditional(pTag, pRegistries);

        if (target!=null) {
            pTag.putLong("nvlstorageblocks_tgt", target.asLong());
        }
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider pRegistries) {
        // Adds the target so the client copy, which the screen reads, knows it as well.
        @NotNull CompoundTag tag = super.getUpdateTag(pRegistries);

        if (target!=null) {
            tag.putLong("nvlstorageblocks_tgt", target.asLong());
        }

        return tag;
    }

    public BlockPos getTarget() {
        return target;
    }

    /**
     * The range comes from whatever sits in EXTSLOT; an empty slot gives DEFAULTRANGE.
     */
    public int getRange() {
        return getExtenderRange(inventory.getStackInSlot(EXTSLOT));
    }

    /**
     * Adds a bonus to 50 based on the extender item: index 0 gives 100, 1 gives 150, 2 gives 200
     * and 3 gives 250. Any other item gives 50.
     */
    public static int getExtenderRange(ItemStack stack) {
        int rng = DEFAULTRANGE;
        if (!stack.isEmpty()) {
            if (stack.getItem().equals(EXTTOOLS[0].getItem())) rng+=50;
            if (stack.getItem().equals(EXTTOOLS[1].getItem())) rng+=100;
            if (stack.getItem().equals(EXTTOOLS[2].getItem())) rng+=150;
            if (stack.getItem().equals(EXTTOOLS[3].getItem())) rng+=200;
        }
        return rng;
    }

    /**
     * Uses Manhattan distance. A sender at (0, 64, 0) and a target at (30, 70, 20) are 30 + 6 + 20
     * = 56 apart: out of the default range of 50, but within 100 with extender 0. A null target is
     * never reachable.
     */
    public boolean targetReachable() {
        boolean r=false;
        if (target!=null) {
            r=target.distManhattan(worldPosition)<=getRange();
        }
        return r;
    }

    @Override
    public void tick() {
        // tick is pre-incremented, so it counts 1 to 5 without sending and sends when it reaches
        // 6. sendItem then resets it, giving one attempt every sixth tick.
        if (checkTick && level != null && !level.isClientSide) {
            if (++tick>5) sendItem();
        }
    }

    /**
     * Returns the receiver at target. It returns null if the target is unset, if this is the
     * client, or if no NVLSIRBlockEntity is at that position.
     */
    private NVLSIRBlockEntity getTargetBE () {
        NVLSIRBlockEntity r=null;
        if (target!=null && level != null && !level.isClientSide) {
            // Keep the target chunk loaded so its block entity can be reached
            ChunkPos chunkpos = new ChunkPos(target);
            ((ServerLevel)level).getChunkSource().addRegionTicket(TicketType.POST_TELEPORT, chunkpos, 0, 0);
            // Loads the target chunk before the block entity lookup below.
            level.getChunk(chunkpos.x, chunkpos.z);
            @Nullable BlockEntity be = level.getExistingBlockEntity(target);
            if (be instanceof NVLSIRBlockEntity) {
                r= (NVLSIRBlockEntity) be;
            }
        }
        return r;
    }

    /**
     * Moves at most one item per call. Reachability is checked again here, independently of
     * checkTick.
     */
    private void sendItem() {
        if (targetReachable()) {
            @Nullable NVLSIRBlockEntity be = getTargetBE();
            if (be != null) {
                int idx=-1;
                // Only the first non-empty slot is tried. If the receiver refuses that item, it
                // stays where it is, and items in later slots wait for a later attempt.
                for (int i = 0; i < CHESTWIDTH*CHESTHEIGHT && idx==-1; i++) {
                    if (!inventory.getStackInSlot(i).isEmpty()) idx=i;
                }
                if (idx>-1) {
                    @NotNull ItemStack stack = inventory.getStackInSlot(idx);
                    // A one-item copy is handed over, because saveStack may store the stack object
                    // itself.
                    @NotNull ItemStack send = stack.copy();
                    send.setCount(1);
                    if (be.saveStack(send)) {
                        // The source slot is decremented only after saveStack reports success, so
                        // when the receiver is full the sender keeps the item.
                        if (stack.getCount()==1) {
                            inventory.setStackInSlot(idx, ItemStack.EMPTY);
                        } else {
                            stack.setCount(stack.getCount()-1);
                            setChanged();
                        }
                    }
                }
            }
        }
        // The counter is reset on every call, whether or not anything moved.
        tick=0;
    }

    /**
     * Counts only the 18 grid slots, not slots 18 and 19.
     */
    @Override
    public int getContainerSize() {
        return CHESTWIDTH*CHESTHEIGHT;
    }
}
