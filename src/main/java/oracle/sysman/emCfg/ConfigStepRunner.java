/*
 * Runs one configuration plug-in outside the framework. main loads a properties file, builds a
 * runner over it as the plug-in context, and run creates the named class through its constructor
 * that takes that context, then invokes its action. The context answers parameter lookups straight
 * from the properties, exposes the process environment, and records progress and error reports in
 * lists while also printing them to standard out. main exits with 0 when invoke returns true, 1
 * otherwise, and 2 when fewer than two arguments are given.
 */
package oracle.sysman.emCfg;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;

import oracle.sysman.emCfg.common.CfmInternalPlugIn;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IEnvironment;
import oracle.sysman.emCfg.common.IInternalPlugInContext;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.common.IParameterReference;
import oracle.sysman.emCfg.logger.CfmLogger;
import oracle.sysman.emCfg.types.ParameterStatus;

/**
 * Does the configuration framework's part for one configuration step: reads the step's
 * parameters from a properties file, creates the plug-in class with a context over them, runs its
 * action and prints the progress it reports. Exit status 0 when the step reports completion.
 *
 * Usage: ConfigStepRunner plugInClass parameters.properties [actionID]
 */
public class ConfigStepRunner implements IInternalPlugInContext
{
    /**
     * Parameters by name; a missing key gives a parameter with NO_DATA.
     */
    private final Properties params;
    private final CfmLogger logger;
    private final List<String> progress = new ArrayList<String>();
    private final List<String> errors = new ArrayList<String>();

    public ConfigStepRunner(Properties params)
    {
        this.params = params;
        // getCfmLogger hands back the same registered logger for this name, so the level main sets
        // applies to the logger the plug-in receives.
        this.logger = CfmLogger.getCfmLogger("oracle.sysman.emCfg.ConfigStepRunner");
    }

    public IAggregate getAggregate()
    {
        return new IAggregate()
        {
            public String getSelfID()
            {
                // Falls back to the agent's id when SELF_ID is absent.
                return params.getProperty("SELF_ID", "oracle.sysman.top.agent");
            }

            public String getOracleHome() throws CfwException
            {
                String oh = params.getProperty("ORACLE_HOME");
                // Unlike other parameters, a missing ORACLE_HOME fails the call instead of
                // yielding a parameter without data.
                if (oh == null)
                    throw new CfwException("ORACLE_HOME is not set");
                return oh;
            }

            public IParameterReference getParameterReference(final String name)
            {
                // A reference is only the name; any name is accepted, and whether it exists shows
                // up only in the parameter's status.
                return () -> name;
            }

            public IParameter getParameter(final IParameterReference ref)
            {
                // The value is read once here, so the returned parameter keeps it even if the
                // properties change afterwards.
                final String value = params.getProperty(ref.getName());
                return new IParameter()
                {
                    public ParameterStatus getParameterStatus()
                    {
                        return value == null ? ParameterStatus.NO_DATA : ParameterStatus.HAS_DATA;
                    }

                    public String getValueAsSimplestString()
                    {
                        return value;
                    }

                    public boolean getValueAsSimplestBoolean()
                    {
                        // parseBoolean gives true only for "true" in any case; null or any other
                        // text gives false.
                        return Boolean.parseBoolean(value);
                    }
                };
            }
        };
    }

    public CfmLogger getLogger()
    {
        return logger;
    }

    public IEnvironment getEnvironment()
    {
        return () -> {
            // A new snapshot on each toStringArray call, as NAME=value entries in the map's
            // iteration order, which is unspecified.
            Map<String, String> env = System.getenv();
            List<String> list = new ArrayList<String>();
            for (Map.Entry<String, String> e : env.entrySet())
                list.add(e.getKey() + "=" + e.getValue());
            return list.toArray(new String[0]);
        };
    }

    public void reportProgress(String report)
    {
        progress.add(report);
        System.out.println("PROGRESS: " + report);
    }

    public void reportError(String report)
    {
        // Errors are kept but never affect the exit status, which depends only on invoke's result.
        errors.add(report);
        System.out.println("ERROR: " + report);
    }

    public List<String> getProgress()
    {
        return progress;
    }

    /** Creates the plug-in over this context and runs its action; true when it completed. */
    public boolean run(String plugInClass, String actionID) throws Exception
    {
        // The class needs a public constructor taking IInternalPlugInContext; CfmInternalPlugIn's
        // constructor then calls getAggregate and getLogger on this runner.
        CfmInternalPlugIn plugIn = (CfmInternalPlugIn) Class.forName(plugInClass)
                .getConstructor(IInternalPlugInContext.class).newInstance(this);
        // Runs as step 0, micro-step 0, with no extra arguments.
        return plugIn.invoke(actionID, 0, 0, new String[0]);
    }

    public static void main(String[] args) throws Exception
    {
        if (args.length < 2)
        {
            System.err.println("usage: ConfigStepRunner plugInClass parameters.properties [actionID]");
            System.exit(2);
        }
        Properties p = new Properties();
        // try-with-resources closes the file once it is loaded; a missing or unreadable file ends
        // main with the exception.
        try (InputStream in = new FileInputStream(args[1]))
        {
            p.load(in);
        }
        ConfigStepRunner runner = new ConfigStepRunner(p);
        runner.logger.setLevel(Level.INFO);
        // The action defaults to "configure" when no third argument is given.
        boolean done = runner.run(args[0], args.length > 2 ? args[2] : "configure");
        System.out.println(args[0] + (done ? " completed" : " did not complete"));
        System.exit(done ? 0 : 1);
    }
}
