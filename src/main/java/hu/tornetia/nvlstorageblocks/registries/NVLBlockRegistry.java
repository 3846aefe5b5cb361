/*
 * Creates the mod's block instances and registers them, along with their item forms, with the game
 * registries. Load fills a static list, and registerBlocks and registerItemBlocks iterate over
 * that same list. Because of this, Load must run before either registration callback.
 */
package hu.tornetia.nvlstorageblocks.registries;

import hu.tornetia.nvlstorageblocks.blocks.NVLBlockHelp;
import hu.tornetia.nvlstorageblocks.blocks.NVLBlockNanoChest;
import hu.tornetia.nvlstorageblocks.blocks.NVLBlockSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.blocks.NVLBlockSubspaceItemSender;
import hu.tornetia.nvlstorageblocks.common.NVLBlock;
import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class NVLBlockRegistry {
    private NVLCommonFunctions logger;

    /**
     * Static and never cleared, so every Load call appends another five instances.
     */
    public static ArrayList<NVLBlock> NVLBlockList=new ArrayList<NVLBlock>();

    public static NVLBlockNanoChest NVLBlockNanoChest;
    public static NVLBlockNanoChest NVLBlockSuperNanoChest;
    public static NVLBlockHelp NVLHelpCube;
    public static NVLBlockSubspaceItemReceiver NVLSubReceiver;
    public static NVLBlockSubspaceItemSender NVLSubSender;

    public NVLBlockRegistry(NVLCommonFunctions common) {

        logger = common;
    }

    protected void logLine(String msg) {
        logger.logLine(this.getClass().getSimpleName(),msg);
    }

    /**
     * The two chest blocks share a class and differ only by the integer passed to the constructor,
     * 0 or 1.
     */
    public void Load() {
        //Blocks
            NVLBlockNanoChest = new NVLBlockNanoChest(logger,0);
            NVLBlockList.add(NVLBlockNanoChest);

            NVLBlockSuperNanoChest = new NVLBlockNanoChest(logger,1);
            NVLBlockList.add(NVLBlockSuperNanoChest);

        NVLHelpCube = new NVLBlockHelp(logger);
        NVLBlockList.add(NVLHelpCube);
        NVLSubReceiver = new NVLBlockSubspaceItemReceiver(logger);
        NVLBlockList.add(NVLSubReceiver);
        NVLSubSender = new NVLBlockSubspaceItemSender(logger);
        NVLBlockList.add(NVLSubSender);
    }

    public void registerBlocks(RegistryEvent.Register<Block> event,CreativeTabs NVLTab) {
        for(NVLBlock b : NVLBlockList) {
            // The tab is attached only on the client side, only when a tab exists, and only for
            // blocks that opt in. The block itself is registered in every case.
            if (NVLTab!=null && FMLCommonHandler.instance().getEffectiveSide().isClient() && b.getRegisterCreativeTab())
                b.func_149647_a(NVLTab);
            event.getRegistry().register(b);
        }
    }
    /**
     * Uses the ItemBlock already held by each block and registers it only when the block's flag
     * allows it. Blocks without the flag get no item form here.
     */
    public void registerItemBlocks(RegistryEvent.Register<Item> event,CreativeTabs NVLTab){
        for(NVLBlock b : NVLBlockList) {
            if (b.getRegisterItemBlock()) {
                ItemBlock ib = b.myItemBlock;
                // Uses the same three-way condition as block registration, so a block and its item
                // form end up in the same tab.
                if (NVLTab!=null && FMLCommonHandler.instance().getEffectiveSide().isClient() && b.getRegisterCreativeTab())
                    ib.func_77637_a(NVLTab);
                event.getRegistry().register(ib);
            }
        }
    }
}
