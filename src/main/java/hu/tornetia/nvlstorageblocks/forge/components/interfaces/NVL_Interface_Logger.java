/*
 * Sends messages to the shared mod logger, tagged with the simple name of the implementing
 * object's runtime class.
 */
package hu.tornetia.nvlstorageblocks.forge.components.interfaces;

import hu.tornetia.nvlstorageblocks.forge.setup.NVL_Config;

public interface NVL_Interface_Logger
{
    default void logLine(String msg)
    {
        NVL_Config.nvlLogger.logLine(this.getClass().getSimpleName(),msg);
    }
}
