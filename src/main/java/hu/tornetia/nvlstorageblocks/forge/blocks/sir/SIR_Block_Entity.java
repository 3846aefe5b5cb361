package hu.tornetia.nvlstorageblocks.forge.blocks.sir;

import hu.tornetia.nvlstorageblocks.forge.components.blockEntities.NVL_Block_Entity_Inventory;
import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.forge.components.helpers.NVL_Helper_World;
import hu.tornetia.nvlstorageblocks.forge.items.SIT_Coordinate_Storage;
import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Entity_Registry;
import hu.tornetia.nvlstorageblocks.forge.setup.registries.Item_Registry;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is the BlockEntity object of the Storage Inventory Remote
 */
public class SIR_Block_Entity extends NVL_Block_Entity_Inventory {
    public static final int CHEST_WIDTH = 6;
    public static final int CHEST_HEIGHT = 3;
    /**
     * Index 18 is the one slot after the 6x3 grid, so the inventory holds 19 slots in total.
     */
    public static final int TOOL_SLOT = CHEST_WIDTH * CHEST_HEIGHT;
    public final static ItemStack SICS_TOOL = new ItemStack(Item_Registry.Item_SICS.get(), 1);

    public SIR_Block_Entity(BlockPos pos, BlockState state) {
        super(Entity_Registry.BE_SIR.get(), pos, state);
        // The extra slot is TOOL_SLOT. The inventory must exist before the clearing call below,
        // which walks every slot.
        createInventory(CHEST_WIDTH * CHEST_HEIGHT + 1);
        m_6211_();
        // Only grid slots 0 to 17 go into dropList, and the tool slot is left out.
        for(int i=0;i<CHEST_WIDTH*CHEST_HEIGHT;i++){
            dropList.add(i);
        }
    }

    /**
     * This displays the SIR menu by calling SIR_Menu
     * @param pContainerId the containerID
     * @param pPlayerInventory PlayerInventory
     * @param pPlayer the Player
     * @return returns a new SIR_Menu Object
     */
    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new SIR_Menu(pContainerId, pPlayerInventory, this);
    }

    /**
     * This will look for the Coordinate remote in the slot.
     * If it finds one it will set it up with the current values
     * @param player The player who closed the Remote (send feedback message to this player)
     */
    public void checkToolSlot(Player player) {
        // Acts only when the tool slot holds a SIT_Coordinate_Storage. An empty slot or any other
        // item is left untouched.
        if (f_58857_ != null) {
            ItemStack stack = inventory.getStackInSlot(TOOL_SLOT);
            if (!stack.m_41619_()) {
                if (stack.m_41720_() instanceof SIT_Coordinate_Storage) {
                    SIT_Coordinate_Storage.setProperties(stack, this.f_58858_.m_121878_(), NVL_Helper_World.getWorldName(this.f_58857_));
                    if (this.f_58857_.f_46443_){
                        player.m_213846_(
                            NVL_Helper_Text_Utils.mCWS(
                                NVL_Helper_Text_Utils.getLTTC("block", "nvl_block_sir", NVL_Config.MSG_COLOR)
                                ,Component.m_237113_(": ")
                                ,NVL_Helper_Text_Utils.getLTT("blockEntity","nvl_sir_set_target")
                        ));
                    }
                }
            }
        } else {
            logSided("level is NULL");
        }
    }

    /**
     * This will save an itemStack to it's internal inventory.
     * It will look for a non-full stack of the same Item and increase its count by one if possible.
     * It will use an empty stack slot only as last option.
     * @param send the itemStack object to save
     * @return returns true if the save was successful
     */
    public boolean saveStack(ItemStack send) {
        // Two passes. The first grows a matching, non-full stack by one. The second falls back to
        // the first empty grid slot. The tool slot is never scanned. Returns false when neither
        // pass finds room.
        boolean r = false;
        for (int i = 0; i < CHEST_WIDTH*CHEST_HEIGHT && !r; i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (!stack.m_41619_() && stack.m_41720_().equals(send.m_41720_()) && stack.m_41613_() < stack.m_41741_()) {
                stack.m_41764_(stack.m_41613_() + 1);
                r = true;
            }
        }
        if(!r){
            for (int i = 0; i < CHEST_WIDTH*CHEST_HEIGHT && !r; i++) {
                ItemStack stack = inventory.getStackInSlot(i);
                if (stack.m_41619_()) {
                    inventory.setStackInSlot(i,send);
                    r = true;
                }
            }
        }
        return r;
    }

    /**
     *
     * @return The size of the inventory only the remote slot is not included.
     */
    @Override
    public int m_6643_() {
        // Reports 18, which leaves the tool slot out of the count.
        return CHEST_WIDTH*CHEST_HEIGHT;
    }
}
