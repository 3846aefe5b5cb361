// Stand-in for Minecraft's CreativeModeTabs (Mojang names): two vanilla tabs and the list of all tabs.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import java.util.List;

/**
 * Only two of Minecraft's vanilla tabs exist here, and each lists just a few items where the real
 * tabs list many.
 */
public class CreativeModeTabs {
    public static final CreativeModeTab BUILDING_BLOCKS = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
            ResourceLocation.withDefaultNamespace("building_blocks"), CreativeModeTab.builder()
                    .icon(() -> new ItemStack(Items.STONE)).title(Component.translatable("itemGroup.buildingBlocks"))
                    .displayItems(o -> { o.accept(Items.STONE); o.accept(Items.DIRT); o.accept(Items.IRON_BLOCK); }).build());
    public static final CreativeModeTab INGREDIENTS = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
            ResourceLocation.withDefaultNamespace("ingredients"), CreativeModeTab.builder()
                    .icon(() -> new ItemStack(Items.DIAMOND)).title(Component.translatable("itemGroup.ingredients"))
                    .displayItems(o -> { o.accept(Items.DIAMOND); o.accept(Items.IRON_INGOT); }).build());

    public static List<CreativeModeTab> allTabs() {
        return List.copyOf(BuiltInRegistries.CREATIVE_MODE_TAB.values());
    }
}
