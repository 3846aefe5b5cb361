// Stand-in for Minecraft's SoundEvent (Mojang names): a sound id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;
    private final float range;

    private SoundEvent(ResourceLocation location, float range) {
        this.location = location;
        this.range = range;
    }

    /** Hearing distance grows with volume (16 blocks per 1.0). */
    public static SoundEvent createVariableRangeEvent(ResourceLocation location) {
        return new SoundEvent(location, -1);
    }

    public static SoundEvent createFixedRangeEvent(ResourceLocation location, float range) {
        return new SoundEvent(location, range);
    }

    public ResourceLocation getLocation() { return location; }

    public float getRange(float volume) { return range < 0 ? (volume > 1 ? 16 * volume : 16) : range; }
}
