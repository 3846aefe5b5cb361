/*
 * Prepares a fresh log file for each run under logs/NVL in the game directory. It creates the NVL
 * folder when that folder is missing, deletes any earlier file with the same name, then creates an
 * empty one. Each step is reported to syslog, and failures are logged instead of thrown.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.modules;

import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.IOException;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;

public class NVLModuleFileHandler {

    public static Logger syslog = LogUtils.getLogger();

    public static File prepareNVLLogFile(String Name) {
        File fh;
        String BaseDir = FabricLoader.getInstance().getGameDir().toString() + "/";
        // A game dir of "." would give the prefix "./". This collapses it to an empty prefix, so
        // paths become relative, such as "logs/NVL".
        if (BaseDir.equals("./")) BaseDir = "";

        syslog.debug("Basedir: [" + BaseDir + "]");
        File fld;
        fld = new File(BaseDir + "logs/NVL");
        if (!fld.exists()) {
            // mkdir creates only the last folder, NVL. Its result is only logged.
            syslog.debug("MKDir:" + fld.getAbsolutePath() + ": " + fld.mkdir());
        }

        fh = new File(BaseDir + "logs/NVL/" + Name + ".txt");
        // If the delete fails, the old file stays and only a warning is logged, so later appends
        // extend it.
        if (fh.exists() && fh.delete()) {
            syslog.debug("Cleared previous");
        } else {
            if (fh.exists()) {
                syslog.warn("Could not clear previous");
            }

        }

        // If createNewFile fails, the exception is only logged, and the File is returned either
        // way.
        if (!fh.exists()) {
            try {
                syslog.debug("CreateFile " + fh.getAbsolutePath() + ": " + fh.createNewFile());
            } catch (IOException e) {
                syslog.warn("CreateFile exception: " + e);
            }
        }

        return (fh);
    }

}
