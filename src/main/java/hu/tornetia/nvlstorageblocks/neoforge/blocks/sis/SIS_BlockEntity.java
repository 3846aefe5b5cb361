/*
 * Sender that moves items one at a time into an SIR_BlockEntity. A coordinate-storage item in the
 * tool slot sets the target when its stored world matches this one, and an extender in slot 19
 * widens the Manhattan range beyond the default 50. On the server, once the tick counter passes 5
 * with items stored and a valid target, sendItem forces the target's chunk and hands one item from
 * the first non-empty slot to the receiver's saveStack. The target is saved under the tag key
 * nvlstorageblocks_tgt.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sis;

import hu.tornetia.nvlstorageblocks.neoforge.blocks.sir.SIR_BlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.components.block_entities.NVL_BlockEntity_With_Inventory;
import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVL_Helper_World;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Tickable_BlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.BlockEntity_Registry;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Item_Registry;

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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SIS_BlockEntity extends NVL_BlockEntity_With_Inventory implements NVL_Interface_Tickable_BlockEntity {
    public static final int CHEST_WIDTH = 6;
    public static final int CHEST_HEIGHT = 3;
    public static final int TOOL_SLOT = 18;
    public static final int EXT_SLOT = 19;

    public static final ItemStack SICS_TOOL = new ItemStack(Item_Registry.Item_SICS.get(), 1);
    /**
     * Extenders 0 to 3, in the order whose bonuses getExtenderRange adds: 50, 100, 150 and 200.
     */
    public static final ItemStack[] EXT_TOOLS = new ItemStack[] {
            new ItemStack(Item_Registry.Item_SIT_Extender0.get(), 1),
            new ItemStack(Item_Registry.Item_SIT_Extender1.get(), 1),
            new ItemStack(Item_Registry.Item_SIT_Extender2.get(), 1),
            new ItemStack(Item_Registry.Item_SIT_Extender3.get(), 1)
    };
    private static final Logger log = LoggerFactory.getLogger(SIS_BlockEntity.class);
    /**
     * Null until checkToolSlot sets a target or LoadFromNBT finds the tag.
     */
    private BlockPos target = null;
    private static final int DEFAULT_RANGE = 50;
    private int tick = 0;

    public SIS_BlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(BlockEntity_Registry.BE_SIS.get(), pPos, pBlockState);
        // Twenty slots: storage 0 to 17, tool 18, extender 19.
        createInventory(EXT_SLOT + 1);
        clearContent();

        // Slots 0 to 18 are added, so the tool slot is in the drop list and the extender slot is
        // not.
        for (int i = 0; i < EXT_SLOT; i++) {
            dropList.add(i);
        }
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new SIS_Menu(pContainerId, pPlayerInventory, this);
    }

    public void checkToolSlot(Player player) {
        if (level != null) {
            ItemStack stack = inventory.getStackInSlot(TOOL_SLOT);
            if (!stack.isEmpty() && stack.getItem() instanceof SIT_Coordinate_Storage) {
                SIT_Coordinate_Storage.NVLItemSICSProperties props = SIT_Coordinate_Storage.getProperties(stack);

                // DEFAULT properties mean the item has no stored coordinates, which gives the
                // no-target message.
                if (!props.equals(SIT_Coordinate_Storage.NVLItemSICSProperties.DEFAULT)) {
                    if (props.dim().equals(NVL_Helper_World.getWorldName(level))) {
                        // The chunk forced at the old target is released on the server.
                        if (!level.isClientSide && target != null) {
                            NVL_Helper_World.forceChunk((ServerLevel) level, target, false);
                        }
                        // Set on both sides; the chunk for the new target is forced later by
                        // getTargetBE, not here.
                        target = BlockPos.of(props.pos());
                        if (level.isClientSide) {
                            player.sendSystemMessage(
                                    NVL_Helper_Text_Utils.getLTTC("block", "nvl_block_sis", NVL_Config.MSG_COLOR)
                                            .append(Component.literal(": ")
                                                    .append(NVL_Helper_Text_Utils.getLTT("blockEntity", "nvl_sis_target_set"))));
                        }
                    } else {
                        // A target from another world is rejected and the old target stays.
                        if (level.isClientSide) {
                            player.sendSystemMessage(
                                    NVL_Helper_Text_Utils.getLTTC("block", "nvl_block_sis", NVL_Config.MSG_COLOR)
                                            .append(Component.literal(": ")
                                                    .append(NVL_Helper_Text_Utils.getLTT("blockEntity", "nvl_sis_wrong_dimension"))));
                        }
                    }
                } else {
                    if (level.isClientSide) {
                        player.sendSystemMessage(
                                NVL_Helper_Text_Utils.getLTTC("block", "nvl_block_sis", NVL_Config.MSG_COLOR)
                                        .append(Component.literal(": ")
                                                .append(NVL_Helper_Text_Utils.getLTT("blockEntity", "nvl_sis_no_target"))));
                    }
                }
            }
        } else {
            logSided("level is NULL");
        }
    }

    public void checkExtSlot() {
        targetIsValid();
    }

    private boolean isSlotsEmpty() {
        boolean r = true;
        int i = 0;

        // Scans only the storage slots and stops at the first non-empty one; returns true when all
        // 18 are empty.
        while (i < TOOL_SLOT && r) {
            r = inventory.getStackInSlot(i).isEmpty();
            i++;
        }

        return r;
    }

    @Override
    public void LoadFromNBT(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.LoadFromNBT(pTag, pRegistries);
        // Without the tag the target is left as it was, null for a fresh entity.
        if (pTag.contains("nvlstorageblocks_tgt")) {
            target = BlockPos.of(pTag.getLong("nvlstorageblocks_tgt"));
        }
    }

    @Override
    public void SaveToNBT(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.SaveToNBT(pTag, pRegistries);
        // A null target writes no tag, matching the check in LoadFromNBT.
        if (target != null) {
            pTag.putLong("nvlstorageblocks_tgt", target.asLong());
        }
    }

    public BlockPos getTarget() { return target; }
    public int getRange() { return getExtenderRange(inventory.getStackInSlot(EXT_SLOT)); }

    /**
     * Starts from DEFAULT_RANGE and adds the bonus of whichever extender the stack holds:
     * Extender2 gives 50 + 150 = 200, while an empty stack or any other item gives 50.
     */
    public static int getExtenderRange(ItemStack stack) {
        int rng = DEFAULT_RANGE;

        if (!stack.isEmpty()) {
            if (stack.getItem().equals(Item_Registry.Item_SIT_Extender0.get())) {
                rng += 50;
            }

            if (stack.getItem().equals(Item_Registry.Item_SIT_Extender1.get())) {
                rng += 100;
            }

            if (stack.getItem().equals(Item_Registry.Item_SIT_Extender2.get())) {
                rng += 150;
            }

            if (stack.getItem().equals(Item_Registry.Item_SIT_Extender3.get())) {
                rng += 200;
            }
        }
        return rng;
    }

    public boolean targetIsValid() {
        boolean r = false;

        if (target != null) {
            // With this block at (0, 64, 0) and a target at (30, 70, 20) the distance is 30 + 6 +
            // 20 = 56, out of reach at range 50 but inside with Extender0's 100.
            r = target.distManhattan(worldPosition) <= getRange();
            // Also requires a receiver to still stand at the target; a null level makes the result
            // false.
            r = r && level != null && level.getBlockEntity(target) instanceof SIR_BlockEntity;
        }

        return r;
    }

    @Override
    public void tick() {
        // ++tick runs only on the server and is reset only in sendItem: calls 1 to 5 fail and the
        // sixth sends, so one item per six calls; while slots are empty or the target is invalid
        // the counter keeps climbing and every call checks again.
        if (level != null && !level.isClientSide && ++tick > 5 && !isSlotsEmpty()) {
            if (targetIsValid()) {
                sendItem();
            }
        }
    }

    /**
     * Forces the target's chunk whenever the SIR is found, so transfers continue with no player
     * nearby. It is released when the target changes, or when SIR_Block or SIS_Block is destroyed.
     */
    private SIR_BlockEntity getTargetBE() {
        SIR_BlockEntity r = null;

        if (target != null) {
            if (level != null && !level.isClientSide) {
                if (level.getBlockEntity(target) instanceof SIR_BlockEntity sir_be) {
                    // The chunk is forced again on each send to a found receiver.
                    NVL_Helper_World.forceChunk(((ServerLevel) level), target, true);
                    r = sir_be;
                }
            }
        }

        return r;
    }

    private void sendItem() {
        SIR_BlockEntity be = getTargetBE();

        if (be != null) {
            int i = 0;
            int idx = -1;

            // Picks the first non-empty storage slot, 0 to 17; the tool and extender slots are
            // never sent.
            while (i < TOOL_SLOT && idx == -1) {
                if (!inventory.getStackInSlot(i).isEmpty()) {
                    idx = i;
                }
                i++;
            }

            if (idx > -1) {
                ItemStack stack = inventory.getStackInSlot(idx);
                // A one-item copy goes to the receiver because saveStack may store the object it
                // receives.
                ItemStack send = stack.copy();

                send.setCount(1);
                // The source is reduced only after the receiver accepted the item, so a full
                // receiver leaves it in place.
                if (be.saveStack(send)) {
                    if (stack.getCount() == 1) {
                        // A last item empties the slot through setStackInSlot; larger counts are
                        // reduced in place and marked with setChanged.
                        inventory.setStackInSlot(idx, ItemStack.EMPTY);
                    } else {
                        stack.setCount(stack.getCount()-1);
                        setChanged();
                    }
                }
            }
        }
        // Reset even when no receiver or no item was found, so the next attempt waits another six
        // calls.
        tick = 0;
    }


    @Override
    public int getContainerSize() {
        // Reports 18, leaving the tool and extender slots out of the container size.
        return TOOL_SLOT;
    }
}
