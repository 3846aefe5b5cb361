/*
 * Collects the mod's items, blocks and tile entity classes in static lists and registers them in
 * bulk when Forge fires its registry events. Objects are first added with the add methods. Then
 * registerBlocks, registerItems and registerItemBlocks hand them to the event's registry, and the
 * renderer methods bind inventory models on the client. A creative tab is set only when a tab is
 * given, the effective side is the client and the object asks for it.
 */
package hu.tornetia.nvlstorageblocks.components;

import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceBlockBaseFunctions;
import hu.tornetia.nvlstorageblocks.templates.NVLBaseClass;
import hu.tornetia.nvlstorageblocks.templates.NVLItem;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class NVLRegistryHandler extends NVLBaseClass {
    public static ArrayList<NVLInterfaceBlockBaseFunctions> NVLBlockList = new ArrayList<>();
    public static ArrayList<NVLItem> NVLItemList = new ArrayList<>();
    public static ArrayList<Class<? extends TileEntity>> NVLTileEntityList = new ArrayList<>();

    public static void addItem(NVLItem item) {
        NVLItemList.add(item);
    }

    public static void registerItems(RegistryEvent.Register<Item> event, CreativeTabs tab) {
        for ( NVLItem i : NVLItemList ) {
            // On a server no creative tab is assigned, even when tab is non-null.
            if ((tab != null) && (FMLCommonHandler.instance().getEffectiveSide().isClient())) {
                if (i.getRegisterCreativeTab()) {
                    i.func_77637_a(tab);
                }
            }
            event.getRegistry().register(i);
        }
    }

    public static void registerItemRenderer() {
        // Uses the Minecraft client, so this can only be called on the client side. Each item gets
        // metadata 0 bound to the model <modid>:<getMyName()> with the variant inventory.
        ItemModelMesher m = Minecraft.func_71410_x().func_175599_af().func_175037_a();
        for (int i = 0; i < NVLItemList.size(); ++i) {
            m.func_178086_a(NVLItemList.get(i), 0, new ModelResourceLocation
                    (nvlLogger.getModID() + ":" + NVLItemList.get(i).getMyName(), "inventory"));
        }
    }

    public static void addBlock(NVLInterfaceBlockBaseFunctions block) {
        NVLBlockList.add(block);
    }

    public static void registerBlocks(RegistryEvent.Register<Block> event, CreativeTabs tab) {
        for ( NVLInterfaceBlockBaseFunctions b : NVLBlockList ) {
            if ((tab != null) && (FMLCommonHandler.instance().getEffectiveSide().isClient() )) {
                if (b.getRegisterCreativeTab()) {
                    b.setBlockCreativeTab(tab);
                }
            }
            // The cast requires every object passed to addBlock to also be a Block; otherwise a
            // ClassCastException is thrown here.
            event.getRegistry().register((Block)b);
        }
    }

    public static void registerItemBlocks(RegistryEvent.Register<Item> event, CreativeTabs tab) {
        for ( NVLInterfaceBlockBaseFunctions b : NVLBlockList ) {
            // Blocks whose getRegisterItemBlock is false get no item form. The creative tab test
            // is the same as in registerItems.
            if ( b.getRegisterItemBlock() ) {
                ItemBlock ib = b.getMyItemBlock();
                if ((tab != null) && (FMLCommonHandler.instance().getEffectiveSide().isClient())) {
                    if (b.getRegisterCreativeTab()) {
                        ib.func_77637_a(tab);
                    }
                }
                event.getRegistry().register(ib);
            }
        }
    }

    public static void registerBlockRenderer() {
        net.minecraft.client.renderer.ItemModelMesher m = Minecraft.func_71410_x().func_175599_af().func_175037_a();
        for (int i = 0; i < NVLBlockList.size(); ++i) {
            // The block's item is found with Item.func_150898_a, and the model name uses the
            // block's getMyName.
            m.func_178086_a(Item.func_150898_a((Block) NVLBlockList.get(i)), 0,
                    new ModelResourceLocation(nvlLogger.getModID() + ":" + NVLBlockList.get(i).getMyName(), "inventory"));
        }
    }

    public static void addTileEntity(Class<? extends TileEntity> te) {
        NVLTileEntityList.add(te);
    }

    public static void registerTileEntities() {
        for ( Class<? extends TileEntity> te : NVLTileEntityList ) {
            // Each class is registered with its simple name as the ID, so the package name is not
            // part of it.
            GameRegistry.registerTileEntity(te, te.getSimpleName());
        }
    }
}
