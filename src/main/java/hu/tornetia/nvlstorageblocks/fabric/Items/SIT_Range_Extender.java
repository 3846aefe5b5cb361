/*
 * Defines an item that is listed in the creative tab. Its tooltip starts with a line giving the
 * extender range that SIS_BlockEntity.getExtenderRange reads from the hovered stack.
 */
package hu.tornetia.nvlstorageblocks.fabric.Items;

import hu.tornetia.nvlstorageblocks.fabric.blocks.sis.SIS_BlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes.NVL_Item_Abstract;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class SIT_Range_Extender extends NVL_Item_Abstract {
	public SIT_Range_Extender() {
		super();
		this.setRegisterCreativeTab(true);
	}

	/**
	 * Adds the extender range, read from this stack by SIS_BlockEntity, ahead of the inherited
	 * tooltip lines.
	 */
	@Override
	public void method_7851(class_1799 itemStack, class_1792.class_9635 tooltipContext, List<class_2561> list, class_1836 tooltipFlag) {
		// The label comes from a translation key styled with NVL_Config.MSG_COLOR, and the range
		// is appended as literal text, so a range of 8 shows the translated label followed by 8.
		list.add(
				class_2561.method_43471("item.nvlstorageblocks.extender_range")
						.method_54663(NVL_Config.MSG_COLOR)
						.method_10852(
								class_2561.method_43470(String.valueOf(SIS_BlockEntity.getExtenderRange(itemStack)))
						)
		);
		super.method_7851(itemStack, tooltipContext, list, tooltipFlag);
	}
}
