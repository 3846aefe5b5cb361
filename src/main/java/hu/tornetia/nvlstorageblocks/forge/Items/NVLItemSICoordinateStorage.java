/*
 * Item that stores a target position and dimension name in a data component on the stack, and
 * shows them in its highlight tip and tooltip. The record packs the position into a long and adds
 * the dimension string. It has a Codec for saving and a StreamCodec for network sync.
 * getProperties falls back to DEFAULT when the component is absent, while both setProperties
 * overloads replace the stored value. An empty dimension string marks a stack with no target.
 */
package hu.tornetia.nvlstorageblocks.forge.Items;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import hu.tornetia.nvlstorageblocks.forge.Setup.NVLDataComponentRegistry;
import hu.tornetia.nvlstorageblocks.forge.components.base_classes.NVLItem;
import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVLHelperTextUtils;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.jetbrains.annotations.NotNull;

public class NVLItemSICoordinateStorage extends NVLItem {

    public NVLItemSICoordinateStorage(Properties props) {
        super(props);
    }

    /**
     * pos is a BlockPos packed into a long; BlockPos.of unpacks it for display.
     */
    public record NVLItemSICSProperties(long pos, String dim) {
        public static final Codec<NVLItemSICSProperties> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.LONG.fieldOf("pos").forGetter(NVLItemSICSProperties::pos),
                Codec.STRING.fieldOf("dim").forGetter(NVLItemSICSProperties::dim)
        ).apply(instance, NVLItemSICSProperties::new));
        /**
         * The field order sets the wire order: VAR_LONG pos first, then UTF-8 dim. Writer and
         * reader must agree on it.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, NVLItemSICSProperties> NETWORK_CODEC = StreamCodec.composite(
                ByteBufCodecs.VAR_LONG, NVLItemSICSProperties::pos,
                ByteBufCodecs.STRING_UTF8, NVLItemSICSProperties::dim,
                NVLItemSICSProperties::new
        );
        /**
         * dim "" means no target. pos 0 is never displayed, because both display paths check dim
         * first.
         */
        public static final NVLItemSICSProperties DEFAULT = new NVLItemSICSProperties(0, "");
    }

    /**
     * A stack without the component reads as DEFAULT, so it reads as having no target.
     */
    public static NVLItemSICSProperties getProperties(ItemStack itemStack) {
        return itemStack.getOrDefault(NVLDataComponentRegistry.SICS_PROPERTIES.get(), NVLItemSICSProperties.DEFAULT);
    }

    public static void setProperties(ItemStack itemStack, NVLItemSICSProperties properties) {
        itemStack.set(NVLDataComponentRegistry.SICS_PROPERTIES.get(), properties);
    }

    /**
     * Convenience overload that builds the record from raw values.
     */
    public static void setProperties(ItemStack itemStack, long pos, String dim) {
        itemStack.set(NVLDataComponentRegistry.SICS_PROPERTIES.get(), new NVLItemSICSProperties(pos, dim));
    }

    @Override
    public Component getHighlightTip(ItemStack item, Component displayName) {
        var p = getProperties(item);
        // With no target, the item's own name key is shown in white. With a target, the "target"
        // text gets an appended line such as "overworld: 10, 64, -3" in light blue.
        return (p.dim.isEmpty()) ?
                NVLHelperTextUtils.getLTTC("item", "nvl_item_sics", 0x00FFFFFF) :
                Component.translatable("item.nvlstorageblocks.nvl_sics_target").
                        append(Component.literal(p.dim + ": " + BlockPos.of(p.pos).toShortString())).
                        withColor(0x0000A3E1);
    }

    @Override
    public void appendHoverText(@NotNull ItemStack pStack, @NotNull TooltipContext pContext, List<Component> pTooltipComponents, @NotNull TooltipFlag pTooltipFlag) {
        var p = getProperties(pStack);
        // The target line is added only when a dimension is set. The mod-name line is added last
        // in every case.
        if (!p.dim.isEmpty())
            pTooltipComponents.add(
                    Component.translatable("item.nvlstorageblocks.nvl_sics_target").
                            append(Component.literal(p.dim + ": " + BlockPos.of(p.pos).toShortString())).
                            withColor(0x0000A3E1));
        pTooltipComponents.add(Component.translatable("nvlstorageblocks").
                withColor(0x00D5F2B6));
    }
}
