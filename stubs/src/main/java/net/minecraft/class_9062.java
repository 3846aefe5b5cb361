// Stand-in for Minecraft's ItemActionResult (intermediary class_9062): field_47731 passes the click on to
// the block's empty-hand use.
package net.minecraft;

public enum class_9062 {
    field_47731
}
