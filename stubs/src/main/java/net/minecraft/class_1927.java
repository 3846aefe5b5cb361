// Stand-in for Minecraft's Explosion (intermediary class_1927): centre and power.
package net.minecraft;

public record class_1927(class_2338 center, float power) {
}
