/*
 * Runs the receiver's tile entity: 18 storage slots plus a toggle slot whose item selects store
 * mode or one of six output directions. On the server, every tenth tick it pushes up to 8 items
 * from the highest filled storage slot into the inventory on the chosen side, and it falls back to
 * store mode when that side has none. The subspace id and status are saved to NBT, claimed through
 * the block's shared registry and shown by the GUI.
 */
package hu.tornetia.nvlstorageblocks.blocks.sir;

import hu.tornetia.nvlstorageblocks.Items.NVLItemDirections;
import hu.tornetia.nvlstorageblocks.Items.NVLItemRegistry;
import hu.tornetia.nvlstorageblocks.NVLStorageBlocks;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;
import hu.tornetia.nvlstorageblocks.templates.NVLTileEntityInventory;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Sub-Space Transporter - Item
 * 
 * Tile Entity class
 * 
 */
public class NVLEntitySTBSubspaceItemReceiver extends NVLTileEntityInventory implements ITickable {

	public static final int SLOTSTART = 0;
	public static final int SLOTEND = 17;

	public static final int TOGGLE = SLOTEND + 1;
	public static final int STBSIRSIZE = TOGGLE + 1;

	public static final int SLOTSWIDTH = 6;
	public static final int SLOTSHEIGHT = 3;
	private static final int EXPORTAMOUNT = 8;

	private String subspaceID = "";
	private int tickCounter = 0;
	/**
	 * -1 means no message; 0 is set after the registry accepted an id and 1 after it refused one,
	 * and these values index statusCodes.
	 */
	private int status = -1;

	// [store, then one per direction]
	private final ItemStack[] transStates = new ItemStack[7];

	private boolean needToSendUpdate = false;

	public static final String[] statusCodes = { "SUCC", "OCCUP" };

	public NVLEntitySTBSubspaceItemReceiver() {
		super();
		Inv = new ItemStack[STBSIRSIZE];
		func_174888_l();
		// Only storage slots 0–17 go into dropList; toggle slot 18 is left out.
		for (int i = SLOTSTART; i <= SLOTEND; i++) {
			dropList.add(i);
		}
		// Index 0 is the store state (a chest block item) and 1–6 are direction items;
		// toggleTransfer and setTrans work by these indices.
		transStates[0] = new ItemStack(Blocks.field_150486_ae);
		for (int i = 0; i < 6; i++) {
			transStates[i + 1] = new ItemStack(NVLItemRegistry.NVLItemDirections[i]);
		}
		setTrans(0);
		syncTE = true;
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		// Accepts stacks for storage slots only; toggle slot 18 is refused.
		return (slot < SLOTEND + 1) ? true : false;
	}

	/**
	 * Moves to the next direction that has an inventory neighbour. From 2 with only direction 5
	 * available it goes to 5; from 6, from an unknown stack, or with no later neighbour it falls
	 * back to 0 (store).
	 */
	public void toggleTransfer() {
		int current = -1;
		int next = 0;
		for (int i = 0; i < 7 && current == -1; i++) {
			if (NVLModuleItemStackHelper.CompareStacks(Inv[TOGGLE], transStates[i])) {
				current = i;
			}
		}
		if (current != -1 && current != 6) {
			for (int i = current + 1; i < 7 && next == 0; i++) {
				if (checkFacing(((NVLItemDirections) transStates[i].func_77973_b()).getFacing()) != null) {
					next = i;
				}
			}
		}
		setTrans(next);
	}

	private void setTrans(int state) {
		if (state > -1 && state < 7) {
			this.func_70299_a(TOGGLE, transStates[state]);
		}
	}

	public void func_70299_a(int slot, ItemStack stack) {
		// A state item placed in the toggle slot is renamed to its localized state text, for
		// example states.Store or states.NORTH; other stacks and slots pass through unchanged.
		if (slot == TOGGLE) {
			if (NVLModuleItemStackHelper.CompareStacks(stack, transStates[0])) {
				stack.func_151001_c(getLocalText("states.Store"));
			} else {
				for (int i = 1; i < 7; i++) {
					if (NVLModuleItemStackHelper.CompareStacks(stack, transStates[i])) {
						stack.func_151001_c(
								getLocalText("states." + ((NVLItemDirections) transStates[i].func_77973_b()).getFacing().name()));
					}
				}
			}
		}
		super.func_70299_a(slot, stack);
	}

	/**
	 * Reads a tile entity from NBT
	 */
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		this.subspaceID = compound.func_74779_i("STBSIR_ID");
		this.status = compound.func_74762_e("STBSIR_ST");
		// Defers re-registering the loaded id to the next server tick.
		needToSendUpdate = true;
	}

	/**
	 * Writes a tile entity to NBT
	 */
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74778_a("STBSIR_ID", subspaceID);
		compound.func_74768_a("STBSIR_ST", status);
		return compound;
	}

	public String getSubspaceID() {
		return subspaceID;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * The packet carries this tile entity and the new id to the server; nothing changes locally
	 * here.
	 */
	public void requestIDChange(String newID) {
		NVLStorageBlocks.channel
				.sendToServer(NVLStorageBlocks.NVLPacketHandler.createSIRRequestPacket(this, newID));
	}

	public void setSubspaceID(String newID) {
		// Does nothing on the client. On the server the id changes only if the registry accepts
		// it, otherwise the old id stays and status becomes 1; clients are updated in both cases.
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			if (NVLBlockSubspaceItemReceiver.registry.updateItem(this, newID)) {
				this.subspaceID = newID;
				status = 0;
			} else {
				status = 1;
			}
			updateAllClients(this);
		}
	}

	@Override
	public void func_73660_a() {
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			// The counter runs 0..9, so the export check fires every 10 ticks: at 9 the test 9 > 8
			// passes and the counter resets.
			if (tickCounter++ > EXPORTAMOUNT) {
				tickCounter = 0;
				// Only a direction item in the toggle slot exports, so store mode or an empty
				// toggle slot leaves items in place; clients are updated only when something was
				// sent.
				if (!NVLModuleItemStackHelper.isEmpty(Inv[TOGGLE]) && Inv[TOGGLE].func_77973_b() instanceof NVLItemDirections
						&& checkNeighbor(((NVLItemDirections) Inv[TOGGLE].func_77973_b()).getFacing())) {
					updateAllClients(this);
				}
			}
			if (needToSendUpdate) {
				NVLBlockSubspaceItemReceiver.registry.updateItem(this, this.subspaceID);
				needToSendUpdate = false;
			}
		}
	}

	private TileEntity checkFacing(EnumFacing facing) {
		TileEntity tile = func_145831_w().func_175625_s(func_174877_v().func_177972_a(facing));
		if (tile != null && tile instanceof IInventory) {
			return tile;
		} else {
			return null;
		}
	}

	private boolean checkNeighbor(EnumFacing facing) {
		boolean sent = false;
		int idx = -1;
		// Scans from slot 17 down, so the highest-numbered filled slot is exported first; if every
		// storage slot is empty, false is returned.
		for (int i = SLOTEND; i >= SLOTSTART && idx == -1; i--) {
			if (!NVLModuleItemStackHelper.isEmpty(Inv[i])) {
				idx = i;
			}
		}
		if (idx > -1) {
			TileEntity tile = checkFacing(facing);
			if (tile != null) {
				putStack((IInventory) tile, idx, EXPORTAMOUNT);
				sent = true;
				// A successful send clears the status, so the GUI stops showing the last id
				// message.
				status = -1;
			} else {
				// unable to send item - failure
				Inv[TOGGLE] = transStates[0];
			}
		}
		return sent;
	}

	private void putStack(IInventory inv, int index, int transferAmount) {
		// The helper's result is passed as the amount to take out of slot index.
		this.func_70298_a(index, NVLModuleItemStackHelper.putInventoryStack(inv, Inv[index], transferAmount));
	}

	@Override
	public void dropItems(BlockPos pos) {
		super.dropItems(pos);
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			// On the server only, releases this tile entity's entry in the shared registry when
			// its items are dropped.
			NVLBlockSubspaceItemReceiver.registry.removeItem(this);
		}
	}
}
