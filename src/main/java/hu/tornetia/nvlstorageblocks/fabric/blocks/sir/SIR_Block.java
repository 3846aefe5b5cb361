/*
 * Block whose entity is a SIR_BlockEntity. Using it when method_8608 is false plays a sound at pos
 * and passes that entity to the player's method_17355. When destroyed in a non-null world whose
 * field_9236 is false, it first calls NVL_Helper_World.forceChunk with false for pos, then the
 * parent's handling.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sir;

import hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes.NVL_Block_With_Entity_Abstract;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVL_Helper_World;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Sound_Registry;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class SIR_Block extends NVL_Block_With_Entity_Abstract {

    public SIR_Block(class_4970.class_2251 props) {
        super(props);
    }

    @Override
    public class_1269 onUseEvent(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 res) {
        if (!world.method_8608() && world.method_8321(pos) instanceof SIR_BlockEntity sir_be) {
            world.method_8396(null, pos, Sound_Registry.NANO_OPEN, class_3419.field_15245, 0.5f, 1f);
            player.method_17355(sir_be);
        }
        // Returned whether or not a menu was opened, including when method_8608 is true.
        return class_1269.field_21466;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SIR_BlockEntity(pos, state);
    }

    @Override
    public void onDestroyedEvent(@Nullable class_1937 world, class_2338 pos) {
        // The cast to class_3218 is reached only when the world is non-null and field_9236 is
        // false; super runs in every case, null world included.
        if (world != null && !world.field_9236) {
            NVL_Helper_World.forceChunk((class_3218)world, pos, false);
        }
        super.onDestroyedEvent(world, pos);
    }
}
