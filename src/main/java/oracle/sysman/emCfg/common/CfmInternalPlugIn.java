package oracle.sysman.emCfg.common;

import oracle.sysman.emCfg.logger.CfmLogger;

/**
 * Base of the plug-ins that the configuration framework runs in process: it takes the aggregate,
 * logger and environment from the context and passes progress and errors back to it.
 */
public abstract class CfmInternalPlugIn
{
    protected final IInternalPlugInContext context;
    protected final IAggregate aggregate;
    protected CfmLogger plugInLogger;

    protected CfmInternalPlugIn(IInternalPlugInContext context)
    {
        this.context = context;
        this.aggregate = context.getAggregate();
        this.plugInLogger = context.getLogger();
    }

    public IEnvironment getEnv()
    {
        return context.getEnvironment();
    }

    public void reportProgress(String report)
    {
        context.reportProgress(report);
    }

    public void reportError(String report)
    {
        context.reportError(report);
    }

    /** Runs the action of the step; true when it completed. */
    public abstract boolean invoke(String actionID, int stepIndex, int microStepIndex, String[] args) throws Exception;

    public abstract void abort();
}
