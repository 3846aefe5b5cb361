/*
 * Gives implementers a logLine that forwards to the shared NVL_Config.nvlLogger, tagged with the
 * runtime class's simple name.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.interfaces;

import hu.tornetia.nvlstorageblocks.fabric.setup.NVL_Config;

public interface NVL_Interface_Logger {
    default void logLine(String msg){
        NVL_Config.nvlLogger.logLine(this.getClass().getSimpleName(), msg);
    }

}
