/*
 * Defines the SIS block, which pairs each placed block with an SIS_BlockEntity and connects that
 * entity to use, ticking and removal. Using the block plays a sound and opens the entity's menu on
 * the server. The ticker comes from the NVLInterfaceTickableBlockEntity helper. Destroying the
 * block on the server releases the chunk that was forced at the entity's target.
 */
package hu.tornetia.nvlstorageblocks.fabric.blocks.sis;

import hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes.NVL_Block_With_Entity_Abstract;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVL_Helper_World;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVLInterfaceTickableBlockEntity;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Sound_Registry;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class SIS_Block extends NVL_Block_With_Entity_Abstract {

    public SIS_Block(class_4970.class_2251 props) {
        super(props);
    }

    @Override
    public class_1269 onUseEvent(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Plays the sound and opens the menu only on the server and only when the entity at pos
        // is an SIS_BlockEntity. The same result is returned either way.
        if (!world.method_8608() && world.method_8321(pos) instanceof SIS_BlockEntity be) {
            world.method_8396(null, pos, Sound_Registry.NANO_OPEN, class_3419.field_15245, 0.5f, 1f);
            player.method_17355(be);
        }
        return class_1269.field_21466;
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The helper chooses the ticker from the level alone, because the type argument is never
        // passed to it.
        return NVLInterfaceTickableBlockEntity.getTickerHelper(world);
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placement gets a fresh entity whose target is null, and the target is set later
        // from the tool slot.
        return new SIS_BlockEntity(pos, state);
    }

    @Override
    public void onDestroyedEvent(@Nullable class_1937 world, class_2338 pos) {
        // Releases the chunk this sender forced at its target, before super drops the contents.
        if (world != null && !world.field_9236 && world.method_8321(pos) instanceof SIS_BlockEntity be) {
            NVL_Helper_World.forceChunk((class_3218) world, be.getTarget(), false);
        }
        super.onDestroyedEvent(world, pos);
    }
}
