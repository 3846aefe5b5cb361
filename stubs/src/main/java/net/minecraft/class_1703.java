// Stand-in for Minecraft's ScreenHandler (intermediary class_1703): a menu's slots and its click rules.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    private final class_3917<?> type;
    public final int syncId;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    public class_3917<?> getType() {
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.id = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    /** Shift-click on slot index: moves its stack elsewhere; returns what moved, or empty. */
    public abstract class_1799 method_7601(class_1657 player, int index);

    public abstract boolean method_7597(class_1657 player);

    /**
     * A click on slot slotIndex with the player's carried stack. PICKUP: button 0 takes or puts the whole
     * stack, button 1 takes half or puts one; a different item is swapped. QUICK_MOVE repeats the shift-click
     * move while the slot keeps the same item.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (slotIndex < 0 || slotIndex >= field_7761.size()) {
            return;
        }
        class_1735 slot = field_7761.get(slotIndex);
        if (actionType == class_1713.QUICK_MOVE) {
            class_1799 moved = method_7601(player, slotIndex);
            for (int guard = 0; guard < 1000 && !moved.method_7960() && class_1799.method_31577(slot.method_7677(), moved); guard++) {
                moved = method_7601(player, slotIndex);
            }
            return;
        }
        class_1799 cursor = player.getCarried();
        class_1799 inSlot = slot.method_7677();
        if (inSlot.method_7960()) {
            if (!cursor.method_7960() && slot.method_7680(cursor)) {
                int n = Math.min(button == 0 ? cursor.method_7947() : 1, slot.getMaxItemCount(cursor));
                slot.setStack(cursor.method_7971(n));
                player.setCarried(cursor);
            }
        } else if (cursor.method_7960()) {
            int n = button == 0 ? inSlot.method_7947() : (inSlot.method_7947() + 1) / 2;
            class_1799 taken = slot.takeStack(n);
            player.setCarried(taken);
            slot.method_7667(player, taken);
        } else if (slot.method_7680(cursor)) {
            if (class_1799.method_31577(inSlot, cursor)) {
                int n = Math.min(button == 0 ? cursor.method_7947() : 1, slot.getMaxItemCount(cursor) - inSlot.method_7947());
                if (n > 0) {
                    inSlot.method_7939(inSlot.method_7947() + n);
                    cursor.method_7934(n);
                    player.setCarried(cursor);
                    slot.method_7668();
                }
            } else if (cursor.method_7947() <= slot.getMaxItemCount(cursor)) {
                slot.setStack(cursor);
                player.setCarried(inSlot);
            }
        }
    }

    /** The menu closes: the carried stack goes back into the inventory. */
    public void method_7595(class_1657 player) {
        if (!player.getCarried().method_7960()) {
            class_1799 c = player.getCarried();
            player.getInventory().insert(c);
            player.setCarried(c);
        }
    }

    /** Whether the block at the context is still block and the player is within 8 blocks of it. */
    protected static boolean method_17695(class_3914 context, class_1657 player, class_2248 block) {
        return context.get((world, pos) -> world.getBlockState(pos).isOf(block)
                && player.squaredDistanceTo(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 64.0, true);
    }
}
