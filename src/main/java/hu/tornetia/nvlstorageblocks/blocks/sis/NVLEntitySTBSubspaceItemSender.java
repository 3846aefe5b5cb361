/*
 * Keeps 18 sender slots and two range extender slots, and on the server moves items into a
 * receiver whose subspace ID matches its own. The receiver's position is looked up in
 * NVLBlockSubspaceItemReceiver.registry and cached. Its distance is then checked against a range
 * of 50 plus the boosts of the extenders in UPG1 and UPG2. Status, range and distance are saved to
 * NBT and pushed to clients, and the GUI reads them through the getters.
 */
package hu.tornetia.nvlstorageblocks.blocks.sis;

import hu.tornetia.nvlstorageblocks.Items.NVLItemRegistry;
import hu.tornetia.nvlstorageblocks.Items.NVLItemSITRangeExtender;
import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.blocks.sir.NVLBlockSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.blocks.sir.NVLEntitySTBSubspaceItemReceiver;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;
import hu.tornetia.nvlstorageblocks.components.dataclasses.NVLGlobalPos;
import hu.tornetia.nvlstorageblocks.templates.NVLTileEntityInventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Subspace Item Sender tile entity
 * 
 */

public class NVLEntitySTBSubspaceItemSender extends NVLTileEntityInventory implements ITickable {

	// slots
	public static final int SLOTSTART = 0;
	public static final int SLOTEND = 17;
	public static final int UPG1 = 18;
	public static final int UPG2 = 19;

	public static final int STBSISSIZE = 20;
	public static final int SLOTSWIDTH = 6;
	public static final int SLOTSHEIGHT = 3;
	/**
	 * Shared by all instances and refilled by each constructor; the container uses it to restrict
	 * the upgrade slots, and evaluateBoosts uses it to recognise extenders.
	 */
	public static final ItemStack[] MODULERESTRICTOR = new ItemStack[4];
	
	private static final int DEFRANGE = 50;
	private static final int STFAIL = 0;
	private static final int STORNG = 1;
	private static final int STCONN = 2;

	/**
	 * Indexed by the status values STFAIL, STORNG and STCONN (0, 1 and 2).
	 */
	public final static String[] statusCodes = new String[] {"FAIL", "ORNG", "CONN"};

	
	private String subspaceID = "";
	/**
	 * currentRange stays -1 while no target distance is known.
	 */
	private int range = DEFRANGE, currentRange = -1;
	/**
	 * The largest number of items handed to the receiver in one send.
	 */
	private int amount = 8;	
	private NVLGlobalPos tgtCache = new NVLGlobalPos();
	private int tickCount = 0;

	/**
	 * The value -1 means not yet evaluated; any status getTarget sets differs from it, so the next
	 * lookup always updates clients.
	 */
	private int status = -1;
	
	public NVLEntitySTBSubspaceItemSender() {
		Inv = new ItemStack[STBSISSIZE];

		// clear all slots
		this.func_174888_l();

		
		for (int i = 0; i < Inv.length; i++) {
			dropList.add(i);
		}

		// init module
		MODULERESTRICTOR[0] = new ItemStack(NVLItemRegistry.NVLItemSITRE0);
		MODULERESTRICTOR[1] = new ItemStack(NVLItemRegistry.NVLItemSITRE1);
		MODULERESTRICTOR[2] = new ItemStack(NVLItemRegistry.NVLItemSITRE2);
		MODULERESTRICTOR[3] = new ItemStack(NVLItemRegistry.NVLItemSITRE3);
		syncTE = true;
	}
	
	
	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);

		this.subspaceID = tag.func_74779_i("STBSIS_ID");
		this.tgtCache.fillDataFromString(tag.func_74779_i("STBSIS_TC"));
		// Range is read back as saved rather than recomputed from the upgrade slots.
		this.range = tag.func_74762_e("STBSIS_RN");
		this.currentRange = tag.func_74762_e("STBSIS_CR");
		this.status = tag.func_74762_e("STBSIS_ST");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		super.func_189515_b(tag);

		tag.func_74778_a("STBSIS_ID", this.subspaceID);
		tag.func_74778_a("STBSIS_TC", this.tgtCache.toStringNocheck());
		tag.func_74768_a("STBSIS_RN", range);
		tag.func_74768_a("STBSIS_CR", currentRange);
		tag.func_74768_a("STBSIS_ST", status);
		

		return tag;
	}

	
	@Override
	public int func_70302_i_() {
		return SLOTEND + 1;
	}


	@Override
	public boolean func_94041_b(int slot, ItemStack stack) { 

		// Any stack is accepted here; the upgrade slots are limited only by the container's
		// NVLMultiRestrictedSlot.
		return true;
	}

// ------------------------ GETTERS, SETTERS ---------------------------------------

	public String getSubspaceID() {
		return subspaceID;
	}

	public int getCurrentRange() {
		return currentRange;
	}

	public int getStatus() {
		return status;
	}

	public int getRange() {
		  return range;
		}

	
	/**
	 * Request SIS to change ID on the Server
	 * 
	 * @param newID
	 */
	public void requestIDChange(String newID) {

		// The ID is set locally at once so the GUI shows it; unlike setSubspaceID, this leaves
		// status and the target cache alone.
		NVLStorageBlocks.channel.sendToServer(NVLStorageBlocks.NVLPacketHandler.createSISRequestPacket(this, newID));
		this.subspaceID = newID;

	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {

		super.func_70299_a(slot, stack);

		// re-evaluate range extender modules
		if (slot == UPG1 || slot == UPG2) {
			this.evaluateBoosts();
		}

	}
	
	private void evaluateBoosts() {
		// Starting from DEFRANGE on each call keeps boosts from piling up. Each slot is compared
		// with all four restrictor stacks, and each match adds that item's boost; extenders with
		// boosts b1 and b2 give 50 + b1 + b2.
		this.range = DEFRANGE;
		for (int i = 0; i < 4; i++) {
			
			if (NVLModuleItemStackHelper.CompareStacks(Inv[UPG1], MODULERESTRICTOR[i])) {
				this.range += ((NVLItemSITRangeExtender) Inv[UPG1].func_77973_b()).getBoost();
			}
			if (NVLModuleItemStackHelper.CompareStacks(Inv[UPG2], MODULERESTRICTOR[i])) {
				this.range += ((NVLItemSITRangeExtender) Inv[UPG2].func_77973_b()).getBoost();
			}
					
		}
		
		// Re-runs the lookup so status and currentRange reflect the new range right away.
		this.getTarget();
		
	}


	/**
	 * WARNING: CHANGES ID WITHOUT SERVER INTERACTION
	 * @param newID
	 */
	public void setSubspaceID(String newID) {
		
		this.subspaceID = newID;
		this.status = -1;
		// Clearing the cache makes the next lookup ask the registry with the new ID.
		this.tgtCache.reset();
		this.getTarget();
		
	}
	
	/**
	 * calculates target and range, find target SIR with specific subspaceid within range and returns it with valid status
	 * if error, returns null
	 * 
	 * @return NVLEntitySTBSubspaceItemReceiver
	 */
	private NVLEntitySTBSubspaceItemReceiver getTarget() {
		int oldState = this.status;

		
		NVLEntitySTBSubspaceItemReceiver r = null;
		
		//no valid target in cache, try to get one
		if (!(this.tgtCache.isValid())) {
			this.tgtCache.copyCoordinates(NVLBlockSubspaceItemReceiver.registry.getCoordinatesById(this.subspaceID));
			// no luck
			if (!this.tgtCache.isValid()) {
				this.status = STFAIL;
			}
		}
		
		// check whether a valid target is cached by this point
		if (tgtCache.isValid()) {
			this.currentRange = tgtCache.getDistance(this);
			// check distance
			if (this.currentRange > -1 && this.currentRange < this.range) {
				
				TileEntity e = this.func_145831_w().func_175625_s(tgtCache.getBlockPos());
				
				if (e != null && e instanceof NVLEntitySTBSubspaceItemReceiver) {
					//ID recheck
					if (((NVLEntitySTBSubspaceItemReceiver) e).getSubspaceID().equals(this.subspaceID)) {
						r = (NVLEntitySTBSubspaceItemReceiver) e;		
						this.status = STCONN;
					} else {
						this.status = STFAIL;
						this.tgtCache.reset();
						this.currentRange = -1;
					}
					
				} else {
					this.status = STFAIL;
					this.tgtCache.reset();
					this.currentRange = -1;
				}
			} else {
				// The cache is kept when out of range, so the target is reused once range grows.
				this.status = STORNG;
			}
		}else {
			this.status = STFAIL;
			this.currentRange = -1;
		}

		// Clients are updated on a status change only, not on every change of distance.
		if (oldState != this.status) {
			this.updateAllClients(this);
		}
		
		return r;
		
	}
	
	// ------------------------ LIMITED OPS ---------------------------------------
	
	@Override
	public void func_73660_a() {
		// server only
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {

			// slow down a bit
			if (tickCount++ > 12) {

				if (sendItems()) {
					updateAllClients(this);
				}
				
				tickCount = 0;
			}
			
		}
			
	}
	
	
	private boolean sendItems() {
		boolean r = false;

		//check for any item in inventory
		int slot = -1; 
		// Scans from slot 17 down to 0 and stops at the first non-empty slot, so higher slots
		// empty first; upgrade slots are never sent.
		for (int i = NVLEntitySTBSubspaceItemSender.SLOTEND; i >= 0 && slot == -1; --i) {
			if (!NVLModuleItemStackHelper.isEmpty(Inv[i])) {
				slot = i;
			} 
		}
		if (slot > -1) {
			// item found in slot
			
			//get target
			NVLEntitySTBSubspaceItemReceiver tgt = this.getTarget();
			// With no target nothing moves, though getTarget has still refreshed the status.
			if (tgt != null) {
				//send items
				r = !NVLModuleItemStackHelper.isEmpty(this.func_70298_a(slot, NVLModuleItemStackHelper.putInventoryStack(tgt, Inv[slot], this.amount)));
			}
			
		}
		
		
		
		return r;
	}
	
}
