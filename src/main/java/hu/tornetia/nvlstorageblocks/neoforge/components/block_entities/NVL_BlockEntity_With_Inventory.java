/*
 * Block entity whose slots live in an ItemStackHandler and are also exposed through the vanilla
 * Container methods, so both views act on the same stacks. A subclass has to call createInventory
 * before anything touches the slots, because every method dereferences inventory. Handler edits,
 * Container edits and clears all reach setChanged, which the noChange flag can mute. Contents are
 * saved to and loaded from an "nvlstorageblocks" subtag, and the update packet carries the
 * entity's data to clients.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components.block_entities;

import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVL_Helper_ItemStack;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVL_BlockEntity_With_Inventory extends NVL_BlockEntity implements MenuProvider, Container {
    /**
     * Slot indexes that drops() spills when the block is destroyed; it starts empty, so nothing
     * drops until indexes are added.
     */
    protected ArrayList<Integer> dropList = new ArrayList<>();
    /**
     * Stays null until createInventory runs.
     */
    protected ItemStackHandler inventory;
    /**
     * True only while clearContent empties the slots, so the clear ends in a single setChanged.
     */
    protected boolean noChange = false;

    public NVL_BlockEntity_With_Inventory(BlockEntityType<?> type, BlockPos pPos, BlockState pBlockState) {
        super(type, pPos, pBlockState);
    }

    protected void createInventory(int size) {
        // The anonymous subclass forwards every slot change to the entity's setChanged, so edits
        // made through the handler mark the entity dirty.
        inventory = new ItemStackHandler(size) {
            @Override
            protected void onContentsChanged(int slot) { //NOSONAR override
                super.onContentsChanged(slot);
                NVL_BlockEntity_With_Inventory.this.setChanged();
            }
        };
    }

    @Override
    public void LoadFromNBT(@NotNull CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.LoadFromNBT(pTag, pRegistries);
        // Reads the same key that SaveToNBT writes; renaming one without the other loses the
        // stored items on load.
        CompoundTag data = pTag.getCompound("nvlstorageblocks");
        NVL_Helper_ItemStack.LoadItemStackFromNBT(data, inventory, pRegistries);
    }

    @Override
    public void SaveToNBT(@NotNull CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.SaveToNBT(pTag, pRegistries);
        CompoundTag data = new CompoundTag();
        // Slot data goes into a fresh nested tag so it stays apart from whatever the superclass
        // put into pTag.
        NVL_Helper_ItemStack.SaveItemStackToNBT(data, inventory, pRegistries);
        pTag.put("nvlstorageblocks", data);
    }

    public ItemStackHandler getInventory() {
        return inventory;
    }

    public void drops() {
        // Wraps the stacks in a SimpleContainer because Containers.dropContents takes a Container.
        // The handler itself is not cleared here.
        // Only the dropList slots are spilled; the others stay behind with the block.
        SimpleContainer inventory = new SimpleContainer(this.inventory.getSlots());
        for (int i : dropList) {
            inventory.setItem(i, this.inventory.getStackInSlot(i));
        }
        // With no level nothing is spilled.
        if (level != null) {
            Containers.dropContents(level, worldPosition, inventory);
        }
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /**** MAKE IT A FUNCTIONING CONTAINER ****/

    @Override
    public @NotNull Component getDisplayName() { return Component.literal(""); }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        // Returns no menu, so this class by itself opens no screen.
        return null;
    }

    /* Container implementation */

    @Override
    public int getContainerSize() { return inventory.getSlots();  }

    @Override
    public boolean isEmpty() {
        boolean r = true;
        // The empty-bodied loop updates r after each step and stops at the first non-empty slot.
        // Example: slots [empty, stone, empty] leave r true after slot 0 and false after slot 1,
        // so the loop ends there and false is returned. With zero slots it returns true.
        for (int i = 0; i < inventory.getSlots() && r; r = inventory.getStackInSlot(i).isEmpty(), i++) ;

        return r;
    }

    @Override
    public @NotNull ItemStack getItem(int slot) {
        ItemStack s = ItemStack.EMPTY;
        // Slots at or past the handler size yield EMPTY.
        if (slot < inventory.getSlots())
            s = inventory.getStackInSlot(slot);

        return s;
    }

    /**
     * Takes amount from the slot, or the whole stack if amount is at least the count. With 10 stored
     * and amount = 3, the slot keeps 7 and 3 are returned.
     */
    @Override
    public @NotNull ItemStack removeItem(int slot, int amount) {
        ItemStack s = ItemStack.EMPTY;
        if (slot < inventory.getSlots()) {
            // The copy keeps the returned stack separate from the slot. The slot's count is then
            // edited in place, which bypasses the handler's change hook, so setChanged is called
            // explicitly below.
            s = inventory.getStackInSlot(slot).copy();

            if (!s.isEmpty()) {
                int count = s.getCount();
                if (count > amount) {
                    inventory.getStackInSlot(slot).setCount(count - amount);
                    s.setCount(amount);
                } else {
                    // If amount is at least the stored count, the slot is emptied and the whole
                    // copy is returned: with 5 stored and amount 8, 5 are returned. With amount 0
                    // the slot is untouched and the copy is set to count 0.
                    inventory.setStackInSlot(slot, ItemStack.EMPTY);
                }
                setChanged();
            }
        }
        return s;
    }

    @Override
    public @NotNull ItemStack removeItemNoUpdate(int slot) {
        ItemStack s = ItemStack.EMPTY;
        if (slot < inventory.getSlots()) {
            s = inventory.getStackInSlot(slot);
            inventory.setStackInSlot(slot, ItemStack.EMPTY);
            setChanged();
        }
        return s;
    }

    @Override
    public void setItem(int slot, @NotNull ItemStack stack) {
        if (slot < inventory.getSlots()) {
            // Stores a copy, so later edits to the caller's stack do not change the slot.
            inventory.setStackInSlot(slot, stack.copy());
            setChanged();
        }
    }

    @Override
    public int getMaxStackSize() { return Container.super.getMaxStackSize(); }

    /**
     * Always true, so no distance or ownership check limits who may use this container.
     */
    @Override
    public boolean stillValid(@NotNull Player player) { return true; }

    @Override
    public void clearContent() {
        // While the flag is set, the change hook that fires for each slot reaches a muted
        // setChanged.
        noChange = true;
        for (int i = 0; i < inventory.getSlots(); i++) {
            inventory.setStackInSlot(i, ItemStack.EMPTY);
        }
        noChange = false;
        setChanged();
    }

    @Override // Suppressed while noChange is set
    public void setChanged() {
        if (!noChange)
            super.setChanged();
    }

    /**
     * Returns the first slot from Start that holds the same item with the same components, but
     * only if that slot or a later one is empty or still has room; otherwise it returns -1.
     * Example with a stone stack: slots [stone 64 of 64, empty] give r 0 at i 0 and then f 1 at i
     * 1, so 0 is returned. Slots [stone 64 of 64, stone 64 of 64] find no f and return -1. An
     * empty slot before the first match is not counted.
     */
    protected int getPosition(int Start, ItemStack stack) {
        int i;
        int r = -1; //First slot holding the same item
        int f = -1; //Slot that is empty, or holds the same item with room left
        for (i = Start; (i < inventory.getSlots()) && ((r == -1) || (f == -1)); i++) {
            ItemStack s = inventory.getStackInSlot(i);
            boolean same = ItemStack.isSameItemSameComponents(s, stack);
            if ((r == -1) && same) {
                r = i;
            }
            if ((r > -1) && (s.isEmpty() || (same && (s.getCount() < s.getMaxStackSize())))) {
                f = i;
            }
        }
        if ((r > -1) && (f == -1)) {
            r = -1;
        }
        return r;
    }
}
