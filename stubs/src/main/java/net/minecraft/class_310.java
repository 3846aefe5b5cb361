// Stand-in for Minecraft's MinecraftClient (intermediary class_310): only the run method, the target of the
// mod's client mixin.
package net.minecraft;

public class class_310 {
    public void method_1514() {
    }
}
