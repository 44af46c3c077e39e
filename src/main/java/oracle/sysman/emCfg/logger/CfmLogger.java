package oracle.sysman.emCfg.logger;

import java.util.logging.Logger;

/**
 * Logger of the configuration framework: a java.util.logging logger that plug-ins and helpers
 * obtain by name.
 */
public class CfmLogger extends Logger
{
    protected CfmLogger(String name)
    {
        super(name, null);
    }

    /** The logger of that name, created and registered with the LogManager on first use. */
    public static synchronized CfmLogger getCfmLogger(String name)
    {
        Logger existing = java.util.logging.LogManager.getLogManager().getLogger(name);
        if (existing instanceof CfmLogger)
            return (CfmLogger) existing;
        CfmLogger logger = new CfmLogger(name);
        java.util.logging.LogManager.getLogManager().addLogger(logger);
        return logger;
    }
}
