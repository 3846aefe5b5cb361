/*
 * Registers the mod's storage blocks, each with a matching block item, and adds them to a creative
 * tab. registerBlock puts the block into BLOCKS and an item of the same name into
 * NVLItemRegistry.ITEMS, then returns both holders as one NVLBlockRegistryObject. AddCreative runs
 * while creative tabs are built and uses NVLItemGroup state to pick the tab.
 */
package hu.tornetia.nvlstorageblocks.neoforge.Setup;

import hu.tornetia.nvlstorageblocks.neoforge.blocks.asic.NVLASICBlock;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sic.NVLSICBlock;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sir.NVLSIRBlock;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sis.NVLSISBlock;
import hu.tornetia.nvlstorageblocks.neoforge.components.NVLItemGroup;
import hu.tornetia.nvlstorageblocks.neoforge.components.base_classes.NVLBlock;
import hu.tornetia.nvlstorageblocks.neoforge.components.interfaces.NVLInterfaceLogger;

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

public class NVLBlockRegistry implements NVLInterfaceLogger{
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.createBlocks(NVLConfig.MOD_ID);

    /**
     * The item lambda captures r and reads r.block only when items are registered, and blocks are
     * registered before items. By then the block is bound.
     */
    private static NVLBlockRegistryObject registerBlock(String name, Supplier<Block> blockSupplier){
        NVLBlockRegistryObject r  = new NVLBlockRegistryObject(BLOCKS.register(name, blockSupplier));

        r.blockItem = NVLItemRegistry.ITEMS.register(name, () -> new BlockItem(r.block.get(), new Item.Properties()));

        return r;
    }

    // Register blockObjects
    public static final NVLBlockRegistryObject Block_SIC = registerBlock("nvl_block_sic", () -> new NVLSICBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(15f)));
    public static final NVLBlockRegistryObject Block_ASIC = registerBlock("nvl_block_asic", () -> new NVLASICBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(15f)));
    public static final NVLBlockRegistryObject Block_SIR = registerBlock("nvl_block_sir", () -> new NVLSIRBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(7f, 100f)));
    public static final NVLBlockRegistryObject Block_SIS = registerBlock("nvl_block_sis", () -> new NVLSISBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(7f, 100f)));

    public static void register(IEventBus eventBus){
        BLOCKS.register(eventBus);
    }

    /**
     * findTab is called only while tabFound is empty. Blocks then go only to tabs whose namespace
     * equals tabFound, so a tab with the id minecraft:building_blocks matches only if tabFound is
     * minecraft. Every BLOCKS entry must be an NVLBlock, because the cast is not checked first.
     */
    public static void AddCreative(BuildCreativeModeTabContentsEvent event){
        if (NVLItemGroup.tabFound.isEmpty()) {
            NVLItemGroup.findTab();
        }

        if (event.getTabKey().location().getNamespace().equals(NVLItemGroup.tabFound)) {
            for (final var e : BLOCKS.getEntries()) {
                if (((NVLBlock) e.get()).getRegisterCreativeTab()) {
                    event.accept(e.get());
                }
            }
        }
    }

    /**
     * Pairs a block holder with its item holder. blockItem stays null until registerBlock sets it
     * right after construction.
     */
    public static class NVLBlockRegistryObject{
        public DeferredHolder<Block, Block> block;
        public DeferredHolder<Item, BlockItem> blockItem = null;

        private NVLBlockRegistryObject(DeferredHolder<Block, Block> block){
            this.block = block;
        }
    }
}
