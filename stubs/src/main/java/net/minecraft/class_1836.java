// Stand-in for Minecraft's TooltipType (intermediary class_1836): plain or advanced tooltips.
package net.minecraft;

public interface class_1836 {
    class_1836 BASIC = new class_1836() {
    };
}
