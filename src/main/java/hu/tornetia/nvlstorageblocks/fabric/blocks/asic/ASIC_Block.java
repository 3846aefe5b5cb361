/*
 * A storage block that has a block entity and opens that entity's paged menu on use. It cannot be
 * broken while the entity holds any items.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.asic;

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

public class ASIC_Block extends NVL_Block_With_Entity_Abstract {
    public ASIC_Block(class_4970.class_2251 props) {
        super(props);

        // Sets the inherited resistance field only after super(props) has run, so it replaces
        // whatever value the base class set.
        RESISTANCE_WHEN_NOT_EMPTY = 1500.0f;
    }

    @Override
    public class_1269 onUseEvent(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Runs only on the server side, which plays the opening sound for nearby players (no
        // player is excluded) and opens the menu. The client does nothing here.
        if (!world.method_8608() && world.method_8321(pos) instanceof ASIC_BlockEntity asic_cbe) {
            world.method_8396(null, pos, Sound_Registry.NANO_OPEN, class_3419.field_15245, 0.5F, 1.0F);
            player.method_17355(asic_cbe);
        }

        return class_1269.field_21466;
    }

    @Override
    public float getDestroyProgressEvent(class_2680 pState, class_1657 pPlayer, class_1922 world, class_2338 pPos) {
        float f = 0.0f;

        // Progress stays 0 unless the block entity exists and reports itself empty, so a block
        // that still holds items, or has no entity, never breaks.
        if (world.method_8321(pPos) instanceof ASIC_BlockEntity asic_be && asic_be.method_5442()) {
            f = super.getDestroyProgressEvent(pState, pPlayer, world, pPos);
        }

        return f;
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ASIC_BlockEntity(pos, state);
    }
}
