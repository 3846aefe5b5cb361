/*
 * Lets any implementing class write a line to the shared NVLConfig logger, tagged with the simple
 * name of its runtime class.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.interfaces;

import hu.tornetia.nvlstorageblocks.fabric.Setup.NVLConfig;

public interface NVLInterfaceLogger {
    default void logLine(String Line) {
        NVLConfig.nvlLogger.logLine((this.getClass()).getSimpleName(), Line);
    }
}
