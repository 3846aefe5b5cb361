// Stand-in for Minecraft's HandledScreen (intermediary class_465): the screen of a menu, drawing its
// background, slots, labels and the hovered slot's tooltip; E (69, the inventory key) closes it too.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T handler;
    protected final class_1661 playerInventory;
    protected int field_2776, field_2800;
    protected int field_2792 = 176, field_2779 = 166;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.handler = handler;
        this.playerInventory = inventory;
    }

    public T getHandler() {
        return handler;
    }

    @Override
    protected void method_25426() {
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    /** Title and inventory labels. */
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51433(field_22793, title.getString(), 8, 6, 0x404040, false);
        context.method_51433(field_22793, "Inventory", 8, field_2779 - 94, 0x404040, false);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        for (class_1735 slot : handler.field_7761) {
            if (slot.method_7682() && slot.method_7681()) {
                context.drawSlot(slot, field_2776 + slot.x, field_2800 + slot.y);
            }
        }
        method_2388(context, mouseX, mouseY);
    }

    /** The enabled slot under the mouse, or null. */
    public class_1735 getSlotAt(int mouseX, int mouseY) {
        for (class_1735 slot : handler.field_7761) {
            int sx = field_2776 + slot.x, sy = field_2800 + slot.y;
            if (slot.method_7682() && mouseX >= sx && mouseX < sx + 16 && mouseY >= sy && mouseY < sy + 16) {
                return slot;
            }
        }
        return null;
    }

    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        class_1735 slot = getSlotAt(mouseX, mouseY);
        if (slot != null && slot.method_7681()) {
            context.drawTooltip(slot.method_7677().getTooltip(class_1792.class_9635.DEFAULT, class_1836.BASIC), mouseX, mouseY);
        }
    }

    public int getX() {
        return field_2776;
    }

    public int getY() {
        return field_2800;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (super.method_25404(keyCode, scanCode, modifiers)) {
            return true;
        }
        if (keyCode == 69) {
            close();
            return true;
        }
        return false;
    }
}
