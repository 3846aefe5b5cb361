// Stand-in for NeoForge FML's FMLCommonSetupEvent: posted on each mod's bus after registration.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModContainer;

public class FMLCommonSetupEvent extends Event {
    private final ModContainer container;

    public FMLCommonSetupEvent(ModContainer container) {
        this.container = container;
    }
}
