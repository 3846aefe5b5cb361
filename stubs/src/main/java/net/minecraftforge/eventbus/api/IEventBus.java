// Stand-in for Forge's event bus interface net.minecraftforge.eventbus.api.IEventBus.
// It hands every call on to a real net.neoforged:bus IEventBus (events are net.neoforged.bus.api.Event).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;

public interface IEventBus {
    /** Adds a listener whose event type is read from the consumer's generic type. */
    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> T post(T event);

    /** A new bus, handing on to net.neoforged:bus. */
    static IEventBus create() {
        net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
        return new IEventBus() {
            @Override
            public <T extends Event> void addListener(Consumer<T> listener) {
                bus.addListener(listener);
            }

            @Override
            public <T extends Event> T post(T event) {
                return bus.post(event);
            }
        };
    }
}
