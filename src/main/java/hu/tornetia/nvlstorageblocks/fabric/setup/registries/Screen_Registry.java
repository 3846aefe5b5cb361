/*
 * Registers one screen handler type for each of the four storage blocks, and on the client binds
 * each type to its screen class. Every type carries a Block_Pos_Payload, decoded with its
 * PACKET_CODEC and handed to the handler constructor as data. registerClient reads the static
 * fields, so calling it also triggers their registration if the class is not yet loaded.
 */
package hu.tornetia.nvlstorageblocks.fabric.setup.registries;

import hu.tornetia.nvlstorageblocks.fabric.blocks.asic.ASIC_Screen;
import hu.tornetia.nvlstorageblocks.fabric.blocks.asic.ASIC_ScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sic.SIC_Screen;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sic.SIC_ScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sir.SIR_Screen;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sir.SIR_ScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sis.SIS_Screen;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sis.SIS_ScreenHandler;
import hu.tornetia.nvlstorageblocks.fabric.components.data.Block_Pos_Payload;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class Screen_Registry {
    //Register Screen containers
    public static final class_3917<SIC_ScreenHandler> Screen_SIC = registerScreen("nvl_sic_menu", (syncId, inventory, data) -> new SIC_ScreenHandler(syncId, inventory, data), Block_Pos_Payload.PACKET_CODEC);
    public static final class_3917<ASIC_ScreenHandler> Screen_ASIC = registerScreen("nvl_asic_menu", (syncId, inventory, data) -> new ASIC_ScreenHandler(syncId, inventory, data), Block_Pos_Payload.PACKET_CODEC);
    public static final class_3917<SIR_ScreenHandler> Screen_SIR = registerScreen("nvl_sir_menu", (syncId, inventory, data) -> new SIR_ScreenHandler(syncId, inventory, data), Block_Pos_Payload.PACKET_CODEC);
    public static final class_3917<SIS_ScreenHandler> Screen_SIS = registerScreen("nvl_sis_menu", (syncId, inventory, data) -> new SIS_ScreenHandler(syncId, inventory, data), Block_Pos_Payload.PACKET_CODEC);

    /**
     * Generic over handler and payload type so one helper serves all four; the codec must accept
     * class_9129 or a supertype of it.
     */
    public static <T extends class_1703, D extends class_8710> ExtendedScreenHandlerType<T, D> registerScreen(String name, ExtendedScreenHandlerType.ExtendedFactory<T, D> factory, class_9139<? super class_9129, D> codec) {
        return class_2378.method_10230(class_7923.field_41187, NVL_Config.getId(name), new ExtendedScreenHandlerType<>(factory, codec));
    }

    /**
     * Each call pairs one handler type with its screen's constructor, so a new block needs a line
     * here as well as a field above.
     */
    public static void registerClient() {
        class_3929.method_17542(Screen_SIC, SIC_Screen::new);
        class_3929.method_17542(Screen_ASIC, ASIC_Screen::new);
        class_3929.method_17542(Screen_SIR, SIR_Screen::new);
        class_3929.method_17542(Screen_SIS, SIS_Screen::new);
    }

    public static void register() {
    }
}
