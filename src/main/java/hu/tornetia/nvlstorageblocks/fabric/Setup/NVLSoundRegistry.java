/*
 * Registers the mod's single sound event when the class loads.
 */
package hu.tornetia.nvlstorageblocks.fabric.Setup;

import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class NVLSoundRegistry {
	public static final class_3414 NANO_OPEN = registerSoundEvent("nano_open");

	/**
	 * The id comes from NVL_Config.getId in the lowercase setup package, not from NVLConfig. The
	 * same id serves as the registry key and is passed to method_47908.
	 */
	private static class_3414 registerSoundEvent(String name) {
		class_2960 id = NVL_Config.getId(name);
		return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
	}

	public static void register() {
	}
}
