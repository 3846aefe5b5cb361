// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): a server player whose connection
// gets the menu-opening packet (type, sync id, the opening data written with the type's codec).
package net.minecraft;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_3222 extends class_1657 {
    /** The client end of the connection. */
    public Connection connection = (syncId, type, data, title) -> { };

    public class_3222(class_3218 world) {
        super(world);
    }

    @Override
    protected void onMenuOpened(int syncId, class_1703 handler, class_3908 factory) {
        class_9129 buf = new class_9129(Unpooled.buffer());
        if (factory instanceof ExtendedScreenHandlerFactory<?> ext && handler.getType() instanceof ExtendedScreenHandlerType<?, ?> type) {
            writeOpeningData(buf, type, ext);
        }
        connection.openScreen(syncId, handler.getType(), buf, factory.method_5476());
    }

    @SuppressWarnings("unchecked")
    private <D> void writeOpeningData(class_9129 buf, ExtendedScreenHandlerType<?, D> type, ExtendedScreenHandlerFactory<?> factory) {
        type.getPacketCodec().encode(buf, (D) factory.getScreenOpeningData(this));
    }

    @FunctionalInterface
    public interface Connection {
        void openScreen(int syncId, class_3917<?> type, class_9129 data, class_2561 title);
    }
}
