// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries: the registries the mod registers into.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = of(Registries.BLOCK);
    public static final IForgeRegistry<Item> ITEMS = of(Registries.ITEM);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = of(Registries.BLOCK_ENTITY_TYPE);
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = of(Registries.MENU);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = of(Registries.SOUND_EVENT);

    /**
     * Each handle carries only its registry key, unlike Forge's registries, which also look up and
     * hold their entries.
     */
    private static <V> IForgeRegistry<V> of(ResourceKey<Registry<V>> key) {
        return () -> key;
    }
}
