// Stand-in for Minecraft's ItemEntity (Mojang names): a dropped stack lying in the world; the host's reader
// sees a [drop] line when one appears in a server level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        setPos(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() { return item; }

    @Override public void onAddedTo(Level level) {
        standin.Output.line("[drop] " + item.getCount() + " x " + item.getItem() + " at "
                + Level.num(getX()) + " " + Level.num(getY()) + " " + Level.num(getZ()));
    }
}
