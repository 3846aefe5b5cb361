/*
 * Declares one menu type per storage block and, on the client, binds each to its screen class.
 * Menu types are built through Forge's IForgeMenuType, so their factories receive the extra buffer
 * sent when a menu opens. registerScreens reads the registered types with get(), so it must run
 * after registration. Client_Registration queues it from client setup for that reason.
 */
package hu.tornetia.nvlstorageblocks.forge.setup.registries;

import hu.tornetia.nvlstorageblocks.forge.blocks.asic.ASIC_Menu;
import hu.tornetia.nvlstorageblocks.forge.blocks.asic.ASIC_Screen;
import hu.tornetia.nvlstorageblocks.forge.blocks.sic.SIC_Menu;
import hu.tornetia.nvlstorageblocks.forge.blocks.sic.SIC_Screen;
import hu.tornetia.nvlstorageblocks.forge.blocks.sir.SIR_Menu;
import hu.tornetia.nvlstorageblocks.forge.blocks.sir.SIR_Screen;
import hu.tornetia.nvlstorageblocks.forge.blocks.sis.SIS_Menu;
import hu.tornetia.nvlstorageblocks.forge.blocks.sis.SIS_Screen;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Menu_Registry
{
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, NVL_Config.MOD_ID);
    public static final RegistryObject<MenuType<SIC_Menu>> Menu_SIC = registerMenuType(SIC_Menu::new, "nvl_sic_menu");
    public static final RegistryObject<MenuType<ASIC_Menu>> Menu_ASIC = registerMenuType(ASIC_Menu::new, "nvl_asic_menu");
    public static final RegistryObject<MenuType<SIR_Menu>> Menu_SIR = registerMenuType(SIR_Menu::new, "nvl_sir_menu");
    public static final RegistryObject<MenuType<SIS_Menu>> Menu_SIS = registerMenuType(SIS_Menu::new, "nvl_sis_menu");
    
    /**
     * Defers creation to a supplier, so the menu type is built only when the register fires.
     */
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(IContainerFactory<T> factory, String name)
    {
        return MENUS.register(name, () -> IForgeMenuType.<T>create(factory));
    }
    
    public static void register(IEventBus eventBus)
    {
        MENUS.register(eventBus);
    }
    
    /**
     * Client-only: MenuScreens lives in client code, so this must not run on a dedicated server.
     */
    public static void registerScreens()
    {
        // Each menu type must pair with its own screen class.
        MenuScreens.register(Menu_SIC.get(), (menu, inventory, title) -> new SIC_Screen(menu, inventory, title));
        MenuScreens.register(Menu_ASIC.get(), (menu, inventory, title) -> new ASIC_Screen(menu, inventory, title));
        MenuScreens.register(Menu_SIR.get(), (menu, inventory, title) -> new SIR_Screen(menu, inventory, title));
        MenuScreens.register(Menu_SIS.get(), (menu, inventory, title) -> new SIS_Screen(menu, inventory, title));
    }
}
