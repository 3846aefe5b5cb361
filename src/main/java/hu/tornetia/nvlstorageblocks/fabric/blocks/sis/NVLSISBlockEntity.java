/*
 * Sends the contents of its 18 storage slots, one item at a time, to an NVLSIRBlockEntity whose
 * position comes from a coordinate-storage item in the tool slot. checkToolSlot sets target from
 * that item, and an extender in EXTSLOT raises the range. checkTick caches whether the target is
 * in range, and tick calls sendItem every sixth tick while checkTick holds. sendItem offers one
 * copied item to the receiver's saveStack and removes it here only if it was accepted. The target
 * is saved and loaded as a long under TAGNAME.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sis;

import hu.tornetia.nvlstorageblocks.fabric.Items.NVLItemSICoordinateStorage;
import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLItemRegistry;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sir.NVLSIRBlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVLDimensionHelper;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVLInterfaceTickableBlockEntity;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class NVLSISBlockEntity extends NVLBlockEntityInventory implements NVLInterfaceTickableBlockEntity {
    private static final String TAGNAME = "nvlstorageblocks_tgt";
    public static final int CHESTWIDTH = 6;
    public static final int CHESTHEIGHT = 3;
    public static final int TOOLSLOT = CHESTWIDTH * CHESTHEIGHT;
    /**
     * Slots 0 to 17 store items, 18 holds the coordinate tool and 19 the extender, so the
     * inventory has 20 slots.
     */
    public static final int EXTSLOT = TOOLSLOT + 1;
    public static final class_1799 SICSTOOL = new class_1799(NVLItemRegistry.Item_SICS, 1);
    public static final class_1799[] EXTTOOLS = new class_1799[]{new class_1799(NVLItemRegistry.Item_SIT_Extender0, 1),
            new class_1799(NVLItemRegistry.Item_SIT_Extender1, 1),
            new class_1799(NVLItemRegistry.Item_SIT_Extender2, 1),
            new class_1799(NVLItemRegistry.Item_SIT_Extender3, 1)
    };
    /**
     * Null until a tool sets a target or one is loaded; while it is null, targetReachable is false
     * and nothing is sent.
     */
    private class_2338 target = null;
    private final static int DEFAULTRANGE = 50;
    private int tick = 0;
    /**
     * Cached result of targetReachable, refreshed when the tool slot sets a target, when the
     * extender slot is clicked, and after loading.
     */
    private boolean checkTick = false;


    public NVLSISBlockEntity(class_2338 pos, class_2680 state) {
        super(NVLBlockEntityRegistry.BE_SIS, pos, state);
        createInventory(EXTSLOT + 1);

        // Indices 0 to 18 go into dropList, which includes the tool slot but not the extender slot
        // 19.
        for (int i = 0; i < EXTSLOT; i++) {
            dropList.add(i);
        }

    }

    @Override
    @Nullable
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new NVLSISScreenHandler(syncId, playerInventory, this);
    }

    public void checkToolSlot(class_1657 player) {
        if (field_11863 != null) {
            class_1799 stack = inventory.get(TOOLSLOT);
            if (!stack.method_7960()) {
                class_1792 sic = stack.method_7909();

                if (sic instanceof NVLItemSICoordinateStorage) {
                    NVLItemSICoordinateStorage.NVLItemSICSProperties props = NVLItemSICoordinateStorage.getProperties(stack);

                    // An item still holding NVLItemSICSProperties.DEFAULT carries no target, so
                    // target is left unchanged and only the no-target message is sent.
                    if (!props.equals(NVLItemSICoordinateStorage.NVLItemSICSProperties.DEFAULT)) {
                        // A target from another level is refused, and target keeps its old value.
                        if (NVLDimensionHelper.isEqual(props.dim(), field_11863)) {
                            // props.pos() is a packed long, decoded into a position here.
                            target = class_2338.method_10092(props.pos());

                            if (field_11863.field_9236) {
                                player.method_43496(NVLHelperTextUtils.mCWS(NVLHelperTextUtils.getLTTC("block", "nvl_block_sis", 41953), class_2561.method_43470(": "), NVLHelperTextUtils.getLTT("blockentity", "nvl_sis_target_set")));
                            }
                            // Recomputed right away, so sending can start or stop without waiting
                            // for another slot change.
                            checkTick = targetReachable();
                        } else {
                            if (field_11863.field_9236) {
                                player.method_43496(NVLHelperTextUtils.mCWS(NVLHelperTextUtils.getLTTC("block", "nvl_block_sis", 41953), class_2561.method_43470(": "), NVLHelperTextUtils.getLTT("blockentity", "nvl_sis_wrong_dimension")));
                            }
                        }
                    } else {
                        if (field_11863.field_9236) {
                            player.method_43496(NVLHelperTextUtils.mCWS(NVLHelperTextUtils.getLTTC("block", "nvl_block_sis", 41953), class_2561.method_43470(": "), NVLHelperTextUtils.getLTT("blockentity", "nvl_sis_no_target")));
                        }
                    }
                }

            }
        } else {
            logSided("level is NULL");
        }
    }


    public void checkExtSlot(){
        checkTick = targetReachable();
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        if (nbt.method_10545(TAGNAME)) {
             target = class_2338.method_10092(nbt.method_10537(TAGNAME));
        }
        // Runs after the parent load and after target is read, because targetReachable depends on
        // both target and the extender slot.
        checkTick = targetReachable();
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        // Nothing is written while target is null, and method_11014 then leaves target as it was.
        if (target != null) {
            nbt.method_10544(TAGNAME, target.method_10063());

        }
    }

    public class_2338 getTarget() {
        return target;
    }

    public int getRange() {
       return getExtenderRange(inventory.get(EXTSLOT));
    }

    /**
     * Adds multiples of DEFAULTRANGE by extender: no extender gives 50, Extender0 100, Extender1
     * 150, Extender2 200 and Extender3 250. A null or empty stack gives 50.
     */
    public static int getExtenderRange(class_1799 stack) {
        int rng = DEFAULTRANGE;

        if(stack!=null&&!stack.method_7960()) {
            if (stack.method_7909().equals(NVLItemRegistry.Item_SIT_Extender0)) {
                rng += DEFAULTRANGE;
            }
            if (stack.method_7909().equals(NVLItemRegistry.Item_SIT_Extender1)) {
                rng += 2 * DEFAULTRANGE;
            }
            if (stack.method_7909().equals(NVLItemRegistry.Item_SIT_Extender2)) {
                rng += 3 * DEFAULTRANGE;
            }
            if (stack.method_7909().equals(NVLItemRegistry.Item_SIT_Extender3)) {
                rng += 4 * DEFAULTRANGE;
            }
        }
        return rng;
    }

    public boolean targetReachable() {
        boolean r = false;
        if (target != null) {
            // Example: a target 80 blocks away by method_19455, with Extender0 in EXTSLOT, gives
            // 80 <= 100 and is reachable; without an extender, 80 > 50 and nothing is sent.
            r = target.method_19455(field_11867) <= getRange();
        }
        return r;
    }

    @Override
    public void tick() {
        // tick counts only while the other conditions hold, because ++tick is evaluated last. It
        // rises from 1 to 5 without sending, and at 6 it sends; sendItem then resets it to 0, so
        // one item leaves every sixth qualifying tick.
        if (checkTick && field_11863 != null && !field_11863.field_9236 && ++tick > 5) {
            sendItem();
        }
    }

    private NVLSIRBlockEntity getTargetBE() {
        NVLSIRBlockEntity r = null;
        // Returns an entity only when field_9236 is false and the block at target is an
        // NVLSIRBlockEntity; otherwise it returns null.
        if (target != null && field_11863 != null && !field_11863.field_9236) {
            class_2586 be = field_11863.method_8321(target);
            if (be instanceof NVLSIRBlockEntity) {
                r = ((NVLSIRBlockEntity) be);
            }
        }
        return r;
    }

    private void sendItem() {
        logSided("sendItem");
        // Range is checked again here because checkTick is refreshed only on slot clicks and
        // loading.
        if (targetReachable()) {
            NVLSIRBlockEntity be = getTargetBE();
            if (be != null) {
                int idx = -1;

                // Picks the lowest-numbered non-empty storage slot; the tool and extender slots
                // are never sent.
                for (int i = 0; i < TOOLSLOT && idx == -1; i++) {
                    class_1799 stack = inventory.get(i);
                    if (!stack.method_7960()) {
                        idx = i;
                    }
                }

                if (idx > -1) {
                    class_1799 stack = inventory.get(idx);

                    // A one-item copy is offered, so the source stack is untouched if the receiver
                    // is full; the receiver keeps this copy as its own stack.
                    class_1799 send = stack.method_7972();
                    send.method_7939(1);

                    boolean sent = be.saveStack(send);
                    if (sent) {
                        // Removing the last item replaces the slot with field_8037 rather than
                        // lowering the count to 0.
                        if (stack.method_7947() == 1) {
                            inventory.set(idx, class_1799.field_8037);
                        } else {
                            stack.method_7939(stack.method_7947() - 1);
                        }
                        method_5431();
                    }
                } else {
                    logLine("no item found to send");
                }
            } else {
                logSided("entity not found");
            }
        } else {
            logSided("out of range");
        }
        // Reset on every path, including failures, so a full receiver or a missing target is
        // retried after another six ticks.
        tick = 0;
    }
}
