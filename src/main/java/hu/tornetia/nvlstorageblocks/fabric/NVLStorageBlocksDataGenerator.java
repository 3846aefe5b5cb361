/*
 * Fabric data-generation entrypoint whose callback is empty, so it adds nothing when data
 * generation runs.
 */
package hu.tornetia.nvlstorageblocks.fabric;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class NVLStorageBlocksDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}
}
