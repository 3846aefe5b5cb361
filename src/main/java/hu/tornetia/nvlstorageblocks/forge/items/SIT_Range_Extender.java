/*
 * Range-extender item that always appears in the mod's creative tab. Its tooltip shows the range
 * that SIS_BlockEntity.getExtenderRange works out for the stack, followed by the parent's tooltip
 * lines.
 */
package hu.tornetia.nvlstorageblocks.forge.items;

import hu.tornetia.nvlstorageblocks.forge.blocks.sis.SIS_BlockEntity;
import hu.tornetia.nvlstorageblocks.forge.components.abstract_classes.NVL_Item_Abstract;
import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.jetbrains.annotations.NotNull;

public class SIT_Range_Extender extends NVL_Item_Abstract
{
    /**
     * Takes no properties; all four extender ids in Item_Registry use this same constructor, so
     * any difference in range comes from what getExtenderRange reads off the stack.
     */
    public SIT_Range_Extender()
    {
        this.setRegisterCreativeTab(true);
    }
    
    @Override
    public void appendHoverText(@NotNull ItemStack pStack, @NotNull TooltipContext pContext, List<Component> pTooltipComponents, @NotNull TooltipFlag pTooltipFlag)
    {
        pTooltipComponents.add(NVL_Helper_Text_Utils.getLTTC("item", "extender_range", NVL_Config.MSG_COLOR)
                .append(Component.literal(String.valueOf(SIS_BlockEntity.getExtenderRange(pStack)))));
        
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
    }
}
