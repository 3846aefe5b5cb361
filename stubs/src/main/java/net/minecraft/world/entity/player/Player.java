// Stand-in for Minecraft's Player (Mojang names), with the NeoForge/Forge addition openMenu(MenuProvider,
// BlockPos) (here returning nothing: the mods ignore the result, and Forge's form returns nothing).
// containerMenu is null while no menu is open. Mining is by hand: speed 1, harvesting only blocks that need no tool.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public abstract class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    public @Nullable AbstractContainerMenu containerMenu;

    protected Player(Level level) {
        super(level);
    }

    public Inventory getInventory() { return inventory; }
    public ItemStack getMainHandItem() { return inventory.getSelected(); }

    /** Opens a menu on the server and tells the client; pos goes to the client's menu as opening data. */
    public void openMenu(MenuProvider provider, BlockPos pos) {
    }

    public void sendSystemMessage(Component message) {
        standin.Output.line("[chat] " + message.getString());
    }

    public void closeContainer() {
        if (containerMenu != null) containerMenu.removed(this);
        containerMenu = null;
    }

    public boolean hasCorrectToolForDrops(BlockState state) { return !state.requiresCorrectToolForDrops(); }

    public float getDestroySpeed(BlockState state) { return 1.0F; }

    public @Nullable ItemEntity drop(ItemStack stack, boolean randomly) {
        if (stack.isEmpty()) return null;
        ItemEntity e = new ItemEntity(level(), getX(), getY(), getZ(), stack);
        level().addFreshEntity(e);
        return e;
    }
}
