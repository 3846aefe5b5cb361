package hu.tornetia.nvlstorageblocks.fabric.Items;

import hu.tornetia.nvlstorageblocks.fabric.blocks.sis.NVLSISBlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLItem;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class NVLItemSITRangeExtender extends NVLItem {
	public NVLItemSITRangeExtender() {
		super();
		this.setRegisterCreativeTab(true);
	}

	/**
	 * Adds the extender range, read from this stack by NVLSISBlockEntity, ahead of the inherited
	 * tooltip lines.
	 */
	@Override
	public void method_7851(class_1799 itemStack, class_1792.class_9635 tooltipContext, List<class_2561> list, class_1836 tooltipFlag) {
		list.add(
				class_2561.method_43471("item.nvlstorageblocks.extender_range")
						.method_54663(0xA3E1)
						.method_10852(
								class_2561.method_43470(String.valueOf(NVLSISBlockEntity.getExtenderRange(itemStack)))
						)
		);
		super.method_7851(itemStack, tooltipContext, list, tooltipFlag);
	}
}
