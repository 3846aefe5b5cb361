/*
 * Defines the block for the paged store. Its constructor sets RESISTANCE_WHEN_NOT_EMPTY to 1500,
 * where NVLSICBlock uses 1000. When used, it plays NANO_OPEN and hands the NVLASICBlockEntity at
 * pos to player.method_17355; that entity builds an NVLASICScreenHandler in createMenu. The break
 * value stays zero unless the entity reports empty, and each placed block gets a new
 * NVLASICBlockEntity.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.asic;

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

public class NVLASICBlock extends NVLBlockContainer {

    public NVLASICBlock(class_4970.class_2251 props) {
        super(props);
        // Assigned after super(props), so this value replaces whatever NVLBlockContainer set.
        this.RESISTANCE_WHEN_NOT_EMPTY = 1500.0F;
    }


    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The sound and the menu call run only while world.method_8608() is false, but field_5812
        // is returned either way.
        if (!world.method_8608()) {
            class_2586 be = world.method_8321(pos);
            if (be instanceof NVLASICBlockEntity cbe) {
                world.method_8396(null, pos, NVLSoundRegistry.NANO_OPEN, class_3419.field_15245, 0.5f, 1.0f);
                player.method_17355(cbe);
            }
        }

        final class_1269 r = class_1269.field_5812;
        return r;
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        // Stays 0 when the entity at pos is missing, is of another type, or method_5442 returns
        // false. Only an empty NVLASICBlockEntity takes the inherited value.
        float f = 0.0f;
        class_2586 be = world.method_8321(pos);
        if( be instanceof NVLASICBlockEntity && ((NVLASICBlockEntity) be).method_5442() ){
            f = super.method_9594( state, player, world, pos );
        }
        return f;

    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new NVLASICBlockEntity(pos, state);
    }
}
