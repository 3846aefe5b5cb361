// Stand-in for Minecraft's Block (Mojang names), with the NeoForge/Forge addition the mods call
// (getExplosionResistance with state, level, position and explosion).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import java.util.List;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        // Each block has just one state here, with no state properties. Minecraft builds a state
        // for every combination of the block's property values, and defaultBlockState picks one of
        // them.
        this.defaultBlockState = new BlockState(this);
    }

    public final BlockState defaultBlockState() { return defaultBlockState; }

    @Override public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }

    public float getExplosionResistance() { return explosionResistance; }

    /** NeoForge/Forge addition: the resistance at one place; vanilla blocks answer their fixed value. */
    public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        return state.getBlock().getExplosionResistance();
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        return id == null ? "block.unregistered" : "block." + id.getNamespace() + "." + id.getPath();
    }

    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
    }

    /**
     * Gives just the registry name here. Minecraft's Block.toString wraps the name as Block{name}.
     */
    @Override public String toString() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        return id == null ? "unregistered block" : id.toString();
    }
}
