/*
 * Registers the mod's four block entity types, each built from its entity constructor and bound to
 * one block from NVLBlockRegistry. Reading NVLBlockRegistry's fields here initializes that class
 * first, so each block exists before its entity type is built.
 */
package hu.tornetia.nvlstorageblocks.fabric.Setup;

import hu.tornetia.nvlstorageblocks.fabric.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.fabric.blocks.asic.NVLASICBlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sic.NVLSICBlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sir.NVLSIRBlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sis.NVLSISBlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class NVLBlockEntityRegistry implements NVLInterfaceLogger {
	public static final class_2591<NVLSICBlockEntity> BE_SIC = registerBlockEntity("nvl_be_sic", class_2591.class_2592.method_20528(NVLSICBlockEntity::new, new class_2248[]{NVLBlockRegistry.Block_SIC}).build());
	public static final class_2591<NVLASICBlockEntity> BE_ASIC = registerBlockEntity("nvl_be_asic", class_2591.class_2592.method_20528(NVLASICBlockEntity::new, new class_2248[]{NVLBlockRegistry.Block_ASIC}).build());
	public static final class_2591<NVLSIRBlockEntity> BE_SIR = registerBlockEntity("nvl_be_sir", class_2591.class_2592.method_20528(NVLSIRBlockEntity::new, new class_2248[]{NVLBlockRegistry.Block_SIR}).build());
	public static final class_2591<NVLSISBlockEntity> BE_SIS = registerBlockEntity("nvl_be_sis", class_2591.class_2592.method_20528(NVLSISBlockEntity::new, new class_2248[]{NVLBlockRegistry.Block_SIS}).build());

	/**
	 * Registers under the mod namespace via NVLStorageBlocks.id and returns the same object, which
	 * is what the static fields keep.
	 */
	public static <T extends class_2591<?>> T registerBlockEntity(String name, T blockEntityToRegister) {
		return class_2378.method_10230(class_7923.field_41181, NVLStorageBlocks.id(name), blockEntityToRegister);
	}

	/**
	 * Does nothing itself, but calling it forces class initialization, which runs the field
	 * initializers above and so performs the registrations.
	 */
	public static void register() {
	}
}
