/*
 * Registers one block entity type per storage block, each built from a constructor reference and
 * bound to its block from Block_Registry. All the work runs in the static field initialisers when
 * the class loads; register has an empty body, so calling it only forces that load.
 */
package hu.tornetia.nvlstorageblocks.fabric.setup.registries;

import hu.tornetia.nvlstorageblocks.fabric.blocks.asic.ASIC_BlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sic.SIC_BlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sir.SIR_BlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sis.SIS_BlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class BlockEntity_Registry implements NVL_Interface_Logger {

    /**
     * Reading Block_Registry.Block_SIC here initialises Block_Registry first if it is not yet
     * loaded, so each block exists before the type that lists it; each type is tied to exactly one
     * block.
     */
    public static final class_2591<SIC_BlockEntity> BE_SIC = registerBlockEntity("nvl_be_sic", class_2591.class_2592.method_20528(SIC_BlockEntity::new, new class_2248[]{Block_Registry.Block_SIC}).build());
    public static final class_2591<ASIC_BlockEntity> BE_ASIC = registerBlockEntity("nvl_be_asic", class_2591.class_2592.method_20528(ASIC_BlockEntity::new, new class_2248[]{Block_Registry.Block_ASIC}).build());
    public static final class_2591<SIR_BlockEntity> BE_SIR = registerBlockEntity("nvl_be_sir", class_2591.class_2592.method_20528(SIR_BlockEntity::new, new class_2248[]{Block_Registry.Block_SIR}).build());
    public static final class_2591<SIS_BlockEntity> BE_SIS = registerBlockEntity("nvl_be_sis", class_2591.class_2592.method_20528(SIS_BlockEntity::new, new class_2248[]{Block_Registry.Block_SIS}).build());

    //Register containers
    public static <T extends class_2591<?>> T registerBlockEntity(String path, T blockEntityType) {
        // Returns the same object it registers, so callers can assign the result straight to a
        // typed constant.
        return class_2378.method_10230(class_7923.field_41181, NVL_Config.getId(path), blockEntityType);
    }

    public static void register(){
    }
}
