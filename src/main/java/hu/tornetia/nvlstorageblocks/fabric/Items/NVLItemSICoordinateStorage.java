/*
 * Lets an item stack carry a saved block position and dimension name, and shows that target in the
 * item's name. The nested record is the stored value, and its CODEC backs the data component
 * registered in NVLDataComponentRegistry. NETWORK_CODEC writes the same two fields as one compound
 * tag on a byte buffer. The static helpers read and write the component on a stack, falling back
 * to DEFAULT, and method_7864 builds the name from whatever they return.
 */
package hu.tornetia.nvlstorageblocks.fabric.Items;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLDataComponentRegistry;
import hu.tornetia.nvlstorageblocks.fabric.components.base_classes.NVLItem;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVLDimensionHelper;
import hu.tornetia.nvlstorageblocks.fabric.components.helpers.NVLHelperTextUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_9139;

public class NVLItemSICoordinateStorage extends NVLItem {
	public record NVLItemSICSProperties(long pos, String dim) {
		public static final Codec<NVLItemSICSProperties> CODEC = RecordCodecBuilder.create(instance ->
				instance.group(
						Codec.LONG.fieldOf("pos").forGetter(NVLItemSICSProperties::pos),
						Codec.STRING.fieldOf("dim").forGetter(NVLItemSICSProperties::dim)
				).apply(instance, NVLItemSICSProperties::new));

		/**
		 * Encode and decode both go through one compound tag with the keys pos and dim, so the key
		 * names on the two sides must match.
		 */
		public static final class_9139<ByteBuf, NVLItemSICSProperties> NETWORK_CODEC =
				new class_9139<ByteBuf, NVLItemSICSProperties>() {
					@Override
					public NVLItemSICSProperties decode(ByteBuf byteBuf) {
						class_2487 nbt = class_2540.method_56345(byteBuf);
						// A null read is replaced with an empty compound, so decoding still builds
						// a record instead of failing on a null tag.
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
		 * Returned by getProperties when the stack has no component; its empty dim is what sends
		 * method_7864 to the plain item name.
		 */
		public static final NVLItemSICSProperties DEFAULT = new NVLItemSICSProperties(0, "");
	}

	public static NVLItemSICSProperties getProperties(class_1799 stack) {
		return stack.method_57825(
				NVLDataComponentRegistry.SICS_PROPERTIES,
				NVLItemSICSProperties.DEFAULT
		);
	}

	public static void setProperties(class_1799 stack, NVLItemSICSProperties p) {
		stack.method_57379(NVLDataComponentRegistry.SICS_PROPERTIES, p);
	}

	/**
	 * Stores the long from method_10063 together with the NVLDimensionHelper name for the level,
	 * replacing any target the stack already held.
	 */
	public static void addProperties(class_1799 stack, class_2338 pos, class_1937 level) {
		setProperties(stack, new NVLItemSICSProperties(pos.method_10063(), NVLDimensionHelper.getName(level)));
	}

	@Override
	public class_2561 method_7864(class_1799 itemStack) {
		NVLItemSICSProperties properties = getProperties(itemStack);
		// An empty dim marks a stack with no target, whether it holds DEFAULT or a record saved
		// with an empty name.
		if (properties.dim.isEmpty()) {
			return NVLHelperTextUtils.getLTTC("item", "nvl_item_sics", 0xFFFFFF);
		}
		// Puts literal text after the translated prefix: the dimension, then the position rebuilt
		// from the stored long. For example dim "d" shows the prefix followed by "d: " and the
		// position string, all coloured 0xA3E1.
		return class_2561.method_43471("item.nvlstorageblocks.nvl_sics_target")
				.method_10852(class_2561.method_43470(properties.dim + ": " + class_2338.method_10092(properties.pos).method_23854()))
				.method_54663(0xA3E1);
	}
}
