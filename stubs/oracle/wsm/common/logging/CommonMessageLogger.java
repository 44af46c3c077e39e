// Stand-in for oracle.wsm.common.logging: logs the common utilities' severe messages by message id through java.util.logging.
package oracle.wsm.common.logging;

import java.io.IOException;
import java.util.logging.Logger;

public class CommonMessageLogger extends WsmMessageLogger
{
    private static final Logger LOGGER = Logger.getLogger(getLoggerName("common"));

    public static void severeCreatingXMLFailure(Exception e) { logSevere(LOGGER, "CreatingXMLFailure", e); }
    public static void severeParsingXMLFailure(Exception e) { logSevere(LOGGER, "ParsingXMLFailure", e); }
    public static void severeParsingXMLURLFailure(String reason, String url, Exception e) { logSevere(LOGGER, "ParsingXMLURLFailure", new Object[] { reason, url }, e, true); }
    public static void severeURLCreationFailure(String fileName, Exception e) { logSevere(LOGGER, "URLCreationFailure", new Object[] { fileName }, e, true); }
    public static void severeCreateTransformerFailure(String factoryClassName, Exception e) { logSevere(LOGGER, "CreateTransformerFailure", new Object[] { factoryClassName }, e, true); }
    public static void severeStreamFailure(IOException e) { logSevere(LOGGER, "StreamFailure", e); }
    public static void severeRBKeyNotFound(String key, String bundle, Exception e) { logSevere(LOGGER, "RBKeyNotFound", new Object[] { key, bundle }, e, true); }
}
