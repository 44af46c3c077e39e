package oracle.sysman.emCfg.common;

import oracle.sysman.emCfg.logger.CfmLogger;

/** What the configuration framework gives an internal plug-in when it creates it. */
public interface IInternalPlugInContext
{
    IAggregate getAggregate();

    CfmLogger getLogger();

    IEnvironment getEnvironment();

    /** Progress text of the running plug-in. */
    void reportProgress(String report);

    /** Error text of the running plug-in. */
    void reportError(String report);
}
