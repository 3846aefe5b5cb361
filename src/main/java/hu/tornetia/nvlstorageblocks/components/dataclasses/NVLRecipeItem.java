/*
 * Holds a target stack together with the recipes collected for it, and matches other stacks
 * against the target.
 */
package hu.tornetia.nvlstorageblocks.components.dataclasses;

import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class NVLRecipeItem {
    private ItemStack target;
    private ArrayList<IRecipe> recipes = new ArrayList<>();

    public NVLRecipeItem(ItemStack newTarget) {
        target = newTarget;
    }

    public NVLRecipeItem(ItemStack newTarget, IRecipe recipe) {
        target = newTarget;
        recipes.add(recipe);
    }

    public int getRecipeCount() {
        return recipes.size();
    }

    public void addRecipe(IRecipe newRecipe) {
        recipes.add(newRecipe);
    }

    public IRecipe getRecipe(int index) {
        // An index at or past the end returns null, while a negative index throws from
        // ArrayList.get.
        return  index < (recipes.size())? recipes.get(index) : null;
    }

    public boolean isEqual(ItemStack compare) {
        // Matching is delegated to CompareStacks, with the target as the first argument.
        return NVLModuleItemStackHelper.CompareStacks(target, compare);
    }

    public ItemStack getTarget() { return target; }
}
