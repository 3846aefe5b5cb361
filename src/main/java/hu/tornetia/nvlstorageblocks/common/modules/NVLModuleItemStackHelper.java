/*
 * Static helpers that run ItemStack calls behind isEmpty checks, for text keys, equality, count
 * edits and inserting into an IInventory; putInventoryStack builds on getCount, setCount and
 * CompareStacks.
 */
package hu.tornetia.nvlstorageblocks.common.modules;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class NVLModuleItemStackHelper {
	public static final ItemStack EMPTY = ItemStack.field_190927_a;
	/**
	 * Gives the text null for an empty stack, else the registry name, count and func_77952_i value
	 * joined by @.
	 */
	public static String ItemStackToString(ItemStack stack) {
		String r;
		r="null";
		if(!isEmpty(stack)) {
			r=Item.field_150901_e.func_177774_c(stack.func_77973_b())+"@"+stack.func_190916_E()+"@"+stack.func_77952_i(); 
		}
		return r;
	}
	/**
	 * Two empty stacks are equal and an empty one against a non-empty one is not; func_185136_b is
	 * consulted only when both hold items.
	 */
	public static boolean CompareStacks(ItemStack One, ItemStack Two) {
		boolean r;
		r=false;
		if(isEmpty(One) && isEmpty(Two)) 
		{ r =true; } else 
		{
			if(!isEmpty(One) && !isEmpty(Two))
			{ r=One.func_185136_b(Two); }
		}
		return r;
	}
	public static boolean isEmpty(ItemStack input) {
		return input.func_190926_b();
	}
	public static int getCount(ItemStack input) {
		return isEmpty(input) ?
				0:
					input.func_190916_E();
	}
	public static void setCount(ItemStack input, int count) {
		if(!isEmpty(input)) {
		input.func_190920_e(count);
		}
	}
	public static void addCount(ItemStack input, int count) {
		if(!isEmpty(input)) {
		input.func_190920_e(input.func_190916_E()+count);
		}
	}
	public static void substractCount(ItemStack input, int count) {
		if(!isEmpty(input)) {
		input.func_190920_e(input.func_190916_E()-count);		
		}
	}
	/**
	 * A positive count gives a copy of source with that count, e.g. 5 gives a copy holding 5; zero
	 * or less returns the shared EMPTY.
	 */
	public static ItemStack addStack(ItemStack source, int count) {
		ItemStack r;
		r=count>0 ?
				source.func_77946_l()
				: 
					EMPTY;
		setCount(r,count);
		return r;
	}
	/**
	 * Moves up to the smaller of transferAmount and the stack's count, scanning slots in index
	 * order, and returns how many were placed; zero or less places nothing. An accepting empty
	 * slot takes all that is left and ends the scan, while a matching stack is topped up to its
	 * func_77976_d limit. Example: 10 to move, slot 0 holds 60 of 64 and slot 1 is empty, so 4 go
	 * to slot 0, 6 to slot 1, and the result is 10.
	 */
	public static int putInventoryStack(IInventory target, ItemStack stack, int transferAmount) {
		int r=0;
		if(!isEmpty(stack)) {
						int amount=transferAmount;
			if(getCount(stack)<transferAmount) {amount=getCount(stack);}
			
			boolean found=false;
			for(int i=0;i<target.func_70302_i_() && !found && amount>0;i++) {
				if(target.func_94041_b(i, stack)) {
					ItemStack sis=target.func_70301_a(i);
					if(isEmpty(sis)) {
						ItemStack dest=stack.func_77946_l();
						setCount(dest,amount);
						target.func_70299_a(i, dest);
						found=true;
						r+=amount;//just put
					} else {
						if(CompareStacks(sis,stack) && ItemStack.func_77970_a(sis,stack)) {
							int free=sis.func_77976_d() - getCount(sis);
							if(free>0) {
								int draw=free;if(draw>amount) {draw=amount;}
								setCount(sis,getCount(sis)+draw);
								target.func_70299_a(i, sis);
								r+=draw;
								amount-=draw;
								if(amount==0) {found=true;}
							}
						}
					}
				}
			}
		}
		return r;
	}
			
}
