// Stand-in for Minecraft's BlockEntity (intermediary class_2586): data tied to one block in one world.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 field_11867;
    protected class_1937 field_11863;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
    }

    public class_1937 method_10997() {
        return field_11863;
    }

    public class_2338 method_11016() {
        return field_11867;
    }

    public void setWorld(class_1937 world) {
        this.field_11863 = world;
    }

    public class_2591<?> getType() {
        return type;
    }

    /** Loads the saved data. */
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
    }

    /** Saves the data. */
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
    }

    /** The data the client gets with the chunk and with updates. */
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return new class_2487();
    }

    /** Marks the data changed, so the world saves its chunk. */
    public void method_5431() {
        if (field_11863 != null) {
            field_11863.markDirty(field_11867);
        }
    }

    public final class_2487 createNbt(class_7225.class_7874 registryLookup) {
        class_2487 nbt = new class_2487();
        method_11007(nbt, registryLookup);
        return nbt;
    }

    public final void read(class_2487 nbt, class_7225.class_7874 registryLookup) {
        method_11014(nbt, registryLookup);
    }
}
