// Stand-in for oracle.ias.update.plugin: base of the upgrade plug-ins; the upgrade assistant hands each its plan step, message bundle, domain, database connection and user input, and reads back status and progress.
package oracle.ias.update.plugin;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ias.update.UpgradeLogger;
import oracle.ias.update.exception.UpgradeException;
import oracle.ias.update.plan.PlanSchema;
import oracle.ias.update.plan.PlanStep;

public abstract class UpgradePlugin {

    public enum PluginStatus {
        SUCCESS, FAILURE, ALREADY_UPGRADED, NOT_APPLICABLE
    }

    public enum TestResult {
        PASS, FAIL, SKIPPED
    }

    private final PlanStep planStep;
    private final UpgradeLogger logger;
    private final Map<String, String> values = new HashMap<String, String>();
    private final Map<String, List<String[]>> tables = new HashMap<String, List<String[]>>();
    private final List<String> commands = new ArrayList<String>();
    private DomainConfig domainConfig;
    private Connection dbaConnection;
    private SchemaReadinessQueries schemaQueries;
    private ReadinessMessageWriter messageWriter = new ReadinessMessageWriter();
    private ResourceBundle pluginBundle;
    private int progressPercent;
    private String progressText;

    protected UpgradePlugin(PlanStep planStep) {
        this.planStep = planStep;
        this.logger = new UpgradeLogger("upgrade." + (planStep == null ? "plugin" : planStep.getComponentName()));
        // the plug-in's message bundle, which the framework hands it: <plug-in package>.resources.UpgradePluginLogMessages
        try {
            this.pluginBundle = ResourceBundle.getBundle(getClass().getPackage().getName() + ".resources.UpgradePluginLogMessages",
                java.util.Locale.getDefault(), getClass().getClassLoader());
        } catch (MissingResourceException e) {
            this.pluginBundle = null;
        }
    }

    public PluginStatus readiness() throws UpgradeException {
        return PluginStatus.SUCCESS;
    }

    public PluginStatus examine() throws UpgradeException {
        return PluginStatus.SUCCESS;
    }

    public abstract PluginStatus upgrade() throws UpgradeException;

    public int getTableRowCount(String tableName) throws UpgradeException {
        List<String[]> rows = tables.get(tableName);
        return rows == null ? 0 : rows.size();
    }

    public String getInitialValue(String tableName, String element, int row) throws UpgradeException {
        return null;
    }

    public boolean isOptionalInputRequired(String optionalInputName) throws UpgradeException {
        return false;
    }

    // what the host sets

    public void setDomainConfig(DomainConfig domainConfig) {
        this.domainConfig = domainConfig;
    }

    public void setDBAConnection(Connection connection) {
        this.dbaConnection = connection;
    }

    public void setSchemaQueries(SchemaReadinessQueries schemaQueries) {
        this.schemaQueries = schemaQueries;
    }

    public void setPluginBundle(ResourceBundle bundle) {
        this.pluginBundle = bundle;
    }

    /** Sets a value the user gave (custom strings, choices, passwords, step values). */
    public void setValue(String name, String value) {
        values.put(name, value);
    }

    public void addTableRow(String tableName, String... cells) {
        tables.computeIfAbsent(tableName, k -> new ArrayList<String[]>()).add(cells);
    }

    List<String> executedCommands() {
        return commands;
    }

    public List<String> getExecutedCommands() {
        return commands;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public String getProgressText() {
        return progressText;
    }

    // what the plug-in calls

    public UpgradeLogger getLogger() {
        return logger;
    }

    public DomainConfig getDomainConfig() {
        return domainConfig != null || planStep == null ? domainConfig : planStep.getDomainConfig();
    }

    public ReadinessMessageWriter getMessageWriter() {
        return messageWriter;
    }

    public SchemaReadinessQueries getSchemaQueries() {
        return schemaQueries;
    }

    public void setProgressPercent(int percent) {
        this.progressPercent = percent;
    }

    public void setProgressText(String text) {
        this.progressText = text;
    }

    public String getComponentName() {
        return planStep == null ? null : planStep.getComponentName();
    }

    public String getComponentOracleHome() {
        return values.get("ORACLE_HOME");
    }

    public Connection getDBAConnection(String schemaAttr) {
        return dbaConnection;
    }

    public String getSchemaName(String schemaAttr) {
        return values.get(schemaAttr + ".schema");
    }

    public String getNewVersion(String schemaAttr) {
        return values.get(schemaAttr + ".newVersion");
    }

    public String getEdition(String schemaAttr) {
        return values.get(schemaAttr + ".edition");
    }

    public String getDatabaseType(String schemaAttr) {
        return getDatabaseTypeEnum(schemaAttr).name();
    }

    public PlanSchema.DbType getDatabaseTypeEnum(String schemaAttr) {
        String t = values.get(schemaAttr + ".dbType");
        return t == null ? PlanSchema.DbType.Oracle : PlanSchema.DbType.valueOf(t);
    }

    /** Runs a SQL script as DBA: statements separated by ';' lines, read from the file the first word names. */
    public boolean executeJDBCEngineScriptAsDBA(String schemaAttr, String scriptPathAndArguments) throws UpgradeException {
        String path = scriptPathAndArguments.trim().split("\\s+")[0];
        try {
            String script = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)), "UTF-8");
            try (java.sql.Statement st = dbaConnection.createStatement()) {
                for (String sql : script.split(";\\s*\\n")) {
                    if (sql.trim().length() > 0) {
                        st.execute(sql.trim());
                    }
                }
            }
        } catch (Exception e) {
            throw new UpgradeException("Script failed: " + path, e);
        }
        return true;
    }

    public String getCustomString(String name) throws UpgradeException {
        return required(name);
    }

    public String getCustomPassword(String name) throws UpgradeException {
        return required(name);
    }

    private String required(String name) throws UpgradeException {
        String v = values.get(name);
        if (v == null && planStep != null) {
            v = planStep.getValue(name);
        }
        if (v == null) {
            throw new UpgradeException("INPUT_MISSING", name);
        }
        return v;
    }

    public String getSchemaConnectionString(String schemaAttr) throws UpgradeException {
        return required(schemaAttr + ".connect");
    }

    public String getSchemaPassword(String schemaAttr) throws UpgradeException {
        return required(schemaAttr + ".password");
    }

    /** The source instance directories the user gave, separated by the path separator. */
    public java.util.LinkedList<String> getSourceInstancePaths(String name) throws UpgradeException {
        return new java.util.LinkedList<String>(java.util.Arrays.asList(required(name).split(java.io.File.pathSeparator)));
    }

    /** The middleware home of the upgrade, as the step gives it (MW_HOME). */
    public String getMiddlewareHome() {
        String v = values.get("MW_HOME");
        return v != null || planStep == null ? v : planStep.getValue("MW_HOME");
    }

    private boolean readinessMode;

    public boolean isReadinessMode() {
        return readinessMode;
    }

    public void setReadinessMode(boolean readinessMode) {
        this.readinessMode = readinessMode;
    }

    /** Whether the source of the named input is already a 12c installation. */
    public boolean isSource12(String name) {
        return Boolean.parseBoolean(values.get(name + ".source12"));
    }

    private String[] postUpgradeText;

    public void setPostUpgradeText(String[] text) {
        this.postUpgradeText = text;
    }

    public String[] getPostUpgradeText() {
        return postUpgradeText;
    }

    public String getCustomChoice(String name) {
        return values.get(name);
    }

    public String getTableValue(String tableName, int row, int column) {
        return tables.get(tableName).get(row)[column];
    }

    public void updateOptionalInputPage(String pageName, boolean required) {
        values.put(pageName, Boolean.toString(required));
    }

    public String getApplicationConfigDir(String applicationName, String serverName) {
        return domainConfig.getDomainRoot() + "/config/fmwconfig/servers/" + serverName + "/applications/" + applicationName + "/configuration";
    }

    /** The plug-in's text for the key, formatted with the arguments; the key itself when there is none. */
    public String getPluginsString(String key) {
        return getPluginsString(key, null);
    }

    public String getPluginsString(String key, Object[] args) {
        String text = key;
        if (pluginBundle != null) {
            try {
                text = pluginBundle.getString(key);
            } catch (MissingResourceException e) {
                text = key;
            }
        }
        return args == null ? text : java.text.MessageFormat.format(text, args);
    }
}
