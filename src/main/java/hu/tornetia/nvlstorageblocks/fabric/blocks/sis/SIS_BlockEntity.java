/*
 * Holds the SIS sender's inventory and, once a target is set, moves items one at a time from its
 * chest slots into an SIR_BlockEntity at that target. checkToolSlot reads the target from a
 * coordinate-storage item in the tool slot, and the target is saved as a packed long. On the
 * server the target is checked each tick against a range that the extender slot raises. Each send
 * attempt forces the target chunk, and the chunk is released when the target changes or the block
 * is destroyed. The screen reads getTarget, getRange and targetIsValid to show this state.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sis;

import hu.tornetia.nvlstorageblocks.fabric.Items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sir.SIR_BlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.components.block_entities.NVL_BlockEntity_Inventory;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVL_Helper_World;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVLInterfaceTickableBlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.BlockEntity_Registry;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Item_Registry;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class SIS_BlockEntity extends NVL_BlockEntity_Inventory implements NVLInterfaceTickableBlockEntity {

    private static final String TAG_NAME = "nvlstorageblocks_tgt";
    /**
     * A 6 by 3 grid gives chest slots 0 to 17, so TOOL_SLOT is 18 and EXT_SLOT is 19.
     */
    public static final int CHEST_WIDTH = 6, CHEST_HEIGHT = 3;
    //Slots
    public static final int TOOL_SLOT = CHEST_WIDTH * CHEST_HEIGHT, EXT_SLOT = TOOL_SLOT + 1;
    //Default stack for tool slot
    public static final class_1799 SICS_TOOL = new class_1799(Item_Registry.Item_SICS, 1);
    //Default stack for ext slot
    public static final class_1799[] EXT_TOOLS = new class_1799[]{
            new class_1799(Item_Registry.Item_SIT_Extender0, 1),
            new class_1799(Item_Registry.Item_SIT_Extender1, 1),
            new class_1799(Item_Registry.Item_SIT_Extender2, 1),
            new class_1799(Item_Registry.Item_SIT_Extender3, 1),
    };
    /**
     * Null until a valid tool item sets it, and it stays set after the tool is removed, since
     * checkToolSlot ignores an empty slot or any other item.
     */
    private class_2338 target = null;
    private static final int DEFAULT_RANGE = 50;
    /**
     * Server-side counter of ticks since the last send attempt.
     */
    private int tick = 0;

    public SIS_BlockEntity(class_2338 pos, class_2680 blockState) {
        super(BlockEntity_Registry.BE_SIS, pos, blockState);
        // There are 20 slots, one past EXT_SLOT. The loop adds indices 0 to 18 to dropList, so the
        // chest slots and the tool slot are listed but the extender slot at 19 is not.
        createInventory(TOOL_SLOT + 2);
        for (int i = 0; i < TOOL_SLOT + 1; i++)
            dropList.add(i);
    }

    @Override
    public @Nullable class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new SIS_ScreenHandler(syncId, playerInventory, this);
    }

    /**
     * Check whats inside the tool slot and sets the target.
     *
     * @param player Used to notify said player.
     */
    public void checkToolSlot(class_1657 player) {
        if (field_11863 != null) {
            class_1799 stack = inventory.get(TOOL_SLOT);
            if (!stack.method_7960() && stack.method_7909() instanceof SIT_Coordinate_Storage) {
                SIT_Coordinate_Storage.NVLItemSICSProperties properties = SIT_Coordinate_Storage.getProperties(stack);
                if (!properties.equals(SIT_Coordinate_Storage.NVLItemSICSProperties.DEFAULT)) {
                    if (NVL_Helper_World.isEqual(properties.dim(), field_11863)) {
                        // The target only changes when the stored dimension matches this level.
                        // Player messages are sent only on the client. The chunk forced
                        // at the old target is released on the server.
                        if (!field_11863.field_9236)
                            NVL_Helper_World.forceChunk((class_3218) field_11863, target, false);
                        // The position is unpacked from the long stored in the item's properties,
                        // and it is assigned on whichever side this runs.
                        target = class_2338.method_10092(properties.pos());
                        if (field_11863.field_9236) {
                            player.method_43496(NVL_Helper_Text_Utils.getLTTC("block", "nvl_block_sis", NVL_Config.MSG_COLOR)
                                    .method_10852(class_2561.method_43470(": ")
                                            .method_10852(NVL_Helper_Text_Utils.getLTT("blockEntity", "nvl_sis_target_set"))));
                        }
                    } else if (field_11863.field_9236) {
                        player.method_43496(NVL_Helper_Text_Utils.getLTTC("block", "nvl_block_sis", NVL_Config.MSG_COLOR)
                                .method_10852(class_2561.method_43470(": ")
                                        .method_10852(NVL_Helper_Text_Utils.getLTT("blockEntity", "nvl_sis_wrong_dimension"))));
                    }
                } else {
                    if (field_11863.field_9236)
                        player.method_43496(NVL_Helper_Text_Utils.getLTTC("block", "nvl_block_sis", NVL_Config.MSG_COLOR)
                                .method_10852(class_2561.method_43470(": ")
                                        .method_10852(NVL_Helper_Text_Utils.getLTT("blockEntity", "nvl_sis_no_target"))));
                }
            }
        } else
            logSided("level is NULL");
    }

    public void checkExtSlot() {

    }

    /**
     * Returns true only when all 18 chest slots are empty, and the loop stops at the first filled
     * slot. The tool and extender slots are not checked.
     */
    private boolean isSlotsEmpty() {
        boolean r = true;
        for (int i = 0; i < TOOL_SLOT && r; i++)
            r = inventory.get(i).method_7960();
        return r;
    }

    @Override
    public void LoadFromNBT(class_2487 pTag, class_7225.class_7874 lookup) {
        super.LoadFromNBT(pTag, lookup);
        // A tag without the key leaves target unchanged, which matches SaveToNBT writing nothing
        // for a null target.
        if (pTag.method_10545(TAG_NAME))
            target = class_2338.method_10092(pTag.method_10537(TAG_NAME));
    }

    @Override
    public void SaveToNBT(class_2487 pTag, class_7225.class_7874 pRegistries) {
        super.SaveToNBT(pTag, pRegistries);
        if (target != null)
            pTag.method_10544(TAG_NAME, target.method_10063());
    }

    /**
     * @return null, or the target location.
     */
    public class_2338 getTarget() {
        return target;
    }

    /**
     * @return The range using DEFAULT_RANGE + extender.
     */
    public int getRange() {
        return getExtenderRange(inventory.get(EXT_SLOT));
    }

    /**
     * Adds a bonus to the base of 50 for each extender item the stack matches: Extender0 gives
     * 100, Extender1 gives 150, Extender2 gives 200 and Extender3 gives 250. A null stack, an
     * empty stack or any other item gives 50.
     */
    public static int getExtenderRange(class_1799 stack) {
        int rng = DEFAULT_RANGE;
        if (stack != null && !stack.method_7960()) {
            if (stack.method_7909().equals(Item_Registry.Item_SIT_Extender0))
                rng += 50;
            if (stack.method_7909().equals(Item_Registry.Item_SIT_Extender1))
                rng += 100;
            if (stack.method_7909().equals(Item_Registry.Item_SIT_Extender2))
                rng += 150;
            if (stack.method_7909().equals(Item_Registry.Item_SIT_Extender3))
                rng += 200;
        }
        return rng;
    }

    /**
     * @return true when the target exists, within range and is an instance of SIR TE.
     */
    public boolean targetIsValid() {
        boolean r = false;
        if (target != null) {
            // The distance from this block's position must not exceed getRange. For example, a
            // target 120 away needs at least Extender1 (150), because Extender0 gives only 100.
            r = target.method_19455(field_11867) <= getRange();
            r = r && field_11863 != null && field_11863.method_8321(target) instanceof SIR_BlockEntity;
        }
        return r;
    }

    @Override
    public void tick() {
        // Runs only on the server. When there are items and a valid target, a send happens once
        // tick exceeds 5, so at most one item moves every 6 ticks. While the conditions fail, tick
        // keeps counting, so the first send after they hold again happens on the next tick.
        if (field_11863 != null && !field_11863.field_9236) {
            tick++;
            if (tick > 5 && !isSlotsEmpty() && targetIsValid())
                sendItem();
        }
    }

    private SIR_BlockEntity getTargetBE() {
        SIR_BlockEntity r = null;
        if (target != null && field_11863 != null && !field_11863.field_9236 && field_11863.method_8321(target) instanceof SIR_BlockEntity be) {
            r = be;
            // The cast is guarded by the client check above. The target chunk is forced on
            // every lookup, and released when the target changes or this block is destroyed.
            NVL_Helper_World.forceChunk((class_3218) field_11863, target, true);
        }
        return r;
    }

    private void sendItem() {
        if (targetIsValid()) {
            SIR_BlockEntity be = getTargetBE();
            if (be != null) {
                int idx = -1;
                // Picks the non-empty chest slot with the lowest index, and idx stays -1 if there
                // is none.
                for (int i = 0; i < TOOL_SLOT && idx == -1; i++)
                    if (!inventory.get(i).method_7960())
                        idx = i;
                if (idx > -1) {
                    class_1799 stack = inventory.get(idx);
                    // A one-item copy is offered, so the source stack changes only after the
                    // receiver accepts it. If the receiver refuses, the item stays, and because
                    // tick is reset below, it is retried 6 ticks later.
                    class_1799 send = stack.method_7972();
                    send.method_7939(1);
                    if (be.saveStack(send)) {
                        // A last single item is replaced by the empty stack instead of being
                        // shrunk to a count of zero.
                        if (stack.method_7947() == 1)
                            inventory.set(idx, class_1799.field_8037);
                        else
                            stack.method_7939(stack.method_7947() - 1);
                        method_5431();
                    }
                }
            }
        }
        tick = 0;
    }

}
