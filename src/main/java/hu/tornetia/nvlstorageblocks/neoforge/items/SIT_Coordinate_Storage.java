/*
 * Item that stores a target block position and dimension name in a data component and shows them
 * in its highlight name and tooltip. The record is saved through CODEC, synced through
 * NETWORK_CODEC, and replaced by DEFAULT when the component is absent. An empty dim marks the
 * stack as unbound. The position is kept as a packed long and unpacked with BlockPos.of for
 * display.
 */
package hu.tornetia.nvlstorageblocks.neoforge.items;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes.NVL_Item_Abstract;
import hu.tornetia.nvlstorageblocks.neoforge.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.Data_Component_Registry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.jetbrains.annotations.NotNull;

public class SIT_Coordinate_Storage extends NVL_Item_Abstract {
    public SIT_Coordinate_Storage(Item.Properties properties) {
        super(properties);
    }

    public static record NVLItemSICSProperties(long pos, String dim){

        /**
         * Persistent form with the keys "pos" and "dim". Both fields are required, so renaming a
         * key stops existing stacks from decoding.
         */
        public static final Codec<NVLItemSICSProperties> CODEC = RecordCodecBuilder.create(instance ->
                instance.group(
                        Codec.LONG.fieldOf("pos").forGetter(NVLItemSICSProperties::pos),
                        Codec.STRING.fieldOf("dim").forGetter(NVLItemSICSProperties::dim)
                ).apply(instance, NVLItemSICSProperties::new));

        /**
         * Network form: the position as a variable-length long, then the dimension as UTF-8, in
         * the same order on both ends.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, NVLItemSICSProperties> NETWORK_CODEC = StreamCodec.composite(
                ByteBufCodecs.VAR_LONG, NVLItemSICSProperties::pos,
                ByteBufCodecs.STRING_UTF8, NVLItemSICSProperties::dim,
                NVLItemSICSProperties::new);

        /**
         * Position 0 with an empty dim; the display code checks the empty dim, so a stack without
         * the component reads as unbound.
         */
        public static final NVLItemSICSProperties DEFAULT = new NVLItemSICSProperties(0, "");
    }

    public static NVLItemSICSProperties getProperties(ItemStack item){
        // Falls back to DEFAULT when the stack has no component, so callers never receive null.
        return item.getOrDefault(Data_Component_Registry.SICS_PROPERTIES.get(), NVLItemSICSProperties.DEFAULT);
    }

    public static void setProperties(ItemStack item, NVLItemSICSProperties props){
        item.set(Data_Component_Registry.SICS_PROPERTIES.get(), props);
    }

    public static void setProperties(ItemStack item, long pos, String dim){
        // The pos must be a packed BlockPos long, such as one from BlockPos.asLong, for the
        // display's BlockPos.of to decode it.
        item.set(Data_Component_Registry.SICS_PROPERTIES.get(), new NVLItemSICSProperties(pos, dim));
    }

    /**
     * An unbound stack shows the plain item name. A bound one shows the target label followed by
     * "<dim>: 10, 64, -5" style short coordinates, in colour MSG_COLOR.
     */
    public @NotNull Component getHighlightTip(@NotNull ItemStack item, @NotNull Component displayName) {
        NVLItemSICSProperties props = getProperties(item);

        // The passed displayName is not used; an unbound stack gets its translated name forced to
        // white.
        return ((props.dim.isEmpty()) ?
                NVL_Helper_Text_Utils.getLTTC("item", "nvl_item_sics", 0xFFFFFF) :
                Component.translatable("item.nvlstorageblocks.nvl_sics_target")
                        .append(Component.literal(props.dim + ": " + BlockPos.of(props.pos).toShortString()))
                        .withColor(NVL_Config.MSG_COLOR))
        ;
    }

    @Override
    public void appendHoverText(@NotNull ItemStack pStack, @NotNull TooltipContext pContext, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pTooltipFlag) {
        NVLItemSICSProperties props = getProperties(pStack);

        // Builds the same target line as the highlight tip, but only for bound stacks.
        if (!props.dim.isEmpty()) {
            pTooltipComponents.add(Component.translatable("item.nvlstorageblocks.nvl_sics_target")
                    .append(Component.literal(props.dim + ": " + BlockPos.of(props.pos).toShortString()))
                    .withColor(NVL_Config.MSG_COLOR));
        }

        // Added for every stack, bound or not, after the optional target line.
        pTooltipComponents.add(Component.translatable("nvlstorageblocks").withColor(NVL_Config.TIP_COLOR));
    }


}
