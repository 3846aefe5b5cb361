/*
 * Sender end of the subspace transfer: it holds 18 storage slots plus two upgrade slots whose
 * range extenders raise the sending range above 100. It resolves its subspace ID through the
 * receiver registry into a cached position, tgtCache, and checks that a receiver with the same ID
 * sits there. It then classifies the link as connected, out of range or missing. Every fourteenth
 * server tick it pushes up to eight items from its highest occupied slot into that receiver.
 * Upgrade changes take effect when evaluateBoosts is called.
 */
package hu.tornetia.nvlstorageblocks.entities;

import hu.tornetia.nvlstorageblocks.Items.NVLItemSITRangeExtender;
import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.blocks.NVLBlockSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.common.NVLPacketHandler;
import hu.tornetia.nvlstorageblocks.common.NVLTileEntityInventory;
import hu.tornetia.nvlstorageblocks.common.dataclasses.NVLGlobalPos;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleWorldHelper;
import hu.tornetia.nvlstorageblocks.registries.NVLItemRegistry;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class NVLEntitySTBSubspaceItemSender extends NVLTileEntityInventory 
    implements ITickable
{
    /**
     * Slots 0 to 17 store items, 18 and 19 hold upgrades, 20 entries in all.
     */
    public static final int SLOTSTART = 0;
    public static final int SLOTEND = 17;
    
    public static final int UPG1 = SLOTEND+1;
    public static final int UPG2 = SLOTEND+2;
    
    public static final int STBSISSIZE = SLOTEND+3;
    
    public static final int SLOTSWIDTH = 6;
    public static final int SLOTSHEIGHT = 3;
    
    /**
     * A boostereket tartalmazza a tömb.
     */
   public static final ItemStack[] MODULERESTRICTOR = new ItemStack[4];
    
    /**
     * Possible values of status. Because status starts at -1 and oldStatus at -2, the first
     * evaluation always differs from -1 and syncs clients.
     */
    private static final int STFAIL = 0;
    private static final int STORNG = 1;
    private static final int STCONN = 2;
    
    private String subspaceID ="";
    /**
     * Base range before boosts. evaluateBoosts resets it to 100, and the saved value is restored
     * on load.
     */
    private int range = 100;
    /**
     * Items moved per send; not written to NBT.
     */
    private int amount = 8;
    private String lastMessage ="";
    /**
     * Cached receiver position, saved as a string so that after a load canSend can try it before
     * any registry lookup.
     */
    private NVLGlobalPos tgtCache = new NVLGlobalPos();
    
    // server only
    private int tickCount = 0;
    private int status = -1;
    
    /**
     * Old state of the connection. This is an index to the different
     * connection states.
     */
    private int oldStatus = -2;
    
    
    public NVLEntitySTBSubspaceItemSender(){
        Inv = new ItemStack[STBSISSIZE];
        func_174888_l();
        // Unlike the receiver, the upgrade slots are listed too, so upgrades drop along with the
        // storage.
        for (int i=0;i<Inv.length;i++) dropList.add(i);
        // The shared static template array is filled again with fresh stacks each time an instance
        // is built.
        MODULERESTRICTOR[0]=new ItemStack(NVLItemRegistry.NVLItemSITRE0);
        MODULERESTRICTOR[1] = new ItemStack(NVLItemRegistry.NVLItemSITRE1);
        MODULERESTRICTOR[2] = new ItemStack(NVLItemRegistry.NVLItemSITRE2);
        MODULERESTRICTOR[3] = new ItemStack(NVLItemRegistry.NVLItemSITRE3);
    }
    
    
    @Override
    public void func_145839_a(NBTTagCompound tag){
        super.func_145839_a(tag);
        subspaceID = tag.func_74779_i("STBSIS_ID");
        lastMessage = tag.func_74779_i("STBSIS_LM");
        // The target cache is rebuilt from its saved string. status is not saved, so it is -1
        // again after a load.
        tgtCache.fillDataFromString(tag.func_74779_i("STBSIS_TC"));
        range = tag.func_74762_e("STBSIS_RN");
        logLine("readFromNBT");
    }
    
    
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag){
        super.func_189515_b(tag);
        tag.func_74778_a("STBSIS_ID", subspaceID);
        tag.func_74778_a("STBSIS_LM", lastMessage);
        tag.func_74778_a("STBSIS_TC", tgtCache.toStringNocheck());
        tag.func_74768_a("STBSIS_RN", range);
        return tag;
    }
    
    
    // az utolsó két slot nem tárhely
    @Override
    public int func_70302_i_(){
        // Reports 18, the storage slots only, though Inv has 20 entries.
        return UPG1;
    }
    
        
    public String getSubspaceID(){
        return subspaceID;
    }
    
    
    public void requestIDChange(String newID){
        NVLStorageBlocks.channel.sendToServer(NVLPacketHandler.createSISRequestPacket(this, newID));
    }
    
    
    public String getLastMessage(){
        return lastMessage;
    }
    
    
    public int getRange(){
        return range;
    }
    

    /**
     * Evaluates the boosters in the slots. The boosters are in the 'Inv' member 
     * in the slots UPG1 to UPG2.
     */
    public void evaluateBoosts(){
        // Starts from 100 each time so that removed upgrades stop counting. Each upgrade slot that
        // matches one of the four templates adds its item's getBoost; for example, boosts of 50
        // and 100 in the two slots give a range of 250.
        range=100;
        for (int i=0;i<4; i++){
            if (NVLModuleItemStackHelper.CompareStacks(Inv[UPG1], MODULERESTRICTOR[i]))
                range+=((NVLItemSITRangeExtender)Inv[UPG1].func_77973_b()).getBoost();
            if (NVLModuleItemStackHelper.CompareStacks(Inv[UPG2], MODULERESTRICTOR[i]))
                range+=((NVLItemSITRangeExtender)Inv[UPG2].func_77973_b()).getBoost();
        }
        // On the server the new range is checked against the current target at once; a client only
        // blanks its status text.
        if (FMLCommonHandler.instance().getEffectiveSide().isServer()){
            canSend();
            updateAllClients();
        }
        else{
            lastMessage="";
        }
    }
    
    
    public void setSubspaceID(String newID){
        subspaceID=newID;
        // Checked and sent to clients even when the target stays the same (no receiver has the ID yet)
        refreshTarget();
        canSend();
        updateAllClients();
    }
    
    
    /************************************************************* 
     *           SERVER TICK IMPLEMENTATION 
     */
    
    @Override
    public void func_73660_a() {
        if (FMLCommonHandler.instance().getEffectiveSide().isServer()){
            // Runs once the counter had reached 13, so every fourteenth tick; clients sync only
            // when items actually moved.
            if (tickCount++>12){
                if (sendItems()) updateAllClients();
                tickCount=0;
            }
        }
    }
    
     /**
     * Looksup targed coordinates from the registry and sets to the TargtetCache
     * member variable of the instance.
     * @return 
     */
    private boolean refreshTarget(){
        // The target's string form before and after the lookup decides the return value. An
        // unknown ID resets the cache, so a receiver that has vanished also counts as a change.
        String old = tgtCache.toStringNocheck();
        NVLGlobalPos temp =
                NVLBlockSubspaceItemReceiver.registry.getCoordinatesById(subspaceID);
        if (temp!= null) tgtCache.copyCoordinates(temp);
        else tgtCache.reset();
        boolean r = !tgtCache.toStringNocheck().equals(old);
        logLine("refreshTarget:"+r+","+tgtCache.toStringNocheck()+","+subspaceID);
        return r;
    }
     
    
    /**
     * Evaluates the internal state of the sender after modifications. This is
     * a little antecedent step, when evaluating if items can be send.
     * @return 
     */
    private boolean updateState(){
        boolean r = false;
        // oldStatus is captured first so canSend can tell whether this call changed the status.
        oldStatus=status;
        if (tgtCache.isValid()){
            int d = tgtCache.getDistance(this);
            // A distance of -1 counts as out of range, and so does a distance equal to range: with
            // range 100, a distance of 99 connects and 100 does not.
            if (d > -1 && d < range){
                status=STCONN;
                lastMessage=ncf.getLocalText(
                        "NVLEntitySTBSubspaceItemSender.Connected")
                        +subspaceID+" ["+d+"]";
                r = true;
            }
            else{
                status=STORNG;
                lastMessage=ncf.getLocalText(
                        "NVLEntitySTBSubspaceItemSender.RangeOut")
                        +" ["+d+"]";
            }
        }
        else{
            status=STFAIL;
            lastMessage=ncf.getLocalText(
                    "NVLEntitySTBSubspaceItemSender.Missing");
        }
        return r;
    }
    
    
    
    private NVLEntitySTBSubspaceItemReceiver canSend(){
        // ha nincs subspaceID, ne keressen
        NVLEntitySTBSubspaceItemReceiver r = null;
                
        // With an empty ID there is no lookup and the cache is cleared, which leads to the missing
        // state.
        if (!subspaceID.isEmpty()){
            r = connect();
            // The registry is consulted only when the cached position fails, and connect is
            // retried only if that lookup changed the target.
            if (r == null && refreshTarget()) r = connect();
        }
        else tgtCache.reset();
        // A receiver that was found but is out of range is still discarded.
        if (!updateState()) r = null;
        if (oldStatus!=status) updateAllClients();
        return r;
    }
    
    /**
     * Makes a connection to the target Receiver tileEntity if possible.
     * If there is no valid coordinates to the target, the method returns null. 
     * @return 
     */
    private NVLEntitySTBSubspaceItemReceiver connect(){
        NVLEntitySTBSubspaceItemReceiver r = null;
        if (tgtCache.isValid()){
            TileEntity e = NVLModuleWorldHelper.getTEntity(this, tgtCache.getBlockPos());
            // Requiring a matching ID keeps a stale cache from feeding a receiver that now has
            // another ID, or a block that is no longer a receiver.
            if (e!=null && e instanceof NVLEntitySTBSubspaceItemReceiver){
                if (((NVLEntitySTBSubspaceItemReceiver)e).getSubspaceID().equals(subspaceID))
                    r = (NVLEntitySTBSubspaceItemReceiver)e;
            }
        }
        return r;
    }
    
    /**
     * Moves items from the item storage of the Sender to the connected
     * Receiver.
     * @return 
     */
    private boolean sendItems(){
        boolean r = false;
        int slot = -1;
        // Picks the highest non-empty storage slot; upgrade slots 18 and 19 are never sent.
        // canSend runs only when something is waiting, so an empty sender does not refresh its
        // status here.
        for (int i = SLOTEND;i>=SLOTSTART&&slot == -1;i--)
            if (!ncf.isEmpty(Inv[i])) slot=i;
        if (slot > -1){
            NVLEntitySTBSubspaceItemReceiver tgt = canSend();
            // Reports success when func_70298_a returns a non-empty stack for the source slot.
            if (tgt != null)
                r = !ncf.isEmpty(func_70298_a(slot, NVLModuleItemStackHelper.putInventoryStack(tgt, Inv[slot], amount)));
        }
        return r;
    }
    
    
}
