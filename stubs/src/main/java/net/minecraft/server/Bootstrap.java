// Stand-in for Minecraft's Bootstrap (Mojang names): fills the vanilla entries of the static registries.
package net.minecraft.server;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    private static boolean done;

    public static void bootStrap() {
        if (done) return;
        done = true;
        DataComponents.bootstrap();
        Blocks.AIR.getClass();
        Items.AIR.getClass();
        CreativeModeTabs.allTabs();
    }
}
