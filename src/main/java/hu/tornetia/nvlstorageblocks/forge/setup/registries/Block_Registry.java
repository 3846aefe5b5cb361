/*
 * Registers the four storage blocks, each with a matching BlockItem of the same name in
 * Item_Registry's item register, and adds those blocks to the mod's creative tab.
 * NVLBlockRegistryObject keeps the block and item handles side by side. Filling the creative tab
 * depends on NVL_Item_Group having found the tab namespace. It also needs every block here to
 * extend NVL_Block_Abstract.
 */
package hu.tornetia.nvlstorageblocks.forge.setup.registries;

import hu.tornetia.nvlstorageblocks.forge.blocks.asic.ASIC_Block;
import hu.tornetia.nvlstorageblocks.forge.blocks.sic.SIC_Block;
import hu.tornetia.nvlstorageblocks.forge.blocks.sir.SIR_Block;
import hu.tornetia.nvlstorageblocks.forge.blocks.sis.SIS_Block;
import hu.tornetia.nvlstorageblocks.forge.components.NVL_Item_Group;
import hu.tornetia.nvlstorageblocks.forge.components.abstract_classes.NVL_Block_Abstract;
import hu.tornetia.nvlstorageblocks.forge.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Block_Registry implements NVL_Interface_Logger
{
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, NVL_Config.MOD_ID);
    
    /**
     * Holder for a block handle and its item handle; blockItem is filled in by registerBlock right
     * after construction.
     */
    public static class NVLBlockRegistryObject {
        public RegistryObject<Block> block;
        public RegistryObject<Item> blockItem=null;
        
        private NVLBlockRegistryObject(RegistryObject<Block> block) {
            this.block = block;
        }
    }
    
    private static NVLBlockRegistryObject registerBlock(String name, Supplier<Block> blockSupplier) {
        NVLBlockRegistryObject r = new NVLBlockRegistryObject(BLOCKS.register(name,blockSupplier));
        // The item supplier reads r.block lazily, so the block need only exist when items are
        // created. Registering here puts block items in ITEMS even though this class attaches only
        // BLOCKS to the bus.
        r.blockItem = Item_Registry.ITEMS.register(name,() -> new BlockItem(r.block.get(), new Item.Properties()));
        return r;
    }
    
    /**
     * strength(15f) sets both hardness and blast resistance to 15, on top of the copied iron block
     * properties.
     */
    public static final NVLBlockRegistryObject Block_SIC = registerBlock("nvl_block_sic", () -> new SIC_Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(15f)));
    public static final NVLBlockRegistryObject Block_ASIC = registerBlock("nvl_block_asic", () -> new ASIC_Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(15f)));
    /**
     * Hardness 7 with blast resistance 100.
     */
    public static final NVLBlockRegistryObject Block_SIR = registerBlock("nvl_block_sir", () -> new SIR_Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(7f,100f)));
    public static final NVLBlockRegistryObject Block_SIS = registerBlock("nvl_block_sis", () -> new SIS_Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(7f,100f)));
    
    public static void register(IEventBus eventBus)
    {
        BLOCKS.register(eventBus);
    }
    
    public static void AddCreative(BuildCreativeModeTabContentsEvent event)
    {
        // Looks up the tab namespace only while it is still empty, so the search runs once and
        // both registries reuse its result.
        if(NVL_Item_Group.tabFound.isEmpty())
        {
            NVL_Item_Group.findTab();
        }
        // Matches on namespace only, so the blocks go into every tab whose key has that namespace.
        if(event.getTabKey().location().getNamespace().equals(NVL_Item_Group.tabFound))
        {
            for(var e : BLOCKS.getEntries())
            {
                // The cast throws ClassCastException for any block in BLOCKS that does not extend
                // NVL_Block_Abstract.
                if(((NVL_Block_Abstract)e.get()).getRegisterCreativeTab())
                {
                    // Accepting the block entry adds the block's item form to the tab.
                    event.accept(e);
                }
            }
        }
    }
}
