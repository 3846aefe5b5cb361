/*
 * Item that is registered in the creative tab. Its tooltip shows the extender range that
 * NVLSISBlockEntity.getExtenderRange reads from the stack, placed before any lines the base item
 * adds.
 */
package hu.tornetia.nvlstorageblocks.forge.Items;

import hu.tornetia.nvlstorageblocks.forge.blocks.sis.NVLSISBlockEntity;
import hu.tornetia.nvlstorageblocks.forge.components.base_classes.NVLItem;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.jetbrains.annotations.NotNull;

public class NVLItemSITRangeExtender extends NVLItem {
    public NVLItemSITRangeExtender() {
        setRegisterCreativeTab(true);
    }

    @Override
    public void appendHoverText(@NotNull ItemStack pStack, @NotNull TooltipContext pContext, List<Component> pTooltipComponents, @NotNull TooltipFlag pTooltipFlag) {
        // The range number is appended to the coloured translatable text as a plain literal.
        pTooltipComponents.add(
                Component.translatable("item.nvlstorageblocks.extender_range").
                        withColor(0x0000A3E1).
                        append(Component.literal(String.valueOf(NVLSISBlockEntity.getExtenderRange(pStack)))));

        // Super is called after adding the range line, so that line comes before any lines the
        // parent class adds.
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
    }
}
