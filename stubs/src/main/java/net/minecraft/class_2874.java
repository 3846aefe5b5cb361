// Stand-in for Minecraft's DimensionType (intermediary class_2874); comp_655 is its effects id.
package net.minecraft;

public record class_2874(class_2960 comp_655) {
}
