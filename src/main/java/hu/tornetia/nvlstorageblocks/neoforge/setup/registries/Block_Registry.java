/*
 * Registers the four storage blocks and gives each one a BlockItem under the same name.
 * registerBlock returns a small holder pairing the two deferred entries so other registries can
 * reach both. AddCreative later walks BLOCKS and adds the blocks that opt in to the mod's creative
 * tab.
 */
package hu.tornetia.nvlstorageblocks.neoforge.setup.registries;

import hu.tornetia.nvlstorageblocks.neoforge.blocks.asic.ASIC_Block;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sic.SIC_Block;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sir.SIR_Block;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sis.SIS_Block;
import hu.tornetia.nvlstorageblocks.neoforge.components.NVL_Creative_Mode_Tab;
import hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes.NVL_Block_Abstract;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Block_Registry implements NVL_Interface_Logger {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.createBlocks(NVL_Config.MOD_ID);

    /**
     * Pairs a block's deferred holder with the holder of its item form; both share one registry
     * name.
     */
    public static class NVLBlockRegistryObject{
        public DeferredHolder<Block,Block> block;
        /**
         * Null only between construction and the assignment in registerBlock, so every instance
         * returned by registerBlock has it set.
         */
        public DeferredHolder<Item, BlockItem> blockItem = null;

        private NVLBlockRegistryObject(DeferredHolder<Block,Block> block){
            this.block=block;
        }
    }

    /**
     * The item supplier reads r.block lazily, so the BlockItem is built only after the block
     * itself is registered; registering "nvl_block_sic" yields both a block and an item with that
     * id.
     */
    private static NVLBlockRegistryObject registerBlock(String name, Supplier<Block> blockSupplier) {
        NVLBlockRegistryObject r = new NVLBlockRegistryObject(BLOCKS.register(name, blockSupplier));
        r.blockItem = Item_Registry.ITEMS.register(name, () -> new BlockItem(r.block.get(), new Item.Properties()));
        return r;
    }

    /**
     * The properties are a copy of the iron block's. A single strength value sets both hardness
     * and blast resistance to 15.
     */
    public static final NVLBlockRegistryObject Block_SIC = registerBlock("nvl_block_sic",
            () -> new SIC_Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(15.0F)));

    public static final NVLBlockRegistryObject Block_ASIC = registerBlock("nvl_block_asic",
            () -> new ASIC_Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(15.0F)));

    /**
     * The two-argument form sets hardness and blast resistance separately, here 7 and 100, so
     * these blocks break faster than the 15/15 ones but resist explosions far more.
     */
    public static final NVLBlockRegistryObject Block_SIR = registerBlock("nvl_block_sir",
            () -> new SIR_Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(7.0F,100.0F)));

    public static final NVLBlockRegistryObject Block_SIS = registerBlock("nvl_block_sis",
            () -> new SIS_Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(7.0F,100.0F)));

    public static void register(IEventBus bus){
        BLOCKS.register(bus);
    }

    /**
     * findTab runs only while tabFound is still empty, and a tab is filled only when its key
     * namespace equals tabFound.
     */
    public static void AddCreative(BuildCreativeModeTabContentsEvent event) {
        if (NVL_Creative_Mode_Tab.tabFound.isEmpty()) NVL_Creative_Mode_Tab.findTab();
        if (event.getTabKey().location().getNamespace().equals(NVL_Creative_Mode_Tab.tabFound)){
            for (DeferredHolder<Block, ? extends Block> e : BLOCKS.getEntries()) {
                // The cast has no instanceof guard, so every block registered in BLOCKS must
                // extend NVL_Block_Abstract or this throws ClassCastException.
                if (((NVL_Block_Abstract)e.get()).getRegisterCreativeTab()){
                    event.accept(e.get());
                }
            }
        }
    }
}
