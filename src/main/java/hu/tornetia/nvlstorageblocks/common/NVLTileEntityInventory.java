/*
 * Keeps a fixed array of item stacks for a block's tile entity, saves and restores it through an
 * "Inventory" tag list, and offers slot-range helpers for merging stacks, checking free slots and
 * finding an adjacent container. Subclasses must assign Inv before any method here runs, because
 * every method indexes it directly. Merging runs in two passes: mergeStacks first tops up matching
 * stacks through addStackToExisting and addToSlot, then fills empty slots through placeToEmpty and
 * placeStackToEmptySlot, and each pass returns the amount still left. dropItems spills only the
 * slots listed in dropList into the world.
 */
package hu.tornetia.nvlstorageblocks.common;

import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleWorldHelper;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class NVLTileEntityInventory extends NVLTileEntity implements IInventory {

	/**
	 * Slot indices that dropItems spills into the world; slots not listed here are left untouched
	 * when it runs.
	 */
	protected ArrayList<Integer> dropList = new ArrayList<Integer>();
	
    protected ItemStack[] Inv; 	

	@Override
	public void func_145839_a(NBTTagCompound compound){
		// Clearing first means any slot absent from the saved list ends up empty instead of
		// keeping stale items.
		this.func_174888_l();
		NBTTagList items = compound.func_150295_c("Inventory", 10);
		for(int i=0;i<items.func_74745_c();i++){
			NBTTagCompound temp = items.func_150305_b(i);
			int slot = temp.func_74762_e("Slot");
			// Entries whose "Slot" lies outside 0 to Inv.length-1 are skipped, so a save from a
			// larger inventory loads without index errors.
			if((slot >= 0) && (slot < this.Inv.length)){
				this.Inv[slot] = new ItemStack(temp);
				if(this.Inv[slot] == null) this.Inv[slot] = ncf.EMPTY;
			}
		}
		super.func_145839_a(compound);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound){
        NBTTagList ItemList = new NBTTagList();
        for(int i=0;i<this.Inv.length;i++){
        	ItemStack stack = this.Inv[i];
        	// Only occupied slots are written, each tagged with its index, which is what lets the
        	// reader put every stack back in the same place.
        	if(!ncf.isEmpty(stack)){
        		NBTTagCompound temp = new NBTTagCompound();
        		temp.func_74768_a("Slot",i);
        		stack.func_77955_b(temp);
        		ItemList.func_74742_a(temp);
        	}
        }
        compound.func_74782_a("Inventory",ItemList);
        super.func_189515_b(compound);
		return compound;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount){
		ItemStack r = ncf.EMPTY;
		ItemStack stack = this.func_70301_a(slot);
		if(!ncf.isEmpty(stack)){
			// When the slot holds no more than requested, the whole stack is handed out; for
			// example, 10 items with amount 16 empties the slot and returns all 10.
			if(ncf.getCount(stack) <= amount){
				this.func_70299_a(slot, ncf.EMPTY);
	            r = stack;
			}else{
	            // Otherwise the part returned by func_77979_a is given back, and the slot is
	            // cleared if that left the source with a count of 0.
	            r = stack.func_77979_a(amount);
	            if(ncf.getCount(stack) == 0) this.func_70299_a(slot, ncf.EMPTY);
			}
		}
		return r;
	}

	@Override
	public int func_70297_j_(){
		// Fixed per-slot limit of 64.
		return 64;
	}

	@Override
	public int func_70302_i_(){
		return this.Inv.length;
	}
	
	@Override
	public ItemStack func_70301_a(int slot){
		// Indices at or past the end yield ncf.EMPTY instead of throwing.
		if(slot < this.Inv.length){
			return this.Inv[slot];
		}else{
			return ncf.EMPTY;
		}
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack){
		return false;
	}

	public boolean isUseableByPlayer(EntityPlayer player) {
		// True only while the tile entity found at this block's position is this very object and
		// func_70092_e to the block centre (coordinates plus 0.5) is below 64.
		return ((NVLModuleWorldHelper.getTEntity(player,this.field_174879_c) == this) && (player.func_70092_e((double)this.field_174879_c.func_177958_n() + 0.5D, (double)this.field_174879_c.func_177956_o() + 0.5D, (double)this.field_174879_c.func_177952_p() + 0.5D) < 64.0D));
	}
	@Override
	public void func_70299_a(int slot, ItemStack stack){
		this.Inv[slot] = stack;
	}

	// IInventory
	public String func_70005_c_(){           return null;}
	public boolean func_145818_k_(){ 		return false;}	
	public void func_174888_l(){
		// Fills every slot with ncf.EMPTY; the reader relies on this to start from a blank array.
		for (int i = 0; i < this.Inv.length; ++i) this.Inv[i] = ncf.EMPTY;
	}
	public void func_174886_c(EntityPlayer player){} 
	public int func_174887_a_(int index){ return ncf.getCount(this.Inv[0]);}
	public int func_174890_g(){					return 0;}
	public void func_174889_b(EntityPlayer player){}
	/**
	 * Returns the slot's stack and leaves ncf.EMPTY behind in one step.
	 */
	public ItemStack func_70304_b(int slot){
		ItemStack r = this.Inv[slot];
		this.Inv[slot] = ncf.EMPTY;
		return r;
	}
	public void func_174885_b(int slot, int amount){
		// Empty slots are left alone, so this only changes the count of a stack already present.
		if(!ncf.isEmpty(this.Inv[slot])){
			ncf.setCount(this.Inv[slot],amount);
		}
	}
	public boolean func_191420_l(){ return false;}
	public boolean func_70300_a(EntityPlayer player){
		return false;
	}
	public int getInventorySizeForContainer(){
		return this.Inv.length;
	}
	
	protected void addStackToSlots(ItemStack stack, int Start, int End){
		if(!ncf.isEmpty(stack)){
			int amount = ncf.getCount(stack);
			for(int i=Start;i<=End;i++){
				if(amount > 0){
					if(ncf.isEmpty(this.Inv[i])){
						this.Inv[i] = stack.func_77946_l();
						amount = 0;
					}else if(NVLModuleItemStackHelper.CompareStacks(this.Inv[i],stack) && ItemStack.func_77970_a(this.Inv[i],stack)){
						if(ncf.getCount(this.Inv[i]) < stack.func_77976_d()){
							int t = ncf.getCount(stack) + ncf.getCount(this.Inv[i]);
							int max = stack.func_77976_d();
							ncf.setCount(this.Inv[i],(t > max) ? max : t);
							ncf.setCount(stack,(t > max) ? (t-max) : 0);
							amount = ncf.getCount(stack);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns what could not be placed; from and to are inclusive, and reverse scans from to down
	 * to from. Topping up existing stacks before opening empty slots keeps matching items
	 * together.
	 */
	protected int mergeStacks(ItemStack stack, int amount, int from, int to,boolean reverse){
		amount = this.addStackToExisting(stack, amount, from, to,reverse);
		if(amount > 0) amount = this.placeToEmpty(stack, amount, from, to,reverse);
		return amount;
	}
	protected int placeToEmpty(ItemStack stack, int amount, int from, int to, boolean reverse) {
		if(reverse){
			for(int i=to;(i>=from)&&(amount>0);i--) amount = this.placeStackToEmptySlot(i, stack,amount);
		}else{
			for(int i=from;(i<=to)&&(amount>0);i++) amount = this.placeStackToEmptySlot(i, stack,amount);
		}
		return amount;
	}
	private int placeStackToEmptySlot(int slot, ItemStack stack,int amount){
		if(ncf.isEmpty(this.Inv[slot])){
			// Each empty slot takes at most the limit from func_77976_d; for example, amount 100
			// with limit 64 puts 64 here and returns 36 for the next slot.
			int draw = stack.func_77976_d();
			if(amount < draw) draw = amount;
			// The slot gets a new stack from func_77946_l with its count set to draw; the passed
			// stack's count is not changed, and the remainder is tracked only in the return value.
			this.Inv[slot] = stack.func_77946_l();
			ncf.setCount(this.Inv[slot],draw);
			amount -= draw;
		}
		return amount;
	}
	
	protected int addStackToExisting(ItemStack stack, int amount, int from, int to, boolean reverse) {
		if(reverse){
			for(int i=to;(i>=from)&&(amount>0);i--) amount = this.addToSlot(i, stack,amount);
		}else{
			for(int i=from;(i<=to)&&(amount>0);i++) amount = this.addToSlot(i, stack,amount);
		}
		return amount;
	}	
	private int addToSlot(int slot, ItemStack stack,int amount){
		if(!ncf.isEmpty(this.Inv[slot])){
			if(NVLModuleItemStackHelper.CompareStacks(stack,this.Inv[slot]) && ItemStack.func_77970_a(stack,this.Inv[slot])){
				// A slot already at the limit is skipped; for example, a slot holding 50 with
				// amount 30 and limit 64 gives t = 80, so the slot becomes 64 and 16 is returned.
				if(ncf.getCount(this.Inv[slot]) < stack.func_77976_d()){
					int t = amount + ncf.getCount(this.Inv[slot]);
					ncf.setCount(this.Inv[slot],(t > stack.func_77976_d()) ? stack.func_77976_d() : t);
					amount = (t > stack.func_77976_d()) ? (t - stack.func_77976_d()) : 0;
				}
			}	
		}
		return amount;
	}
	
	public boolean areSlotsFree(int start, int end){
		boolean r = true;
		// A range that reaches outside the array counts as not free, while a range with start
		// above end never enters the loop and returns true.
		if((start >= 0) && (end < this.Inv.length)){
			for(int i=start;(i<=end)&&r;i++) r = ncf.isEmpty(this.Inv[i]);
		}else r = false;
		return r;
	}
	
	public TileEntity getFirstNeighbourContainer(TileEntity home){
		TileEntity e = null;
		// Neighbours are tried in the fixed order func_177977_b, func_177984_a, func_177978_c,
		// func_177968_d, func_177976_e, func_177974_f, and the first one holding an IInventory
		// wins.
		e = NVLModuleWorldHelper.getTEntity(home, home.func_174877_v().func_177977_b());
		if((e == null) || !(e instanceof IInventory)){
			e = NVLModuleWorldHelper.getTEntity(home, home.func_174877_v().func_177984_a());
			if((e == null) || !(e instanceof IInventory)){
				e = NVLModuleWorldHelper.getTEntity(home, home.func_174877_v().func_177978_c());
				if((e == null) || !(e instanceof IInventory)){
					e = NVLModuleWorldHelper.getTEntity(home, home.func_174877_v().func_177968_d());
					if((e == null) || !(e instanceof IInventory)){
						e = NVLModuleWorldHelper.getTEntity(home, home.func_174877_v().func_177976_e());
						if((e == null) || !(e instanceof IInventory)){
							e = NVLModuleWorldHelper.getTEntity(home, home.func_174877_v().func_177974_f());
							// The last check turns a non-container neighbour into null, so the
							// result is either an IInventory tile entity or null.
							if((e != null) && !(e instanceof IInventory)) e = null;
						}
					}
				}
			}
		}
		return e;
	}

	public void dropItems(BlockPos pos) {
		Random rand = new Random();
		for(int i=0;i < this.Inv.length;i++){
			if(this.dropList.contains(i)){
				ItemStack item = this.Inv[i];
	            if(!ncf.isEmpty(item)){
	            	// Each offset falls between 0.1 and 0.9, keeping the spawned item inside the
	            	// bounds of the block at pos.
	            	float rx = rand.nextFloat() * 0.8F + 0.1F;
	                float ry = rand.nextFloat() * 0.8F + 0.1F;
	                float rz = rand.nextFloat() * 0.8F + 0.1F;

	                EntityItem entityitem = new EntityItem(this.field_145850_b, (double)((float)pos.func_177958_n() + rx), (double)((float)pos.func_177956_o() + ry), (double)((float)pos.func_177952_p() + rz), item.func_77946_l());

	                if(item.func_77942_o()){
	                    entityitem.func_92059_d().func_77982_d(item.func_77978_p().func_74737_b());
	                }

	                float factor = 0.05F;
	                // Small random horizontal spread, with a 0.2 upward push added on the vertical
	                // component.
	                entityitem.field_70159_w = rand.nextGaussian() * factor;
	                entityitem.field_70181_x = rand.nextGaussian() * factor + 0.20000000298023224D; // float 0.2
	                entityitem.field_70179_y = rand.nextGaussian() * factor;
	                this.field_145850_b.func_72838_d(entityitem);
	                // Zeroing the source count after spawning its copy leaves no items behind in
	                // the slot's own stack.
	                ncf.setCount(item,0);
	            }
			}
		}
		
	}
	
}
