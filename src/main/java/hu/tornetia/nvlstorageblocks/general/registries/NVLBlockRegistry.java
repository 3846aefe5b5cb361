/*
 * Holds the mod's block instances in one static list. Load creates the four blocks and appends
 * them in a fixed order. The Forge registry events later walk that list twice: once to register
 * the blocks, and once to register their ItemBlocks. On the client, registerBlockRenderer binds an
 * inventory model to each listed block. Load must run before the registry events, or the list is
 * empty and nothing is registered.
 */
package hu.tornetia.nvlstorageblocks.general.registries;

import hu.tornetia.nvlstorageblocks.blocks.sic.NVLBlockSubspaceItemContainer;
import hu.tornetia.nvlstorageblocks.blocks.sir.NVLBlockSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.blocks.sis.NVLBlockSubspaceItemSender;
import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceLogger;
import hu.tornetia.nvlstorageblocks.templates.NVLBlockContainer;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class NVLBlockRegistry implements NVLInterfaceLogger{

    /**
     * Shared by both registration loops and the renderer; the order in which Load adds entries is
     * the order they are registered and bound.
     */
    public static ArrayList<NVLBlockContainer> NVLBlockList = new ArrayList();

    //Blocks related
    public static NVLBlockSubspaceItemContainer NVLBlockNanoChest;
    public static NVLBlockSubspaceItemContainer NVLBlockSuperNanoChest;
    public static NVLBlockSubspaceItemReceiver NVLSubReceiver;
    public static NVLBlockSubspaceItemSender NVLSubSender;

    /**
     * Fills static fields from an instance method; a second call would append a second set of four
     * blocks to the list.
     */
    public void Load() {
        //Blocks
        NVLBlockNanoChest = new NVLBlockSubspaceItemContainer(0);
        NVLBlockList.add(NVLBlockNanoChest);
        NVLBlockSuperNanoChest = new NVLBlockSubspaceItemContainer(1);
        NVLBlockList.add(NVLBlockSuperNanoChest);

        NVLSubReceiver = new NVLBlockSubspaceItemReceiver();
        NVLBlockList.add(NVLSubReceiver);

        NVLSubSender = new NVLBlockSubspaceItemSender();
        NVLBlockList.add(NVLSubSender);
    }

    public static void registerBlocks(RegistryEvent.Register<Block> event, CreativeTabs tab) {
        for(NVLBlockContainer b : NVLBlockList) {
            // The tab is attached only when one was given and the effective side is the client;
            // the server registers the same blocks without it.
            if(tab != null && FMLCommonHandler.instance().getEffectiveSide().isClient()) {
                if(b.getRegisterCreativeTab()){
                    b.func_149647_a(tab);
                }
            }
            // Registration happens whether or not a tab was attached.
            event.getRegistry().register(b);
        }
    }

    public static void registerItemBlocks(RegistryEvent.Register<Item> event, CreativeTabs tab) {
        for(NVLBlockContainer b : NVLBlockList) {
            ItemBlock ib;
            // Blocks whose getRegisterItemBlock is false get no item form, and their myItemBlock
            // is not touched.
            if(b.getRegisterItemBlock()){
                ib = b.myItemBlock;

                if(tab != null && FMLCommonHandler.instance().getEffectiveSide().isClient()) {
                    if(b.getRegisterCreativeTab()){
                        ib.func_77637_a(tab);
                    }
                }

                event.getRegistry().register(ib);
            }
        }
    }

    public static void registerBlockRenderer(){
        ItemModelMesher m = Minecraft.func_71410_x().func_175599_af().func_175037_a();
        // Binds metadata 0 only, to the model "<modid>:<getMyName()>" with variant "inventory";
        // the loop reads client classes, so it can run only on the client.
        for(int i=0;i<NVLBlockList.size();i++){
            m.func_178086_a(Item.func_150898_a(NVLBlockList.get(i)), 0, new ModelResourceLocation(nvlLogger.getModID()+":"+NVLBlockList.get(i).getMyName(), "inventory"));
        }
    }
}
