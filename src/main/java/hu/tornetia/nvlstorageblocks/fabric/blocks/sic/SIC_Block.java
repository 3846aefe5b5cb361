/*
 * Block that opens its block entity's menu on use and cannot be mined while that entity holds
 * items. On use, when method_8608 is false and the block entity at pos is a SIC_BlockEntity, a
 * sound plays at pos and that entity is passed to the player's method_17355. Mining progress stays
 * at zero unless the entity's method_5442 returns true.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sic;

import hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes.NVL_Block_With_Entity_Abstract;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Sound_Registry;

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

public class SIC_Block extends NVL_Block_With_Entity_Abstract {

    public SIC_Block(class_4970.class_2251 props) {
        super(props);
        // Assigned after super(props), so this value replaces any value the parent constructor
        // set.
        RESISTANCE_WHEN_NOT_EMPTY = 1000f;
    }

    @Override
    public class_1269 onUseEvent(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 res) {
        if (!world.method_8608() && world.method_8321(pos) instanceof SIC_BlockEntity sic_cbe) {
            world.method_8396(null, pos, Sound_Registry.NANO_OPEN, class_3419.field_15245, 0.5f, 1f);
            player.method_17355(sic_cbe);
        }
        // Returned whether or not a menu was opened, including when method_8608 is true.
        return class_1269.field_21466;
    }

    @Override
    public float getDestroyProgressEvent(class_2680 pState, class_1657 pPlayer, class_1922 world, class_2338 pPos) {
        // Starts at zero, so a missing block entity, one of another type, or one whose method_5442
        // is false makes no mining progress; only an entity that passes that check gets the
        // parent's value.
        float f = 0f;
        if (world.method_8321(pPos) instanceof SIC_BlockEntity sic_be) {
            if (sic_be.method_5442()) {
                f = super.getDestroyProgressEvent(pState, pPlayer, world, pPos);
            }
        }
        return f;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SIC_BlockEntity(pos, state);
    }

}
