package oracle.sysman.emctl.util.ctxt;

import java.io.IOException;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/** Context of an emctl command: its log file. */
public class CommandContext
{
    /** Sends the command's log4j output to the file, at DEBUG or INFO level. */
    public static void initLogging(String logFile, boolean debug) throws IOException
    {
        Logger root = Logger.getRootLogger();
        root.removeAllAppenders();
        root.addAppender(new FileAppender(new PatternLayout("%d [%t] %-5p %c - %m%n"), logFile, true));
        root.setLevel(debug ? Level.DEBUG : Level.INFO);
    }
}
