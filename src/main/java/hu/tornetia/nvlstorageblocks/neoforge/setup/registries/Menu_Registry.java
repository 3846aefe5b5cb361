/*
 * Declares one menu type for each of the four storage blocks and, on the client, binds each type
 * to its screen class. Menu types come from IContainerFactory constructors, which receive a buffer
 * of extra data when the client opens a menu. registerScreens can only run once the menu types
 * exist, since it calls get() on each.
 */
package hu.tornetia.nvlstorageblocks.neoforge.setup.registries;

import hu.tornetia.nvlstorageblocks.neoforge.blocks.asic.ASIC_Menu;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.asic.ASIC_Screen;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sic.SIC_Menu;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sic.SIC_Screen;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sir.SIR_Menu;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sir.SIR_Screen;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sis.SIS_Menu;
import hu.tornetia.nvlstorageblocks.neoforge.blocks.sis.SIS_Screen;
import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.IContainerFactory;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Menu_Registry {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, NVL_Config.MOD_ID);

    /**
     * Each menu constructor reference must match IContainerFactory: window id, player inventory
     * and the extra-data buffer.
     */
    public static final Supplier<MenuType<SIC_Menu>> Menu_SIC = registerMenuType(SIC_Menu::new, "nvl_sic_menu");
    public static final Supplier<MenuType<ASIC_Menu>> Menu_ASIC = registerMenuType(ASIC_Menu::new, "nvl_asic_menu");
    public static final Supplier<MenuType<SIR_Menu>> Menu_SIR = registerMenuType(SIR_Menu::new, "nvl_sir_menu");
    public static final Supplier<MenuType<SIS_Menu>> Menu_SIS = registerMenuType(SIS_Menu::new, "nvl_sis_menu");

    /**
     * IMenuTypeExtension.create wraps the factory so the extra data the server sends with the open
     * request reaches the client-side constructor.
     */
    private static <T extends AbstractContainerMenu> Supplier<MenuType<T>> registerMenuType(IContainerFactory<T> factory,
                                                                                           String name) {
        return MENUS.register(name, () -> IMenuTypeExtension.create(factory));
    }

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }

    /**
     * Handles the client screen registration event; a menu type with no screen bound here cannot
     * be shown on the client.
     */
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(Menu_SIC.get(), (menu, inventory, title) -> new SIC_Screen(menu, inventory, title));
        event.register(Menu_ASIC.get(), (menu, inventory, title) -> new ASIC_Screen(menu, inventory, title));
        event.register(Menu_SIR.get(), (menu, inventory, title) -> new SIR_Screen(menu, inventory, title));
        event.register(Menu_SIS.get(), (menu, inventory, title) -> new SIS_Screen(menu, inventory, title));
    }
}
