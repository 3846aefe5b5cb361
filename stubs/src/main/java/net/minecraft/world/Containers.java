// Stand-in for Minecraft's Containers (Mojang names): spills a container's stacks into the world as item
// entities. The stacks are split off the container's own stacks, which end up empty.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public static void dropContents(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++) {
            dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), container.getItem(i));
        }
    }

    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
        while (!stack.isEmpty()) {
            level.addFreshEntity(new ItemEntity(level, x + 0.5, y + 0.5, z + 0.5, stack.split(stack.getMaxStackSize())));
        }
    }
}
