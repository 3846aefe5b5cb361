/*
 * Network payload carrying only a block position, returned by getScreenOpeningData. PACKET_CODEC
 * writes it with the position codec field_48404 and rebuilds it through the record constructor,
 * and method_56479 reports the id built from NVL_Config.getId("block_pos").
 */
package hu.tornetia.nvlstorageblocks.fabric.components.data;

import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import net.minecraft.class_2338;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record Block_Pos_Payload(class_2338 pos) implements class_8710 {

    private static final class_8710.class_9154<Block_Pos_Payload> ID = new class_8710.class_9154<>(NVL_Config.getId("block_pos"));

    public static final class_9139<class_9129, Block_Pos_Payload> PACKET_CODEC = class_9139.method_56434(
            class_2338.field_48404, Block_Pos_Payload::pos,
            Block_Pos_Payload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

}
