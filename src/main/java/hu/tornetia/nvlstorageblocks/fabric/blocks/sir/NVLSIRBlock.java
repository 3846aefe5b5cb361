/*
 * Opens the receiver's menu when a player uses the block, and creates its NVLSIRBlockEntity. A use
 * does something only when method_8608 is false, the block entity at the position is an
 * NVLSIRBlockEntity and the player is a class_3222. In that case a sound plays and the entity is
 * handed to method_17355, which builds the menu through the entity's createMenu.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sir;

import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLSoundRegistry;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLBlockContainer;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class NVLSIRBlock extends NVLBlockContainer {
    public NVLSIRBlock(class_4970.class_2251 props) {
        super(props);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608()) {
            class_2586 be = world.method_8321(pos);
            if (be instanceof NVLSIRBlockEntity cbe) {
                if (player instanceof class_3222) {
                    // Played at volume 0.5 and pitch 2.0 before the menu opens.
                    world.method_8396(null, pos, NVLSoundRegistry.NANO_OPEN, class_3419.field_15245, 0.5f, 2.0F);
                    player.method_17355(cbe);
                }
            }
        }
        // The same field_5812 result is returned in every case, including when no menu was opened.
        class_1269 r = class_1269.field_5812;
        return r;
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new NVLSIRBlockEntity(pos, state);
    }
}
