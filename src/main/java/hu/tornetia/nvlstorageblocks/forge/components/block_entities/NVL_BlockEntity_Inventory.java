package hu.tornetia.nvlstorageblocks.forge.components.block_entities;

import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVL_Helper_ItemStack;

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
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is a class to make Inventory handling easy as possible.
 * The original BlockEntity class has to be already existing as this
 * is not a full BlockEntity implementation.
 * That's more like a helper package.
 */
public class NVL_BlockEntity_Inventory extends NVL_BlockEntity implements MenuProvider, Container {
    /**
     * Slot indices listed by subclasses. This class adds none itself.
     */
    protected ArrayList<Integer> dropList = new ArrayList<>();

    protected ItemStackHandler inventory;
    protected boolean noChange = true;

    /**
     * Must be called in the subclass constructor before any slot access, because inventory is null
     * until then.
     */
    protected void createInventory(int size) {
        inventory = new ItemStackHandler(size) {
            @Override
            protected void onContentsChanged(int slot) {
                super.onContentsChanged(slot);
                // Every change marks the entity changed.
                setChanged();
            }
        };
    }

    public NVL_BlockEntity_Inventory(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    @Override
    public void LoadFromNBT(CompoundTag nbt, HolderLookup.Provider pRegistries) {
        super.LoadFromNBT(nbt, pRegistries);
        // Reads the same nested path SaveToNBT writes: "nvlstorageblocks", then the helper's
        // "itemList". Renaming a key on only one side breaks loading.
        CompoundTag data = nbt.getCompound("nvlstorageblocks");
        NVL_Helper_ItemStack.LoadItemStackFromNBT(data, inventory, pRegistries);
    }

    @Override
    public void SaveToNBT(CompoundTag nbt, HolderLookup.Provider pRegistries) {
        super.SaveToNBT(nbt, pRegistries);
        CompoundTag data = new CompoundTag();
        NVL_Helper_ItemStack.SaveItemStackToNBT(data, inventory, pRegistries);
        nbt.put("nvlstorageblocks", data);
    }

    public ItemStackHandler getInventory() {
        return inventory;
    }

    public void drops() {
        // Only the slots on dropList are dropped; a tool slot that a subclass leaves off stays
        // behind. Nothing drops when the level is null.
        SimpleContainer inventory = new SimpleContainer(this.inventory.getSlots());
        for (int i : dropList) {
            inventory.setItem(i, this.inventory.getStackInSlot(i));
        }
        if (level != null) {
            Containers.dropContents(this.level, this.worldPosition, inventory);
        }
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    //MenuProvider START
    @NotNull
    @Override
    public Component getDisplayName() {
        return Component.literal("");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return null;
    }
    //MenuProvider END

    //Container START
    /**
     * Returns the number of slots inside the container
     *
     * @return the visual size
     */
    @Override
    public int getContainerSize() {
        return inventory.getSlots();
    }

    /**
     * Returns true if the container is empty (Most implementation will just plainly return a true or false value.)
     *
     * @return if the container is empty or not
     */
    @Override
    public boolean isEmpty() {
        boolean r = true;
        // Stops at the first non-empty slot. With zero slots the result is true.
        for (int i = 0; i < inventory.getSlots() && r; i++) {
            r = inventory.getStackInSlot(i).isEmpty();
        }
        return r;
    }

    /**
     * Get an item inside the container
     *
     * @param pSlot the visual slot
     * @return the stack inside that slot
     */
    @NotNull
    @Override
    public ItemStack getItem(int pSlot) {
        // Indices at or beyond the slot count return the shared empty stack instead of failing.
        if (pSlot < inventory.getSlots()) {
            return inventory.getStackInSlot(pSlot);
        }
        return ItemStack.EMPTY;
    }

    /**
     * Remove a stack of Things in the container.
     *
     * @param pSlot   the visual slot
     * @param pAmount the amount of the item to remove
     * @return the stack of items
     */
    @NotNull
    @Override
    public ItemStack removeItem(int pSlot, int pAmount) {
        ItemStack s = ItemStack.EMPTY;
        if (pSlot < inventory.getSlots()) {
            s = inventory.getStackInSlot(pSlot).copy();
            if (!s.isEmpty()) {
                //If pAmount is at least the stack's count the whole stack is removed and returned
                int a = s.getCount();
                // Example: with 10 stored and pAmount 3, the slot keeps 7 and 3 are returned. With
                // pAmount 12, the slot is cleared and all 10 are returned.
                if (a > pAmount) {
                    inventory.getStackInSlot(pSlot).setCount(a - pAmount);
                    s.setCount(pAmount);
                } else {
                    inventory.setStackInSlot(pSlot, ItemStack.EMPTY);
                }
                setChanged();
            }
        }
        return s;
    }

    /**
     * This is the same as removeItem but the stack is being taken out with its full amount
     *
     * @param pSlot the visual slot
     * @return the stack of items
     */
    @NotNull
    @Override
    public ItemStack removeItemNoUpdate(int pSlot) {
        ItemStack s = ItemStack.EMPTY;
        if (pSlot < inventory.getSlots()) {
            // The returned stack is the one read from the slot before the slot is set empty.
            s = inventory.getStackInSlot(pSlot);
            inventory.setStackInSlot(pSlot, ItemStack.EMPTY);
            setChanged();
        }
        return s;
    }

    /**
     * Put an item in the slot
     *
     * @param pSlot  the visual slot
     * @param pStack the stack of items to put
     */
    @Override
    public void setItem(int pSlot, @NotNull ItemStack pStack) {
        if (pSlot < inventory.getSlots()) {
            inventory.setStackInSlot(pSlot, pStack.copy());
            setChanged();
        }
    }

    @Override
    public boolean canPlaceItem(int pIndex, @NotNull ItemStack pStack) {
        return Container.super.canPlaceItem(pIndex, pStack);
    }

    @Override
    public boolean canTakeItem(@NotNull Container pTarget, int pIndex, @NotNull ItemStack pStack) {
        return Container.super.canTakeItem(pTarget, pIndex, pStack);
    }

    /**
     * Returns true if the pPlayer is able to use this container.
     *
     * @param pPlayer the player
     * @return always true
     */
    @Override
    public boolean stillValid(@NotNull Player pPlayer) {
        return true;
    }

    /**
     * Empties every slot of the container
     */
    @Override
    public void clearContent() {
        // noChange is true only while the slots are being cleared. One more change mark follows
        // the loop.
        noChange = true;
        for (int i = 0; i < inventory.getSlots(); i++) {
            inventory.setStackInSlot(i, ItemStack.EMPTY);
        }
        noChange = false;
        setChanged();
    }
    //Container END

    //Helpers START

    /**
     * Get a good slot position for a given stack.
     * If the inventory contains the item the method returns it's position
     *
     * @param Start the first slot that is scanned
     * @param stack the stack to search for
     * @return slot. If -1 is returned the item is not in the inventory or there is no room for it.
     */
    protected int getPosition(int Start, ItemStack stack) {
        // r is the first slot from Start for which ItemStack.isSameItemSameComponents holds. f is the first slot
        // from r onward that is empty or holds a non-full matching stack. Example: with slots
        // [full A, B, empty] and a search for A from 0, r = 0 and f = 2, so 0 is returned. If no
        // such f exists, or Start is past the last slot, the result is -1.
        int r = -1;
        int f = -1;
        for (int i = Start; i < inventory.getSlots() && (r == -1 || f == -1); i++) {
            ItemStack s = inventory.getStackInSlot(i);
            boolean same = ItemStack.isSameItemSameComponents(s, stack);
            if (r == -1 && same) {
                r = i;
            }
            if (r > -1) {
                if (s.isEmpty() || (same && s.getCount() < s.getMaxStackSize())) {
                    f = i;
                }
            }
        }
        if (r > -1 && f == -1) {
            r = -1;
        }
        return r;
    }
    //Helpers END
}
