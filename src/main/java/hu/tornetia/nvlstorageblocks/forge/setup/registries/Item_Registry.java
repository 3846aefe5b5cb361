/*
 * Registers the mod's standalone items and fills the creative tab with those that ask for it.
 * Entries are created lazily when the mod bus fires item registration. The creative pass keeps
 * only NVL_Item_Abstract items whose flag is set, so the logo and the BlockItems added by
 * Block_Registry stay out.
 */
package hu.tornetia.nvlstorageblocks.forge.setup.registries;

import hu.tornetia.nvlstorageblocks.forge.components.NVL_Item_Group;
import hu.tornetia.nvlstorageblocks.forge.components.abstract_classes.NVL_Item_Abstract;
import hu.tornetia.nvlstorageblocks.forge.components.items.NVL_Item_No_Creative;
import hu.tornetia.nvlstorageblocks.forge.items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.forge.items.SIT_Range_Extender;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;

import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Item_Registry
{
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, NVL_Config.MOD_ID);
    
    /**
     * NVL_Item_No_Creative clears the creative flag, so this entry never reaches the tab.
     */
    public static final RegistryObject<Item> Item_Logo = ITEMS.register("nvl_item_logo", NVL_Item_No_Creative::new);
    public static final RegistryObject<Item> Item_SIT_Extender0 = ITEMS.register("nvl_item_sit_extender_0", SIT_Range_Extender::new);
    public static final RegistryObject<Item> Item_SIT_Extender1 = ITEMS.register("nvl_item_sit_extender_1", SIT_Range_Extender::new);
    public static final RegistryObject<Item> Item_SIT_Extender2 = ITEMS.register("nvl_item_sit_extender_2", SIT_Range_Extender::new);
    public static final RegistryObject<Item> Item_SIT_Extender3 = ITEMS.register("nvl_item_sit_extender_3", SIT_Range_Extender::new);
    /**
     * Every new stack starts with the empty-target component; SICS_PROPERTIES is resolved when
     * this supplier runs, so that component type must be registered by then.
     */
    public static final RegistryObject<SIT_Coordinate_Storage> Item_SICS = ITEMS.register("nvl_item_sics", () -> new SIT_Coordinate_Storage(defaultItemProperties().component(Data_Component_Registry.SICS_PROPERTIES.get(), SIT_Coordinate_Storage.NVLItemSICSProperties.DEFAULT)));
    
    public static void register(IEventBus eventBus)
    {
        ITEMS.register(eventBus);
    }
    
    public static void AddCreative(BuildCreativeModeTabContentsEvent event)
    {
        if(NVL_Item_Group.tabFound.isEmpty())
        {
            NVL_Item_Group.findTab();
        }
        // Same namespace test as Block_Registry, against the shared tabFound value.
        if(event.getTabKey().location().getNamespace().equals(NVL_Item_Group.tabFound))
        {
            for(var e : ITEMS.getEntries())
            {
                // The pattern test also skips the plain BlockItems from Block_Registry; those
                // reach the tab through Block_Registry.AddCreative instead.
                if(e.get() instanceof NVL_Item_Abstract f && f.getRegisterCreativeTab())
                {
                    event.accept(e);
                }
            }
        }
    }
    
    /**
     * Returns a fresh builder on each call, so a component added for one item does not carry into
     * another.
     */
    private static Item.Properties defaultItemProperties()
    {
        return new Item.Properties();
    }
}
