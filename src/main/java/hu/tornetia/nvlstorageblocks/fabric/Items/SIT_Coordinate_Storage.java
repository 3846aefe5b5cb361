/*
 * Keeps a block position and a world name on an item stack as one data component, and names the
 * item after them. The nested record carries the two values and brings a codec for saving and a
 * network codec that sends them as one compound tag. The static helpers read, replace or build
 * that component, and getProperties falls back to DEFAULT when the stack has none. The display
 * name checks whether the stored world name is empty to tell an unset item from one that holds a
 * target.
 */
package hu.tornetia.nvlstorageblocks.fabric.Items;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import hu.tornetia.nvlstorageblocks.fabric.components.abstract_classes.NVL_Item_Abstract;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVL_Helper_Text_Utils;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVL_Helper_World;
import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;
import hu.tornetia.nvlstorageblocks.fabric.setup.registries.Data_Components_Registry;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_9139;

public class SIT_Coordinate_Storage extends NVL_Item_Abstract {
    /**
     * The position is kept packed into a long, as produced by class_2338.method_10063, so the
     * record needs no block position type of its own.
     */
    public record NVLItemSICSProperties(long pos, String dim) {
        public static final Codec<NVLItemSICSProperties> CODEC = RecordCodecBuilder.create(
                builder -> builder.group(
                        Codec.LONG.fieldOf("pos").forGetter(NVLItemSICSProperties::pos),
                        Codec.STRING.fieldOf("dim").forGetter(NVLItemSICSProperties::dim)
                ).apply(builder, NVLItemSICSProperties::new)
        );
        /**
         * Sends the record as one compound tag holding the keys "pos" and "dim", the same names
         * the persistent codec uses.
         */
        public static final class_9139<ByteBuf, NVLItemSICSProperties> NETWORK_CODEC = new class_9139<>() {
            @Override
            public NVLItemSICSProperties decode(ByteBuf byteBuf) {
                class_2487 nbt = class_2540.method_56345(byteBuf);
                // If the buffer yields no tag, an empty compound is read instead, so decoding goes
                // on through the same getters rather than failing on null.
                if (nbt == null) {
                    nbt = new class_2487();
                }

                return new NVLItemSICSProperties(nbt.method_10537("pos"), nbt.method_10558("dim"));
            }

            @Override
            public void encode(ByteBuf byteBuf, NVLItemSICSProperties props) {
                class_2487 nbt = new class_2487();
                nbt.method_10544("pos", props.pos);
                nbt.method_10582("dim", props.dim);
                class_2540.method_56341(byteBuf, nbt);
            }
        };

        /**
         * A stack without the component reads as position 0 and an empty world name, and the empty
         * name is what makes the display name show the unset form.
         */
        public static final NVLItemSICSProperties DEFAULT = new NVLItemSICSProperties(0, "");
    }

    public static NVLItemSICSProperties getProperties(class_1799 stack) {
        return stack.method_57825(Data_Components_Registry.SICS_PROPERTIES, NVLItemSICSProperties.DEFAULT);
    }

    public static void setProperties(class_1799 stack, NVLItemSICSProperties properties) {
        stack.method_57379(Data_Components_Registry.SICS_PROPERTIES, properties);
    }

    /**
     * Packs the coordinates into a long and stores them together with the world's name, replacing
     * whatever target the stack held before.
     */
    public static void addProperties(class_1799 stack, class_2338 coords, class_1937 world) {
        setProperties(stack, new NVLItemSICSProperties(coords.method_10063(), NVL_Helper_World.getWorldName(world)));
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        NVLItemSICSProperties p = getProperties(stack);

        // An empty world name gives the plain item name in white (0xFFFFFF); otherwise the
        // position is unpacked from the long and the world name and short coordinate text are
        // appended after the target key, in the configured message colour.
        return p.dim.isEmpty()
                ? NVL_Helper_Text_Utils.getLTTC("item", "nvl_item_sics", 0xFFFFFF)
                : class_2561.method_43471("item.nvlstorageblocks.nvl_sics_target")
                .method_10852(class_2561.method_43470(p.dim + ": " + class_2338.method_10092(p.pos).method_23854()))
                .method_54663(NVL_Config.MSG_COLOR);
    }
}
