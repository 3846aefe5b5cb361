// Stand-in for Minecraft's DataComponents (Mojang names): the vanilla component types the mod uses.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.ResourceLocation;

public class DataComponents {
    /** A name given to one stack; saved and sent as its plain text. */
    public static final DataComponentType<Component> CUSTOM_NAME = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE,
            ResourceLocation.withDefaultNamespace("custom_name"),
            DataComponentType.<Component>builder()
                    .persistent(new Codec<>() {
                        public Object encode(Component value) { return value.getString(); }
                        public Component decode(Object data) { return Component.literal(Codec.STRING.decode(data)); }
                    })
                    .networkSynchronized(ByteBufCodecs.STRING_UTF8.map(Component::literal, Component::getString))
                    .build());

    public static void bootstrap() {
    }
}
