/*
 * Registers the four storage blocks, each with a block item under the same id, and collects those
 * items for a creative tab. Registration happens in the static field initialisers. register later
 * hooks addToItemGroups onto the tab's entry event, and that method walks blockItems and adds each
 * item.
 */
package hu.tornetia.nvlstorageblocks.fabric.setup.registries;

import hu.tornetia.nvlstorageblocks.fabric.blocks.asic.ASIC_Block;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sic.SIC_Block;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sir.SIR_Block;
import hu.tornetia.nvlstorageblocks.fabric.blocks.sis.SIS_Block;
import hu.tornetia.nvlstorageblocks.fabric.components.NVL_Item_Group;
import hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes.NVL_Block_Abstract;
import hu.tornetia.nvlstorageblocks.fabric.components.interfaces.NVL_Interface_Logger;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

import java.util.ArrayList;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class Block_Registry implements NVL_Interface_Logger {

    //Add to be flushed onto creative tab
    private static final ArrayList<class_1747> blockItems = new ArrayList<>();

    //Register Blocks
    public static final class_2248 Block_SIC = registerBlock(new SIC_Block(class_4970.class_2251.method_9630(class_2246.field_10085).method_9629(15f, 100f)), "nvl_block_sic");
    public static final class_2248 Block_ASIC = registerBlock(new ASIC_Block(class_4970.class_2251.method_9630(class_2246.field_10085).method_9629(15f, 500f)), "nvl_block_asic");
    public static final class_2248 Block_SIR = registerBlock(new SIR_Block(class_4970.class_2251.method_9630(class_2246.field_10085).method_9629(7f, 100f)), "nvl_block_sir");
    public static final class_2248 Block_SIS = registerBlock(new SIS_Block(class_4970.class_2251.method_9630(class_2246.field_10085).method_9629(7f, 100f)), "nvl_block_sis");


    //Register Block and item
    private static class_2248 registerBlock(NVL_Block_Abstract block, String name) {
        // The item is registered before the block, both under the id from getId(name).
        registerBlockItem(block, name);
        return class_2378.method_10230(class_7923.field_41175, NVL_Config.getId(name), block);
    }
    /**
     * Adds to blockItems, which works only because that list is declared above the block fields:
     * static fields initialise in textual order, so a list declared below them would still be null
     * here.
     */
    private static void registerBlockItem(NVL_Block_Abstract block, String name){
        class_1747 blockItem = class_2378.method_10230(class_7923.field_41178, NVL_Config.getId(name), new class_1747(block, new class_1792.class_1793()));
        blockItems.add(blockItem);
    }

    //Add to creative tab
    private static void addToItemGroups(FabricItemGroupEntries entries) {
        for (class_1747 blockItem : blockItems) {
            entries.method_45421(blockItem);
        }
    }

    //Register blocks to creative tab
    public static void register() {
        // If findTab leaves tab_found null, no entry listener is registered, so the blocks stay
        // registered but appear in no tab, and no error is raised.
        if (NVL_Item_Group.tab_found == null) NVL_Item_Group.findTab();
        if (NVL_Item_Group.tab_found != null) {
            ItemGroupEvents.modifyEntriesEvent(NVL_Item_Group.tab_found)
                    .register(Block_Registry::addToItemGroups);
        }
    }
}
