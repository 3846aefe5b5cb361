/*
 * Holds a 126-slot inventory only in order to migrate. On its first tick it copies each stack into
 * a new ordinary container entity and puts that entity at its own position, which replaces this
 * one.
 */
package hu.tornetia.nvlstorageblocks.blocks.sic;

import hu.tornetia.nvlstorageblocks.templates.NVLTileEntityInventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;

public class NVLEntitySTBNanoChest extends NVLTileEntityInventory implements ITickable {

    /**
     * Starts at -1 so the migration runs once; the increment after it stops it from repeating.
     */
    private int tick = -1;
    public NVLEntitySTBNanoChest() {
        Inv = new ItemStack[NVLEntitySTBSuperSubspaceItemContainer.SNCPAGESIZE];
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
            NVLEntitySTBSubspaceItemContainer newEntity = new NVLEntitySTBSubspaceItemContainer();
            for (int i=0;i<Inv.length;i++)
                newEntity.func_70299_a(i, Inv[i]);
            func_145831_w().func_175690_a(func_174877_v(), newEntity);

            logLine("Migrated: "+newEntity);

            tick++;
        }
    }

}
