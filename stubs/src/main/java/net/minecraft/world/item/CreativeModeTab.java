// Stand-in for Minecraft's CreativeModeTab (Mojang names; builder() without arguments is the NeoForge/Forge
// form): a tab with an icon, a title and the stacks it lists. Its contents are built by its own generator
// and then by the loader's BuildCreativeModeTabContentsEvent (the hook a host passes to buildContents).
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class CreativeModeTab {
    private final Supplier<ItemStack> iconGenerator;
    private final Component displayName;
    private final Consumer<Output> displayItemsGenerator;
    private ItemStack icon;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder b) {
        this.iconGenerator = b.icon;
        this.displayName = b.title;
        this.displayItemsGenerator = b.displayItems;
    }

    public static Builder builder() { return new Builder(); }

    public ItemStack getIconItem() {
        if (icon == null) icon = iconGenerator.get();
        return icon;
    }

    public Component getDisplayName() { return displayName; }

    public List<ItemStack> getDisplayItems() { return displayItems; }

    public void buildContents(Consumer<Output> loaderHook) {
        displayItems.clear();
        Output out = displayItems::add;
        displayItemsGenerator.accept(out);
        loaderHook.accept(out);
    }

    public interface Output {
        void accept(ItemStack stack);

        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }

    public static class Builder {
        private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
        private Component title = Component.empty();
        private Consumer<Output> displayItems = o -> { };

        public Builder icon(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder title(Component title) {
            this.title = title;
            return this;
        }

        public Builder displayItems(Consumer<Output> generator) {
            this.displayItems = generator;
            return this;
        }

        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }
}
