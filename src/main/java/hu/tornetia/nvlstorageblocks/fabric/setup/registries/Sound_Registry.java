/*
 * Registers the single sound event NANO_OPEN. registerSoundEvent builds the event from the same id
 * it registers it under, so both come from getId(name).
 */
package hu.tornetia.nvlstorageblocks.fabric.setup.registries;

import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class Sound_Registry {

    public static final class_3414 NANO_OPEN = registerSoundEvent("nano_open");

    //Register Sound
    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = NVL_Config.getId(name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void register() {
    }
}
