package hu.tornetia.nvlstorageblocks.neoforge.Setup;

import hu.tornetia.nvlstorageblocks.neoforge.Items.NVLItemLogo;
import hu.tornetia.nvlstorageblocks.neoforge.Items.NVLItemSICoordinateStorage;
import hu.tornetia.nvlstorageblocks.neoforge.Items.NVLItemSITRangeExtender;
import hu.tornetia.nvlstorageblocks.neoforge.components.NVLItemGroup;
import hu.tornetia.nvlstorageblocks.neoforge.components.base_classes.NVLItem;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

///
/// Registry for {@link net.minecraft.world.item.Item} of the mod
///
/// ## Cheap and easy item registration
/// {@link #ITEMS} [- Items registry] to register each item.
/// ```java
/// public static final DeferredItem<Item> ITEM_ID = ITEMS.register("unlocalized_item_name", FACTORY);
/// ```
/// {@link DeferredItem#getId} for get unlocalized ID of item.
/// ```java
/// ITEM_ID.getId()
/// ```
/// {@link #AddCreative} is called on {@link BuildCreativeModeTabContentsEvent} and adds the items of {@link NVLItemRegistry} to the creative mode tab.
///
public class NVLItemRegistry {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(NVLConfig.MOD_ID);

    // Register items here
    public static final DeferredItem<Item> Item_Logo = ITEMS.register("nvl_item_logo", NVLItemLogo::new);
    /**
     * The four extenders share one class and differ only by registry id.
     */
    public static final DeferredItem<Item> Item_SIT_Extender0 = ITEMS.register("nvl_item_sit_extender_0", NVLItemSITRangeExtender::new);
    public static final DeferredItem<Item> Item_SIT_Extender1 = ITEMS.register("nvl_item_sit_extender_1", NVLItemSITRangeExtender::new);
    public static final DeferredItem<Item> Item_SIT_Extender2 = ITEMS.register("nvl_item_sit_extender_2", NVLItemSITRangeExtender::new);
    public static final DeferredItem<Item> Item_SIT_Extender3 = ITEMS.register("nvl_item_sit_extender_3", NVLItemSITRangeExtender::new);

    //Item with data component
    public static final DeferredItem<NVLItemSICoordinateStorage> Item_SICS = ITEMS.register("nvl_item_sics", () -> new NVLItemSICoordinateStorage(defaultItemProperties()
            .component(NVLDataComponentRegistry.SICS_PROPERTIES.get(), NVLItemSICoordinateStorage.NVLItemSICSProperties.DEFAULT)
    ));

    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }

    ///
    /// Add item to creative mode tab [NVLItemGroup.findTab is the search subtab function for creative mode tab listener]
    ///
    public static void AddCreative(BuildCreativeModeTabContentsEvent event){
        if (NVLItemGroup.tabFound.isEmpty()) {
            NVLItemGroup.findTab();
        }

        // Only tabs whose namespace equals the cached one get entries. Items that do not extend
        // NVLItem, or whose getRegisterCreativeTab returns false, are skipped.
        if (event.getTabKey().location().getNamespace().equals(NVLItemGroup.tabFound)) {
            for (final var e : ITEMS.getEntries()) {
                if (e.get() instanceof NVLItem && ((NVLItem) e.get()).getRegisterCreativeTab()) {
                    event.accept(e.get());
                }
            }
        }
    }

    /**
     * A fresh Properties each call, because builder calls such as component() change the object
     * they are called on.
     */
    private static Item.Properties defaultItemProperties(){
        return new Item.Properties();
    }
}
