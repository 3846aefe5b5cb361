// Stand-in for Minecraft's BuiltInRegistries (Mojang names): the static registries. REGISTRY lists them in the
// order a loader fills them (data components before items, blocks before items and block entity types).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import java.util.LinkedHashMap;
import java.util.Map;

public class BuiltInRegistries {
    /**
     * A plain map here; the game's REGISTRY is itself a registry, the root one, holding each
     * registry under its key's location.
     */
    public static final Map<ResourceKey<?>, Registry<?>> REGISTRY = new LinkedHashMap<>();
    public static final Registry<SoundEvent> SOUND_EVENT = make(Registries.SOUND_EVENT);
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = make(Registries.DATA_COMPONENT_TYPE);
    public static final Registry<Block> BLOCK = make(Registries.BLOCK);
    public static final Registry<Item> ITEM = make(Registries.ITEM);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = make(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<MenuType<?>> MENU = make(Registries.MENU);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = make(Registries.CREATIVE_MODE_TAB);

    private static <T> Registry<T> make(ResourceKey<Registry<T>> key) {
        // Starts empty, and BLOCK has no default entry; the game fills each built-in registry with
        // its vanilla entries and defaults blocks to air.
        Registry<T> r = new Registry<>(key);
        REGISTRY.put(key, r);
        return r;
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRY.get(key);
    }
}
