/*
 * Fixed-size slot container for a block entity: createInventory must run before any other member,
 * since every method reads the inventory list, which is null until then. Contents round-trip
 * through NBT under a private compound tag that holds only non-empty slots, each with its index.
 * Loading overwrites only the slots that are listed and in range. drops() spawns the stacks of the
 * slots named in dropList into the world beside the block, and getPosition finds a slot with a
 * matching item that still has room from there on.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.block_entities;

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
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVL_Block_Entity_With_Inventory extends NVL_Block_Entity implements class_1263, ExtendedScreenHandlerFactory {
    private static final String INV_TAG = "nvlstorageblocks_INV";
    // Slot indices whose contents are dropped when the block is destroyed
    protected ArrayList<Integer> dropList = new ArrayList<>();
    /**
     * Its length fixes the slot count reported by method_5439 and bounds every slot access.
     */
    protected class_2371<class_1799> inventory;

    public NVL_Block_Entity_With_Inventory(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }


    protected void createInventory(int size) {
        this.inventory = class_2371.method_10213(size, class_1799.field_8037);
    }


    @Override
    public void LoadFromNBT(class_2487 nbt) {
        class_2487 data = nbt.method_10562(INV_TAG);
        // Type 10 selects compound entries only.
        class_2499 nbtList = data.method_10554("Items", 10);
        for (int i = 0; i < nbtList.size(); ++i) {
            class_2487 nbtCompound = nbtList.method_10602(i);
            int j = nbtCompound.method_10550("Slot");
            // Slots absent from the list keep their current contents, and indices outside
            // 0..size-1, such as slot 9 in a 9-slot inventory, are skipped.
            if ((j >= 0) && (j < this.inventory.size())) {
                this.inventory.set(j, class_1799.method_7915(nbtCompound));
            }
        }
    }

    @Override
    public void SaveToNBT(class_2487 nbt) {
        // Add NBTtag
        class_2487 data = new class_2487();
        class_2499 nbtList = new class_2499();
        for (int i = 0; i < this.inventory.size(); ++i) {
            class_1799 itemStack = this.inventory.get(i);
            // Empty slots are not written; a 9-slot inventory holding stacks in slots 0 and 4
            // stores two entries, with Slot 0 and Slot 4.
            if (!(itemStack.method_7960())) {
                class_2487 NBT2 = new class_2487();
                NBT2.method_10569("Slot", i);
                itemStack.method_7953(NBT2);
                nbtList.add(NBT2);
            }
        }
        // An all-empty inventory writes the compound without an Items key, but the compound itself
        // is always added.
        if (!nbtList.isEmpty()) {
            data.method_10566("Items", nbtList);
        }
        nbt.method_10566(INV_TAG, data);
        // End NBTtag

    }

    public void drops() {

        ArrayList<class_1799> drops = new ArrayList<>();
        for (int i = 0; i < inventory.size(); i++) {
            // The stacks are collected as they are, and the slots are not emptied here.
            if (dropList.contains(i)) drops.add(inventory.get(i));
        }


        if (this.field_11863 != null) {
            for (class_1799 drop : drops) {
                // Each stack is spawned at x+0.5, y+1, z+1, so pos (10,64,-3) gives (10.5, 65.0,
                // -2.0); without a world nothing spawns.
                class_1264.method_5449(this.field_11863,
                        (this.field_11867.method_10263() + 0.5D),
                        (this.field_11867.method_10264() + 1.0D),
                        (this.field_11867.method_10260() + 1.0D),
                        drop
                );
            }
        }
    }


    @Override
    public @NotNull class_2561 method_5476() {
        return class_2561.method_43470("");
    }



    @Override
    public int method_5439() {
        return this.inventory.size();
    }


    @Override
    public boolean method_5442() {
        // Stops at the first non-empty slot; a zero-size inventory counts as empty because r
        // starts true.
        boolean r = true;
        int i = 0;
        while (((i<this.inventory.size()) && r)) {
            r = this.inventory.get(i).method_7960();
            i++;
        }
        return r;
    }



    @Override
    public class_1799 method_5438(int slot) {
        // Only the upper bound is checked; an index at or past the size yields the empty stack.
        if (slot < this.inventory.size()) {
            return this.inventory.get(slot);
        }else {
            return class_1799.field_8037;
        }

    }


    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 s = class_1799.field_8037;

        if (slot < this.inventory.size()) {
            // Works on a copy: with 10 items and amount 3 the slot keeps 7 and the copy is cut to
            // 3; with amount 10 or more the slot is emptied and the full copy of 10 is returned.
            s = this.inventory.get(slot).method_7972();
            if (!s.method_7960()) {
                int count = s.method_7947();
                if (count > amount) {
                    this.inventory.get(slot).method_7939(count - amount);
                    s.method_7939(amount);
                }else{
                    this.inventory.set(slot, class_1799.field_8037);
                }
            }
        }
        return s;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 s = class_1799.field_8037;
        if (slot < this.inventory.size()) {

            // Returns the stored stack object itself and puts the empty stack in its place.
            s = this.inventory.get(slot);
            this.inventory.set(slot, class_1799.field_8037);
        }
        return s;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot < this.inventory.size()) {
            // Stores a copy, so later changes to the caller's stack don't reach the slot;
            // out-of-range slots are ignored.
            this.inventory.set(slot, stack.method_7972());
        }

    }

    @Override
    public void method_5448() {
        // Every slot gets the empty stack, and the size stays the same.
        Collections.fill(this.inventory, class_1799.field_8037);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return false;
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return null;
    }

    // First slot from Start holding the same item as stack, but only if some slot from there on
    // is still empty or has room for it; otherwise -1.
    protected int getPosition(int Start, class_1799 stack) {
        int r = -1;
        int f = -1;
        // The loop ends once both r and f are set; f is only looked for from r onward and accepts
        // an empty slot or a same-item slot below its max count.
        for (int i = Start; i < this.inventory.size() && ((r == -1) || (f == -1)); i++) {
            class_1799 s = this.inventory.get(i);

            boolean same = class_1799.method_7984(s, stack);
            if ((r == -1) && same) {
                r = i;
            }
            if ((r > -1) && ((s.method_7960()) || ((same) && (s.method_7947() < s.method_7914())))) {
                f = i;
            }

        }
        // For example, with start 0, a full matching stack in slot 2 and no empty slot after it, r
        // is 2 and f stays -1, so -1 is returned.
        if ((r > -1) && (f == -1)) {
            r = -1;
        }
        return r;
    }

    @Override
    public void writeScreenOpeningData(class_3222 serverPlayerEntity, class_2540 packetByteBuf) {
        // Only the block position is written, so whatever reads this buffer when the screen opens
        // gets just that position.
        packetByteBuf.method_10807(this.field_11867);
    }
}
