/*
 * Registers one data component type that holds SIT_Coordinate_Storage.NVLItemSICSProperties,
 * encoded with that class's CODEC. The private register starts a builder from
 * class_9331.method_57873, lets the caller configure it, builds it and registers it under MOD_ID.
 * The public no-argument register only forces the class to load.
 */
package hu.tornetia.nvlstorageblocks.fabric.setup.registries;

import hu.tornetia.nvlstorageblocks.fabric.Items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class Data_Components_Registry {

    public static final class_9331<SIT_Coordinate_Storage.NVLItemSICSProperties> SICS_PROPERTIES =
            register("sics_properties", builder -> builder
                    .method_57881(SIT_Coordinate_Storage.NVLItemSICSProperties.CODEC)
            );

    private static <T> class_9331<T> register(String name, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(NVL_Config.MOD_ID, name), builderOperator.apply(class_9331.method_57873()).method_57880());
    }

    public static void register(){
    }
}
