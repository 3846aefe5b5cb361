// Stand-in for Minecraft's Container (Mojang names): numbered item slots.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    boolean isEmpty();

    ItemStack getItem(int slot);

    ItemStack removeItem(int slot, int count);

    ItemStack removeItemNoUpdate(int slot);

    void setItem(int slot, ItemStack stack);

    default int getMaxStackSize() { return 99; }

    default int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }

    void setChanged();

    boolean stillValid(Player player);

    /** Asked by automation (hoppers) before it inserts; a player's clicks ask the Slot. */
    default boolean canPlaceItem(int slot, ItemStack stack) { return true; }

    /** Asked by automation before it takes from the slot into target (Forge's block entities call it). */
    default boolean canTakeItem(Container target, int slot, ItemStack stack) { return true; }

    void clearContent();
}
