/*
 * Stores items in an 18-slot grid plus a tool slot at index 18. It can also stamp a
 * coordinate-storage item placed in the tool slot with this block's position and dimension.
 * saveStack fills only the grid, while checkToolSlot acts only on the tool slot.
 */
package hu.tornetia.nvlstorageblocks.blocks.sir;

import hu.tornetia.nvlstorageblocks.Items.NVLItemSICoordinateStorage;
import hu.tornetia.nvlstorageblocks.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvlstorageblocks.Setup.NVLItemRegistry;
import hu.tornetia.nvlstorageblocks.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvlstorageblocks.components.helpers.NVLHelperItemStack;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLSIRBlockEntity extends NVLBlockEntityInventory
{
    public static final int CHESTWIDTH = 6;
    public static final int CHESTHEIGHT = 3;
    /**
     * This index lies just past the 6 by 3 grid: slots 0 to 17 hold stored items and this slot
     * holds the tool.
     */
    public static final int TOOLSLOT = 18;
    public static final ItemStack SICSTOOL = new ItemStack(NVLItemRegistry.Item_SICS.get(),1);
    public NVLSIRBlockEntity(BlockPos pPos, BlockState pBlockState)
    {
        super(NVLBlockEntityRegistry.BE_SIR.get(), pPos, pBlockState);
        // 6 * 3 + 1 gives 19 slots, the grid plus the tool slot.
        createInventory(CHESTHEIGHT*CHESTWIDTH+1);
        clearContent();
        // Only grid slots 0 to 17 go into dropList, and the tool slot index is left out.
        for(int i=0;i<TOOLSLOT;i++) dropList.add(i);
    }

    @Override
    public @NotNull Component getDisplayName()
    {
        return Component.translatable("blockentity.nvlstorageblocks.nvl_sir");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new NVLSIRMenu(pContainerId,pPlayerInventory,this);
    }

    public void checkToolSlot(Player player)
    {
        if(level!=null)
        {
            ItemStack is =  inventory.getStackInSlot(TOOLSLOT);
            if(!is.isEmpty()) if(is.getItem() instanceof NVLItemSICoordinateStorage)
            {
                // The position is packed with BlockPos.asLong, and the dimension is stored by its
                // path only, without the namespace.
                NVLItemSICoordinateStorage.NVLItemSICSProperties props = new NVLItemSICoordinateStorage.NVLItemSICSProperties(worldPosition.asLong(),level.dimension().location().getPath());
                NVLItemSICoordinateStorage.setProperties(is,props);
                NVLHelperItemStack.SetHoverName(is, mCWS(getLocalTextNoClass("nvl_sics_target"),Component.literal(level.dimension().location().getPath()),Component.literal(worldPosition.toShortString())));
                // The chat message is sent only when this runs on the client, while the item is
                // updated on either side.
                if(level.isClientSide) player.sendSystemMessage(getLocalTextNoClass("nvl_sics_set_target"));
            }
        } else logSided("level is NULL");
    }

    /**
     * It first raises a matching stack by exactly 1, whatever send's count is, and leaves send
     * itself unchanged. Matching compares the item only. Only storage slots are searched, never
     * the tool slot. Returns false when no stack has room and no slot is empty.
     */
    public boolean saveStack(ItemStack send)
    {

        boolean result = false;
        //1.prefer: same item on slot with not full stacksize.
        for (int i=0;i<TOOLSLOT && !result;i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (!stack.isEmpty())
                if (stack.getItem().equals(send.getItem()))
                    if(stack.getCount()<stack.getMaxStackSize())
                    {
                        stack.setCount(stack.getCount()+1);
                        result=true;
                    }
        }

        //2. if item not present or stack is fully filled.
        if(!result) for (int i=0;i<TOOLSLOT && !result;i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (stack.isEmpty())
            {
                inventory.setStackInSlot(i,send);
                result=true;
            }
        }

        //3. no empty slots. finished.

        return result;

    }

    @Override
    public int getContainerSize() {
        // Returns 18, not the 19 slots created, so anything sized by this method sees only the
        // grid.
        return TOOLSLOT;
    }

}
