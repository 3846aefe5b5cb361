/*
 * Default helpers for logging and localised text, keyed by the runtime class's simple name.
 * logLine tags each message with that name through the shared NVL_Config logger. getLocalText
 * builds "nvlstorageblocks.<SimpleName>.<text>", so each implementing class looks up its own keys.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components.interfaces;

import hu.tornetia.nvlstorageblocks.neoforge.setup.NVL_Config;

import net.minecraft.network.chat.Component;

public interface NVL_Interface_Logger {

    default void logLine(String msg){
        NVL_Config.nvlLogger.logLine(this.getClass().getSimpleName(), msg);
    }

    default Component getLocalTextBare(String key){
        return Component.translatable(key);
    }

    default Component getLocalTextNoClass(String key){
        return getLocalTextBare("nvlstorageblocks" + "." + key);
    }

    default Component getLocalText(String text){
        return getLocalTextNoClass(this.getClass().getSimpleName()+"."+text);
    }

    default Component mergeComponents(Component... args)
    {
        // Only the plain string of each argument is kept, so styling such as colour is lost in the
        // result.
        StringBuilder builder = new StringBuilder();
        for(Component c:args) {
            builder.append(c.getString());
        }
        return Component.literal(builder.toString());
    }

    default Component mCWS(Component... args)
    {
        StringBuilder builder = new StringBuilder();
        for(Component c:args){
            builder.append(" ").append(c.getString());
        }
        // Each string is prefixed with a space and the leading space is then dropped, so "a" and
        // "b" give "a b". No arguments give an empty literal.
        return Component.literal(!builder.isEmpty()?builder.substring(1):"");
    }

}
