/*
 * Registers the menu types for the four storage blocks and, on the client, ties each to its screen
 * class. Every menu type is an extended type whose opening data is a BlockPosPayload, carried by
 * its PACKET_CODEC. The factory lambda builds the handler from that payload. The static field
 * initializers do the registration, so register() only has to load the class, while
 * registerClient() adds the screen bindings through class_3929.
 */
package hu.tornetia.nvlstorageblocks.fabric.Setup;

import hu.tornetia.nvlstorageblocks.fabric.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.fabric.blocks.asic.NVLASICScreen;
import hu.tornetia.nvlstorageblocks.fabric.blocks.asic.NVLASICScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sic.NVLSICScreen;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sic.NVLSICScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sir.NVLSIRScreen;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sir.NVLSIRScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sis.NVLSISScreen;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sis.NVLSISScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.components.data.BlockPosPayload;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class NVLBlockScreenRegistry {
	/**
	 * The cast turns the decoded payload into the BlockPosPayload that the handler constructor
	 * takes, so the codec passed beside it must produce that type.
	 */
	public final static class_3917<NVLSICScreenHandler> Screen_SIC =
			registerScreen("nvl_sic_menu",
					(syncId, playerInventory, payload) -> new NVLSICScreenHandler(syncId, playerInventory, (BlockPosPayload) payload),
					BlockPosPayload.PACKET_CODEC);
	public final static class_3917<NVLASICScreenHandler> Screen_ASIC =
			registerScreen("nvl_asic_menu",
					(syncId, playerInventory, payload) -> new NVLASICScreenHandler(syncId, playerInventory, (BlockPosPayload) payload),
					BlockPosPayload.PACKET_CODEC);
    public final static class_3917<NVLSIRScreenHandler> Screen_SIR =
            registerScreen("nvl_sir_menu",
			        (syncId, playerInventory, payload) -> new NVLSIRScreenHandler(syncId, playerInventory, (BlockPosPayload) payload),
                    BlockPosPayload.PACKET_CODEC);
	public final static class_3917<NVLSISScreenHandler> Screen_SIS =
			registerScreen("nvl_sis_menu",
					(syncId, playerInventory, payload) -> new NVLSISScreenHandler(syncId, playerInventory, (BlockPosPayload) payload),
					BlockPosPayload.PACKET_CODEC);

	/**
	 * Wraps the factory and codec in one ExtendedScreenHandlerType, registers it under the mod
	 * namespace and returns the registered object, which the fields keep.
	 */
	public static <T extends class_1703, D extends class_8710> ExtendedScreenHandlerType<T, D> registerScreen(String name, ExtendedScreenHandlerType.ExtendedFactory<T, D> factory, class_9139<? super class_9129, D> codec) {
		return class_2378.method_10230(class_7923.field_41187, NVLStorageBlocks.id(name), new ExtendedScreenHandlerType<>(factory, codec));
	}

	/**
	 * Empty; calling it only loads the class so that the Screen_* initializers run.
	 */
	public static void register() {
	}

	/**
	 * Reading the Screen_* fields here also initializes this class, so the menu types are
	 * registered before any screen is bound, even if register() was never called.
	 */
	public static void registerClient() {
		class_3929.method_17542(Screen_SIC, NVLSICScreen::new);
		class_3929.method_17542(Screen_ASIC, NVLASICScreen::new);
        class_3929.method_17542(Screen_SIR, NVLSIRScreen::new);
		class_3929.method_17542(Screen_SIS, NVLSISScreen::new);
	}
}
