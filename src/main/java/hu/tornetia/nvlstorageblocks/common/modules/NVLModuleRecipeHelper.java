/*
 * Reads recipes: one method lays a recipe's ingredients out as a 3x3 grid of stacks, the other
 * gathers every registered recipe whose result matches a given stack.
 */
package hu.tornetia.nvlstorageblocks.common.modules;

import hu.tornetia.nvlstorageblocks.common.dataclasses.NVLRecipeItem;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.IShapedRecipe;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class NVLModuleRecipeHelper {
	/**
	 * Each cell gets a copy of the first stack its ingredient lists, or EMPTY, set to amount.
	 * Shaped recipes map ingredient j to row j/width and column j%width, so width 2 puts j=3 in
	 * cell 4; others fill cells from 0, so at most nine ingredients fit.
	 */
	public static ItemStack[] getRecipeOutput(IRecipe recipe,int amount) {
		ItemStack[] r=new ItemStack[9];
		for(int i=0;i<9;i++) {r[i]=NVLModuleItemStackHelper.EMPTY;}
		int tp;
		if(recipe instanceof IShapedRecipe) {
			IShapedRecipe sh=(IShapedRecipe)recipe;
			
	    	int j=0;
	    	for(Ingredient i:sh.func_192400_c()) {
	    		tp=(j/sh.getRecipeWidth())*3+(j%sh.getRecipeWidth());
	    		r[tp]=i.func_193365_a().length>0 ?i.func_193365_a()[0].func_77946_l():NVLModuleItemStackHelper.EMPTY;
				r[tp].func_190920_e(amount);
	    		j++;
	    	}
		} else {
			int j=0;
			for(Ingredient i:recipe.func_192400_c()) {
				r[j]=i.func_193365_a().length>0 ? i.func_193365_a()[0].func_77946_l(): NVLModuleItemStackHelper.EMPTY;
				
				r[j++].func_190920_e(amount);
				}
			}
		return r;
	}
	/**
	 * Returns null when no recipe matches; an empty stack matches recipes whose result is empty.
	 */
	public static NVLRecipeItem getRecipes(ItemStack stack) {
		NVLRecipeItem one=null;
		IRecipe tmpRecipe;
		List<IRecipe> recipes=ForgeRegistries.RECIPES.getValues();
		if(recipes!=null) {
			for(int scan=0;scan<recipes.size();scan++) {
				tmpRecipe=recipes.get(scan);
				if(NVLModuleItemStackHelper.CompareStacks(stack,tmpRecipe.func_77571_b())) {
					if(one==null) {
						one=new NVLRecipeItem(tmpRecipe.func_77571_b().func_77946_l());
					}
					one.addRecipe(tmpRecipe);
				}
			}	
		}
		return one;
	}
}
