// Stand-in for Minecraft's ItemStack (Mojang names): an item, a count and data components. Stacks count,
// split and merge; save/parse write NBT {id, count, components} (components only where they differ from the
// item's defaults); encode/decode send a stack over a buffer, with only the network-synchronized components.
package net.minecraft.world.item;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Unlike Minecraft's ItemStack, the stack limit comes from the item's default and ignores a max
 * stack size component, and an empty stack reports 64 where Minecraft gives 1. The hover name
 * skips any item name component, and tooltips hold only the name and the item's own lines. The
 * saved and sent patch lists only components whose present value differs from the item's default,
 * so a removed default component is not recorded and comes back on load. encode writes the item as
 * its id string rather than as a registry number.
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0, new LinkedHashMap<>());
    private final @Nullable Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this(item == null ? null : item.asItem(), count,
                item == null ? new LinkedHashMap<>() : new LinkedHashMap<>(item.asItem().components()));
    }

    private ItemStack(@Nullable Item item, int count, Map<DataComponentType<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = components;
    }

    public boolean isEmpty() { return this == EMPTY || item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }

    public void setCount(int count) {
        if (this != EMPTY) this.count = count;
    }

    public void grow(int n) { setCount(count + n); }
    public void shrink(int n) { grow(-n); }

    public int getMaxStackSize() { return isEmpty() ? 64 : item.getDefaultMaxStackSize(); }

    /** Takes up to n off this stack and returns them as a new stack. */
    public ItemStack split(int n) {
        int k = Math.min(n, getCount());
        ItemStack r = copyWithCount(k);
        shrink(k);
        return r;
    }

    public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count, new LinkedHashMap<>(components)); }

    public ItemStack copyWithCount(int n) {
        if (isEmpty() || n <= 0) return EMPTY;
        ItemStack r = copy();
        r.setCount(n);
        return r;
    }

    @SuppressWarnings("unchecked")
    public <T> @Nullable T get(DataComponentType<? extends T> type) { return (T) components.get(type); }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T v = get(type);
        return v != null ? v : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> @Nullable T set(DataComponentType<? super T> type, @Nullable T value) {
        if (this == EMPTY) return null;
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        if (a.isEmpty() && b.isEmpty()) return true;
        return isSameItem(a, b) && a.components.equals(b.components);
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
    }

    public Component getHoverName() {
        Component name = get(DataComponents.CUSTOM_NAME);
        return name != null ? name : getItem().getName(this);
    }

    /** The name line, then what the item adds. */
    public List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        getItem().appendHoverText(this, context, lines, flag);
        return lines;
    }

    /** The components whose value differs from the item's default. */
    private Map<DataComponentType<?>, Object> patch() {
        Map<DataComponentType<?>, Object> p = new LinkedHashMap<>();
        components.forEach((t, v) -> {
            if (!Objects.equals(item.components().get(t), v)) p.put(t, v);
        });
        return p;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Tag save(HolderLookup.Provider registries) {
        if (isEmpty()) throw new IllegalStateException("Cannot encode empty ItemStack");
        CompoundTag tag = new CompoundTag();
        tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
        tag.putInt("count", count);
        CompoundTag comps = new CompoundTag();
        patch().forEach((t, v) -> {
            com.mojang.serialization.Codec codec = t.codec();
            if (codec != null) comps.put(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(t).toString(), NbtOps.toTag(codec.encode(v)));
        });
        if (!comps.isEmpty()) tag.put("components", comps);
        return tag;
    }

    /** Empty when the tag names no known item or holds data its codecs refuse. */
    public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
        try {
            if (!(tag instanceof CompoundTag c)) return Optional.empty();
            Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(c.getString("id")));
            if (item == null || item == Items.AIR) return Optional.empty();
            ItemStack s = new ItemStack(item, c.getInt("count"));
            CompoundTag comps = c.getCompound("components");
            for (String key : comps.getAllKeys()) {
                DataComponentType<Object> type = (DataComponentType<Object>) BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(key));
                if (type == null || type.codec() == null) return Optional.empty();
                s.components.put(type, type.codec().decode(NbtOps.toData(comps.get(key))));
            }
            return Optional.of(s);
        } catch (RuntimeException e) {
            return Optional.empty();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void encode(RegistryFriendlyByteBuf buf, ItemStack stack) {
        if (stack.isEmpty()) {
            buf.writeVarInt(0);
            return;
        }
        buf.writeVarInt(stack.count);
        buf.writeUtf(BuiltInRegistries.ITEM.getKey(stack.item).toString());
        Map<DataComponentType<?>, Object> sent = new LinkedHashMap<>();
        stack.patch().forEach((t, v) -> {
            if (t.streamCodec() != null) sent.put(t, v);
        });
        buf.writeVarInt(sent.size());
        sent.forEach((t, v) -> {
            buf.writeUtf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(t).toString());
            ((StreamCodec) t.streamCodec()).encode(buf, v);
        });
    }

    @SuppressWarnings("unchecked")
    public static ItemStack decode(RegistryFriendlyByteBuf buf) {
        int count = buf.readVarInt();
        if (count <= 0) return EMPTY;
        ItemStack s = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(buf.readUtf())), count);
        for (int n = buf.readVarInt(); n > 0; n--) {
            DataComponentType<Object> t = (DataComponentType<Object>) BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(buf.readUtf()));
            s.components.put(t, ((StreamCodec<RegistryFriendlyByteBuf, Object>) t.streamCodec()).decode(buf));
        }
        return s;
    }

    @Override public String toString() { return getCount() + " x " + getItem(); }
}
