/*
 * Receiver end of the subspace transfer: it holds 18 storage slots plus a toggle slot whose stack
 * selects store or transfer mode. Clients call requestIDChange, which only sends a packet to the
 * server. setSubspaceID acts only on the server, where it claims the ID in the shared registry and
 * syncs clients with a result message. In transfer mode the server tick periodically pushes the
 * highest occupied slot into the first neighbouring container. Dropping the block's items also
 * frees its ID in the registry on the server.
 */
package hu.tornetia.nvlstorageblocks.entities;

import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.blocks.NVLBlockSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.common.NVLPacketHandler;
import hu.tornetia.nvlstorageblocks.common.NVLTileEntityInventory;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class NVLEntitySTBSubspaceItemReceiver extends NVLTileEntityInventory implements ITickable {
    
    /**
     * Slots 0 to 17 store items, index 18 is the toggle, and the array has 19 entries.
     */
    public static final int SLOTSTART = 0;
    public static final int SLOTEND = 17;
    public static final int TOGGLE = SLOTEND+1;
    public static final int STBSIRSIZE = SLOTEND+2;
    
    public static final int SLOTSWIDTH = 6;
    public static final int SLOTSHEIGHT = 3;
    
    /**
     * Serves both as the item count moved per transfer and as the tick-counter threshold, which
     * makes the export run every tenth tick.
     */
    private static final int EXPORTAMOUNT = 8;
    private String subspaceID ="";
    /**
     * The toggle slot holds one of these two instances by reference, so renaming the slot's stack
     * in setNames renames the field's stack too.
     */
    private ItemStack STORE = new ItemStack(Blocks.field_150486_ae);
    private ItemStack TRANSFER = new ItemStack(Blocks.field_150438_bZ);
    // ez nem kerül mentésre NBT tagbe
    private int tickCounter =0;
    /**
     * Status text for the GUI; saved to NBT and cleared by setNames.
     */
    private String lastMessage ="";
    
    
    public NVLEntitySTBSubspaceItemReceiver(){
        Inv = new ItemStack[STBSIRSIZE];
        func_174888_l();
        // Only the 18 storage slots are listed for dropping; the toggle stack is left out.
        for (int i=0;i<TOGGLE;i++) dropList.add(i);
        // A new receiver starts in store mode.
        Inv[TOGGLE]=STORE;
    }
    
    
    /**
     * Items may only be placed into the storage slots, not into the toggle
     * button's slot.
     * @param slot
     * @param stack
     * @return 
     */
    @Override
    public boolean func_94041_b(int slot, ItemStack stack){
        // Indices 0 to 17 pass and 18 or above fail, whatever the stack.
        return slot<TOGGLE;
    }
    
    public void toggleTransfer(){
        // A toggle stack that matches STORE becomes TRANSFER; anything else, including TRANSFER,
        // becomes STORE.
        Inv[TOGGLE]=NVLModuleItemStackHelper.CompareStacks(Inv[TOGGLE], STORE)?TRANSFER:STORE;
        setNames();
    }
    
    
    @Override
    public void func_145839_a(NBTTagCompound tag){
        super.func_145839_a(tag);
        // The keys STBSIR_ID and STBSIR_LM must match the ones written in func_189515_b below.
        subspaceID = tag.func_74779_i("STBSIR_ID");
        lastMessage = tag.func_74779_i("STBSIR_LM");
    }
    
    
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag){
        super.func_189515_b(tag);
        tag.func_74778_a("STBSIR_ID", subspaceID);
         tag.func_74778_a("STBSIR_LM", lastMessage);
        return tag;
    }
    
  
    /**
     * Helper method to set the name of the toggler slot
     */
    public void setNames(){
        // Labels the toggle stack with the localized Store or Transfer text for the current mode,
        // and clears lastMessage so an old ID result is not shown after a mode change.
        Inv[TOGGLE].func_151001_c(NVLModuleItemStackHelper.
                CompareStacks(Inv[TOGGLE], STORE)?
                        ncf.getLocalText("NVLEntitySTBSubspaceItemReceiver.Store"):
                        ncf.getLocalText("NVLEntitySTBSubspaceItemReceiver.Transfer"));
        lastMessage="";
    }
    
    public String getSubspaceID(){
        return subspaceID;
    }
    
    public void requestIDChange(String newID){
        // Only sends the request; subspaceID is not changed here.
        NVLStorageBlocks.channel.sendToServer(NVLPacketHandler.createSIRRequestPacket(this, newID));
    }
    
    
    public String getLastMessage(){
        return lastMessage;
    }
    
    public void setSubspaceID(String newID){
        // Off the server this method does nothing.
        if (FMLCommonHandler.instance().getEffectiveSide().isServer()){
            // The registry decides whether the ID is free. On success both the field and the
            // message change; on refusal the old ID is kept and the message ends with the rejected
            // ID. Clients are updated in both cases.
            if (NVLBlockSubspaceItemReceiver.registry.updateItem(this, newID)){
                subspaceID = newID;
                lastMessage = ncf.getLocalText("NVLEntitySTBSubspaceItemReceiver.Success");
            }
            else{
                lastMessage = ncf.getLocalText("NVLEntitySTBSubspaceItemReceiver.idUsed")+newID;
            }
            updateAllClients();
        }
    }
    
    
    /**
     * Server tick implementation
     */
    @Override
    public void func_73660_a() {
        if (FMLCommonHandler.instance().getEffectiveSide().isServer()){
            // Post-increment: the body runs when the counter had already reached 9, so once every
            // ten ticks, and the count then restarts from 0.
            if (tickCounter++>EXPORTAMOUNT){
                tickCounter=0;
                // Store mode skips export entirely, and clients are updated only when a
                // neighbouring container was found.
                if (NVLModuleItemStackHelper.CompareStacks(Inv[TOGGLE], TRANSFER))
                    if (this.checkNeighbors()) updateAllClients();
            }
        }
    }
    
    
    private boolean checkNeighbors(){
        boolean r = false;
        
        // keresünk egy non empty slotot
        int idx = -1;
        // Scans from slot 17 downward and stops at the first non-empty slot, so higher slots are
        // emptied first.
        for (int i =SLOTEND;i>=SLOTSTART&&idx == -1;i--)
            if (!ncf.isEmpty(Inv[i])) idx=i;
        
        if (idx > -1){
            // The result is cast to IInventory below.
            TileEntity t = getFirstNeighbourContainer(this);
            if (t != null){
                putStack((IInventory)t, idx, EXPORTAMOUNT);
                // True means a container was found, not that anything moved.
                r = true;
            }
        }
        
        return r;
    }
    
    
    /**
     * Transfers one ItemStack to the inventory specified by the parameter
     * @param target
     * @param index
     * @param transferAmount 
     */
    private void putStack(IInventory target,int index,int transferAmount){
        // The value returned by putInventoryStack is passed as the amount to func_70298_a on the
        // source slot.
        func_70298_a(index,NVLModuleItemStackHelper.putInventoryStack(target, Inv[index], transferAmount));  
    }
    
    
    /**
     * When destroyed, remove item from registry too (if on the server)
     * @param pos 
     */
    @Override
    public void dropItems(BlockPos pos){
        // Items are dropped first. The registry entry is removed only on the server, which frees
        // the ID.
        super.dropItems(pos);
        if (FMLCommonHandler.instance().getEffectiveSide().isServer())
            NVLBlockSubspaceItemReceiver.registry.removeItem(this);
    }
    
}
