// Stand-in for Minecraft's BlockView (intermediary class_1922): reads blocks and block entities.
package net.minecraft;

public interface class_1922 {
    class_2586 method_8321(class_2338 pos);

    class_2680 getBlockState(class_2338 pos);
}
