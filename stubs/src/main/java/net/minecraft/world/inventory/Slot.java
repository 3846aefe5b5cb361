// Stand-in for Minecraft's Slot (Mojang names): one container slot shown in a menu at x, y.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container container;
    private final int slot;
    /** The slot's place in its menu's list, set by addSlot. */
    public int index;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() { return container.getItem(slot); }
    public boolean hasItem() { return !getItem().isEmpty(); }

    public void set(ItemStack stack) {
        container.setItem(slot, stack);
        setChanged();
    }

    public void setByPlayer(ItemStack stack) { set(stack); }
    public void setChanged() { container.setChanged(); }
    public boolean mayPlace(ItemStack stack) { return true; }
    public boolean mayPickup(Player player) { return true; }
    public boolean isActive() { return true; }
    public int getMaxStackSize() { return container.getMaxStackSize(); }
    public int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }
    public ItemStack remove(int n) { return container.removeItem(slot, n); }
    public void onTake(Player player, ItemStack stack) { setChanged(); }

    /** Puts up to n of the stack in; what does not fit stays in the stack, which is returned. */
    public ItemStack safeInsert(ItemStack stack, int n) {
        if (stack.isEmpty() || !mayPlace(stack)) return stack;
        ItemStack here = getItem();
        int k = Math.min(Math.min(n, stack.getCount()), getMaxStackSize(stack) - here.getCount());
        if (k <= 0) return stack;
        if (here.isEmpty()) set(stack.split(k));
        else if (ItemStack.isSameItemSameComponents(here, stack)) {
            stack.shrink(k);
            here.grow(k);
            set(here);
        }
        return stack;
    }
}
