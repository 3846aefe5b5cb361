/*
 * Binds the item form of each listed storage block, and each listed item, to an inventory model
 * named after it in the nvlstorageblocks domain; both methods read the registry lists, so those
 * lists must be filled first.
 */
package hu.tornetia.nvlstorageblocks.renderers;

import hu.tornetia.nvlstorageblocks.registries.NVLBlockRegistry;
import hu.tornetia.nvlstorageblocks.registries.NVLItemRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public final class NVLRenderRegisters
{
    public static void registerBlockRenderer()
    {
        final ItemModelMesher imm = Minecraft.func_71410_x().func_175599_af().func_175037_a();

        for(int x = 0; x < NVLBlockRegistry.NVLBlockList.size(); x++)
        {
            // Block names are used as given, with metadata 0.
            imm.func_178086_a(Item.func_150898_a(NVLBlockRegistry.NVLBlockList.get(x)), 0, new ModelResourceLocation("nvlstorageblocks:" + NVLBlockRegistry.NVLBlockList.get(x).getMyName(), "inventory"));
        }
    }

    public static void registerItemRenderer()
    {
        ItemModelMesher imm = Minecraft.func_71410_x().func_175599_af().func_175037_a();

        for(int x = 0; x < NVLItemRegistry.NVLItemList.size(); x++)
        {
            // Item names are lowercased, so an item named Foo maps to nvlstorageblocks:foo with
            // the inventory variant.
            imm.func_178086_a(NVLItemRegistry.NVLItemList.get(x), 0, new ModelResourceLocation("nvlstorageblocks:" + NVLItemRegistry.NVLItemList.get(x).getMyName().toLowerCase(), "inventory"));
        }
    }
}
