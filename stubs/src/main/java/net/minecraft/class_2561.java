// Stand-in for Minecraft's Text (intermediary class_2561): literal or translated text with style and siblings.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String literal) {
        return new class_5250(literal, null);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    class_2583 method_10866();

    /** The text as shown, translated through the loaded language. */
    String getString();
}
