/*
 * Item that a creative tab lists and whose tooltip first shows the range for this stack, as
 * computed by SIS_BlockEntity.getExtenderRange, and then the base item's lines.
 */
package hu.tornetia.nvlstorageblocks.neoforge.items;

import hu.tornetia.nvlstorageblocks.neoforge.blocks.sis.SIS_BlockEntity;
import hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes.NVL_Item_Abstract;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.jetbrains.annotations.NotNull;

public class SIT_Range_Extender extends NVL_Item_Abstract {
    public SIT_Range_Extender() {
        // Flag defined in NVL_Item_Abstract that puts this item in the creative tab.
        this.setRegisterCreativeTab(true);
    }

    @Override
    public void appendHoverText(@NotNull ItemStack pStack, @NotNull TooltipContext pContext, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pTooltipFlag) {
        // The colour is set before the number is appended, and appended siblings inherit the
        // parent style, so the range value also shows in MSG_COLOR.
        pTooltipComponents.add(Component.translatable("item.nvlstorageblocks.extender_range")
                .withColor(NVL_Config.MSG_COLOR)
                .append(Component.literal(String.valueOf(SIS_BlockEntity.getExtenderRange(pStack))))
        );

        // Called after the range line is added, so the range appears above any lines the base
        // class contributes.
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
    }
}
