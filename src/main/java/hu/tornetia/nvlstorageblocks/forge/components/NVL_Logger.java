/*
 * Writes plain-text log lines to a per-run file under logs/NVL in the game directory, with one
 * file for the client and one for a dedicated server. The file handles are static, so every
 * NVL_Logger instance shares them. The first logLine on a side prepares its file, deleting any old
 * copy so each run starts empty, and every later line is appended. The constructor writes a
 * separator and a timestamp header through logLine.
 */
package hu.tornetia.nvlstorageblocks.forge.components;

import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLLoader;

import org.slf4j.Logger;

public class NVL_Logger {
    private static File cfh;
    private static File sfh = null;
    private static final Boolean EnableLogging = true;
    public static Logger syslog = LogUtils.getLogger();


    private static File prepareNVLLogFile(String Name) {
        // When the game path prints as ".", basedir becomes empty, so files land at the relative
        // path logs/NVL.
        String basedir = FMLLoader.getGamePath().toString() + "/";
        if (basedir.equals("./")) basedir = "";
        syslog.debug("Basedir: [{}]", basedir);

        File fld = new File(basedir + "logs/NVL");
        if (!fld.exists()) {
            syslog.debug("MKDir:{}: {}", fld.getAbsolutePath(), fld.mkdir());
        }
        File fh = new File(basedir + "logs/NVL/" + Name + ".txt");
        if (fh.exists()) {
            if (fh.delete()) {
                syslog.debug("Cleared previous");
            } else {
                syslog.warn("Could not clear previous");
            }
        }
        if (!fh.exists()) {
            try {
                syslog.debug("CreateFile {}: {}", fh.getAbsolutePath(), fh.createNewFile());
            } catch (IOException e) {
                syslog.warn("CreateFile exception: {}", e + "");
            }
        }
        return (fh);
    }

    private static void feedIntoLog(File lfh, String Message) {
        try {
            // Opening in append mode and closing after each line keeps earlier lines and flushes
            // every line at once; IO errors go to the system log instead of being thrown.
            PrintWriter out = new PrintWriter(new FileWriter(lfh, true));
            out.println(Message);
            out.close();
        } catch (IOException e) {
            syslog.warn("NVLLogger: IO Exception:{}", e + "");
        }

    }

    public NVL_Logger() {
        String timeStamp = new SimpleDateFormat("yyyy.MM.dd, HH:mm:ss").format(Calendar.getInstance().getTime());

        logLine("Logger", "--------------------------------------------------------------------------------");
        logLine("Logger", timeStamp);
    }

    public void logLine(String module, String message) {
        if (EnableLogging) {
            String part;
            // part is "D" on a dedicated server and "C" otherwise, giving the files
            // nvlstorageblocks_Server_D.txt and nvlstorageblocks_Client.txt.
            if (FMLEnvironment.dist.isDedicatedServer()) {
                part = "D";
            } else {
                part = "C";
            }
            if (part.equals("C")) {
                if (cfh == null) {
                    cfh = prepareNVLLogFile("nvlstorageblocks_Client");
                }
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
