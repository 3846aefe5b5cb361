/*
 * Appends plain-text lines to a per-side file under logs/NVL in the game directory, one file for a
 * client and one for a dedicated server. The file handles are static, so all instances share them.
 * Each file is prepared on the first logLine of its side, which deletes a leftover file from an
 * earlier run and creates an empty one. Every constructor call writes a separator line and a
 * timestamp, so each new instance starts a section in the same file.
 */
package hu.tornetia.nvlstorageblocks.neoforge.components;

import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLLoader;

import org.slf4j.Logger;

public class NVL_Logger {
    private static File cfh; // Client file handle
    private static File sfh = null;  //NOSONAR  Server file handle - It can be overwritten
    private final static Boolean EnableLogging = true;
    public static Logger syslog = LogUtils.getLogger();

    public static File prepareNVLLogFile(String Name) {
        String Basedir = FMLLoader.getGamePath().toString() + "/";
        // A game path printed as "." gives "./", which is dropped so that the paths below become
        // plain relative ones such as "logs/NVL".
        if (Basedir.equals("./")) Basedir = "";
        NVL_Logger.syslog.debug("Basedir: [{}]", Basedir);
        File fld = new File(Basedir + "logs/NVL");
        boolean Done = false;
        if (!fld.exists()) {
            // mkdir creates only the NVL folder itself, so it fails when the logs parent is
            // missing, and that failure is only logged.
            Done = fld.mkdir();
            NVL_Logger.syslog.debug("MKDir:{}: {}", fld.getAbsolutePath(), Done);
        }
        File fh = new File(Basedir + "logs/NVL/" + Name + ".txt");
        if (fh.exists()) {
            if (fh.delete()) {
                NVL_Logger.syslog.debug("Cleared previous");
            } else {
                NVL_Logger.syslog.warn("Could not clear previous");
            }
        }
        // This is reached with the old file still present when the delete failed; that file is
        // then reused and appended to.
        if (!fh.exists()) {
            try {
                Done = fh.createNewFile();
                NVL_Logger.syslog.debug("CreateFile {}: {}", fh.getAbsolutePath(), Done);
            } catch (IOException e) {
                NVL_Logger.syslog.warn("CreateFile exception: {}", String.valueOf(e));
            }
        }
        return fh;
    }

    public NVL_Logger() {
        String tStamp = new SimpleDateFormat("yyyy.MM.dd, HH:mm:ss").format(Calendar.getInstance().getTime()); //NOSONAR
        this.logLine("Logger", "--------------------------------------------------------------------------------");
        this.logLine("Logger", tStamp);
    }

    public void logLine(String Module, String Message) {
       if (EnableLogging) {
          String part;
          // A dedicated server gives part "D" and anything else gives "C", so the server file is
          // named nvlstorageblocks_Server_D.
          if (FMLEnvironment.dist.isDedicatedServer()) {
             part = "D";
          } else {
             part = "C";
          }

          if (part.equals("C")) {
             if (cfh == null) {
                cfh = NVL_Logger.prepareNVLLogFile("nvlstorageblocks_Client");
             }

             this.feedIntoLog(cfh, Module + ": " + Message);
          } else {
             if (sfh == null) {
                sfh = NVL_Logger.prepareNVLLogFile("nvlstorageblocks_Server_" + part);
             }

             this.feedIntoLog(sfh, Module + ": " + Message);
          }
       }
    }

    private void feedIntoLog(File lfh, String Message) {
        try {
            // A writer in append mode is opened and closed for each line, so every line is written
            // out before the call returns and no handle stays open. An IOException loses only that
            // line.
            PrintWriter out = new PrintWriter(new FileWriter(lfh, true));
            out.println(Message);
            out.close();
        } catch (IOException e) {
            syslog.warn("NVLLogger: IO Exception:{}", String.valueOf(e));
        }
    }
}
