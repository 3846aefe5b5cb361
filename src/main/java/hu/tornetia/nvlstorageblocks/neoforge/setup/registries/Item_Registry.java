/*
 * Registers the mod's standalone items: a logo item, four range extenders and a coordinate-storage
 * item that carries a data component. The block items added by Block_Registry share the same ITEMS
 * register. AddCreative puts only opted-in items into the mod's creative tab.
 */
package hu.tornetia.nvlstorageblocks.neoforge.setup.registries;

import hu.tornetia.nvlstorageblocks.neoforge.components.NVL_Creative_Mode_Tab;
import hu.tornetia.nvlstorageblocks.neoforge.components.abtract_classes.NVL_Item_Abstract;
import hu.tornetia.nvlstorageblocks.neoforge.components.base_classes.NVL_Item_No_Creative;
import hu.tornetia.nvlstorageblocks.neoforge.items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.neoforge.items.SIT_Range_Extender;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Item_Registry {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(NVL_Config.MOD_ID);

    public static final DeferredItem<Item> Item_Logo = ITEMS.register("nvl_item_logo",
            NVL_Item_No_Creative::new);

    /**
     * All four extenders use the same constructor and differ only by registry name.
     */
    public static final DeferredItem<Item> Item_SIT_Extender0 = ITEMS.register("nvl_item_sit_extender_0",
            SIT_Range_Extender::new);

    public static final DeferredItem<Item> Item_SIT_Extender1 = ITEMS.register("nvl_item_sit_extender_1",
            SIT_Range_Extender::new);

    public static final DeferredItem<Item> Item_SIT_Extender2 = ITEMS.register("nvl_item_sit_extender_2",
            SIT_Range_Extender::new);

    public static final DeferredItem<Item> Item_SIT_Extender3 = ITEMS.register("nvl_item_sit_extender_3",
            SIT_Range_Extender::new);

    /**
     * The supplier attaches SICS_PROPERTIES with its DEFAULT value to every new stack.
     * Data_Component_Registry.SICS_PROPERTIES.get() is therefore called at item registration and
     * needs that component already registered.
     */
    public static final DeferredItem<SIT_Coordinate_Storage> Item_SICS = ITEMS.register("nvl_item_sics",
            () -> new SIT_Coordinate_Storage(defaultItemProperties().component(
                    Data_Component_Registry.SICS_PROPERTIES.get(),
                    SIT_Coordinate_Storage.NVLItemSICSProperties.DEFAULT)));

    public static void register(IEventBus bus){
        ITEMS.register(bus);
    }

    /**
     * Uses the same tab check as Block_Registry.AddCreative.
     */
    public static void AddCreative(BuildCreativeModeTabContentsEvent event) {
        if (NVL_Creative_Mode_Tab.tabFound.isEmpty()) NVL_Creative_Mode_Tab.findTab();
        if (event.getTabKey().location().getNamespace().equals(NVL_Creative_Mode_Tab.tabFound)){
            for (DeferredHolder<Item, ? extends Item> e : ITEMS.getEntries()) {
                // This instanceof test skips entries such as the BlockItems from Block_Registry,
                // which are not NVL_Item_Abstract. Those blocks are added to the tab by
                // Block_Registry instead, so nothing is added twice.
                if (e.get() instanceof NVL_Item_Abstract){
                    if (((NVL_Item_Abstract)e.get()).getRegisterCreativeTab()){
                        event.accept(e.get());
                    }
                }
            }
        }
    }

    /**
     * Returns a fresh Properties object on each call, so changes made for one item never carry
     * over to another.
     */
    private static Item.Properties defaultItemProperties() {
        return new Item.Properties();
    }
}
