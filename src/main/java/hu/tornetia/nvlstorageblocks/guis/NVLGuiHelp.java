/*
 * Help screen that pages through recipes for each registered block and item flagged for help
 * display. loadRecipes builds the list once, and page picks an entry from it while rindex picks
 * one of that entry's recipes. While drawing, the screen writes the entry's target into slot 9 and
 * the recipe grid into slots 0–8 of the help tile entity. It rewrites those slots only when rindex
 * differs from prevrindex, so resets set prevrindex to -1 to force a refill. Button states are
 * recomputed on every draw from page and rindex.
 */
package hu.tornetia.nvlstorageblocks.guis;

import hu.tornetia.nvlstorageblocks.common.NVLCommonFunctions;
import hu.tornetia.nvlstorageblocks.common.NVLGuiContainer;
import hu.tornetia.nvlstorageblocks.common.dataclasses.NVLRecipeItem;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleItemStackHelper;
import hu.tornetia.nvlstorageblocks.common.modules.NVLModuleRecipeHelper;
import hu.tornetia.nvlstorageblocks.containers.NVLContainerHelp;
import hu.tornetia.nvlstorageblocks.entities.NVLEntitySTBHelp;
import hu.tornetia.nvlstorageblocks.registries.NVLBlockRegistry;
import hu.tornetia.nvlstorageblocks.registries.NVLItemRegistry;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class NVLGuiHelp extends NVLGuiContainer {

    /**
     * Recipe count of the current entry, refreshed on every draw; it stays -1 until the first draw
     * and bounds the "next recipe" button.
     */
    private int rcount = -1;
    private int page = 0;
    /**
     * Last page seen by the button handler; a mismatch means the page changed and the recipe index
     * must restart.
     */
    private int previouspage = -1;
    private int rindex = 0;
    /**
     * Recipe index last written into the slots; -1 forces the next draw to rewrite them.
     */
    private int prevrindex = -1;
    /**
     * Simple class name of the shown recipe, cached for the RecipeKind translation key.
     */
    private String recipeKind = "";
    private ArrayList<NVLRecipeItem> myrecipes;
    private NVLEntitySTBHelp e;
    private String localPrefix = "NVLSTBHelpGui.";

    public NVLGuiHelp(InventoryPlayer inventoryPlayer, NVLEntitySTBHelp tileEntity, NVLCommonFunctions common) {
        // The screen creates its own NVLContainerHelp; loadRecipes does not touch e, so it can run
        // before e is assigned.
        super(new NVLContainerHelp(inventoryPlayer, tileEntity, common), common);
        myrecipes = new ArrayList<>();
        bg = new ResourceLocation(logger.getModID().toLowerCase(), "textures/gui/hg_uni.png");
        loadRecipes();
        e = tileEntity;
    }

    /**
     * Blocks are added before items, each in registry order, which fixes page order. Entries whose
     * getRecipes result is null are skipped, so only recipes that were found get pages.
     */
    private void loadRecipes() {
        for (int i = 0; i < NVLBlockRegistry.NVLBlockList.size(); i++) {
            if (NVLBlockRegistry.NVLBlockList.get(i).getDisplayHelp()) {
                NVLRecipeItem one = NVLModuleRecipeHelper.getRecipes(new ItemStack(NVLBlockRegistry.NVLBlockList.get(i)));
                if (one != null) {
                    myrecipes.add(one);
                }
            }
        }
        for (int i = 0; i < NVLItemRegistry.NVLItemList.size(); i++) {
            if (NVLItemRegistry.NVLItemList.get(i).getDisplayHelp()) {
                NVLRecipeItem one = NVLModuleRecipeHelper.getRecipes(new ItemStack(NVLItemRegistry.NVLItemList.get(i)));
                if (one != null) {
                    myrecipes.add(one);
                }
            }
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Centers the panel and applies the shift. For example, with field_146295_m = 240 and
        // SIZEY = 166, field_147009_r = 37 + SHIFTY.
        field_147009_r = (field_146295_m - SIZEY) / 2 + SHIFTY;
        field_147003_i = (field_146294_l - SIZEX) / 2 + SHIFTX;
        field_146292_n.clear();
        // Buttons 0 and 1 step between entries, and buttons 2 and 3 step between recipes of the
        // current entry. Their IDs are what func_146284_a tests.
        field_146292_n.add(new GuiButton(0, field_147003_i + 8, field_147009_r + 10, 20, 12, "<-"));
        field_146292_n.add(new GuiButton(1, field_147003_i + 227, field_147009_r + 10, 20, 12, "->"));
        field_146292_n.add(new GuiButton(2, field_147003_i + 98, field_147009_r + 160, 20, 12, "<-"));
        field_146292_n.add(new GuiButton(3, field_147003_i + 98, field_147009_r + 120, 20, 12, "->"));
        btnList.get(0).field_146125_m = false;
        btnList.get(1).field_146125_m = false;
        btnList.get(2).field_146125_m = false;
        btnList.get(3).field_146125_m = false;
        // Clearing both markers makes the next draw rebuild the slots and button states after a
        // re-init.
        prevrindex = -1;
        previouspage = -1;
    }

    @Override
    protected void func_146284_a(GuiButton guibutton) {
        if (guibutton.field_146127_k == 0 && page > 0) {
            page--;
        }
        if (guibutton.field_146127_k == 1 && page < myrecipes.size() - 1) {
            page++;
        }
        // A page change resets rindex to 0 before the recipe buttons are checked, so a recipe step
        // always applies to the new page.
        if (page != previouspage) {
            rindex = 0;
            prevrindex = -1;
            previouspage = page;
        }
        if (guibutton.field_146127_k == 2 && rindex > 0) {
            rindex--;
        }
        // Bounded by rcount from the last draw, so rindex stays within the shown entry's recipes.
        if (guibutton.field_146127_k == 3 && rindex < rcount - 1) {
            rindex++;
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        int objcount = myrecipes.size();
        if (objcount > 0) {
            if (page >= 0 && page < objcount) {
                NVLRecipeItem or = myrecipes.get(page);
                // Re-read on every frame so the recipe buttons use the current entry's count.
                rcount = or.getRecipeCount();
                if (rindex != prevrindex) {
                    clearSlots();
                    e.setSlot(9, or.getTarget());
                    // Slots 0–8 are emptied first, then each stack returned by getRecipeOutput
                    // goes to the slot with its array index.
                    ItemStack[] recipe = NVLModuleRecipeHelper.getRecipeOutput(or.getRecipe(rindex), 1);
                    for (int i = 0; i < recipe.length; i++) {
                        e.setSlot(i, recipe[i]);
                    }
                    prevrindex = rindex;
                    // Recipe arrows show only when there is somewhere to go. With rcount 3 and
                    // rindex 0, only button 3 is on; with rindex 2, only button 2.
                    btnList.get(2).field_146125_m = rcount > 1 && rindex > 0;
                    btnList.get(3).field_146125_m = rcount > 1 && rindex < rcount - 1;
                    recipeKind = or.getRecipe(rindex).getClass().getSimpleName();
                }
                String s = or.getTarget().func_82833_r();
                if (!s.isEmpty()) {
                    ctext(s, 128, 13, 0xffff00);
                }
                // The description key is localPrefix + "Desc." + func_77977_a from index 5 on.
                // Literal backslash-n sequences in the translation become real line breaks for
                // stext.
                String s1 = logger.getLocalText(localPrefix + "Desc." + or.getTarget().func_77977_a().substring(5)).replace("\\n", "\n");
                if (!s1.isEmpty()) {
                    stext(s1, 10, 30, 236, 0xffffff, 10);
                }
                // With one recipe the singular label is shown; otherwise a counter such as " 2/3"
                // (rindex + 1 over rcount) follows the plural label.
                if (rcount == 1) {
                    ttext(localPrefix + "Recipe", 10, 125, 0xffffdd);
                } else {
                    ttext(localPrefix + "Recipes", " " + (rindex + 1) + "/" + rcount, 10, 125, 0xffffdd);
                }
                ttext(localPrefix + "RecipeKind." + recipeKind, 10, 135, 0xffffaa);
            }
            // Page arrows are updated every frame. With 4 entries on page 0, only button 1 is on.
            btnList.get(0).field_146125_m = objcount > 1 && page > 0;
            btnList.get(1).field_146125_m = objcount > 1 && page < objcount - 1;
        }
    }

    /**
     * Empties the nine grid slots 0–8 and leaves the target in slot 9 to be overwritten
     * separately.
     */
    private void clearSlots() {
        for (int i = 0; i < 9; i++) {
            e.setSlot(i, NVLModuleItemStackHelper.EMPTY);
        }
    }
}
