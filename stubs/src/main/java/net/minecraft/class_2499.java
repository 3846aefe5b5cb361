// Stand-in for Minecraft's NbtList (intermediary class_2499): a list of tags of one type.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> items = new ArrayList<>();

    public class_2499() {
    }

    /** The compound at i, or an empty one. */
    public class_2487 method_10602(int i) {
        return i >= 0 && i < items.size() && items.get(i) instanceof class_2487 c ? c : new class_2487();
    }

    byte getElementType() {
        return items.isEmpty() ? 0 : items.get(0).getType();
    }

    @Override
    public class_2520 get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, class_2520 element) {
        if (!items.isEmpty() && element.getType() != getElementType()) {
            throw new UnsupportedOperationException("Trying to add tag of type " + element.getType() + " to list of " + getElementType());
        }
        items.add(index, element);
    }

    @Override
    public class_2520 set(int index, class_2520 element) {
        return items.set(index, element);
    }

    @Override
    public class_2520 remove(int index) {
        return items.remove(index);
    }

    @Override
    public byte getType() {
        return LIST;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(getElementType());
        out.writeInt(items.size());
        for (class_2520 e : items) {
            e.write(out);
        }
    }

    static class_2499 readList(DataInput in) throws IOException {
        byte type = in.readByte();
        int n = in.readInt();
        class_2499 l = new class_2499();
        for (int i = 0; i < n; i++) {
            l.items.add(class_2520.read(type, in));
        }
        return l;
    }

    @Override
    public class_2499 copy() {
        class_2499 l = new class_2499();
        for (class_2520 e : items) {
            l.items.add(e.copy());
        }
        return l;
    }
}
