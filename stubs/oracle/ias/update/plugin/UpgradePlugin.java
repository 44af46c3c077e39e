// Stand-in for oracle.ias.update.plugin: the base of an upgrade plug-in; answers from its plan step and keeps what the plug-in reports.
package oracle.ias.update.plugin;

import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.MissingResourceException;

import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanStep;

public abstract class UpgradePlugin {
    public enum PluginStatus { SUCCESS, FAILURE, ALREADY_UPGRADED }

    public enum TestResult { PASS, FAIL }

    private final PlanStep step;
    private final UpgradeLogger logger;
    private String[] postUpgradeText;
    private String progressText;
    private int progressPercent;

    protected UpgradePlugin(PlanStep step) {
        this.step = step;
        this.logger = new UpgradeLogger("oracle.ias.update." + step.getName());
    }

    public abstract String getInitialValue(String arg) throws UpgradeException;
    public abstract boolean isOptionalInputRequired(String name) throws UpgradeException;
    public abstract void validate(String name) throws UpgradeException;
    public abstract PluginStatus examine();
    public abstract PluginStatus upgrade();
    public abstract PluginStatus readiness();

    public UpgradeLogger getLogger() { return logger; }

    public String getPluginsString(String key) {
        return getPluginsString(key, null);
    }

    public String getPluginsString(String key, Object[] args) {
        String text = key;
        if (step.getBundle() != null) {
            try {
                text = step.getBundle().getString(key);
            } catch (MissingResourceException e) {
                text = key;
            }
        }
        return args == null ? text : MessageFormat.format(text, args);
    }

    public void setPostUpgradeText(String[] text) { postUpgradeText = text; }
    public String[] getPostUpgradeText() { return postUpgradeText; }
    public void setProgressText(String text) { progressText = text; }
    public String getProgressText() { return progressText; }
    public void setProgressPercent(int p) { progressPercent = p; }
    public int getProgressPercent() { return progressPercent; }

    public DomainConfig getDomainConfig() { return step.getDomainConfig(); }
    public String getMiddlewareHome() { return step.getMiddlewareHome(); }
    public boolean isReadinessMode() { return step.isReadinessMode(); }
    public ReadinessMessageWriter getMessageWriter() { return step.getMessageWriter(); }
    public boolean isSource12(String name) { return step.isSource12(name); }
    public void updateOptionalInputPage(String name, boolean show) { }

    private String input(String key) throws UpgradeException {
        String v = step.getInput(key);
        if (v == null) {
            throw new UpgradeException("INPUT_MISSING", key);
        }
        return v;
    }

    public String getCustomString(String key) throws UpgradeException { return input(key); }
    public String getCustomPassword(String key) throws UpgradeException { return input(key); }
    public String getSchemaConnectionString(String key) throws UpgradeException { return input(key + ".connect"); }
    public String getSchemaName(String key) throws UpgradeException { return input(key + ".user"); }
    public String getSchemaPassword(String key) throws UpgradeException { return input(key + ".password"); }
    public String getDatabaseType(String key) throws UpgradeException { return input(key + ".dbtype"); }

    public LinkedList<String> getSourceInstancePaths(String key) throws UpgradeException {
        LinkedList<String> l = step.getSourceInstancePaths(key);
        if (l == null) {
            throw new UpgradeException("INPUT_MISSING", key);
        }
        return l;
    }
}
