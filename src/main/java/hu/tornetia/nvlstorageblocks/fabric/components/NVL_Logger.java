package hu.tornetia.nvlstorageblocks.fabric.components;

import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;

/**
 * Utility class that helps collecting logs into files
 * Should be used before all the mods setups
 */
public class NVL_Logger{
    // set to null, the prepareNVLLogFile() will be called _only_ when really needed.
    // Create file handlers for log files

    private static File cfh;
    /**
     * Opened lazily on the first logLine of each side. The handle is static, so all logger
     * instances share it.
     */
    private static File sfh = null;
    private static final Boolean EnableLogging = true;
    private static final Logger syslog = LogUtils.getLogger();

    // Prepares a file to log into
    private static File prepareNVLLogFile(String Name){
        // Get the base directory, where the logs folder is (from where the "logs" directory lays)
        String baseDir = FabricLoader.getInstance().getGameDir().toString() + "/";
        // A game dir of "." would give "./". It is dropped so the paths stay plain relative, like
        // "logs/NVL".
        if (baseDir.equals("./")) {
            // a relative path does not need the leading ./
            baseDir = "";
        }

        // verbose for development
        syslog.debug("Basedir: [{}]", baseDir);

        // mkdir creates only the last level, so "logs" must already exist. The logged result shows
        // false when it fails.
        File fld = new File(baseDir + "logs/NVL");
        if (!fld.exists()) {
            syslog.debug("MKDir:{}: {}", fld.getAbsolutePath(), fld.mkdir());
        }

        File fh = new File(baseDir + "logs/NVL/" + Name + ".txt");
        // The old file is removed once per run, at first use, so each start begins a fresh log.
        if(fh.exists()) {
            if(fh.delete()) {
                syslog.debug("Cleared previous");
            }else
                syslog.warn("Could not clear previous");
        }
        // If the delete failed, the file still exists and new lines are appended to the old
        // content.
        if(!fh.exists()) {
            try {
                syslog.debug("CreateFile {}: {}",  fh.getAbsolutePath(), fh.createNewFile());
            } catch (IOException e) {
                syslog.warn("CreateFile exception: {}", String.valueOf(e));
            }
        }
        return fh;
    }

    // Put the received message into specified file.
    // File needs not to exists, it will be created automatically
    private static void feedIntoLog(File lfh, String Message){
        try {
            // Opened in append mode and closed on every line, so no handle stays open and each
            // line is flushed right away.
            PrintWriter out = new PrintWriter(new FileWriter(lfh, true));
            out.println(Message);
            out.close();
        }catch(IOException e) {
            syslog.warn("NVLLogger: IO Exception:{}", String.valueOf(e));
        }
    }


    /**
     * Constructor
     * Used only for initiate the logfiles ...
     * todo: should check the logging "enabled" configuration also
     */
    public NVL_Logger() {
        // The pattern gives date and time to the second. It is written after the separator line
        // into the current side's file.
        String timeStamp = new SimpleDateFormat("yyyy.MM.dd, HH:mm:ss").format(Calendar.getInstance().getTime());

        // Add a line to separate
        logLine("Logger","--------------------------------------------------------------------------------");
        // -- and time stamp all log files
        logLine("Logger", timeStamp);
    }

    /**
     * Our log function
     * @param module which module called this
     * @param message the message to store
     * todo: should check the logging "enabled" configuration also
     */
    public void logLine(String module, String message) {
        if (EnableLogging) {
            // set the optional file name suppliment
            String part;
            // A dedicated server writes "nvlstorageblocks_Server_D.txt". Any client, singleplayer
            // included, writes "nvlstorageblocks_Client.txt".
            if (FabricLoader.getInstance().getEnvironmentType().equals(EnvType.SERVER)) {
                part = "D";
            } else {
                part = "C";
            }

            // Check if logging for server or client. Don't get confused, Singleplayer is also Client.
            if (part.equals("C")) {
                // Check if we have the logfile opened.
                if (cfh == null) {
                    // todo: should append only the multiplayer server name (if any), if we have one
                    cfh = prepareNVLLogFile("nvlstorageblocks_Client");
                }
                // Now log into the opened file this line
                feedIntoLog(cfh, module + ": " + message);
            } else {
                if (sfh == null) {
                    sfh = prepareNVLLogFile("nvlstorageblocks_Server_" + part);
                }
                feedIntoLog(sfh, module + ": " + message);
            }
        }
    }
}
