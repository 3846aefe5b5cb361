/*
 * Builds a menu over a block entity's inventory and moves stacks between it and the player on
 * shift-click. The constructor calls the three abstract slot adders in turn and records each
 * group's first and last menu index from the slot count before and after each call, so the bounds
 * are right only if each adder adds just its own slots. quickMoveStack uses those bounds to pick
 * the target range and hands it to the five-argument moveItemStackTo, which tops up matching
 * stacks before filling empty slots.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components.gui;

import hu.tornetia.nvlstorageblocks.neoforge.components.block_entities.NVL_BlockEntity_With_Inventory;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Logger;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Menu of an NVL block entity. Slot order is container, then hotbar, then player inventory, so a
 * container slot's menu index equals its inventory index.
 */
public abstract class NVL_Container_Menu<T extends NVL_BlockEntity_With_Inventory> extends AbstractContainerMenu implements NVL_Interface_Logger {

    public final T be;
    protected final Level level;
    protected final ContainerLevelAccess context;

    /**
     * Used as placeNext only for moves from the player into the container; moves the other way
     * never use it.
     */
    protected boolean placeNextInContainer = false;

    /**
     * These bounds are inclusive and stay -1 until the constructor sets them; a group that adds no
     * slots ends one below its start, so its range check never matches.
     */
    public int PLAYER_START = -1;
    public int PLAYER_END = -1;

    public int PLAYER_HOTBAR_START = -1;
    public int PLAYER_HOTBAR_END = -1;

    public int CONTAINER_START = -1;
    public int CONTAINER_END = -1;

    public NVL_Container_Menu(@Nullable MenuType<?> type, int pContainerId, Inventory inv, T entity) {
        super(type, pContainerId);
        this.be = entity;
        this.level = inv.player.level();
        this.context = ContainerLevelAccess.create(be.getLevel(), be.getBlockPos());

        // Example: 27 container slots give 0..26, then 9 hotbar slots give 27..35 and 27 inventory
        // slots give 36..62.
        CONTAINER_START = this.slots.size();
        addSlots();
        CONTAINER_END = this.slots.size() - 1;

        PLAYER_HOTBAR_START = this.slots.size();
        addPlayerHotbar(inv);
        PLAYER_HOTBAR_END = this.slots.size() - 1;

        PLAYER_START = this.slots.size();
        addPlayerInventory(inv);
        PLAYER_END = this.slots.size() - 1;
    }

    protected abstract void addSlots();

    protected abstract void addPlayerHotbar(Inventory playerInventory);

    protected abstract void addPlayerInventory(Inventory playerInventory);

    /**
     * One range from the hotbar's start to the inventory's end, which relies on the inventory
     * group directly following the hotbar, as the constructor orders them.
     */
    private boolean isPlayerSlot(int index) {
        return (index >= PLAYER_HOTBAR_START) && (index <= PLAYER_END);
    }

    private boolean isContainerSlot(int index) {
        return (index >= CONTAINER_START) && (index <= CONTAINER_END);
    }

    /**
     * Pass one tops up stacks of the same item and components. Pass two fills empty slots the
     * stack may go in; with placeNext it starts at the first matching stack that is full, so
     * leftovers land next to it. In reverse both passes run from the end of the range down.
     */
    protected boolean moveItemStackTo(ItemStack pStack, int pStartIndex, int pEndIndex, boolean pReverseDirection, boolean placeNext) {
        boolean moved = false;
        // First index, in scan order, of a matching stack that was already full or became full in
        // pass one; it stays -1 unless placeNext is true.
        int existingFull = -1;

        // pEndIndex is exclusive, so a reversed range 0..3 visits 2, 1, 0; the loop also stops
        // once the incoming stack is used up.
        for (int k = 0; k < pEndIndex - pStartIndex && !pStack.isEmpty(); k++) {
            int i = pReverseDirection ? pEndIndex - 1 - k : pStartIndex + k;
            Slot slot = this.slots.get(i);
            ItemStack itemstack = slot.getItem();
            if (!itemstack.isEmpty() && ItemStack.isSameItemSameComponents(pStack, itemstack)) {
                int maxSize = Math.min(slot.getMaxStackSize(), pStack.getMaxStackSize());
                // Example with a cap of 64: 60 in the slot plus 10 incoming exceeds it, so the
                // slot rises to 64 and the incoming stack drops to 6.
                int total = itemstack.getCount() + pStack.getCount();
                if (total <= maxSize) {
                    pStack.setCount(0);
                    itemstack.setCount(total);
                    slot.setChanged();
                    moved = true;
                } else {
                    if (itemstack.getCount() < maxSize) {
                        pStack.shrink(maxSize - itemstack.getCount());
                        itemstack.setCount(maxSize);
                        slot.setChanged();
                        moved = true;
                    }
                    if (placeNext && existingFull == -1) {
                        existingFull = i;
                    }
                }
            }
        }

        // Starting at the anchor skips every empty slot before it in scan order. With a full stack
        // at 3 and 6 left over, pass two fills slot 4 rather than an empty slot 0.
        int first = existingFull == -1 ? (pReverseDirection ? pEndIndex - 1 : pStartIndex) : existingFull;
        for (int i = first; (pReverseDirection ? i >= pStartIndex : i < pEndIndex) && !pStack.isEmpty(); i += pReverseDirection ? -1 : 1) {
            Slot emptySlot = this.slots.get(i);
            if (emptySlot.getItem().isEmpty() && emptySlot.mayPlace(pStack)) {
                // The split takes at most the slot's limit, so a stack above that limit spreads
                // over several empty slots.
                emptySlot.setByPlayer(pStack.split(emptySlot.getMaxStackSize(pStack)));
                moved = true;
            }
        }
        return moved;
    }

    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player player, int index) {
        Slot sourceSlot = this.slots.get(index);
        if (!sourceSlot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack sourceStack = sourceSlot.getItem();
        // Taken before the move, so the returned copy carries the original count.
        ItemStack copyOfSourceStack = sourceStack.copy();

        if (isPlayerSlot(index)) {
            // CONTAINER_END + 1 because the end index of moveItemStackTo is exclusive; a false
            // result means nothing moved, and the source slot is left as it was.
            if (!moveItemStackTo(sourceStack, this.CONTAINER_START, this.CONTAINER_END + 1, false, placeNextInContainer)) {
                return ItemStack.EMPTY;
            }
        } else if (isContainerSlot(index)) {
            // Hotbar through inventory is scanned as one range, hotbar first.
            if (!moveItemStackTo(sourceStack, this.PLAYER_HOTBAR_START, this.PLAYER_END + 1, false, false)) {
                return ItemStack.EMPTY;
            }
        } else {
            logLine("Invalid slotIndex:" + index);
            return ItemStack.EMPTY;
        }

        // Empties the source slot when everything moved; otherwise keeps the remainder.
        if (sourceStack.getCount() == 0) {
            sourceSlot.set(ItemStack.EMPTY);
        } else {
            sourceSlot.setChanged();
        }

        // Called with whatever is left, which has a count of zero when everything moved.
        sourceSlot.onTake(player, sourceStack);
        return copyOfSourceStack;
    }
}
