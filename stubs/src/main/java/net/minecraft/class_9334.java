// Stand-in for Minecraft's DataComponentTypes (intermediary class_9334): the vanilla component types used.
package net.minecraft;

public final class class_9334 {
    /** A stack's custom name (not saved by the stand-in). */
    public static final class_9331<class_2561> field_49631 = class_9331.<class_2561>method_57873().method_57880();

    private class_9334() {
    }
}
