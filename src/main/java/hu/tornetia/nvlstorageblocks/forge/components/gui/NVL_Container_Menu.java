/*
 * Base for block-backed menus. The constructor asks subclasses for slots through three hooks and
 * records each group's index range in the public START and END fields, which shift-click routing
 * then reads. Slots are added as container, then hotbar, then player inventory, so hotbar and
 * inventory together form one unbroken player range. moveItemStackTo is a two-pass merge that can
 * keep leftovers next to an existing full stack.
 */
package hu.tornetia.nvlstorageblocks.forge.components.gui;

import hu.tornetia.nvlstorageblocks.forge.components.block_entities.NVL_BlockEntity_Inventory;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Logger;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * The menus' base: the block's slots first, then the hotbar, then the player inventory. Shift-click
 * moves stacks between the block's slots and the player's.
 */
public abstract class NVL_Container_Menu extends AbstractContainerMenu implements NVL_Interface_Logger {

    public final NVL_BlockEntity_Inventory be;
    protected final Level level;
    protected final ContainerLevelAccess context;

    /**
     * Subclasses set this in their constructor, and only shift-clicks from the player side into
     * the container use it.
     */
    protected boolean placeNextInContainer = false;

    public NVL_Container_Menu(@Nullable MenuType<?> type, int pContainerId, Inventory inv, NVL_BlockEntity_Inventory entity) {
        super(type, pContainerId);
        this.be = entity;
        this.level = inv.player.level();

        // The slot hooks run here, before the subclass constructor body, so they must rely only on
        // be and static values, not on fields the subclass sets after super().
        addSlotsInternal();
        this.context = ContainerLevelAccess.create(be.getLevel(), be.getBlockPos());
        addPlayerHotbarInternal(inv);
        addPlayerInventoryInternal(inv);
    }

    /**
     * Each range stays -1 until the constructor fills it, and END is inclusive.
     */
    public int PLAYER_START = -1;
    public int PLAYER_END = -1;

    public int PLAYER_HOTBAR_START = -1;
    public int PLAYER_HOTBAR_END = -1;

    public int CONTAINER_START = -1;
    public int CONTAINER_END = -1;

    private boolean isPlayerSlot(int index) {
        // Covers the hotbar and the main inventory together because the hotbar slots are added
        // right before the inventory slots.
        return (index >= PLAYER_HOTBAR_START) && (index <= PLAYER_END);
    }

    private boolean isContainerSlot(int index) {
        return (index >= CONTAINER_START) && (index <= CONTAINER_END);
    }

    // With placeNext, leftovers go into empty slots starting at the first full matching slot.
    protected boolean moveItemStackTo(ItemStack pStack, int pStartIndex, int pEndIndex, boolean pReverseDirection, boolean placeNext) {
        // Pass one tops up non-empty slots whose item and components equal pStack's.
        boolean moved = false;
        // pEndIndex is exclusive, so the reverse walk starts at pEndIndex - 1.
        int i = pStartIndex;
        // Index of the first matching slot that pass one finds full, kept only when placeNext is
        // set.
        int existingFull = -1;
        if (pReverseDirection) {
            i = pEndIndex - 1;
        }

        while ( !pStack.isEmpty() && (pReverseDirection ? i >= pStartIndex : i < pEndIndex) ) {
            Slot slot = this.slots.get(i);
            ItemStack itemstack = slot.getItem();
            if (!itemstack.isEmpty() && ItemStack.isSameItemSameComponents(pStack, itemstack)) {
                int total = itemstack.getCount() + pStack.getCount();
                // The cap is the smaller of the slot's limit and the item's own stack limit.
                int maxSize = Math.min(slot.getMaxStackSize(), pStack.getMaxStackSize());
                if (total<= maxSize) {
                    pStack.setCount(0);
                    itemstack.setCount(total);
                    slot.setChanged();
                    moved = true;
                } else if (itemstack.getCount()<maxSize) {
                    // Example with maxSize 64: a slot with 60 plus a stack of 10 gives total 70,
                    // so 4 move in, the slot holds 64 and pStack keeps 6.
                    pStack.shrink(maxSize - itemstack.getCount());
                    itemstack.setCount(maxSize);
                    slot.setChanged();
                    moved = true;
                    if (placeNext && existingFull == -1) {
                        existingFull = i;
                    }
                } else {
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

        if (!pStack.isEmpty()) {
            if (pReverseDirection) {
                // Pass two begins at the remembered full slot, or one before it when walking
                // backwards. With a full match at slot 2 of slots 0..5, a forward walk fills 3, 4
                // and 5 and never 0 or 1.
                i = existingFull == -1 ? pEndIndex - 1 : existingFull - 1;
            } else {
                i = existingFull == -1 ? pStartIndex : existingFull;
            }

            while ( !pStack.isEmpty() && (pReverseDirection ? i >= pStartIndex : i < pEndIndex) ) {
                Slot emptySlot = this.slots.get(i);
                ItemStack stack = emptySlot.getItem();
                // Each empty slot takes at most getMaxStackSize() items and must accept the stack.
                if (stack.isEmpty() && emptySlot.mayPlace(pStack)) {
                    if (pStack.getCount() > emptySlot.getMaxStackSize()) {
                        emptySlot.setByPlayer(pStack.split(emptySlot.getMaxStackSize()));
                    } else {
                        emptySlot.setByPlayer(pStack.split(pStack.getCount()));
                    }
                    emptySlot.setChanged();
                    moved = true;
                }

                if (pReverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }
        // True if any items moved in either pass, even when some are still left in pStack.
        return moved;
    }

    private void addSlotsInternal() {
        // Records the range around the subclass hook, and the hotbar and inventory wrappers do the
        // same.
        CONTAINER_START = this.slots.size();
        addSlots();
        CONTAINER_END = this.slots.size()-1;
    }

    protected void addSlots() {
    }

    private void addPlayerInventoryInternal(Inventory inv) {
        PLAYER_START = this.slots.size();
        addPlayerInventory(inv);
        PLAYER_END = this.slots.size()-1;
    }

    protected void addPlayerInventory(Inventory playerInventory) {

    }

    private void addPlayerHotbarInternal(Inventory inv) {
        PLAYER_HOTBAR_START = this.slots.size();
        addPlayerHotbar(inv);
        PLAYER_HOTBAR_END = this.slots.size()-1;
    }

    protected void addPlayerHotbar(Inventory playerInventory) {

    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot sourceSlot = this.slots.get(index);
        if (!sourceSlot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack sourceStack = sourceSlot.getItem();
        // The copy is taken before moving, so the caller gets what the slot held at the start.
        ItemStack copyOfSourceStack = sourceStack.copy();

        if (isPlayerSlot(index)) {
            // Player slots go into the container with placeNext as the subclass set it, while
            // container slots go back through the hotbar and then the inventory with no placeNext.
            if (!moveItemStackTo(sourceStack, this.CONTAINER_START, this.CONTAINER_END+1, false, placeNextInContainer)) {
                // When nothing moved, EMPTY tells the base shift-click handling to stop repeating.
                return ItemStack.EMPTY;
            }
        } else if (isContainerSlot(index)) {
            if (!moveItemStackTo(sourceStack, this.PLAYER_HOTBAR_START, this.PLAYER_END + 1, false, false)) {
                return ItemStack.EMPTY;
            }
        } else {
            logLine("Invalid slotIndex:" + index);
            return ItemStack.EMPTY;
        }

        // moveItemStackTo shrank sourceStack in place, so an emptied slot is cleared and any other
        // slot is only flagged as changed.
        if (sourceStack.getCount() == 0) {
            sourceSlot.setByPlayer(ItemStack.EMPTY);
        } else {
            sourceSlot.setChanged();
        }

        sourceSlot.onTake(player, sourceStack);
        return copyOfSourceStack;
    }
}
