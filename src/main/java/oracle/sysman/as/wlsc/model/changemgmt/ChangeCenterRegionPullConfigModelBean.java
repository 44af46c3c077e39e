package oracle.sysman.as.wlsc.model.changemgmt;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.changemgmt.PullConfigModifiedComponentConfigurationTableBean;
import oracle.sysman.as.wlsc.model.cvo.changemgmt.PullConfigModifiedComponentTableBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.internal.PullConfigUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import weblogic.management.mbeanservers.edit.FileChange;

/**
 * Java bean class hosting all the model data for ChangeCenterRegion PullConfig
 *
 */
public class ChangeCenterRegionPullConfigModelBean extends EMASObject {
  private final static Logger s_log = Logger.getLogger(ChangeCenterRegionPullConfigModelBean.class);

  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_changemgmt_ChangeCenterRegionPullConfigModelBean";

  public static final String ACTION_PULL = "PULL";
  public static final String ACTION_DISCARD = "DISCARD";

  // The query for wls.crt
  private static final String SYSTEM_COMPONENTS_QUERY_ALL = "com.bea:Type=SystemComponent,Name=*";
  private static final String SYSTEM_COMPONENT_CONFIGS_QUERY_ALL = "com.bea:Type=SystemComponentConfiguration,Name=*";
  private static final String ATTR_NAME_FILE_CHANGES = "FileChanges";
  private static final String OPER_NAME_INSTANCE_CHANGES = "getRemoteFileChanges";
  private static final String PULL_CONFIG_COMMAND = "updateConfigurationFromRemoteSystem";
  private static final String OVERWRITE_CHANGES_COMMAND = "enableOverwriteComponentChanges";

  private static final String SYSTEMCOMPONENTS = "SystemComponents";
  private static final String SYSTEM_COMPONENT_CONFIGURATION_PATTERN = "com.bea:Type=SystemComponentConfiguration,*";
  private static final String FILE_CHANGE_OPER_ADD = "add";
  private static final String FILE_CHANGE_OPER_DELETE = "remove";
  private static final String FILE_CHANGE_OPER_EDIT = "edit";

  private List<PullConfigModifiedComponentConfigurationTableBean> _modifiedSysCompConfigList;
  private boolean _pullOptionSelected = false;

  private WLSMBeanWrapper _getConfigManagerMBean() {
    // A new wrapper on the edit connection is built on every call.
    return new WLSMBeanWrapper(this.getEditMBeanConnection(), WLSUtils.getConfigManagerObjectName());
  }

  /**
   * Helper which retrieves all the managed components with localFileChanges, 
   * If there is no local changes , empty map will be returned
   *
   * Note : PullConfigUtil.isFeatureEnabledOnComponent is used in this retrieval, so a component which is not enabled 
   * for pull config is not involved in the query.
   *
   * @return Map with KEY: PullConfigModifiedComponent ObjectName; VALUE: local changes array of the component , Empty map will be returned
   *         if no localChanges found for SysComps; null if the component query returns null
   * @throws Exception
   */
  private Map<ObjectName, FileChange[]> _getAllSystemComponentsWithLocalChanges(MBeanServerConnection conn) throws Exception {
    Set<ObjectName> systemComponents = conn.queryNames(new ObjectName(SYSTEM_COMPONENTS_QUERY_ALL), null);
    if (systemComponents == null) {
      return null;
    }
    Map<ObjectName, FileChange[]> result = new TreeMap<ObjectName, FileChange[]>();
    WLSMBeanWrapper configMgrMBean = _getConfigManagerMBean();
    for (ObjectName systemComponent : systemComponents) {
      // only get local changes for the components which have feature enabled
      if (!PullConfigUtil.isFeatureEnabledOnComponent(conn, systemComponent)) {
        if (s_log.isFineEnabled()) {
          s_log.fine(systemComponent + " is not enabled for pull configuraition feature");
        }
        continue;
      }
      try {
        FileChange[] changes = (FileChange[]) configMgrMBean.invokeOperation(OPER_NAME_INSTANCE_CHANGES, systemComponent);
        // A null or empty result leaves the component out, so every value in the returned map has
        // at least one entry.
        if (GeneralUtil.isEmpty(changes)) {
          continue;
        }
        result.put(systemComponent, changes);
      }
      catch (Exception e) {
        // The remote changes of this component could not be retrieved; skip it.
        s_log.warning("Exception occurs while checking the remote changes for instance " + systemComponent + ". Skipped)", e);
      }

    }
    return result;
  }

  /**
   * Helper which gets all the system component configuration(SCC) mbean information, which contains the manged components information.
   *
   * @return Map of all registed system component configurations and its associated system components
   *         The KEY of this map is the component configuration objectname, 
   *         The Value is the mananged component list associated with the system_component_configuration.
   *
   *         Note : Return empty Map if no SCC can be found
   *                SCCs without associated components are left out
   * @throws Exception
   */
  private Map<ObjectName, ObjectName[]> _getSystemComponentConfigurationInfoMap(MBeanServerConnection conn) throws Exception {
    Map<ObjectName, ObjectName[]> result = new TreeMap<ObjectName, ObjectName[]>();
    // get all the registerd system componet configurations
    Set<ObjectName> configs = conn.queryNames(new ObjectName(SYSTEM_COMPONENT_CONFIGS_QUERY_ALL), null);
    // Gives an empty map when the query returns nothing, unlike
    // _getAllSystemComponentsWithLocalChanges, which returns null in that case.
    if (configs == null) {
      return result;
    }
    for (ObjectName config : configs) {
      // retrieve the components associated with the retrieved system component configuration
      ObjectName[] comps = (ObjectName[]) conn.getAttribute(config, SYSTEMCOMPONENTS);
      // Only configurations that list a component are returned, so a component can only be matched
      // through a configuration that names it.
      if (comps == null || comps.length == 0) {
        // If no compomnet associated, ignor it.
        continue;
      }
      result.put(config, comps);
    }
    return result;
  }

  /**
   * Retrieving the system component configuration name associated with the specified system component
   * 
   * @param systemComponent
   * @param configurationsInfo : the Map returned from calling _getSystemComponentConfigurationInfoMap()
   * @return
   * @throws Exception
   */
  private ObjectName _getSystemComponentConfiguration(ObjectName systemComponent,
      Map<ObjectName, ObjectName[]> configurationsInfo) throws Exception {
    if (systemComponent == null || configurationsInfo == null) {
      return null;
    }
    // If a component is listed under several configurations, the first one in the map's sorted key
    // order wins.
    for (ObjectName systemComponentConfiguration : configurationsInfo.keySet()) {
      ObjectName[] comps = configurationsInfo.get(systemComponentConfiguration);
      if (comps == null) {
        continue;
      }
      for (int i = 0; i < comps.length; i++) {
        if (systemComponent.equals(comps[i])) {
          return systemComponentConfiguration;
        }
      }
    }
    return null;
  }

  /**
   * Retrieve in-session filechanges from edit mbean
   * @param conn
   * @return
   * @throws Exception
   */
  private FileChange[] _getInSessionFileChanges(MBeanServerConnection conn) throws Exception {
    // Reads from the connection passed in, which initializeData supplies as the edit connection.
    WLSMBeanWrapper configMgrMBean = new WLSMBeanWrapper(conn, WLSUtils.getConfigManagerObjectName());
    // retrieve the in-session changes from the editable mbean
    FileChange[] changes = (FileChange[]) configMgrMBean.getAttribute(ATTR_NAME_FILE_CHANGES);
    return changes;
  }

  /**
   * Helper to do conflict checking for compared conflicting changes.
   * A change conflicts with the given changes if it refers to the same file
   * or to a file in the same directory.
   *
   * @param changes 
   * @param change
   * @return
   */
  private boolean _conflictingFileChanges(FileChange[] changes, FileChange change) {
    if (changes == null || change == null) {
      return false;
    }
    for (int i = 0; i < changes.length; i++) {

      String file1 = changes[i].getPath();
      String file2 = change.getPath();
      if (!GeneralUtil.valueChangedIgnorNull(file1, file2)) {
        return true;
      }

      // Comparing directories also covers the same-file case, and the file check above only
      // answers earlier. For example "config/a.xml" and "config\\b.xml" both give "config" and
      // conflict.
      String path1 = _getFilePath(changes[i].getPath());
      String path2 = _getFilePath(change.getPath());
      if (!GeneralUtil.valueChangedIgnorNull(path1, path2)) {
        return true;
      }
    }

    return false;
  }

  private final String FILE_PATH_SEPARATOR = "/";
  private final String FILE_PATH_SEPARATOR_WIN = "\\";

  /**
   * Returns the directory part after normalizing separators, e.g. "cfg\\sub\\x.xml" gives
   * "cfg/sub"; null stays null.
   */
  private String _getFilePath(String fileFullName) {
    if (fileFullName == null) {
      return null;
    }
    // Convert all the FILE_PATH_SEPARATOR_WIN to FILE_PATH_SEPARATOR, so both path styles compare alike
    String convertedFilePath = fileFullName.replace(FILE_PATH_SEPARATOR_WIN, FILE_PATH_SEPARATOR);
    int lastPathIndex = convertedFilePath.lastIndexOf(FILE_PATH_SEPARATOR);
    // A bare name without a separator is treated as its own directory, so "a.xml" and "b.xml" do
    // not conflict at directory level, while "a.xml" and "a.xml" do.
    if (lastPathIndex == -1) {
      return convertedFilePath;
    }
    return convertedFilePath.substring(0, lastPathIndex);
  }

  /**
   * Builds an HTML fragment that lists paths under modified, added and removed headings, in that
   * order. Each set is sorted and drops duplicate paths. Operations other than add, remove and
   * edit are left out, and an empty array gives an empty string.
   */
  private String _getFileChangeString(FileChange[] changes) {
    Set<String> modified = new TreeSet<String>();
    TreeSet<String> added = new TreeSet<String>();
    TreeSet<String> deleted = new TreeSet<String>();

    for (FileChange change : changes) {
      String operation = change.getOperation();
      String path = change.getPath();
      change.getCurrentLastModifiedTime();
      change.getProposedLastModifiedTime();
      if (FILE_CHANGE_OPER_ADD.equals(operation)) {
        added.add(path);
      }
      else if (FILE_CHANGE_OPER_DELETE.equals(operation)) {
        deleted.add(path);
      }
      else if (FILE_CHANGE_OPER_EDIT.equals(operation)) {
        modified.add(path);
      }
    }
    StringBuilder fileChangesString = new StringBuilder();
    if (modified.size() > 0) {
      fileChangesString.append(_getlocalizedMessage("pullConfig.dialog.modifications.table.modFiles.label") + ":<BR>");
      for (String change : modified) {
        // Five non-breaking spaces indent each path under its heading.
        fileChangesString.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + change + "<BR>");
      }
    }
    if (added.size() > 0) {
      fileChangesString.append(_getlocalizedMessage("pullConfig.dialog.modifications.table.addedFiles.label") + ":<BR>");
      for (String change : added) {
        fileChangesString.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + change + "<BR>");
      }
    }
    if (deleted.size() > 0) {

      fileChangesString.append(_getlocalizedMessage("pullConfig.dialog.modifications.table.removedFiles.label") + ":<BR>");
      for (String change : deleted) {
        fileChangesString.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + change + "<BR>");
      }

    }
    return fileChangesString.toString();
  }

  /**
   * Helper to retrieve all the modified system component configuration.
   * Here is the logic to get things done
   * 1. Retrieve in-session file changes, if no in-session file changes, null is returned;
   * 2. Get all the SystemComponents with at least 1 local changes(checking WLS CrtConfigManager.getRemoteFileChanges()).
   *    If no component with local changes, null is returned;
   *    We only go the next step if both collections ( in-session changes and local changes ) are not empty
   * 3. Interate through the in-session changes, and do the conflicting checking with SystemComponent which have local changes;
   * 4. if conflict changes found, then get the SystemComponentConfiguration that the conflicting SystemComponent associated;
   *    - The conflicting SystemComponent will used as the sub-row of ModifiedComponent Row. 
   *
   * @param conn
   * @return
   * @throws Exception
   */
  private List<PullConfigModifiedComponentConfigurationTableBean> _getModifiedSysCompConfigMap(MBeanServerConnection conn)
      throws Exception {
    // Stays null when there are no in-session changes or no local changes; callers treat a null
    // list as nothing to resolve.
    List<PullConfigModifiedComponentConfigurationTableBean> result = null;

    // TreeMap works because ObjectName is Comparable, so rows come out sorted by ObjectName rather
    // than in discovery order.
    Map<ObjectName, PullConfigModifiedComponentConfigurationTableBean> modifiedSysCompConfigMap = new TreeMap<ObjectName, PullConfigModifiedComponentConfigurationTableBean>();

    List<PullConfigModifiedComponentConfigurationTableBean> configTableBeans;
    try {
      // retrieve all the in-session changes, if there is no changes, just return null.
      //
      FileChange[] inSessionFileChanges = _getInSessionFileChanges(conn);
      if (inSessionFileChanges == null || inSessionFileChanges.length == 0) {
        return result;
      }
      //retrieve all the SystemCompoent with local changes, if there is no changes, just return null.
      //
      Map<ObjectName, FileChange[]> systemComponents = _getAllSystemComponentsWithLocalChanges(conn);
      if (systemComponents == null || systemComponents.size() == 0) {
        return result;
      }

      List<ObjectName> pulledComponents = PullConfigUtil.getPulledComponents();

      Map<ObjectName, ObjectName[]> systemComponentConfigurationInfoMap = null;

      Map<ObjectName, ObjectName> systemComponentConfigurationMap = new HashMap<ObjectName, ObjectName>();
      Set<ObjectName> recordedConfiguredComponents = new TreeSet<ObjectName>();
      // Every in-session change is checked against every component with local changes, so one
      // component can be matched by several in-session changes and reached more than once.
      for (int i = 0; i < inSessionFileChanges.length; i++) {

        for (ObjectName systemComponent : systemComponents.keySet()) {

          FileChange[] localFileChanges = systemComponents.get(systemComponent);
          // check if the retrieved in-session file change conflicts with the local file changes,
          // i.e. touches the same file or a file in the same directory
          if (!_conflictingFileChanges(localFileChanges, inSessionFileChanges[i])) {
            continue;
          }

          // If the conflicting changes found in certain system components, we need to retrieve the assosciated system component configuration
          ObjectName sysCompConfiguration = systemComponentConfigurationMap.get(systemComponent);

          // Only configurations that were found are cached; a component that belongs to no
          // configuration is looked up again on each later match.
          if (sysCompConfiguration == null) {
            if (systemComponentConfigurationInfoMap == null) {
              // The configuration info is loaded only once, on first need, and reused afterwards.
              systemComponentConfigurationInfoMap = _getSystemComponentConfigurationInfoMap(conn);
            }
            sysCompConfiguration = _getSystemComponentConfiguration(systemComponent, systemComponentConfigurationInfoMap);
            if (sysCompConfiguration != null) {
              systemComponentConfigurationMap.put(systemComponent, sysCompConfiguration);
            }

          }

          PullConfigModifiedComponentConfigurationTableBean configTableBean;
          // we will use systemComponent if the systemComponent can't be found in any of system component configuration.  

          if (sysCompConfiguration != null) {
            configTableBean = modifiedSysCompConfigMap.get(sysCompConfiguration);
            if (configTableBean == null) {
              configTableBean = new PullConfigModifiedComponentConfigurationTableBean();
              configTableBean.setName(sysCompConfiguration.getKeyProperty("Name"));
              configTableBean.setMBeanObjectName(sysCompConfiguration);
              boolean isStandaloneComponent = false;
              configTableBean.setStandaloneComponent(isStandaloneComponent);
              modifiedSysCompConfigMap.put(sysCompConfiguration, configTableBean);
            }
            configTableBean.addFileChange(inSessionFileChanges[i]);
          }
          else {
            // A component outside every configuration becomes its own row, flagged standalone and
            // keyed by the component's own ObjectName.
            configTableBean = new PullConfigModifiedComponentConfigurationTableBean();
            configTableBean.setName(systemComponent.getKeyProperty("Name"));
            configTableBean.setMBeanObjectName(systemComponent);
            configTableBean.setStandaloneComponent(true);
            modifiedSysCompConfigMap.put(systemComponent, configTableBean);
          }
          // record the conflicting component as a sub-row, once per configuration
          if (sysCompConfiguration != null && !recordedConfiguredComponents.add(systemComponent)) {
            continue;
          }
          PullConfigModifiedComponentTableBean compTableBean = new PullConfigModifiedComponentTableBean();
          compTableBean.setName(systemComponent.getKeyProperty("Name"));
          compTableBean.setMBeanObjectName(systemComponent);
          compTableBean.setModifications(this._getFileChangeString(localFileChanges));

          configTableBean.addModifiedComponent(compTableBean);

          //set the pulled status for the PullConfigModifiedComponentConfigurationTableBean
          if (pulledComponents != null && pulledComponents.contains(systemComponent)) {
            configTableBean.setPulled(true);
            configTableBean.setPulledFrom(compTableBean);
          }

        }
      }
      configTableBeans = new ArrayList<PullConfigModifiedComponentConfigurationTableBean>();
      configTableBeans.addAll(modifiedSysCompConfigMap.values());

      // loop to register a Select Choice Data objects for every tablebean row
      for (PullConfigModifiedComponentConfigurationTableBean configTableBean : configTableBeans) {
        List<String> labels = new ArrayList<String>();
        List<Object> values = new ArrayList<Object>();

        List<PullConfigModifiedComponentTableBean> modifiedComponents = configTableBean.getModifiedComponents();
        if (modifiedComponents != null) {
          for (PullConfigModifiedComponentTableBean modifiedComponent : modifiedComponents) {
            labels.add(modifiedComponent.getName());
            values.add(modifiedComponent);

            // The first sub-row becomes the default selection, which is the component _doAction
            // pulls when the row is selected to pull.
            if (configTableBean.getSelectedComponent() == null) {
              configTableBean.setSelectedComponent(modifiedComponent);
            }
          }
        }
        // Labels and values are built in the same order, so the n-th label names the n-th
        // component.
        Object selected = GeneralUtil.constuctSelectChoiceUIData(labels, values);
        configTableBean.setModifiedComponentSelects(selected);
      }
    }
    catch (Exception e) {
      throw e;
    }
    result = configTableBeans;

    if (s_log.isFineEnabled()) {
      s_log.fine("ChangeCenterRegionPullConfigModelBean modifiedSysCompConfigMap = " + result);
    }
    return result;
  }

  @Override
  @PostConstruct
  public void initializeData() {
    try {
      super.initializeData();
      // On failure the list keeps its previous value (null at first), so the page shows no rows
      // and isHasUnresolvedInstanceChanges reports false.
      _modifiedSysCompConfigList = _getModifiedSysCompConfigMap(this.getEditMBeanConnection());
    }
    catch (Exception e) {
      // An exception here is only logged, so it does not block the page loading.
      s_log.warning("Exception occurs during initializeData", e);
    }
  }

  public List<PullConfigModifiedComponentConfigurationTableBean> getCollection() {
    return _modifiedSysCompConfigList;
  }

  /**
   * True while any row has not been pulled; a null or empty list gives false.
   */
  public boolean isHasUnresolvedInstanceChanges() {
    if (_modifiedSysCompConfigList == null) {
      return false;
    }
    for (PullConfigModifiedComponentConfigurationTableBean sysConfig : _modifiedSysCompConfigList) {
      if (!sysConfig.isPulled())
        return true;
    }
    return false;
  }

  private String _getFormattedMessage(String msgID, Object[] argus) {
    // Because of the fallback to the key, the pattern is null only for a null msgID; a key with no
    // placeholders is returned with the arguments dropped.
    String pattern = _getlocalizedMessage(msgID);
    if (pattern != null)
      return MessageFormat.format(pattern, argus);
    return pattern;
  }

  private ResourceBundle _bundleFMC;

  /**
   * The bundle is loaded once, with the client locale at first use, and kept for the life of the
   * bean. A missing bundle or key yields the key itself, so a non-null msgID never gives null.
   */
  private String _getlocalizedMessage(String msgID) {
    try {
      if (_bundleFMC == null) {
        _bundleFMC = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg", NLSUtil.getClientLocale());
      }
      return _bundleFMC.getString(msgID);
    }
    catch (Exception e) {
      return msgID;
    }
  }

  private String _doAction() throws Exception {
    boolean errorCase = false;
    try {
      // A null list (nothing found, or initialization failed) gives an empty message and invokes
      // no MBean operation.
      if (_modifiedSysCompConfigList == null)
        return "";

      ArrayList<PullConfigModifiedComponentTableBean> pulled = new ArrayList<PullConfigModifiedComponentTableBean>();
      ArrayList<PullConfigModifiedComponentTableBean> failed = new ArrayList<PullConfigModifiedComponentTableBean>();
      ArrayList<PullConfigModifiedComponentConfigurationTableBean> discarded = new ArrayList<PullConfigModifiedComponentConfigurationTableBean>();

      WLSMBeanWrapper configMgrMBean = _getConfigManagerMBean();
      // Set overwite changes boolean
      configMgrMBean.invokeOperation(OVERWRITE_CHANGES_COMMAND);
      for (PullConfigModifiedComponentConfigurationTableBean tableBean : _modifiedSysCompConfigList) {
        // Discard takes precedence when a row is marked both ways. Discarded rows are only counted
        // here to choose the message; no operation is invoked on them.
        if (tableBean.isSelectedToDiscard()) {
          discarded.add(tableBean);
        }
        else if (tableBean.isSelectedToPull()) {
          PullConfigModifiedComponentTableBean selectedComp = tableBean.getSelectedComponent();
          // Rows with no selected component are skipped and appear in neither the pulled nor the
          // failed names.
          if (selectedComp == null) {
            continue;
          }

          try {
            FileChange[] result = (FileChange[]) configMgrMBean.invokeOperation(PULL_CONFIG_COMMAND, selectedComp.getMBeanObjectName());
            if (s_log.isFineEnabled())
              s_log.fine(selectedComp + " Pulled. Result : " + result);
            pulled.add(selectedComp);
          }
          catch (Exception e) {
            s_log.warning("Exception received while polling " + selectedComp, e);
            failed.add(selectedComp);
          }

        }
      }
      StringBuilder pulledString = new StringBuilder();
      int i = 0;
      // Names are joined with commas and no spaces, e.g. "comp1,comp2".
      for (PullConfigModifiedComponentTableBean inst : pulled) {
        if (i > 0) {
          pulledString.append(",");
        }
        i++;
        pulledString.append(inst.getName());
      }
      i = 0;
      StringBuilder failedString = new StringBuilder();
      for (PullConfigModifiedComponentTableBean inst : failed) {
        if (i > 0) {
          failedString.append(",");
        }
        i++;
        failedString.append(inst.getName());
      }
      errorCase = failed.size() > 0;
      String confirmationMessage = "";

      // With no failures and nothing pulled, the same message is used whether or not anything was
      // discarded.
      if (failed.size() == 0) {
        if (pulled.size() == 0) {
          confirmationMessage = _getlocalizedMessage("pullConfig.avtivation.suc.nopulled.discarded.msg");
        }
        else if (discarded.size() == 0)
          confirmationMessage = _getFormattedMessage("pullConfig.avtivation.suc.pulled.nodiscarded.msg",
              new Object[] { pulledString.toString() });
        else
          confirmationMessage = _getFormattedMessage("pullConfig.avtivation.suc.pulled.discarded.msg",
              new Object[] { pulledString.toString() });
      }
      else {
        if (pulled.size() == 0)
          confirmationMessage = _getFormattedMessage("pullConfig.avtivation.pull.fail.msg", new Object[] { failedString.toString() });
        else
          confirmationMessage = _getFormattedMessage("pullConfig.avtivation.pull.suc.fail.msg", new Object[] { pulledString.toString(),
              failedString.toString() });
      }
      // Any failure is reported by throwing, and the message names both the pulled and the failed
      // components, so callers learn of a partial success through the exception.
      if (errorCase) {
        throw new IllegalArgumentException(confirmationMessage);
      }
      return confirmationMessage;
    }
    catch (Exception e) {
      throw e;
    }
  }

  public String doAction() throws Exception {
    return this._doAction();

  }

  /**
   * One flag backs both options, so pull and discard are always opposite; the default of false
   * means discard is selected until pull is chosen.
   */
  public void setPullOptionSelected(boolean pullOptionSelected) {
    _pullOptionSelected = pullOptionSelected;
  }

  public boolean isPullOptionSelected() {
    return _pullOptionSelected;
  }

  public void setDiscardOptionSelected(boolean discardOptionSelected) {
    // Setting discard to false selects pull.
    _pullOptionSelected = !discardOptionSelected;
  }

  public boolean isDiscardOptionSelected() {
    return !_pullOptionSelected;
  }
}
