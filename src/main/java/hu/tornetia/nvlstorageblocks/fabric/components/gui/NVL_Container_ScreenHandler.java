/*
 * Base screen handler for an NVL_BlockEntity_Inventory. The constructor adds container slots, then
 * hotbar slots, then main inventory slots through overridable hooks, and records the index range
 * of each group. method_7601 uses those ranges to move a stack from a player slot into the
 * container or back, through a two-pass merge that first tops up matching stacks and then fills
 * empty slots. Subclasses supply the slots and may set placeNextInContainer.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.gui;

import hu.tornetia.nvlstorageblocks.fabric.components.block_entities.NVL_BlockEntity_Inventory;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Logger;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;

public abstract class NVL_Container_ScreenHandler extends class_1703 implements NVL_Interface_Logger {

    public final NVL_BlockEntity_Inventory be;
    protected final class_1937 level;
    /**
     * Built from the block entity's world and position only after the container slots are added,
     * so addSlots cannot use it.
     */
    protected final class_3914 context;

    /**
     * When true, items moved into the container fill empty slots from the first matching slot that
     * was topped up or already full, instead of from the container's start.
     */
    protected boolean placeNextInContainer = false;

    public NVL_Container_ScreenHandler(@Nullable class_3917<?> type, int pContainerId, class_1661 inv, NVL_BlockEntity_Inventory entity) {
        super(type, pContainerId);
        this.be = entity;
        this.level = inv.field_7546.method_37908();

        addSlotsInternal();
        this.context = class_3914.method_17392(be.method_10997(), be.method_11016());
        // The hotbar must come right after the container and before the main inventory, because
        // isPlayerSlot treats everything from PLAYER_HOTBAR_START to PLAYER_END as one span.
        addPlayerHotbarInternal(inv);
        addPlayerInventoryInternal(inv);
    }

    /**
     * Each bound stays at -1 until its group is added; a group with no slots leaves END one less
     * than START.
     */
    public int PLAYER_START = -1;
    public int PLAYER_END = -1;

    public int PLAYER_HOTBAR_START = -1;
    public int PLAYER_HOTBAR_END = -1;

    public int CONTAINER_START = -1;
    public int CONTAINER_END = -1;

    private boolean isPlayerSlot(int index) {
        return (index >= PLAYER_HOTBAR_START) && (index <= PLAYER_END);
    }

    private boolean isContainerSlot(int index) {
        return (index >= CONTAINER_START) && (index <= CONTAINER_END);
    }

    // With placeNext, leftovers go into empty slots starting at the first full matching slot.
    protected boolean moveItemStackTo(class_1799 pStack, int pStartIndex, int pEndIndex, boolean pReverseDirection, boolean placeNext) {
        // Pass one tops up non-empty slots whose item and components equal pStack's.
        boolean moved = false;
        // Example with placeNext true, three slots [empty, A 60 of 64, empty] and 20 of A: pass
        // one fills the middle slot to 64 and marks it, leaving 16; pass two then starts at the
        // middle and puts the 16 in the last slot. With placeNext false, pass two starts at the
        // range start and the first slot gets them.
        int i = pStartIndex;
        int existingFull = -1;
        if (pReverseDirection) {
            i = pEndIndex - 1;
        }

        while ( !pStack.method_7960() && (pReverseDirection ? i >= pStartIndex : i < pEndIndex) ) {
            class_1735 slot = this.field_7761.get(i);
            class_1799 itemstack = slot.method_7677();
            if (!itemstack.method_7960() && class_1799.method_31577(pStack, itemstack)) {
                int total = itemstack.method_7947() + pStack.method_7947();
                // The lower of the slot's limit and the stack's own maximum caps the merge.
                int maxSize = Math.min(slot.method_7675(), pStack.method_7914());
                if (total<= maxSize) {
                    pStack.method_7939(0);
                    itemstack.method_7939(total);
                    slot.method_7668();
                    moved = true;
                } else if (itemstack.method_7947()<maxSize) {
                    pStack.method_7934(maxSize - itemstack.method_7947());
                    itemstack.method_7939(maxSize);
                    slot.method_7668();
                    moved = true;
                    if (placeNext && existingFull == -1) {
                        existingFull = i;
                    }
                } else {
                    // A matching slot that is already full also marks the place, so placement goes
                    // on after it.
                    if (placeNext && existingFull == -1) {
                        existingFull = i;
                    }
                }
            }

            if (pReverseDirection) {
                --i;
            } else {
                ++i;
            }
        }

        if (!pStack.method_7960()) {
            if (pReverseDirection) {
                // In reverse, the second pass starts just below the marked slot.
                i = existingFull == -1 ? pEndIndex - 1 : existingFull - 1;
            } else {
                i = existingFull == -1 ? pStartIndex : existingFull;
            }

            while ( !pStack.method_7960() && (pReverseDirection ? i >= pStartIndex : i < pEndIndex) ) {
                class_1735 emptySlot = this.field_7761.get(i);
                class_1799 stack = emptySlot.method_7677();
                // method_7680 is what the restricted slot classes override, so their filters apply
                // here.
                if (stack.method_7960() && emptySlot.method_7680(pStack)) {
                    // A stack bigger than the slot's limit is split, and the rest goes on to later
                    // empty slots.
                    if (pStack.method_7947() > emptySlot.method_7675()) {
                        emptySlot.method_53512(pStack.method_7971(emptySlot.method_7675()));
                    } else {
                        emptySlot.method_53512(pStack.method_7971(pStack.method_7947()));
                    }
                    emptySlot.method_7668();
                    moved = true;
                }

                if (pReverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }
        // True when any items moved, even if some remain in pStack.
        return moved;
    }

    private void addSlotsInternal() {
        // END is size minus one, so ranges are inclusive and callers pass END+1 as the exclusive
        // bound.
        CONTAINER_START = this.field_7761.size();
        addSlots();
        CONTAINER_END = this.field_7761.size()-1;
    }

    /**
     * Empty hooks: a subclass that adds no slots here leaves its group empty.
     */
    protected void addSlots() {
    }

    private void addPlayerInventoryInternal(class_1661 inv) {
        PLAYER_START = this.field_7761.size();
        addPlayerInventory(inv);
        PLAYER_END = this.field_7761.size()-1;
    }

    protected void addPlayerInventory(class_1661 playerInventory) {

    }

    private void addPlayerHotbarInternal(class_1661 inv) {
        PLAYER_HOTBAR_START = this.field_7761.size();
        addPlayerHotbar(inv);
        PLAYER_HOTBAR_END = this.field_7761.size()-1;
    }

    protected void addPlayerHotbar(class_1661 playerInventory) {

    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 sourceSlot = this.field_7761.get(index);
        // An empty source slot moves nothing.
        if (!sourceSlot.method_7681()) {
            return class_1799.field_8037;
        }

        class_1799 sourceStack = sourceSlot.method_7677();
        // The copy taken before the move is what gets returned, while the merge shrinks
        // sourceStack itself.
        class_1799 copyOfSourceStack = sourceStack.method_7972();

        // Player to container follows placeNextInContainer; container to player always fills from
        // the hotbar start without placeNext.
        if (isPlayerSlot(index)) {
            if (!moveItemStackTo(sourceStack, this.CONTAINER_START, this.CONTAINER_END+1, false, placeNextInContainer)) {
                return class_1799.field_8037;
            }
        } else if (isContainerSlot(index)) {
            if (!moveItemStackTo(sourceStack, this.PLAYER_HOTBAR_START, this.PLAYER_END + 1, false, false)) {
                return class_1799.field_8037;
            }
        } else {
            logLine("Invalid slotIndex:" + index);
            return class_1799.field_8037;
        }

        // A fully moved stack leaves the slot set to empty; a partial move only marks it changed.
        if (sourceStack.method_7947() == 0) {
            sourceSlot.method_53512(class_1799.field_8037);
        } else {
            sourceSlot.method_7668();
        }

        sourceSlot.method_7667(player, sourceStack);
        return copyOfSourceStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Passes only while the block at the context's position is class_2246.field_27159 and the
        // inherited player check holds.
        return method_17695(this.context, player, class_2246.field_27159);
    }
}
