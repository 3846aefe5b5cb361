/*
 * Block entity with one 14 by 9 inventory of 126 slots. All slots are marked for dropping, and
 * placement is restricted by the parent's getPosition result.
 */
package hu.tornetia.nvlstorageblocks.neoforge.blocks.sic;

import hu.tornetia.nvlstorageblocks.neoforge.components.block_entities.NVL_BlockEntity_With_Inventory;
import hu.tornetia.nvlstorageblocks.neoforge.setup.registries.BlockEntity_Registry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SIC_BlockEntity extends NVL_BlockEntity_With_Inventory
{

  public static final int CHEST_WIDTH = 14;
  public static final int CHEST_HEIGHT = 9;

  public SIC_BlockEntity(BlockPos pos, BlockState state)
  {
    super(BlockEntity_Registry.BE_SIC.get(), pos, state);
    // Creates the 126 slots before clearing, so clearContent and the loop below work on the full
    // inventory.
    createInventory(CHEST_WIDTH * CHEST_HEIGHT);

    this.clearContent();
    // Adds slot indexes 0 through 125 to dropList.
    for (int i = 0; i < inventory.getSlots(); i++)
    {
      dropList.add(i);
    }
  }

  @Override
  public @Nullable AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer)
  {
    return new SIC_Menu(pContainerId, pPlayerInventory, this);
  }

  @Override
  public boolean canPlaceItem(int pSlot, @NotNull ItemStack pStack)
  {
    var p = this.getPosition(pSlot, pStack);
    // Accepts the stack only when the slot is at or after getPosition's result, so a result of 10
    // refuses slots 0 to 9.
    return pSlot >= p;
  }
}
