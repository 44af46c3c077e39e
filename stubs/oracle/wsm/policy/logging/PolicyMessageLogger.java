// Stand-in for oracle.wsm.policy.logging: logs the policy component's severe messages by message id through java.util.logging.
package oracle.wsm.policy.logging;

import java.util.logging.Logger;

import oracle.wsm.common.logging.WsmMessageLogger;

public class PolicyMessageLogger extends WsmMessageLogger
{
    private static final Logger LOGGER = Logger.getLogger(getLoggerName("policy"));

    public static void severeMarshallerCreationError(Exception e) { logSevere(LOGGER, "MarshallerCreationError", e); }
    public static void severeUnmarshallerCreationError(Exception e) { logSevere(LOGGER, "UnmarshallerCreationError", e); }
    public static void severeJAXBContextCreationError(Exception e) { logSevere(LOGGER, "JAXBContextCreationError", e); }
    public static void severeIllegalResourceException(Exception e) { logSevere(LOGGER, "IllegalResourceException", e); }
    public static void severeClassNotFoundException(Exception e) { logSevere(LOGGER, "ClassNotFoundException", e); }
    public static void severeInstantiationException(Exception e) { logSevere(LOGGER, "InstantiationException", e); }
    public static void severeIllegalAccessException(Exception e) { logSevere(LOGGER, "IllegalAccessException", e); }
    public static void severeClassloadException(String className, Throwable t) { logSevere(LOGGER, "ClassloadException", new Object[] { className }, t, true); }
}
