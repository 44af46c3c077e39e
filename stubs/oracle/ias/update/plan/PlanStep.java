// Stand-in for oracle.ias.update.plan: one step of the upgrade plan with the inputs the user gave for it; returns what was set.
package oracle.ias.update.plan;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.ias.update.plugin.DomainConfig;
import oracle.ias.update.plugin.ReadinessMessageWriter;

public class PlanStep {
    private final String name;
    private final Map<String, String> inputs = new HashMap<>();
    private final Map<String, LinkedList<String>> instancePaths = new HashMap<>();
    private final Map<String, Boolean> source12 = new HashMap<>();
    private String middlewareHome;
    private DomainConfig domainConfig;
    private boolean readinessMode;
    private ReadinessMessageWriter messageWriter = new ReadinessMessageWriter();
    private ResourceBundle bundle;

    public PlanStep(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public void setInput(String key, String value) { inputs.put(key, value); }

    public String getInput(String key) { return inputs.get(key); }

    public void setSourceInstancePaths(String key, LinkedList<String> paths) { instancePaths.put(key, paths); }

    public LinkedList<String> getSourceInstancePaths(String key) { return instancePaths.get(key); }

    public void setSource12(String key, boolean b) { source12.put(key, b); }

    public boolean isSource12(String key) { return Boolean.TRUE.equals(source12.get(key)); }

    public String getMiddlewareHome() { return middlewareHome; }

    public void setMiddlewareHome(String s) { middlewareHome = s; }

    public DomainConfig getDomainConfig() { return domainConfig; }

    public void setDomainConfig(DomainConfig d) { domainConfig = d; }

    public boolean isReadinessMode() { return readinessMode; }

    public void setReadinessMode(boolean b) { readinessMode = b; }

    public ReadinessMessageWriter getMessageWriter() { return messageWriter; }

    public ResourceBundle getBundle() { return bundle; }

    public void setBundle(ResourceBundle b) { bundle = b; }
}
