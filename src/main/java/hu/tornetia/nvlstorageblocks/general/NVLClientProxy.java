/*
 * Client-side proxy: fills in the shared creative tab before registration runs, and registers
 * block and item renderers after the common init step.
 */
package hu.tornetia.nvlstorageblocks.general;

import hu.tornetia.nvlstorageblocks.components.NVLRegistryHandler;
import hu.tornetia.nvlstorageblocks.components.NVLToolsTab;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class NVLClientProxy extends NVLCommonProxy {
	public NVLClientProxy() {
		// Set in the constructor so the inherited register methods already pass a real tab.
		NVLTab = NVLToolsTab.getNVLTab();
	}

	@Override
	public void init(FMLInitializationEvent e) {
		super.init(e);

		NVLRegistryHandler.registerBlockRenderer();
		NVLRegistryHandler.registerItemRenderer();
	}
}
