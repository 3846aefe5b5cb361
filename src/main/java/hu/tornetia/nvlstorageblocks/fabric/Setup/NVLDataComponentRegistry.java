/*
 * Registers the item-stack data component that stores a coordinate-storage record, using the
 * record's CODEC.
 */
package hu.tornetia.nvlstorageblocks.fabric.Setup;

import hu.tornetia.nvlstorageblocks.fabric.Items.NVLItemSICoordinateStorage;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class NVLDataComponentRegistry {
	public static final class_9331<NVLItemSICoordinateStorage.NVLItemSICSProperties> SICS_PROPERTIES = register(
			"sics_properties",
			builder -> builder.method_57881(NVLItemSICoordinateStorage.NVLItemSICSProperties.CODEC)
	);

	/**
	 * The operator sets up a fresh builder from method_57873, method_57880 finishes it, and the
	 * result is registered with MOD_ID directly rather than through NVLStorageBlocks.id.
	 */
	private static <T> class_9331<T> register(
			String name,
			UnaryOperator<class_9331.class_9332<T>> builderOperator) {
		return class_2378.method_10230(
				class_7923.field_49658,
				class_2960.method_60655(NVLConfig.MOD_ID, name),
				builderOperator.apply(class_9331.method_57873()).method_57880());
	}

	/**
	 * Only loads the class, so that SICS_PROPERTIES gets registered.
	 */
	public static void register() {
	}
}
