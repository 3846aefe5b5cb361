/*
 * Appends module-tagged lines to a log file chosen by environment type. The client writes to a
 * client file; a server writes to a server file with suffix "D". Each file is prepared lazily on
 * its first write through NVLModuleFileHandler, which clears any earlier copy. The file is held in
 * a static field, so all instances share it. Constructing a logger writes a separator line and a
 * timestamp.
 */
package hu.tornetia.nvlstorageblocks.fabric.components.modules;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public class NVLModuleLogger {

    /**
     * These fields are static, so each file is prepared once per process and shared by every
     * instance.
     */
    private static File cfh;
    private static File sfh = null;

    private static final Boolean EnableLogging = true;

    public NVLModuleLogger() {

        String tsTime = (new SimpleDateFormat("yyyy.MM.dd, HH:mm:ss")).format(Calendar.getInstance().getTime());
        logLine("Logger", "--------------------------------------------------------------------------------");
        logLine("Logger", tsTime);
    }

    public void logLine(String Module, String Line) {

        if (EnableLogging) {

            String part = "C";
            // On a server the part becomes "D". This routes the line to the server file and names
            // it, for example nvlstorageblocks_Server_D.txt.
            if (FabricLoader.getInstance().getEnvironmentType().equals(EnvType.SERVER)) {
                part = "D";
            }

            if (part.equals("C")) {
                if (cfh == null) {
                    cfh = NVLModuleFileHandler.prepareNVLLogFile("nvlstorageblocks_Client");
                }

                feedIntoLog(cfh, Module + ": " + Line);
            } else {
                if (sfh == null) {
                    sfh = NVLModuleFileHandler.prepareNVLLogFile("nvlstorageblocks_Server_" + part);
                }

                feedIntoLog(sfh, Module + ": " + Line);
            }
        }
    }

    private void feedIntoLog(File lfh, String Message) {
        PrintWriter out;
        try {
            // Opens the file in append mode and closes it after each line, so every message is
            // written out before the method returns. IO errors are only warned about.
            out = new PrintWriter(new FileWriter(lfh, true));
            out.println(Message);
            out.close();
        } catch (IOException e) {
            NVLModuleFileHandler.syslog.warn("NVLLogger: IO Exception:" + e);
        }
    }

}
