/*
 * Holds a 1260-slot inventory, sized like the super container, only in order to migrate. On its
 * first tick it copies every stack into a new super container entity and places that entity at its
 * own position, replacing itself. The tick counter moves off -1 so this happens once.
 */
package hu.tornetia.nvlstorageblocks.blocks.sic;

import hu.tornetia.nvlstorageblocks.templates.NVLTileEntityInventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;

public class NVLEntitySTBSuperNanoChest extends NVLTileEntityInventory implements ITickable {

    private int tick = -1;
    public NVLEntitySTBSuperNanoChest() {
        Inv = new ItemStack[NVLEntitySTBSuperSubspaceItemContainer.SNCHEIGHT * NVLEntitySTBSuperSubspaceItemContainer.SNCWIDTH *NVLEntitySTBSuperSubspaceItemContainer.SNCPAGES];
        func_174888_l();
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
    }

    @Override
    public void func_73660_a() {

        if (tick == -1)
        {
            NVLEntitySTBSuperSubspaceItemContainer newEntity = new NVLEntitySTBSuperSubspaceItemContainer();
            for (int i=0;i<Inv.length;i++)
                newEntity.func_70299_a(i, Inv[i]);
            func_145831_w().func_175690_a(func_174877_v(), newEntity);

            logLine("Migrated: "+newEntity);

            tick++;
        }
    }

}
