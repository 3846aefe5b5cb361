// Stand-in for Minecraft's BlockState (intermediary class_2680); the stand-in blocks have one state each.
package net.minecraft;

public final class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 getBlock() {
        return block;
    }

    public boolean isOf(class_2248 other) {
        return block == other;
    }

    public boolean isAir() {
        // In the game, cave air and void air are air too; this stub counts only field_10124.
        return block == class_2246.field_10124;
    }

    public class_9062 onUseWithItem(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
        return block.method_55765(stack, this, world, hit.getBlockPos(), player, hand, hit);
    }

    public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.getBlockPos(), player, hit);
    }

    public float calcBlockBreakingDelta(class_1657 player, class_1922 world, class_2338 pos) {
        return block.method_9594(this, player, world, pos);
    }

    @Override
    public String toString() {
        return block.toString();
    }
}
