/*
 * Item that stores one target location on its stack as a data component holding a packed block
 * position and a dim string. Static getProperties and setProperties read and replace that
 * component. The tooltip and the highlight text both decode the position with BlockPos.of. A stack
 * whose dim is empty counts as having no target in both displays, and that is how the default
 * value reads.
 */
package hu.tornetia.nvlstorageblocks.forge.items;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import hu.tornetia.nvlstorageblocks.forge.components.abstract_classes.NVL_Item_Abstract;
import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Data_Component_Registry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.jetbrains.annotations.NotNull;

public class SIT_Coordinate_Storage extends NVL_Item_Abstract
{
    
    public SIT_Coordinate_Storage(Properties props)
    {
        super(props);
    }
    
    /**
     * Immutable pair; pos is a packed long that BlockPos.of unpacks, so it must be written with
     * the matching BlockPos.asLong packing.
     */
    public record NVLItemSICSProperties(long pos,String dim)
    {
        /**
         * Persistent form with named fields pos and dim; fieldOf makes both required when
         * decoding.
         */
        public static final Codec<NVLItemSICSProperties> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.LONG.fieldOf("pos").forGetter(NVLItemSICSProperties::pos),
                Codec.STRING.fieldOf("dim").forGetter(NVLItemSICSProperties::dim)
        ).apply(instance, NVLItemSICSProperties::new));
        
        /**
         * Wire form for syncing to clients: the long as a variable-length integer, then the string
         * as UTF-8.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, NVLItemSICSProperties> NETWORK_CODEC = StreamCodec.composite(
                ByteBufCodecs.VAR_LONG , NVLItemSICSProperties::pos,
                ByteBufCodecs.STRING_UTF8, NVLItemSICSProperties::dim,
                NVLItemSICSProperties::new);
        
        /**
         * Fallback and initial value; the empty dim marks a stack with no target.
         */
        public static final NVLItemSICSProperties DEFAULT = new NVLItemSICSProperties(0,"");
    }
    
    public static NVLItemSICSProperties getProperties(ItemStack stack)
    {
        // Returns DEFAULT when the stack has no such component, so callers get a record rather
        // than null from this lookup.
        return stack.getOrDefault(Data_Component_Registry.SICS_PROPERTIES.get(), NVLItemSICSProperties.DEFAULT);
    }
    
    public static void setProperties(ItemStack stack , long pos,String dim)
    {
        // Always writes a fresh record, replacing any earlier target instead of merging fields.
        stack.set(Data_Component_Registry.SICS_PROPERTIES.get(), new NVLItemSICSProperties(pos,dim));
    }
    
    @Override
    public void appendHoverText(@NotNull ItemStack pStack, @NotNull TooltipContext pContext, List<Component> pTooltipComponents, @NotNull TooltipFlag pTooltipFlag)
    {
        NVLItemSICSProperties p = getProperties(pStack);
        if(!p.dim.isEmpty())
        {
            // Example: dim "minecraft:overworld" with a position packed from (10, 64, -5) yields
            // the label followed by "minecraft:overworld: 10, 64, -5".
            pTooltipComponents.add(Component.translatable("item."+ NVL_Config.MOD_ID+".nvl_sics_target").append(Component.literal(p.dim+": "+BlockPos.of(p.pos).toShortString())).withColor(NVL_Config.MSG_COLOR));
        }
        // Added for every stack, whether or not it has a target.
        pTooltipComponents.add(Component.translatable("nvlstorageblocks").withColor(NVL_Config.TIP_COLOR));
    }
    
    /**
     * Gives the fixed translated item label in white while unset, otherwise the same target line
     * the tooltip shows.
     */
    public Component getHighlightTip(ItemStack item, Component displayName)
    {
        NVLItemSICSProperties p = getProperties(item);
        if(p.dim.isEmpty())
        {
            return NVL_Helper_Text_Utils.getLTTC("item","nvl_item_sics",0xFFFFFF);
        }
        else
        {
            return Component.translatable("item."+ NVL_Config.MOD_ID+".nvl_sics_target").append(Component.literal(p.dim+": "+BlockPos.of(p.pos).toShortString())).withColor(NVL_Config.MSG_COLOR);
        }
    }
}
