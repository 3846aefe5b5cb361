/*
 * Builds a 3×3 grid of display stacks from a recipe, and collects every registered recipe that
 * produces a given stack. getRecipeOutput starts all nine slots at the empty stack. It then puts a
 * copy of each ingredient's first matching stack into a slot, with its count set to the requested
 * amount. getRecipes scans the Forge recipe registry in registry order.
 */
package hu.tornetia.nvlstorageblocks.components.modules;

import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;
import hu.tornetia.nvlstorageblocks.components.dataclasses.NVLRecipeItem;
import hu.tornetia.nvlstorageblocks.components.interfaces.NVLInterfaceLogger;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.IShapedRecipe;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class NVLModuleRecipeHelper implements NVLInterfaceLogger {
	public static ItemStack[] getRecipeOutput(IRecipe recipe, int amount) {
		ItemStack[] r = new ItemStack[9];
		for (int i = 0; i < 9; i++) {
			r[i] = NVLModuleItemStackHelper.EMPTY;
		}

		if (recipe instanceof IShapedRecipe) {
			IShapedRecipe sh = (IShapedRecipe) recipe;
			int j = 0;
			// For example, with a recipe 2 wide, ingredient index 3 gives row 3/2=1 and column
			// 3%2=1, so it lands in slot 1*3+1=4.
			for (Ingredient i : sh.func_192400_c()) {
				// map the recipe's own grid position onto the 3x3 crafting grid
				int tp = (j / sh.getRecipeWidth()) * 3 + (j % sh.getRecipeWidth());
				r[tp] = i.func_193365_a().length > 0 ? i.func_193365_a()[0].func_77946_l() : NVLModuleItemStackHelper.EMPTY;
				r[tp].func_190920_e(amount);
				j++;
			}
		} else {
			// Shapeless recipes have no width, so ingredients fill slots 0, 1, 2… in list order.
			int j = 0;
			for (Ingredient i : recipe.func_192400_c()) {
				r[j] = i.func_193365_a().length > 0 ? i.func_193365_a()[0].func_77946_l() : NVLModuleItemStackHelper.EMPTY;
				r[j++].func_190920_e(amount);
			}
		}

		return r;
	}

    /**
     * Returns null when no recipe output matches. Otherwise the first match's output is copied to
     * seed the NVLRecipeItem, and every match, including that first one, is added to it.
     */
    public static NVLRecipeItem getRecipes(ItemStack stack) {
    	NVLRecipeItem one = null;

    	List<IRecipe> recipes = ForgeRegistries.RECIPES.getValues();
    	if (recipes != null) {
        	for (int scan = 0; scan < recipes.size(); scan++) {
        		IRecipe tmpRecipe = recipes.get(scan);
        		if (NVLModuleItemStackHelper.CompareStacks(stack, tmpRecipe.func_77571_b())) {
        			if (one == null) {
        				one = new NVLRecipeItem(tmpRecipe.func_77571_b().func_77946_l());
        			}
        			one.addRecipe(tmpRecipe);
        		}
        	}
    	}

    	return one;
    }
}
