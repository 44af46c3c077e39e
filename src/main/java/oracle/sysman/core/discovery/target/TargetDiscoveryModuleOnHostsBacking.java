/*
 * Backs a page that turns one target discovery module on or off for a set of agents (hosts) and
 * edits its parameters per agent. initModel must run first: it reads moduleId and pluginId from
 * page flow scope, splits the plugin's module metadata into the chosen module and the rest, and
 * loads each agent's config and parameter values into ModuleConfig objects kept in the bound table
 * list and a map keyed by EMD GUID. Add, delete and parameter actions only change these objects
 * and queue them in candidateModifiedConfigs. okAction then saves the modified ones, builds one
 * DiscoveryInputSpec per host, pushes the plugin to the agents and calls ConfigureDiscovery per
 * host.
 */
package oracle.sysman.core.discovery.target;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.domain.Raw;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.core.common.extensibility.plugin.deploymentservice.EMPluginContentType;
import oracle.sysman.core.disc.reg.ConfigureDiscovery;
import oracle.sysman.core.discovery.ui.Util;
import oracle.sysman.core.discovery.uimodel.view.ModuleConfigOnHostVOImpl;
import oracle.sysman.core.discovery.uimodel.view.ModuleParameterConfigVOImpl;
import oracle.sysman.core.discovery.uimodel.view.ModuleVOImpl;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.gcagent.discovery.util.DiscoveryInputSpec;
import oracle.sysman.plugin.agentdeploy.AgentPluginDeploy;
import oracle.sysman.plugin.agentdeploy.PluginDeployInput;
import oracle.sysman.plugin.agentdeploy.PluginDeployOutput;

import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.util.ComponentReference;

/**
 * Its fields hold the working state built by initModel and changed by the table actions;
 * TargetDiscoveryBacking.updateRepository and the agent calls run only from okAction.
 */
public class TargetDiscoveryModuleOnHostsBacking
{
  /**
   * The module whose row matched moduleId in initModel; the title, type and parameter getters
   * dereference it, so they need initModel to have run first.
   */
  private ModuleMetaData moduleMetaData;

  /**
   * Every other module of the same plugin; for each modified agent their stored configs are
   * reloaded and added to the same input spec, so the agent is configured for the whole plugin and
   * not just this module.
   */
  private List<ModuleMetaData> pluginMetaData = new ArrayList<ModuleMetaData>();

  /**
   * Read from page flow scope in initModel and compared with each module row's ModuleId to pick
   * moduleMetaData.
   */
  private oracle.jbo.domain.Number moduleId;

  /**
   * Read from page flow scope; it filters the module query, is bind variable 1 in both plugin
   * queries and is the plugin id pushed to agents.
   */
  private String pluginId;

  /**
   * Returned by getEnabledModuleConfigs as the table's rows; hosts added through the selector go
   * in at index 0 and deleted ones are removed, while moduleConfigsByEmdGuid keeps every config
   * seen, enabled or not.
   */
  private List<ModuleConfig> enabledModuleConfigs = new ArrayList<ModuleConfig>(); // the currently
                                                                                   // configured
                                                                                   // agents

  private Map<Raw, ModuleConfig> moduleConfigsByEmdGuid = new HashMap<Raw, ModuleConfig>(); // all
                                                                                           // agents
                                                                                           // initially

  private HashMap inputSpecMap = new HashMap(32);

  /**
   * Configs touched by add, delete or the parameter dialog, keyed by EMD GUID so touching one
   * agent twice keeps a single entry; at OK time only those whose isModified() is true are saved.
   */
  private Map<Raw, ModuleConfig> candidateModifiedConfigs = new HashMap<Raw, ModuleConfig>();

  /**
   * Plugins to deploy, keyed by agent URL; createDiscoveryPluginPushObjects adds one entry per
   * URL, and when the map is empty pushPlugins does nothing and returns null.
   */
  private HashMap<String, List<PluginDeployInput>> agentPluginInputMap = new HashMap<String, List<PluginDeployInput>>();

  /**
   * The table is held through a ComponentReference and resolved with getComponent() on each
   * getHostTable call.
   */
  private ComponentReference<RichTable> hostTableReference;

  private ResourceBundle rb = Util.getResourceBundle();

  private Locale locale = Util.getLocale();

  /**
   * Component id of the host table, used for the partial page refresh queued by refreshTable.
   */
  private static final String CONFIG_MODULE_ON_HOSTS_JSPX_ID = "hosttbl";

  private static final Logger logger = Logger.getLogger("TargetDiscoveryModuleOnHostsBacking.class");

  public TargetDiscoveryModuleOnHostsBacking()
  {
  }

  /**
   * The localized header is a pattern whose {0} placeholder is filled with the module's localized
   * name.
   */
  public String getTitle()
  {
    String result = Util.getLocalizedName("CONFIGURE_DISC_HEADER", rb);
    result = MessageFormat.format(result, getModuleName());
    return result;
  }

  public List<ModuleConfig> getEnabledModuleConfigs()
  {
    return enabledModuleConfigs; // supply the bound collection
  }

  /**
   * Takes the first row in the iteration order of the table's selected key set, or null when
   * nothing is selected.
   */
  public ModuleConfig getSelectedRow()
  {
    ModuleConfig currentRow = null;
    List<ModuleConfig> moduleConfigs = getCurrentSelectedRows();
    int count = moduleConfigs.size();
    if (count > 0)
    {
      currentRow = moduleConfigs.get(0);
    }
    return currentRow;
  }

  /**
   * Needs a selected row, since getSelectedRow returns null when nothing is selected.
   */
  public List<ParameterConfig> getSelectedRowParameterConfigs()
  {
    List<ParameterConfig> result = null;
    ModuleConfig moduleConfig = getSelectedRow();
    result = moduleConfig.getParameterConfigs();
    return result;
  }

  public String getModuleName()
  {
    return moduleMetaData.getLocalizedModuleName();
  }

  public String getTargetTypesLocalized()
  {
    return moduleMetaData.getLocalizedTargetTypes();
  }

  public String getTargetTypesAbbreviated()
  {
    return moduleMetaData.getAbbreviatedLocalizedTargetTypes();
  }

  public boolean isModuleHasParameters()
  {
    return moduleMetaData.hasParameters();
  }

  /**
   * Parameters can be edited only when the module has any and exactly one host is selected,
   * because the dialog works on getSelectedRow's parameter list.
   */
  public boolean isEditParametersEnabled()
  {
    int count = getSelectedHostsCount();
    return moduleMetaData.hasParameters() && count == 1;
  }

  /**
   * If counting the selection throws, the exception is swallowed and the initial true is returned.
   */
  public boolean isDeleteEnabled()
  {
    boolean result = true;
    try
    {
      result = getSelectedHostsCount() > 0;
    }
    catch (Exception e)
    {

    }
    return result;
  }

  public int getSelectedHostsCount()
  {
    int count = getCurrentSelectedRowCount();
    return count;
  }

  /**
   * Limits the selector to targets of type "host"; any exception is logged and the selector
   * request is not set.
   */
  public void prepareTargetSelector(ActionEvent event)
  {
    try
    {
      List<String> targetTypes = new ArrayList<String>();
      targetTypes.add("host");
      String hiddenSqlFilter = getEnabledHostsInOperatorString();
      Util.setTargetSelectorRequest(targetTypes, hiddenSqlFilter, Boolean.valueOf(false));
    }
    catch (Exception e)
    {
      logger.warning("Exeption: ", e);
    }
  }

  private String getEnabledHostsInOperatorString()
  {
    return null;
  }

  /**
   * The reverse is needed because addModuleConfig inserts each host at index 0: selected [A, B, C]
   * becomes [C, B, A], and inserting C, then B, then A leaves [A, B, C] at the top of the table in
   * the selector's order. The reverse changes the bean's own list.
   */
  public void returnFromTargetSelector(ReturnEvent returnEvent)
  {
    try
    {
      TargetSelectorUIBean bean = (TargetSelectorUIBean) returnEvent.getReturnValue();
      if (bean != null && bean.getSelectedTargets() != null)
      {
        List<TargetSelectorTarget> targets = bean.getSelectedTargets();
        Collections.reverse(targets);
        addSelectedHosts(targets);
      }
    }
    catch (Exception e)
    {
      logger.warning("Exeption: ", e);
    }
  }

  /**
   * Returns "true" only if every selected agent is ready; with no selection the loop is skipped
   * and "true" is returned, and an exception stops the loop with the value accumulated so far.
   */
  public String getSelectedAgentAvailableSwitcher()
  {
    boolean result = true;
    List<ModuleConfig> moduleConfigs = getCurrentSelectedRows();
    try
    {
      for (ModuleConfig moduleConfig : moduleConfigs)
      {
        String emdUrl = moduleConfig.getEmdUrl();
        result &= Util.isAgentReady(emdUrl);
      }
    }
    catch (Exception e)
    {
      logger.warning("Exception: ", e);
    }
    return result ? "true" : "false";
  }

  /**
   * Each selected agent that is not ready is left configured and gets its own warning dialog;
   * every ready agent is disabled and queued as a candidate. The null outcome keeps the user on
   * the same view.
   */
  public String deleteAction()
  {
    String outcome = null;
    List<ModuleConfig> moduleConfigs = getCurrentSelectedRows();
    try
    {
      for (ModuleConfig moduleConfig : moduleConfigs)
      {
        String hostName = moduleConfig.getHostName();
        String emdUrl = moduleConfig.getEmdUrl();
        Raw emdGuid = moduleConfig.getEmdGuid();
        if (!Util.isAgentReady(emdUrl))
        {
          logger.info("selected agent is not ready for target discovery config: " + hostName);
          String header = Util.getLocalizedName("TARGET_DISCOVERY_CONFIGURATION_ERROR_HEADER", rb);
          String message = Util.getLocalizedName("CONFIGURE_AGENT_DOWN_ERROR_MESSAGE", rb);
          message = MessageFormat.format(message, hostName);
          AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.WARNING, header, message, false, null);
        }
        else
        {
          removeModuleConfig(emdGuid);
        }
      }
      // The table is refreshed and the selection dropped because the removed rows are no longer in
      // the bound list.
      refreshTable();
      clearCurrentSelectedRows();
    }
    catch (Exception e)
    {
      logger.warning("Exeption: ", e);
    }
    return outcome;
  }

  /**
   * Only queues the selected configs; no value is copied here, and whether they are saved is
   * decided by isModified() when OK is pressed.
   */
  public void okParametersDialogListener(DialogEvent dialogEvent)
  {
    List<ModuleConfig> moduleConfigs = getCurrentSelectedRows();
    try
    {
      for (ModuleConfig moduleConfig : moduleConfigs)
      {
        Raw emdGuid = moduleConfig.getEmdGuid();
        candidateModifiedConfigs.put(emdGuid, moduleConfig);
      }
    }
    catch (Exception e)
    {
      logger.warning("Exception:", e);
    }
    refreshTable();
  }

  /**
   * Runs three steps in order: save and build the specs, push the plugin, configure each agent.
   * Returns "ok" only when no required parameter is missing and the push reports no error;
   * per-host configure failures only show a dialog. Any exception is logged and rethrown as an EM
   * system exception.
   */
  public String okAction()
  {
    String outcome = null;
    try
    {
      // Repository updates are made inside this call, before any plugin push.
      boolean isMissingRequiredParameters = createBackendDataStructures();

      if (isMissingRequiredParameters)
      {
        String header = Util.getLocalizedName("REQUIRED_NOT_SPECIFIED_HEADER", rb);
        String message = Util.getLocalizedName("REQUIRED_NOT_SPECIFIED_ERROR", rb);
        AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.ERROR, header, message, false, null);
      }
      else
      {
        String errorMessage = pushPlugins();
        if (errorMessage != null)
        {
          String header = Util.getLocalizedName("TARGET_DISCOVERY_CONFIGURATION_ERROR_HEADER", rb);
          AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.ERROR, header, errorMessage, false, null);
        }
        else
        {
          configureOnAgent();
          outcome = "ok";
        }
      }
    }
    catch (Exception e)
    {
      logger.warning("Exeption: ", e);
      throw Util.getEMSystemException(e);
    }
    return outcome;
  }

  /**
   * Returns true, having changed nothing, when a modified candidate lacks a required parameter;
   * otherwise saves each modified candidate, adds it to its host's input spec and, when the plugin
   * has other modules, loads their stored configs for the modified agents and adds those to the
   * same specs, then returns false.
   */
  private boolean createBackendDataStructures()
  {
    ApplicationModule am = Util.getCurrentApplicationModule("TargetDiscoveryAMDataControl");
    Map<Raw, ModuleConfig> modifiedEmdGuidMap = new HashMap<Raw, ModuleConfig>();
    // Only candidates whose isModified() is true are written. If any of them is missing a required
    // parameter, nothing is written to the repository or added to the input specs.
    for (ModuleConfig candidate : candidateModifiedConfigs.values())
    {
      if (candidate.isModified() && candidate.isMissingRequiredParameters())
      {
        return true;
      }
    }
    // Second pass: only reached once the check above has passed for every candidate.
    for (Iterator iterator = candidateModifiedConfigs.entrySet().iterator(); iterator.hasNext();)
    {
      Map.Entry<Raw, ModuleConfig> entry = (Map.Entry<Raw, ModuleConfig>) iterator.next();
      ModuleConfig moduleConfig = entry.getValue();
      if (moduleConfig.isModified())
      {
        modifiedEmdGuidMap.put(moduleConfig.getEmdGuid(), moduleConfig);
        addDiscoveryInputSpec(moduleConfig);
        TargetDiscoveryBacking.updateRepository(moduleConfig, am);
      }
    }
    // for each modified module config, handle the plugin configs
    Set<Raw> modifiedEmdGuidSet = modifiedEmdGuidMap.keySet();
    // Skipped when the plugin has no other module or nothing was modified; the second check also
    // keeps the query builders from producing an empty IN () list.
    if (!pluginMetaData.isEmpty() && !modifiedEmdGuidSet.isEmpty())
    {
      Map<Raw, List<ModuleConfig>> pluginConfigMap = new HashMap<Raw, List<ModuleConfig>>();
      for (Raw emdGuid : modifiedEmdGuidSet)
      {
        // The lookup finds a config for every modified GUID, because each candidate was created by
        // or read from moduleConfigsByEmdGuid.
        ModuleConfig modifiedModuleConfig = moduleConfigsByEmdGuid.get(emdGuid);
        Raw hostGuid = modifiedModuleConfig.getHostGuid();
        String hostName = modifiedModuleConfig.getHostName();
        String emdUrl = modifiedModuleConfig.getEmdUrl();
        List<ModuleConfig> pluginModuleConfigs = new ArrayList<ModuleConfig>();
        pluginConfigMap.put(emdGuid, pluginModuleConfigs);
        for (ModuleMetaData moduleMetaData : pluginMetaData)
        {
          // Each other module starts disabled; the two queries below overwrite the enabled flag
          // and parameter values only where the repository holds a row for that agent and module.
          ModuleConfig moduleConfig = new ModuleConfig(emdGuid, hostGuid, moduleMetaData);
          pluginModuleConfigs.add(moduleConfig);
          moduleConfig.setEnabled(false);
          moduleConfig.setHostName(hostName);
          moduleConfig.setEmdUrl(emdUrl);
        }
      }
      // Both queries share this connection, so they run through the application module's
      // connection.
      Connection connection = Util.getConnection(am);
      queryModuleConfigsAndUpdate(modifiedEmdGuidSet, pluginConfigMap, connection);
      queryParameterConfigsAndUpdate(modifiedEmdGuidSet, pluginConfigMap, connection);
      // add the discovery input spec and also the plugin push objects
      for (Iterator iterator = pluginConfigMap.entrySet().iterator(); iterator.hasNext();)
      {
        Map.Entry<Raw, List<ModuleConfig>> entry = (Map.Entry<Raw, List<ModuleConfig>>) iterator.next();
        List<ModuleConfig> moduleConfigs = entry.getValue();
        for (ModuleConfig moduleConfig : moduleConfigs)
        {
          addDiscoveryInputSpec(moduleConfig);
        }
      }
    }
    return false;
  }

  /**
   * Linear search of one agent's list by module name; returns null when no module matches, and
   * expects pluginConfigMap to hold a list for emdGuid.
   */
  private ModuleConfig getModuleConfig(Raw emdGuid, String moduleName, Map<Raw, List<ModuleConfig>> pluginConfigMap)
  {
    ModuleConfig result = null;
    List<ModuleConfig> moduleConfigs = pluginConfigMap.get(emdGuid);
    for (ModuleConfig moduleConfig : moduleConfigs)
    {
      if (moduleName.equals(moduleConfig.getModuleMetaData().getModuleName()))
      {
        result = moduleConfig;
        break;
      }
    }
    return result;
  }

  /**
   * Finds the module first, then the parameter by metadata name; returns null when the module has
   * no parameter of that name.
   */
  private ParameterConfig getParameterConfig(Raw emdGuid, String moduleName, String parameterName,
      Map<Raw, List<ModuleConfig>> pluginConfigMap)
  {
    ParameterConfig result = null;
    ModuleConfig moduleConfig = getModuleConfig(emdGuid, moduleName, pluginConfigMap);
    List<ParameterConfig> parameterConfigs = moduleConfig.getParameterConfigs();
    for (ParameterConfig parameterConfig : parameterConfigs)
    {
      if (parameterName.equals(parameterConfig.getParameterMetaData().getName()))
      {
        result = parameterConfig;
        break;
      }
    }
    return result;
  }

  /**
   * Bind 1 is the plugin id and bind 2 the current module, which the query excludes; of the
   * selected columns, EMD_GUID (1), ENABLED (2) and MODULE_NAME (4) are read and HOST_GUID (3) is
   * not. Rows with no matching config are logged and skipped. A SQLException is rethrown as an EM
   * system exception, and the statement and result set are closed in finally either way.
   */
  private void queryModuleConfigsAndUpdate(Set<Raw> modifiedEmdGuids, Map<Raw, List<ModuleConfig>> pluginConfigMap,
      Connection connection)
  {
    String queryString = getQueryStringForPluginModuleConfigs(modifiedEmdGuids);
    OraclePreparedStatement stmt = null;
    OracleResultSet rs = null;
    try
    {
      stmt = (OraclePreparedStatement) connection.prepareStatement(queryString);
      // bind the plugin id and the current module name
      stmt.setString(1, pluginId);
      stmt.setString(2, moduleMetaData.getModuleName());
      rs = (OracleResultSet) stmt.executeQuery();
      while (rs.next())
      {
        // The driver's RAW value is wrapped in the ADF Raw domain type so it can be used as a key
        // into pluginConfigMap.
        Raw emdGuid = new Raw(rs.getRAW(1));
        oracle.jbo.domain.Number enabled = new oracle.jbo.domain.Number(rs.getNUMBER(2));
        String moduleName = rs.getString(4);
        ModuleConfig moduleConfig = getModuleConfig(emdGuid, moduleName, pluginConfigMap);
        if (moduleConfig != null)
        {
          moduleConfig.setEnabledNumber(enabled);
        }
        else
        {
          logger.warning("Target Discovery Configuration Error, Unexpected null moduleConfig");
        }
      }
    }
    catch (SQLException e)
    {
      logger.warning("Exception ", e);
      throw Util.getEMSystemException(e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Same binds and error handling as queryModuleConfigsAndUpdate; the four columns are read in
   * select order, and each row sets the value of the matching plugin-module parameter.
   */
  private void queryParameterConfigsAndUpdate(Set<Raw> modifiedEmdGuids, Map<Raw, List<ModuleConfig>> pluginConfigMap,
      Connection connection)
  {
    String queryString = getQueryStringForPluginParameterConfigs(modifiedEmdGuids);
    OraclePreparedStatement stmt = null;
    OracleResultSet rs = null;
    try
    {
      stmt = (OraclePreparedStatement) connection.prepareStatement(queryString);
      // bind the plugin id and the current module name
      stmt.setString(1, pluginId);
      stmt.setString(2, moduleMetaData.getModuleName());
      rs = (OracleResultSet) stmt.executeQuery();
      while (rs.next())
      {
        Raw emdGuid = new Raw(rs.getRAW(1));
        String moduleName = rs.getString(2);
        String parameterName = rs.getString(3);
        String parameterValue = rs.getString(4);
        ParameterConfig parameterConfig = getParameterConfig(emdGuid, moduleName, parameterName, pluginConfigMap);
        if (parameterConfig != null)
        {
          parameterConfig.setParameterValue(parameterValue);
        }
        else
        {
          logger.warning("Target Discovery Configuration Error, Unexpected null parameterConfig");
        }
      }
    }
    catch (SQLException e)
    {
      logger.warning("Exception ", e);
      throw Util.getEMSystemException(e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Only the plugin id and module name are bind variables; each GUID's toString() is quoted into
   * the IN list with ", " between items, so two GUIDs g1 and g2 give "... AND EMD_GUID IN ('g1',
   * 'g2')". Callers pass a non-empty set.
   */
  private String getQueryStringForPluginModuleConfigs(Set<Raw> entityGuids)
  {
    StringBuilder buf = new StringBuilder();
    buf.append("SELECT EMD_GUID, ENABLED, HOST_GUID, MODULE_NAME FROM EM_DISC_MODULE_CONFIG ");
    buf.append(" WHERE PLUGIN_ID=?");
    buf.append(" AND MODULE_NAME != ?");
    buf.append(" AND EMD_GUID IN (");
    int i = 0;
    for (Raw entityGuid : entityGuids)
    {
      if (i > 0)
      {
        buf.append(", ");
      }
      i++;
      buf.append("'");
      buf.append(entityGuid.toString());
      buf.append("'");
    }
    buf.append(")");
    return buf.toString();
  }

  /**
   * Same shape as the module query; the column order EMD_GUID, MODULE_NAME, PARAMETER_NAME,
   * PARAMETER_VALUE matches the indexes read in queryParameterConfigsAndUpdate.
   */
  private String getQueryStringForPluginParameterConfigs(Set<Raw> entityGuids)
  {
    StringBuilder buf = new StringBuilder();
    buf.append("SELECT EMD_GUID, MODULE_NAME, PARAMETER_NAME, PARAMETER_VALUE FROM EM_DISC_PARAMETER_CONFIG ");
    buf.append(" WHERE PLUGIN_ID=?");
    buf.append(" AND MODULE_NAME  != ?");
    buf.append(" AND EMD_GUID IN (");
    int i = 0;
    for (Raw entityGuid : entityGuids)
    {
      if (i > 0)
      {
        buf.append(", ");
      }
      i++;
      buf.append("'");
      buf.append(entityGuid.toString());
      buf.append("'");
    }
    buf.append(")");
    return buf.toString();
  }

  /**
   * Specs are shared per host name, so the current module and the plugin's other modules for one
   * host collect in a single DiscoveryInputSpec; the agent URL is also registered for the plugin
   * push.
   */
  private void addDiscoveryInputSpec(ModuleConfig moduleConfig)
  {
    // create the discovery input spec and also the plugin push objects
    PluginConfigOnHost pluginConfigOnHost = getPluginConfigOnHost(moduleConfig.getHostName(),
        moduleConfig.getEmdUrl(), pluginId);
    DiscoveryInputSpec discoveryInputSpec = pluginConfigOnHost.discoveryInputSpec;
    TargetDiscoveryBacking.add(moduleConfig, discoveryInputSpec);
    createDiscoveryPluginPushObjects(pluginId, moduleConfig.getEmdUrl());
  }

  /**
   * Only the first call for a URL creates an entry, holding just this plugin id; later calls for
   * the same URL change nothing, so each agent gets the plugin once.
   */
  private void createDiscoveryPluginPushObjects(String pluginId, String emdUrl)
  {
    List<PluginDeployInput> pluginDeployInputList = agentPluginInputMap.get(emdUrl);
    if (pluginDeployInputList == null)
    {
      pluginDeployInputList = new ArrayList<PluginDeployInput>();
      pluginDeployInputList.add(new PluginDeployInput(pluginId, null));
      agentPluginInputMap.put(emdUrl, pluginDeployInputList);
    }
  }

  /**
   * Returns null when there is nothing to push or the deploy exit code is 0. On a non-zero code it
   * formats the agents' status list into the localized failure pattern; on an exception it returns
   * the exception's message, or its toString() when the message is null.
   */
  private String pushPlugins()
  {
    String result = null;
    if (!agentPluginInputMap.isEmpty())
    {
      try
      {
        AgentPluginDeploy agentPluginDeploy = new AgentPluginDeploy(agentPluginInputMap);
        EMSecurityContext emSecurityContext = EMSecurityContext.getSecurityContext();
        PluginDeployOutput deployOutput = agentPluginDeploy.deployDiscoveryPlugins(false, emSecurityContext);
        if (deployOutput.getExitCode() != 0)
        {
          List<String> errors = deployOutput.getAgentPluginStatus(Util.getLocale());
          result = Util.getLocalizedName("TARGET_DISCOVERY_FAILED", rb);
          result = MessageFormat.format(result, errors);
        }
      }
      catch (Exception e)
      {
        String message = e.getMessage();
        result = message != null ? message : e.toString();
      }
    }
    return result;
  }

  // configure discovery on each agent
  private void configureOnAgent()
  {
    // Configures each host in inputSpecMap with a single-entry map keyed by its spec's plugin id;
    // a failure on one host is logged and recorded, and the remaining hosts are still tried.
    List<String> failHostList = new ArrayList<String>();
    Connection connection = Util.getConnection(Util.getCurrentApplicationModule("TargetDiscoveryAMDataControl"));
    for (Iterator iterator = inputSpecMap.values().iterator(); iterator.hasNext();)
    {
      PluginConfigOnHost pluginConfig = (PluginConfigOnHost) iterator.next();
      DiscoveryInputSpec discoveryInputSpec = pluginConfig.discoveryInputSpec;
      String hostName = pluginConfig.agentHostName;
      String emdUrl = pluginConfig.emdUrl;
      // Holders are created from a ModuleConfig's host name and URL, so either can be null; such
      // entries are logged and skipped.
      if (hostName != null && emdUrl != null)
      {
        try
        {
          HashMap<String, DiscoveryInputSpec> inputSpecs = new HashMap<String, DiscoveryInputSpec>();
          inputSpecs.put(discoveryInputSpec.getPluginId(), discoveryInputSpec);
          ConfigureDiscovery.configureDiscovery(connection, inputSpecs, hostName, emdUrl);
        }
        catch (Exception e)
        {
          failHostList.add(hostName);
          logger.warning("Exception configuring target discovery on host " + hostName, e);
        }
      }
      else
      {
        logger.warning("Unexpected values for ConfigureDiscovery, emdUrl=" + emdUrl + ", hostName=" + hostName);
      }
    }
    // One dialog covers all failures: the list's toString() fills {0}, so hosts h1 and h2 appear
    // as "[h1, h2]".
    if (!failHostList.isEmpty())
    {
      String header = Util.getLocalizedName("TARGET_DISCOVERY_FAILED_ON_HOSTS_HEADER", rb);
      String message = Util.getLocalizedName("TARGET_DISCOVERY_FAILED_ON_HOSTS", rb);
      message = MessageFormat.format(message, failHostList);
      AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.WARNING, header, message, false, null);
    }
  }

  /**
   * Keyed by host name: the first call for a host creates a spec with the given plugin id and
   * records the URL, and later calls return that same holder, ignoring the URL and plugin id
   * passed.
   */
  PluginConfigOnHost getPluginConfigOnHost(String hostName, String emdUrl, String pluginId)
  {
    PluginConfigOnHost pluginConfig = (PluginConfigOnHost) inputSpecMap.get(hostName);
    if (pluginConfig == null)
    {
      DiscoveryInputSpec inputSpec = new DiscoveryInputSpec();
      inputSpec.setPluginId(pluginId);
      pluginConfig = new PluginConfigOnHost(inputSpec, hostName, emdUrl);
      inputSpecMap.put(hostName, pluginConfig);
    }
    return pluginConfig;
  }

  /**
   * Looks only in the current module's config for the agent, so emdGuid is expected to have been
   * loaded by the module config query in initModel; a null result is logged and returned.
   */
  private ParameterConfig getParameterConfig(Raw emdGuid, String moduleName, String parameterName)
  {
    ParameterConfig result = null;
    ModuleConfig moduleConfig = moduleConfigsByEmdGuid.get(emdGuid);
    for (ParameterConfig parameterConfig : moduleConfig.getParameterConfigs())
    {
      ParameterMetaData parameterMetaData = parameterConfig.getParameterMetaData();
      if (parameterName.equals(parameterMetaData.getName()))
      {
        result = parameterConfig;
        break;
      }
    }
    if (result == null)
    {
      logger.info("getParameterConfig null");
    }
    return result;
  }

  /**
   * Runs three queries: the plugin's modules with their parameters, the current module's config
   * per agent, then that module's stored parameter values. Any exception is logged and "goto_page"
   * is still returned.
   */
  public String initModel()
  {
    try
    {
      // Initialize the model
      logger.info("initModel");
      moduleId = (oracle.jbo.domain.Number) Util.getPageFlowScopeValue("moduleId");
      pluginId = (String) Util.getPageFlowScopeValue("pluginId");

      ApplicationModule am = Util.getCurrentApplicationModule("TargetDiscoveryAMDataControl");
      ModuleVOImpl moduleVO = (ModuleVOImpl) Util.getViewObject("Module1", am);
      moduleVO.setpluginId(pluginId);
      // The named view criteria filters the modules by the plugin id set just above.
      moduleVO.setApplyViewCriteriaName("PluginIdVOCriteria", false);
      moduleVO.executeQuery();
      RowSetIterator iterator = moduleVO.createRowSetIterator(null);
      iterator.reset();
      boolean moreRows = true;
      Row row = iterator.first();
      // Iterates with first() and then next() while hasNext(); when the query has no rows first()
      // returns null and the body never runs.
      while (moreRows && row != null)
      {
        oracle.jbo.domain.Number rowModuleId = (oracle.jbo.domain.Number) row.getAttribute("ModuleId");
        String rowModuleName = (String) row.getAttribute("Name");
        String resourceBundle = (String) row.getAttribute("ResourceBundle");
        String localizedModuleName = (String) row.getAttribute("LocalizedModuleName");

        String categoryName = (String) row.getAttribute("CategoryName");
        String scriptName = (String) row.getAttribute("ScriptName");
        String localizedTargetTypes = (String) row.getAttribute("LocalizedTargetTypes");
        ModuleMetaData metaData = new ModuleMetaData(rowModuleId, pluginId, rowModuleName, localizedModuleName,
            categoryName, scriptName, localizedTargetTypes);
        // oracle.jbo.domain.Number equality picks the current module; every other row goes to
        // pluginMetaData. If no row matches, moduleMetaData stays null and the call below throws,
        // which the catch logs.
        if (rowModuleId.equals(moduleId))
        {
          moduleMetaData = metaData;
        }
        else
        {
          pluginMetaData.add(metaData);
        }
        // Each module row carries its own parameter row set, turned into ParameterMetaData on that
        // module.
        RowSet moduleParameters = (RowSet) row.getAttribute("ModuleParameter");
        while (moduleParameters.hasNext())
        {
          Row paramRow = moduleParameters.next();
          String name = (String) paramRow.getAttribute("Name");
          String valueType = (String) paramRow.getAttribute("ValueType");
          String defaultValue = (String) paramRow.getAttribute("DefaultValue");
          oracle.jbo.domain.Number displayOrder = (oracle.jbo.domain.Number) paramRow.getAttribute("DisplayOrder");
          String localizedName = (String) paramRow.getAttribute("LocalizedName");
          // When no localized name is stored, it is resolved from the module's resource bundle,
          // falling back to NameDisplayDefault or else the raw Name, and written back to the row.
          if (localizedName == null)
          {
            String nameDisplayNlsid = (String) paramRow.getAttribute("NameDisplayNlsid");
            String nameDisplayDefault = (String) paramRow.getAttribute("NameDisplayDefault");
            String defaultName = nameDisplayDefault == null ? name : nameDisplayDefault;
            localizedName = Util.getLocalizedName(nameDisplayNlsid, resourceBundle, defaultName);
            paramRow.setAttribute("LocalizedName", localizedName);
          }
          String localizedHint = (String) paramRow.getAttribute("LocalizedHint");
          // The hint is resolved the same way, falling back to HintText, and also written back to
          // the row.
          if (localizedHint == null)
          {
            String hintNlsid = (String) paramRow.getAttribute("HintDisplayNlsid");
            String hintDefault = (String) paramRow.getAttribute("HintText");
            localizedHint = Util.getLocalizedName(hintNlsid, resourceBundle, hintDefault);
            paramRow.setAttribute("LocalizedHint", localizedHint);
          }
          oracle.jbo.domain.Number isRequired = (oracle.jbo.domain.Number) paramRow.getAttribute("IsRequired");
          ParameterMetaData parameterMetaData = new ParameterMetaData(name, valueType, defaultValue, displayOrder,
              localizedName, localizedHint, isRequired);
          metaData.addParameter(parameterMetaData);
        }
        moreRows = iterator.hasNext();
        if (moreRows)
          row = iterator.next();
      }
      iterator.closeRowSetIterator();
      // The current module's name and the plugin id filter both config queries below.
      String moduleName = moduleMetaData.getModuleName();

      ModuleConfigOnHostVOImpl moduleConfigVO = (ModuleConfigOnHostVOImpl) Util.getViewObject("ModuleConfigOnHost1",
          am);
      moduleConfigVO.setNamedWhereClauseParam("bind_ModuleName", moduleName);
      moduleConfigVO.setNamedWhereClauseParam("bind_PluginId", pluginId);
      moduleConfigVO.executeQuery();
      iterator = Util.getRowSetIterator("ModuleConfigOnHost1Iterator");
      iterator.reset();
      moreRows = true;
      row = iterator.first();
      // Every returned row becomes a ModuleConfig in both the table list and the GUID map, with
      // its Enabled value as the initial value.
      while (moreRows && row != null)
      {
        oracle.jbo.domain.Number enabled = (oracle.jbo.domain.Number) row.getAttribute("Enabled");
        String hostName = (String) row.getAttribute("EntityName");
        String emdUrl = (String) row.getAttribute("EmdUrl");
        Raw emdGuid = (Raw) row.getAttribute("EmdGuid");
        Raw hostGuid = (Raw) row.getAttribute("HostGuid");

        Integer status = (Integer) row.getAttribute("CurrentStatusInt");
        createModuleConfig(emdGuid, hostGuid, hostName, emdUrl, enabled, status);
        moreRows = iterator.hasNext();
        if (moreRows)
          row = iterator.next();
      }

      ModuleParameterConfigVOImpl moduleParameterConfigVO = (ModuleParameterConfigVOImpl) Util.getViewObject(
          "ModuleParameterConfig1", am);
      moduleParameterConfigVO.setNamedWhereClauseParam("bind_ModuleName", moduleName);
      moduleParameterConfigVO.setNamedWhereClauseParam("bind_PluginId", pluginId);
      moduleParameterConfigVO.executeQuery();
      iterator = Util.getRowSetIterator("ModuleParameterConfig1Iterator");
      iterator.reset();
      moreRows = true;
      row = iterator.first();
      // Each stored value becomes the initial value of the matching parameter on that agent's
      // config; rows with no matching parameter are skipped.
      while (moreRows && row != null)
      {
        String parameterName = (String) row.getAttribute("ParameterName");
        String parameterValue = (String) row.getAttribute("ParameterValue");
        Raw emdGuid = (Raw) row.getAttribute("EmdGuid");

        ParameterConfig parameterConfig = getParameterConfig(emdGuid, moduleName, parameterName);
        if (parameterConfig != null)
        {
          parameterConfig.setInitialValue(parameterValue);
        }
        moreRows = iterator.hasNext();
        if (moreRows)
          row = iterator.next();
      }
    }
    catch (Exception e)
    {
      logger.warning("Exeption: ", e);
    }

    return "goto_page";
  }

  /**
   * Used only for configs loaded by initModel, so the repository's Enabled value is the starting
   * state.
   */
  private ModuleConfig createModuleConfig(Raw emdGuid, Raw hostGuid, String hostName, String emdUrl,
      oracle.jbo.domain.Number enabled, Integer currentStatusInt)
  {
    ModuleConfig moduleConfig = new ModuleConfig(emdGuid, hostGuid, moduleMetaData, hostName, emdUrl, currentStatusInt,
        locale);
    moduleConfig.setInitialValue(enabled);
    enabledModuleConfigs.add(moduleConfig);
    moduleConfigsByEmdGuid.put(emdGuid, moduleConfig);
    return moduleConfig;
  }

  /**
   * Returns null on success, or the resource key "ERRDUPTDAGENT" when the agent is already enabled
   * and listed. An unseen agent gets a new config with initial value false; a known disabled one,
   * such as one deleted earlier in this session, is reused with its original initial value; an
   * enabled one missing from the list is logged and added again.
   */
  private String addModuleConfig(Raw emdGuid, Raw hostGuid, String hostName, String emdUrl, Connection connection,
      Integer currentStatusInt)
  {
    String result = null;
    ModuleConfig moduleConfig = moduleConfigsByEmdGuid.get(emdGuid);
    if (moduleConfig == null)
    { // new, not originally queried
      moduleConfig = new ModuleConfig(emdGuid, hostGuid, moduleMetaData, hostName, emdUrl, currentStatusInt, locale);
      moduleConfig.setInitialValue(Boolean.valueOf(false));
      moduleConfigsByEmdGuid.put(emdGuid, moduleConfig);
    }
    else if (moduleConfig.isEnabled())
    { // an enabled agent cannot be added
      if (enabledModuleConfigs.contains(moduleConfig))
      {
        logger.info("emd already configured for module: " + emdUrl);
        return "ERRDUPTDAGENT";
      }
      else
      {
        logger.warning("Unexpected: enabled module not in enabledModuleConfigs, adding");
      }
    }
    // enable the config and mark it as a candidate modified
    moduleConfig.setEnabled(true);
    enabledModuleConfigs.add(0, moduleConfig);
    candidateModifiedConfigs.put(emdGuid, moduleConfig);
    return result;
  }

  /**
   * The config stays in moduleConfigsByEmdGuid, so adding the same agent again reuses it.
   */
  private void removeModuleConfig(Raw emdGuid)
  {
    ModuleConfig moduleConfig = moduleConfigsByEmdGuid.get(emdGuid);
    moduleConfig.setEnabled(false);
    candidateModifiedConfigs.put(emdGuid, moduleConfig);
    enabledModuleConfigs.remove(moduleConfig);
  }

  private void addSelectedHosts(List<TargetSelectorTarget> targets)
  {
    addSelectedHostsDeprecated(targets);
  }

  /**
   * Each host is validated for the plugin's discovery content first; a failing host gets its own
   * warning dialog and is not added. Otherwise the agent GUID is looked up by URL. The selection
   * is cleared and the table refreshed once, after the loop.
   */
  private void addSelectedHostsDeprecated(List<TargetSelectorTarget> targets)
  {
    Connection connection = Util.getConnection(Util.getCurrentApplicationModule("TargetDiscoveryAMDataControl"));
    for (TargetSelectorTarget host : targets)
    {
      String hostGuidString = host.getTargetGUID();
      Raw hostGuid = Util.toRaw(hostGuidString);
      String hostName = host.getHostName();
      String emdUrl = host.getEmdUrl();
      int status = host.getCurrentStatus();
      String validationMessage = Util.validatePluginOnAgent(pluginId, emdUrl, EMPluginContentType.DISCOVERY,
          Util.getLocale());
      if (validationMessage != null)
      {
        String header = Util.getLocalizedName("TARGET_DISCOVERY_CONFIGURATION_ERROR_HEADER", rb);
        String message = Util.getLocalizedName("CONFIGURE_DISCOVERY_PLATFORM_ERROR", rb);
        message = MessageFormat.format(message, moduleMetaData.getLocalizedModuleName(), hostName, validationMessage);
        AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.WARNING, header, message, false, null);
      }
      else
      {
        Raw emdGuid = Util.toRaw(Util.getAgentGuid(connection, emdUrl));
        String nlsid = addModuleConfig(emdGuid, hostGuid, hostName, emdUrl, connection, status);
        if (nlsid != null)
        {
          // The returned key names a pattern whose {0} takes the host name, shown under the
          // "ERRDUP" header.
          String errMsg = MessageFormat.format(rb.getString(nlsid), hostName);
          String errHdr = rb.getString("ERRDUP");
          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.WARNING, errHdr, errMsg, false);
        }
      }
    }
    clearCurrentSelectedRows();
    refreshTable();
  }

  // called from this object
  private void refreshTable()
  {
    // Queues the host table for partial page rendering so its changed rows are redrawn.
    Util.addPPR(CONFIG_MODULE_ON_HOSTS_JSPX_ID);
  }

  /**
   * Stores only a reference to the table so it is looked up again each time it is needed.
   */
  public void setHostTable(RichTable hostTable)
  {
    hostTableReference = ComponentReference.newUIComponentReference(hostTable);
  }

  public RichTable getHostTable()
  {
    RichTable hostTable = hostTableReference == null ? null : hostTableReference.getComponent();
    return hostTable;
  }

  /**
   * Re-renders the components with these ids so that states computed from the selection count,
   * such as isDeleteEnabled and isEditParametersEnabled, are re-evaluated.
   */
  public void selectionListener(SelectionEvent event)
  {
    Util.addPPR("cbadd");
    Util.addPPR("cbdel");
    Util.addPPR("eparam");
    Util.addPPR("t1");
  }

  /**
   * Returns an empty list when there is no table or no selection. Each selected key is made
   * current to read its row data, and rows that are not ModuleConfig are skipped.
   */
  private List<ModuleConfig> getCurrentSelectedRows()
  {
    List<ModuleConfig> result = new ArrayList<ModuleConfig>();
    RichTable table = getHostTable();
    RowKeySet rowKeySet = table == null ? null : table.getSelectedRowKeys();
    if (rowKeySet != null && rowKeySet.getSize() != 0)
    {
      Object current = table.getRowKey();
      for (Iterator iter = rowKeySet.iterator(); iter.hasNext();)
      {
        Object rowKey = iter.next();
        table.setRowKey(rowKey);
        Object rowData = table.getRowData();
        if (rowData instanceof ModuleConfig)
        {
          result.add((ModuleConfig) rowData);
        }
      }
      // Restores the table's previous current row, since setRowKey in the loop moved it.
      table.setRowKey(current);
    }
    return result;
  }

  // clear the row selection
  private void clearCurrentSelectedRows()
  {
    // Clears the selected key set and sets it back on the table, so no rows are selected.
    RichTable table = getHostTable();
    RowKeySet rowKeySet = table.getSelectedRowKeys();
    if (rowKeySet != null)
    {
      rowKeySet.clear();
      table.setSelectedRowKeys(rowKeySet);
    }
  }

  /**
   * Counts selected keys with size(); returns 0 when no table has been bound or it has no
   * selection set.
   */
  private int getCurrentSelectedRowCount()
  {
    RichTable hostTable = getHostTable();
    int count = 0;
    if (hostTable != null && hostTable.getSelectedRowKeys() != null)
    {
      count = hostTable.getSelectedRowKeys().size();
    }
    return count;
  }

  /**
   * Per host name: the spec that collects every module config for that host, with the host name
   * and agent URL passed to ConfigureDiscovery.
   */
  private static class PluginConfigOnHost
  {
    DiscoveryInputSpec discoveryInputSpec;

    String agentHostName;

    String emdUrl;

    PluginConfigOnHost(DiscoveryInputSpec inputSpec, String agentHostName, String emdUrl)
    {
      discoveryInputSpec = inputSpec;
      this.agentHostName = agentHostName;
      this.emdUrl = emdUrl;
    }
  }

}
