/*
 * Holds an unordered recipe as a flat list of single-count stacks, filled either from given stacks
 * or from text lines. The list can be read back as a source array, as a comma-joined string, or as
 * a nine-cell crafting matrix padded with empty stacks. The recipe counts as valid only while the
 * list is non-empty.
 */
package hu.tornetia.nvlstorageblocks.common.recipes;

import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

public class NVLRecipeShapeless extends NVLRecipeBase {
    
    private ArrayList<ItemStack> sources = new ArrayList<>();
    
    public NVLRecipeShapeless(ItemStack... elements){
        for (int i = 0; i < elements.length; i++) {
            sources.add(elements[i]);
        }
    }
    public NVLRecipeShapeless(String[] lines){
        loadFromStringArray(lines);
    }
    @Override public Object[] getSources(){
        Object[] r = new Object[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            r[i] = sources.get(i);
        }
        return r;
    }
    @Override public boolean loadFromStringArray(String[] lines) {
        sources.clear();
        // Parsing starts at index 2, so the first two lines are skipped and an array of two or
        // fewer lines leaves the recipe empty and invalid.
        if(lines.length>2){
            int left = 9;
            for (int i = 2; i < lines.length; i++) {
                ItemStack s = NVLModuleItemStackHelper.getStackFromString(lines[i]);
                if(!NVLModuleItemStackHelper.isEmpty(s)){
                    int n = NVLModuleItemStackHelper.getCount(s);
                    NVLModuleItemStackHelper.setCount(s, 1);
                    // A stack of count n is added n times as the same object, with its count set
                    // to 1, while `left` caps the total at nine across all lines. For example,
                    // counts 5 and 6 yield 5 entries and then 4.
                    for (int j = 0; j < n && left--> 0; j++) {
                        sources.add(s);
                    }
                }
            }
        }
        return !sources.isEmpty();
    }
    @Override public String saveToString() {
        String r = "";
        for (int i = 0; i < sources.size(); i++) {
            r += ","+NVLModuleItemStackHelper.ItemStackToString(sources.get(i));
        }
        // Each entry is prefixed with a comma, so the first character is dropped unless nothing
        // was written.
        return r.isEmpty() ? r : r.substring(1);
    }
    @Override
    public ItemStack[] getMatrix(){
        ItemStack[] r = new ItemStack[9];
        for (int i = 0; i < 9; i++) {
            // Cells past the end of the list get EMPTY, and list entries beyond the ninth are left
            // out of the matrix.
            r[i] = sources.size()>i?sources.get(i):NVLModuleItemStackHelper.EMPTY;
        }
        return r;
    }
    @Override public boolean isValid() {
        return !sources.isEmpty();
    }
    
}
