// Stand-in for oracle.dfw.incident: what an incident is created from (error, component, module, throwable, dumps, context values).
package oracle.dfw.incident;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.dfw.dump.DiagnosticDump;

public class IncidentFacts
{
    private final long time;
    private final ErrorMessage errorMessage;
    private final String componentName;
    private final String moduleName;
    private Throwable throwable;
    private String applicationName;
    private String problemKey;
    private String executionContextId;
    private final List<DiagnosticDump> dumps = new ArrayList<DiagnosticDump>();
    private final Map<String, String> contextValues = new LinkedHashMap<String, String>();

    private IncidentFacts(long time, ErrorMessage errorMessage, String componentName, String moduleName)
    {
        this.time = time;
        this.errorMessage = errorMessage;
        this.componentName = componentName;
        this.moduleName = moduleName;
    }

    public static IncidentFacts createSystemIncidentFacts(long time, ErrorMessage errorMessage,
                                                          String componentName, String moduleName)
    {
        return new IncidentFacts(time, errorMessage, componentName, moduleName);
    }

    public long getTime()
    {
        return time;
    }

    public ErrorMessage getErrorMessage()
    {
        return errorMessage;
    }

    public String getComponentName()
    {
        return componentName;
    }

    public String getModuleName()
    {
        return moduleName;
    }

    public Throwable getThrowable()
    {
        return throwable;
    }

    public void setThrowable(Throwable throwable)
    {
        this.throwable = throwable;
    }

    public String getApplicationName()
    {
        return applicationName;
    }

    public void setApplicationName(String applicationName)
    {
        this.applicationName = applicationName;
    }

    public String getProblemKey()
    {
        return problemKey;
    }

    public void setProblemKey(String problemKey)
    {
        this.problemKey = problemKey;
    }

    public String getExecutionContextId()
    {
        return executionContextId;
    }

    public void setExecutionContextId(String executionContextId)
    {
        this.executionContextId = executionContextId;
    }

    public void addDiagnosticDump(DiagnosticDump dump)
    {
        dumps.add(dump);
    }

    public List<DiagnosticDump> getDiagnosticDumps()
    {
        return dumps;
    }

    public void setContextValue(String key, String value)
    {
        contextValues.put(key, value);
    }

    public Map<String, String> getContextValues()
    {
        return contextValues;
    }
}
