package hu.tornetia.nvlstorageblocks.containers.slots;

import hu.tornetia.nvlstorageblocks.common.NVLTileEntityInventory;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A példányosírt slot instance-ban az itemstack csak a 
 * tömbben elhelyezett template kulcsokkal megegyező lehet.
 */

public class NVLMultiRestrictedSlot extends Slot {

    // azon elemek itemstackjeit tartalmazza, amiket engedélyez
    private ItemStack[] restrictors = null;

    /**
     * @param inv - az inventory példány, aminek az elemeit képviseli
     * @param idx - az inventory megfelelő slotjának az indexe
     * @param x - a slot megjelenítési x koordinátája
     * @param y - a slot megjelenítési y kordináta
     * @param filter - az engedélyezett elemek itemstackjei
     */
    public NVLMultiRestrictedSlot(NVLTileEntityInventory inv, int idx, int x, int y, ItemStack[] filter) {
        super(inv, idx, x, y);
        // The filter array is stored as given, not copied, and must not be null, because the check
        // reads its length.
        restrictors = filter;
    }
    
    /**
     * Csak azokat a tárgyakat engedi be, amik a tömbben paraméterként kapott
     * példányokkal egyezőek.
     * 
     * @param stack
     * @return 
     */
    @Override
    public boolean func_75214_a(ItemStack stack){
        boolean r = false;
        // Stops at the first matching template. With an empty filter array r stays false, so the
        // slot then accepts no stack at all.
        for (int i=0;i<restrictors.length&&!r;i++){
            r=NVLModuleItemStackHelper.CompareStacks(stack, restrictors[i]);
            
        }
        return r;
    }

}
