/*
 * Block entity holding a fixed-size item list whose size a subclass sets through createInventory,
 * which must run before loading, saving or any slot access because every method reads inventory
 * directly. Non-empty slots persist under their own sub-compound as a list of item compounds
 * tagged with their slot index, and loading writes back only the listed slots that are in range.
 * The class_1263 methods give slot access, getPosition finds where a stack could merge, drops
 * spawns only the slots named in dropList, and opening a screen sends the block's position as a
 * Block_Pos_Payload.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.block_entities;

import hu.tornetia.nvlstorageblocks.fabric.components.data.Block_Pos_Payload;

import java.util.ArrayList;
import java.util.Collections;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("UnstableApiUsage")
public class NVL_BlockEntity_Inventory extends NVL_BlockEntity implements class_1263,
        ExtendedScreenHandlerFactory<Block_Pos_Payload> {
    /**
     * All inventory data lives under this one key of the block entity's tag.
     */
    private static final String INV_TAG = "nvlstorageblocks_INV";

    /**
     * Null until createInventory runs; its size fixes the valid slot range for every method below.
     */
    protected class_2371<class_1799> inventory;
    /**
     * Slot indices whose stacks drops spawns. A slot listed twice still spawns once, because drops
     * walks the slots and only asks contains.
     */
    protected ArrayList<Integer> dropList = new ArrayList<>();
    protected boolean noChange = true;

    public NVL_BlockEntity_Inventory(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    /**
     * Every slot starts as the shared empty stack; calling this again replaces the list and
     * discards what it held.
     */
    protected void createInventory(int size) {
        inventory = class_2371.method_10213(size, class_1799.field_8037);
    }

    @Override
    public void LoadFromNBT(class_2487 pTag, class_7225.class_7874 lookup) {
        super.LoadFromNBT(pTag, lookup);
        class_2487 nbt = pTag.method_10562(INV_TAG);
        // 10 = compound tag type
        class_2499 nbtList = nbt.method_10554("Items", 10);

        for(int i = 0; i < nbtList.size(); ++i) {
            class_2487 nbtCompound = nbtList.method_10602(i);
            int j = nbtCompound.method_10550("Slot");

            // Entries whose slot index is outside the current size are skipped, and slots missing
            // from the list keep whatever they held before loading.
            if (j >= 0 && j < inventory.size())
            {
                // An entry that fails to parse becomes the empty stack instead of stopping the
                // load.
                inventory.set(j, class_1799.method_57360(lookup, nbtCompound).orElse(class_1799.field_8037));
            }
        }
    }

    @Override
    public void SaveToNBT(class_2487 pTag, class_7225.class_7874 lookup) {
        super.SaveToNBT(pTag, lookup);
        class_2487 nbt = new class_2487();
        class_2499 nbtList = new class_2499();

        for(int i = 0; i < inventory.size(); ++i) {
            class_1799 itemStack = inventory.get(i);

            // Empty slots are not written, so on load they are absent and keep their prior
            // contents.
            if (!itemStack.method_7960()) {
                class_2487 nbtCompound = new class_2487();
                nbtCompound.method_10569("Slot", i);
                nbtList.add(itemStack.method_57376(lookup, nbtCompound));
            }
        }

        // With no items the Items key is left out, but an empty sub-compound is still stored under
        // INV_TAG.
        if (!nbtList.isEmpty()) {
            nbt.method_10566("Items", nbtList);
        }

        pTag.method_10566(INV_TAG, nbt);
    }

    /**
     * Collects the held stacks themselves, not copies, and leaves the slots unchanged.
     */
    public void drops() {
        ArrayList<class_1799> drops = new ArrayList<>();
        for (int i = 0; i < inventory.size(); i++) {
            if (dropList.contains(i)) {
                drops.add(inventory.get(i));
            }
        }

        if (this.field_11863 != null) {
            for (class_1799 drop : drops) {
                // The spawn point is offset from the block's corner by half a block on x, one
                // block up and one block on z; nothing spawns without a world.
                class_1264.method_5449(this.field_11863,
                        this.field_11867.method_10263() + 0.5D,
                        this.field_11867.method_10264() + 1.0D,
                        this.field_11867.method_10260() + 1.0D, drop);
            }
        }
    }

    @Override
    public @NotNull class_2561 method_5476() {
        return class_2561.method_43470("");
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public boolean method_5442() {
        boolean empty = true;
        // Stops at the first non-empty slot; a zero-size inventory counts as empty.
        for (int i = 0; i < inventory.size() && empty; i++) {
            empty = inventory.get(i).method_7960();
        }
        return empty;
    }

    @Override
    public class_1799 method_5438(int slot) {
        // Indices at or past the size return the empty stack instead of throwing.
        if (slot<inventory.size()) {
            return inventory.get(slot);
        } else {
            return class_1799.field_8037;
        }
    }

    /**
     * Works on a copy: with 10 items and an amount of 4, the slot keeps 6 and the copy is cut to
     * 4; with an amount of 10 or more, the slot is cleared and the full copy is returned.
     */
    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = class_1799.field_8037;
        if (slot<inventory.size()) {
            taken = inventory.get(slot).method_7972();
            if (!taken.method_7960()) {
                int stackSize = taken.method_7947();
                if (stackSize>amount) {
                    inventory.get(slot).method_7939(stackSize - amount);
                    taken.method_7939(amount);
                } else {
                    inventory.set(slot, class_1799.field_8037);
                }
            }
        }
        return taken;
    }

    @Override
    public class_1799 method_5441(int slot) {
        // Hands back the held stack itself and leaves the empty stack in the slot.
        class_1799 removed = class_1799.field_8037;
        if (slot<inventory.size()) {
            removed = inventory.get(slot);
            inventory.set(slot, class_1799.field_8037);
        }
        return removed;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot<inventory.size()) {
            // Stores a copy, so later changes to the caller's stack do not reach the inventory.
            inventory.set(slot, stack.method_7972());
        }
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return false;
    }

    @Override
    public void method_5448() {
        // Fills every slot with the shared empty stack without changing the size.
        Collections.fill(inventory, class_1799.field_8037);
    }


    @Override
    public Block_Pos_Payload getScreenOpeningData(class_3222 serverPlayerEntity) {
        return new Block_Pos_Payload(this.field_11867);
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return null;
    }

    // First slot from Start holding the same item, or -1 if no empty or non-full matching slot follows it.
    protected int getPosition(int Start, class_1799 stack ) {
        // Example with a stack of item A, Start 0 and slots [A 64 of 64, empty, A 10]: slot 0
        // matches, so result is 0, but it is full; slot 1 is empty, so freeIndex becomes 1, the
        // loop stops and 0 is returned. With slots [A 64, A 64] no free slot follows, and the
        // answer is -1.
        int result = -1;
        int freeIndex = -1;
        for (int i=Start; i<inventory.size() && (result == -1 || freeIndex == -1); i++) {
            class_1799 existing = inventory.get(i);
            boolean same = class_1799.method_31577(existing, stack);
            if (result==-1 && same) {
                result = i;
            }
            // Once a match is found, any later empty slot counts as space, even one that comes
            // before a non-full match.
            if (result>-1 && (existing.method_7960() || (same && (existing.method_7947()<existing.method_7914())))) {
                freeIndex = i;
            }
        }
        if (result>-1 && freeIndex == -1) {
            result = -1;
        }
        return result;
    }

}
