// Stand-in for Minecraft's AbstractBlock (intermediary class_4970) and its Settings (class_2251).
package net.minecraft;

public abstract class class_4970 {
    private final class_2251 settings;
    /** Read from the settings when the block is made. */
    protected final float hardness;
    protected final float resistance;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
        this.hardness = settings.hardness;
        this.resistance = settings.resistance;
    }

    /** Right-click with an empty hand, or after the item use passed it on. */
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** Right-click with the held stack. */
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    /** Mining progress per tick, bare-handed: 1 / hardness / 30; none for an unbreakable block. */
    public float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        if (hardness < 0) {
            return 0f;
        }
        return hardness == 0 ? 1f : 1f / hardness / 30f;
    }

    public float getBlastResistance() {
        return resistance;
    }

    public static class class_2251 {
        private float hardness;
        private float resistance;

        public static class_2251 create() {
            return new class_2251();
        }

        /** New settings with the block's values; the block keeps its own. */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.hardness = block.settings.hardness;
            copy.resistance = block.settings.resistance;
            return copy;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0f, resistance);
            return this;
        }
    }
}
