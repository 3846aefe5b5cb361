/*
 * Single setup entry point: Init calls each registry's register method once in a fixed order, and
 * Init_Client adds the client-side screen bindings.
 */
package hu.tornetia.nvlstorageblocks.fabric.setup;

import hu.tornetia.nvlstorageblocks.fabric.components.NVL_Item_Group;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.BlockEntity_Registry;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Block_Registry;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Data_Components_Registry;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Item_Registry;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Screen_Registry;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Sound_Registry;

public class Registration {

    public static void Init(){

        // Several of these register methods have empty bodies; calling a static method forces its
        // class to initialise, which runs the static field initialisers that do the actual
        // registering.
        NVL_Item_Group.register();
        Data_Components_Registry.register();
        Item_Registry.register();
        Block_Registry.register();
        BlockEntity_Registry.register();
        Screen_Registry.register();
        Sound_Registry.register();
    }

    public static void Init_Client() {
        Screen_Registry.registerClient();
    }
}
