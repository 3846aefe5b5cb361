/*
 * Hooks method_1514 of class_310 with a Mixin injection at the head of the method; the callback is
 * empty, so the target behaves as before.
 */
package hu.tornetia.nvlstorageblocks.fabric.mixin.client;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class ModClientMixin {
    /**
     * Placeholder inject; it does nothing.
     */
    @Inject(at = @At("HEAD"), method = "method_1514")
    private void init(CallbackInfo info) {
    }
}
