/*
 * Declares the mod's menu types and, on the client, links each one to the screen class that draws
 * it. The four menu types are held in a deferred register that fills once register attaches it to
 * an event bus. registerScreens then looks them up, so it depends on that registration having
 * finished.
 */
package hu.tornetia.nvlstorageblocks.neoforge.Setup;

import hu.tornetia.nvlstorageblocks.neoforge.blocks.asic.NVLASICMenu;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.asic.NVLASICScreen;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sic.NVLSICMenu;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sic.NVLSICScreen;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sir.NVLSIRMenu;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sir.NVLSIRScreen;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sis.NVLSISMenu;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sis.NVLSISScreen;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.IContainerFactory;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVLBlockMenuRegistry {
    /**
     * This field must stay above the menu fields. Static initializers run in textual order, so
     * registerMenuType would otherwise see MENUS as null.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, NVLConfig.MOD_ID);

    // Register menu types
    public static final Supplier<MenuType<NVLSICMenu>> Menu_SIC = registerMenuType(NVLSICMenu::new, "nvl_sic_menu");
    public static final Supplier<MenuType<NVLASICMenu>> Menu_ASIC = registerMenuType(NVLASICMenu::new, "nvl_asic_menu");
    public static final Supplier<MenuType<NVLSIRMenu>> Menu_SIR = registerMenuType(NVLSIRMenu::new, "nvl_sir_menu");
    public static final Supplier<MenuType<NVLSISMenu>> Menu_SIS = registerMenuType(NVLSISMenu::new, "nvl_sis_menu");

    /**
     * The factory is wrapped with IMenuTypeExtension.create so the client-side menu can be built
     * from extra buffer data sent when the server opens it.
     */
    private static <T extends AbstractContainerMenu> Supplier<MenuType<T>> registerMenuType(
            IContainerFactory<T> MenuFactory,
            String name){
        return MENUS.register(name, () -> IMenuTypeExtension.create(MenuFactory));
    }

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }

    /**
     * For each menu type, registers the factory the client uses to build its screen when a menu of
     * that type opens. The cast narrows the generic menu to the class the screen constructor
     * needs.
     */
    public static void registerScreens(RegisterMenuScreensEvent event){
        event.register(Menu_SIC.get(), (menu, inventory, title) -> new NVLSICScreen((NVLSICMenu) menu, inventory, title));
        event.register(Menu_ASIC.get(), (menu, inventory, title) -> new NVLASICScreen((NVLASICMenu) menu, inventory, title));
        event.register(Menu_SIR.get(), (menu, inventory, title) -> new NVLSIRScreen((NVLSIRMenu) menu, inventory, title));
        event.register(Menu_SIS.get(), (menu, inventory, title) -> new NVLSISScreen((NVLSISMenu) menu, inventory, title));
    }

}
