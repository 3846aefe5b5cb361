// Stand-in for Minecraft's ActionResult (intermediary class_1269): field_5811 PASS, field_21466 CONSUME.
package net.minecraft;

public enum class_1269 {
    field_5811("PASS"), field_21466("CONSUME");

    private final String label;

    class_1269(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
