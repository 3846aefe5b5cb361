/*
 * Defines the single-page store block. Its constructor sets RESISTANCE_WHEN_NOT_EMPTY to 1000.
 * When used, it plays NANO_OPEN and hands the NVLSICBlockEntity at pos to player.method_17355. The
 * break value is zero unless that entity reports empty, and each placed block gets a new
 * NVLSICBlockEntity.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sic;

import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLSoundRegistry;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLBlockContainer;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class NVLSICBlock extends NVLBlockContainer {

    public NVLSICBlock(class_4970.class_2251 props) {
        super(props);
        // Assigned after super(props), so this value replaces the one from NVLBlockContainer.
        this.RESISTANCE_WHEN_NOT_EMPTY = 1000.0F;
    }


    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Looks up the entity and opens the menu only while world.method_8608() is false.
        if (!world.method_8608()) {
            class_2586 be = world.method_8321(pos);
            if (be instanceof NVLSICBlockEntity cbe) {
                world.method_8396(null, pos, NVLSoundRegistry.NANO_OPEN, class_3419.field_15245, 0.5f, 1.0f);
                player.method_17355(cbe);
            }
        }

        // NVLASICBlock always returns field_5812; here the result comes from method_29236 given
        // world.field_9236, so it can differ between sides.
        final class_1269 r = class_1269.method_29236(world.field_9236);
        return r;
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        // Stays 0 for a missing entity, one of another type, or one whose method_5442 is false.
        // Only an empty NVLSICBlockEntity takes the inherited value.
        float f = 0.0f;
        class_2586 be = world.method_8321(pos);
        if( be instanceof NVLSICBlockEntity && ((NVLSICBlockEntity) be).method_5442() ){
            f = super.method_9594( state, player, world, pos );
        }
        return f;

    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new NVLSICBlockEntity(pos, state);
    }
}
