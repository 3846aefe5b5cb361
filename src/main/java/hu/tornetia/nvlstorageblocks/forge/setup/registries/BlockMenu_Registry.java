/*
 * Declares the mod's four block menu types through a deferred register under the nvlstorageblocks
 * namespace and links them to their screens. The static fields queue each type when the class
 * loads. register attaches the deferred register to an event bus so the entries are created during
 * the registry event. registerScreens then looks up the created types and pairs each with its
 * screen constructor, so it must run after registration.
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

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockMenu_Registry {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "nvlstorageblocks");

    public static final RegistryObject<MenuType<SIC_Menu>> Menu_SIC = registerMenuType(SIC_Menu::new, "nvl_sic_menu");
    public static final RegistryObject<MenuType<ASIC_Menu>> Menu_ASIC = registerMenuType(ASIC_Menu::new, "nvl_asic_menu");
    public static final RegistryObject<MenuType<SIR_Menu>> Menu_SIR = registerMenuType(SIR_Menu::new, "nvl_sir_menu");
    public static final RegistryObject<MenuType<SIS_Menu>> Menu_SIS = registerMenuType(SIS_Menu::new, "nvl_sis_menu");
    /**
     * Wraps the menu constructor in IForgeMenuType.create, whose factory also receives a network
     * buffer when a client opens the menu; the supplier delays building the type until the
     * registry event.
     */
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(IContainerFactory<T> factory, String name){
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }
    public static void register(IEventBus eventBus){
        MENUS.register(eventBus);
    }


    /**
     * Uses classes from the net.minecraft.client package, so it belongs on the client only; each
     * get() fails if its entry has not been registered yet.
     */
    public static void registerScreens(){
        MenuScreens.m_96206_(BlockMenu_Registry.Menu_SIC.get(),SIC_Screen::new);
        MenuScreens.m_96206_(BlockMenu_Registry.Menu_ASIC.get(),ASIC_Screen::new);
        MenuScreens.m_96206_(BlockMenu_Registry.Menu_SIR.get(),SIR_Screen::new);
        MenuScreens.m_96206_(BlockMenu_Registry.Menu_SIS.get(),SIS_Screen::new);
    }
}
