/*
 * Lists the resource groups visible in the current scope, read over JMX from the domain's edit
 * MBean server, and drives the create, delete and migrate actions on them. initializeTableData
 * builds one ResourceGroupBean per matching MBean with scope, state, template and virtual targets,
 * then attaches hopping-link URLs. It also caches _domainMBean, which getRgtSelects later relies
 * on. Creation starts with beginCreate or getNewRowEntry, which set _newRowEntry;
 * validateNameField, getRgtSelects, getTargetSelectsForNewRG and commitCreate then read that same
 * row. Migration runs beginMigrate, doNewVTSelected and getMigrationTargetsSelects, which fill the
 * shared _rgMigrationBean and cached select lists, then commitMigrate starts a task whose State
 * getMigrationTaskState polls.
 */
package oracle.sysman.as.wlsc.model.env.rg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.rg.ResourceGroupBean;
import oracle.sysman.as.wlsc.model.cvo.env.rg.ResourceGroupMigrationBean;
import oracle.sysman.as.wlsc.model.env.partition.PartitionTblRegionModel;
import oracle.sysman.as.wlsc.model.env.utils.JMXEnvUtils;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Supplies the protected table hooks (initializeTableData, getUniqueName, isUniqueName,
 * commitCreate, doDeletion, doValidateForDeletion) to BaseTableTxModelBean. The instance fields
 * below carry state between successive calls of one create or migrate flow.
 */
public class ResGroupTableRegionModelBean extends BaseTableTxModelBean {
  private static final Logger LOG = Logger.getLogger(ResGroupTableRegionModelBean.class);
  /**
   * Lookup name of this bean in page flow scope.
   */
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_env_rg_ResGroupTableRegionModelBean";

  /**
   * Upper bound checked by validateNameField; for example, a 201-character name gets the "too
   * long" message.
   */
  private final static int MAX_RG_NAME_LENGTH = 200;
  /**
   * Base JMX query pattern for resource group MBeans. The uniqueness checks append ",Name=..." to
   * it, and initializeTableData narrows it to the current scope through getInScopeJMXQuery.
   */
  private String RES_GROUP_QUERY = "com.bea:Type=ResourceGroup";
  /**
   * Row being built by the create flow. It is set by beginCreate or lazily by getNewRowEntry and
   * cleared by initializeData. It is read by name validation, target and template selects, and
   * commitCreate.
   */
  private ResourceGroupBean _newRowEntry;
  // the current domain mbean in the cached context
  private ObjectName _domainMBean;
  /**
   * Cached template choices for the create dialog. The first getRgtSelects call builds them, and
   * the scope and partition selection handlers reset them to null so the next read rebuilds them.
   */
  private Object _rgtSelects;
  private Boolean _suppressToolbar = Boolean.FALSE;

  /**
   * A null argument is stored as FALSE, so getSuppressToolbar never returns null.
   */
  public void setSuppressToolbar(Boolean suppressToolbar) {
    if (suppressToolbar == null)
      this._suppressToolbar = Boolean.FALSE;
    else
      this._suppressToolbar = suppressToolbar;
  }

  public Boolean getSuppressToolbar() {
    return this._suppressToolbar;
  }

  /**
   * True when the table is scoped to a single resource group, as decided by
   * isResourceGroupScopeQuery.
   */
  public boolean isSingleRGControlMode() {
    return isResourceGroupScopeQuery();
  }

  /**
   * Clears the pending create row after the base reset, so the next getNewRowEntry builds a fresh
   * row with a new generated name.
   */
  public void initializeData() {
    super.initializeData();
    _newRowEntry = null;
  }

  public Object getResourceGroupScopeSelects() {
    return WLSMTUtils.getResGroupScopeSelects();
  }

  /**
   * Builds one row per resource group MBean in scope, then fills hopping links unless the servlet
   * runs without a repository. If the handle is itself a resource group, the query is that exact
   * name and yields at most one row. Otherwise the base class scopes the pattern query. Partition
   * groups whose parent MBean is not a partition are left out of the result.
   */
  protected List<ConsoleValueObject> initializeTableData() throws Exception {
    // Start time for the elapsed-time log at the end.
    long start = System.currentTimeMillis();
    MBeanServerConnection conn = getEditMBeanConnection();
    ObjectName query = null;

    ObjectName scopeMBean = getObjectNameFromHandle();
    if (ScopeUtil.isResourceGroupType(scopeMBean))
      query = scopeMBean;
    else
      query = getInScopeJMXQuery(RES_GROUP_QUERY);

    // Cached for getRgtSelects, which lists domain-level templates when the new row is global.
    _domainMBean = WLSUtils.getDomainconfiguration(conn);

    String loginPartitionName = getPartitionName();
    // For a partition user, every row is attributed to the login partition instead of the MBean's
    // own Partition key.
    boolean fPartitionUserLogin = !GeneralUtil.isEmpty(loginPartitionName);

    // TreeSet orders rows by ObjectName's natural ordering and drops duplicates from the query
    // result.
    Set<ObjectName> resGroups = new TreeSet<ObjectName>();
    resGroups.addAll(conn.queryNames(query, null));

    List<ConsoleValueObject> result = new ArrayList<ConsoleValueObject>();

    for (ObjectName entry : resGroups) {
      WLSMBeanWrapper resGroupMBean = new WLSMBeanWrapper(conn, entry);

      ResourceGroupBean resGroupBean = new ResourceGroupBean();
      resGroupBean.setName(resGroupMBean.getName());

      String scopeTypeGlobalText = null;
      String scopeTypePartitionText = null;

      String partition = null;
      if (fPartitionUserLogin)
        partition = loginPartitionName;
      else {
        // The Partition key property is null when the ObjectName has no such key, which selects
        // the global branch below.
        partition = resGroupMBean.getObjectName().getKeyProperty("Partition");
      }

      // Global resource groups as well as wls unknown resource group
      if (partition == null) {
        resGroupBean.setPartition(null);
        resGroupBean.setPartitionMBean(null);
        resGroupBean.setDomainLevelResourceGroup(true);
        resGroupBean.setPartitionLevelResourceGroup(false);

        if (scopeTypeGlobalText == null)
          scopeTypeGlobalText = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "Global");
        resGroupBean.setScopeDisplayType(scopeTypeGlobalText);
        // State is read over the runtime connection from getMasConn, with a null partition
        // argument for global groups.
        String state = WLSMTUtils.getResourceGroupState(null, resGroupBean.getName(), getMasConn());
        resGroupBean.setState(state);
        resGroupBean.setStateDisplayString(PartitionTblRegionModel.getStateString(state));
        // Global rows are always marked non-administrative; only partition rows read the
        // Administrative attribute.
        resGroupBean.setAdministrative(false);

      }
      // Partition resource groups
      else {
        // The parent is looked up on the edit connection. A missing parent, or one that is not a
        // partition, drops the row through continue, so it never reaches result.
        ObjectName parentMBean = WLSMTUtils.getParentMBean(getEditMBeanConnection(), resGroupMBean.getObjectName());
        if ((parentMBean == null) || (!ScopeUtil.isPartitionType(parentMBean))) {
          if (LOG.isFineEnabled())
            LOG.fine("## ResGroupTableRegionModelBean : unexpected rg found, skipped : " + resGroupMBean.getObjectName());
          continue;
        }
        ObjectName partitionMBean = parentMBean;
        resGroupBean.setPartition(partition);
        resGroupBean.setPartitionMBean(partitionMBean);
        resGroupBean.setDomainLevelResourceGroup(false);
        resGroupBean.setPartitionLevelResourceGroup(true);

        if (scopeTypePartitionText == null)
          scopeTypePartitionText = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "Partition");
        resGroupBean.setScopeDisplayType(scopeTypePartitionText);
        // Partition rows pass the partition name so the state lookup is made within that
        // partition.
        String state = WLSMTUtils.getResourceGroupState(partition, resGroupBean.getName(), getMasConn());
        resGroupBean.setState(state);
        resGroupBean.setStateDisplayString(PartitionTblRegionModel.getStateString(state));
        resGroupBean.setAdministrative(resGroupMBean.getAttributeBoolean("Administrative"));
      }

      // A template is optional; rows without one keep a null template, and the template link loops
      // skip them.
      WLSMBeanWrapper resourceGrouTemplate = resGroupMBean.getAttributeMBean("ResourceGroupTemplate");
      if (resourceGrouTemplate != null) {
        resGroupBean.setTemplate(resourceGrouTemplate.getName());
        resGroupBean.setTemplateMBean(resourceGrouTemplate.getObjectName());
      }

      // Errors reading notes or targets only log a warning. The row is still added, possibly
      // without a description, handle or targets.
      try {
        resGroupBean.setDescription(resGroupMBean.getAttributeString("Notes"));
        resGroupBean.setHandle(new JMXHandle(entry));
        resGroupBean.setMBeanObjectName(entry);
        resGroupBean.setTargets(MTUtil.getVitualTargetsResourceGroup(getEditMBeanConnection(), resGroupMBean.getObjectName()));
        // With more than one virtual target the cell shows just the count; for example, three
        // targets display as "3". Zero or one target goes through getMBeanListDisplayString.
        if ((resGroupBean.getTargets() != null) && (resGroupBean.getTargets().size() > 1)) {
          resGroupBean.setTargetsDisplayString(Integer.toString(resGroupBean.getTargets().size()));

        } else
          resGroupBean.setTargetsDisplayString(JMXMBeanUtils.getMBeanListDisplayString(resGroupBean.getTargets()));
      } catch (Exception e) {
        LOG.warning(
          "## ResGroupTableRegionModelBean : Exception occurs while retrieving the targets id RG " + resGroupBean.getName(), e);
      }

      result.add(resGroupBean);
    }

    // Links are built only outside repository-less mode; otherwise rows keep no link URLs.
    boolean isRepolessMode = EMServletUtil.isEMRepositoryless();
    if (!isRepolessMode) {
      // Starts true and turns false the first time getFWLConsoleUrl returns null. From then on,
      // later rows in this loop get admin console links instead.
      boolean isFMWCAvailable = true;

      //Resource group Hopping Link
      for (ConsoleValueObject entry : result) {
        if (!isFMWCAvailable) {
          // choose WLSC page to be hooked
          if (((ResourceGroupBean) entry).isDomainLevelResourceGroup()) {
            String wlsConsoleUrl =
              ConsoleUtils.getWLSAdminConsoleUrl(getMasConn(), "ResourceGroupResourceGroupConfigGeneral", entry.getMBeanObjectName());
            entry.setHoppingLinkURL(wlsConsoleUrl);
          } else {
            String wlsConsoleUrl =
              ConsoleUtils.getWLSAdminConsoleUrl(getMasConn(), "PartitionResourceGroupConfigGeneral", entry.getMBeanObjectName());
            entry.setHoppingLinkURL(wlsConsoleUrl);
          }
        } else {
          // Raw map of extra URL parameters handed to getFWLConsoleUrl.
          Map extraParams = new HashMap();
          // this extra parameter will tell the fwmc page to select the Resource Group tab for editing.
          extraParams.put("selectedTab", "RG");

          // Rows without a handle get no link; this happens, for example, after a failure in the
          // try block above.
          if (entry.getHandle() == null) {
            continue;
          }
          String viewID = "as-wlsc-env-rg-editRG";
          String url =
            ConsoleUtils.getFWLConsoleUrl(viewID, getTargetName(), getTargetType(), entry.getHandle().toString(), extraParams);

          // A null URL switches this row and every later row to the admin console page. With rows
          // A, B and C and a null URL for B, A keeps its FMWC link while B and C get admin console
          // links.
          if (url == null) {
            // choose WLSC page to be hooked
            if (((ResourceGroupBean) entry).isDomainLevelResourceGroup()) {
              String wlsConsoleUrl =
                ConsoleUtils.getWLSAdminConsoleUrl(getMasConn(), "ResourceGroupResourceGroupConfigGeneral", entry.getMBeanObjectName());
              entry.setHoppingLinkURL(wlsConsoleUrl);
            } else {
              String wlsConsoleUrl =
                ConsoleUtils.getWLSAdminConsoleUrl(getMasConn(), "PartitionResourceGroupConfigGeneral", entry.getMBeanObjectName());
              entry.setHoppingLinkURL(wlsConsoleUrl);
            }

            // associate the entire table with WLSC link
            isFMWCAvailable = false;

            continue;
          }

          entry.setHoppingLinkURL(url);
        }
      }

      //Resource group template Hopping link
      for (ConsoleValueObject entry : result) {
        // Attaches the template hopping link, using the flag as left by the group-link pass.
        if (GeneralUtil.isEmpty(((ResourceGroupBean) entry).getTemplate()))
          continue; // skip rows without a template
        if (!isFMWCAvailable) {
          // choose WLSC page to be hooked
          String wlsConsoleUrl =
            ConsoleUtils.getWLSAdminConsoleUrl(getMasConn(), "ResourceTemplateConfigGeneral", ((ResourceGroupBean) entry).getTemplateMBean());
          ((ResourceGroupBean) entry).setRgtHoppingLink(wlsConsoleUrl);
        } else {
          Map extraParams = new HashMap();
          // this extra parameter will tell the fwmc page to select the Resource Group tab for editing.
          extraParams.put("selectedTab", "RG");

          // Same handle guard as the group loop; rows without a handle get no template link.
          if (entry.getHandle() == null) {
            continue;
          }
          String viewID = "as-wlsc-env-rt-editRT";
          // The URL is keyed by the template's ObjectName string rather than by the row handle.
          String url =
            ConsoleUtils.getFWLConsoleUrl(viewID, getTargetName(), getTargetType(), ((ResourceGroupBean) entry).getTemplateMBean()
              .toString(), extraParams);
          ((ResourceGroupBean) entry).setRgtHoppingLink(url);
        }
      }

      // Sets the template links again with the same rules. This pass also copies the local flag
      // into _isFMWCAvailable, which the hint getters read.
      for (ConsoleValueObject entry : result) {
        if (GeneralUtil.isEmpty(((ResourceGroupBean) entry).getTemplate()))
          continue; // skip rows without a template
        if (!isFMWCAvailable) {
          // choose WLSC page to be hooked
          String wlsConsoleUrl =
            ConsoleUtils.getWLSAdminConsoleUrl(getMasConn(), "ResourceTemplateConfigGeneral", ((ResourceGroupBean) entry).getTemplateMBean());
          ((ResourceGroupBean) entry).setRgtHoppingLink(wlsConsoleUrl);
        } else {
          Map extraParams = new HashMap();
          // this extra parameter will tell the fwmc page to select the Resource Group tab for editing.
          extraParams.put("selectedTab", "RG");

          if (entry.getHandle() == null) {
            continue;
          }
          String viewID = "as-wlsc-env-rt-editRT";
          String url =
            ConsoleUtils.getFWLConsoleUrl(viewID, getTargetName(), getTargetType(), ((ResourceGroupBean) entry).getTemplateMBean()
              .toString(), extraParams);
          ((ResourceGroupBean) entry).setRgtHoppingLink(url);
        }
        // The field is assigned only inside this loop. A table with no templated rows, or
        // repository-less mode, leaves _isFMWCAvailable at its previous value.
        _isFMWCAvailable = isFMWCAvailable;
      }
    }
    // Elapsed milliseconds are logged only when fine logging is enabled.
    if (LOG.isFineEnabled())
      LOG.info("## ResGroupTableRegionModelBean :  _initializeTableData for user table page took: "
        + (System.currentTimeMillis() - start));
    return result;
  }

  /**
   * Wrappers of the virtual targets shown in the popup. The array starts empty and is replaced
   * only when doVtPopupFetch finds at least one target.
   */
  private WLSMBeanWrapper[] _selectedRowForPopup = new WLSMBeanWrapper[0];

  public WLSMBeanWrapper[] getTargetsOfSelectedRowForVtPopup() {
    return this._selectedRowForPopup;
  }

  /**
   * Wraps each target ObjectName of the chosen row on the edit connection. A null row, null
   * targets or an empty list leave the previous popup contents in place, because the field is
   * replaced only when result is non-empty.
   */
  public void doVtPopupFetch(ResourceGroupBean selectedRowForVtPopup) {
    List<WLSMBeanWrapper> result = new ArrayList();

    if (selectedRowForVtPopup != null) {
      List<ObjectName> targets = selectedRowForVtPopup.getTargets();

      if (targets != null)
        for (ObjectName target : targets) {
          result.add(new WLSMBeanWrapper(getEditMBeanConnection(), target));
        }
    }

    if (result.size() > 0)
      this._selectedRowForPopup = result.toArray(new WLSMBeanWrapper[0]);
  }

  /**
   * Supplies the seed message key and bundle used to generate a default name for a new group.
   */
  protected String getUniqueName() {
    return super.getUniqueName(
      "rg.create.name.seed",
      "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg");
  }

  // make sure a RG name is really unique
  protected boolean isUniqueName(String name) {
    try {
      // The trailing ",*" lets the pattern match a group with this name at domain level or in any
      // partition, so the name must be unused everywhere to count as unique.
      ObjectName query = new ObjectName(RES_GROUP_QUERY + ",Name=" + name + ",*");
      Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
      return ((beans == null) || (beans.size() == 0));
    } catch (Exception e) {
      if (LOG.isFineEnabled())
        LOG.fine(e.getMessage(), e);
      // A malformed name or a failed query is treated as unique.
      return true;
    }
  }

  /**
   * Checks the name only within the new row's scope: a partition group against its own partition,
   * a global group against other global groups. Without ",*" the ObjectName must match exactly.
   * For example, Type=ResourceGroup,Name=rg1 does not match names that also carry a Partition key.
   */
  private boolean _validateUniqueNameRGNameInScope(String name) {
    try {
      ResourceGroupBean newEntry = _newRowEntry;

      ObjectName query = null;
      if (newEntry.isPartitionLevelResourceGroup()) {
        // The partition name comes from the Name key of the partition ObjectName.
        String partitionName = newEntry.getPartitionMBean().getKeyProperty("Name");
        query =
          new ObjectName(new StringBuilder().append(RES_GROUP_QUERY).append(",Name=").append(name).append(",").append(
            "Partition").append("=").append(partitionName).toString());
      } else {
        query = new ObjectName(RES_GROUP_QUERY + ",Name=" + name);
      }
      Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
      return ((beans == null) || (beans.size() == 0));
    } catch (Exception e) {
      if (LOG.isFineEnabled())
        LOG.fine(e.getMessage(), e);
      return true;
    }
  }

  /**
   * Returns null when the name is acceptable, otherwise a localized error. The length check runs
   * first, so an over-long name is reported as too long without querying the server. A null name
   * skips the length test.
   */
  public String validateNameField(String name) {
    if ((name != null) && (name.length() > MAX_RG_NAME_LENGTH))
      return getLocalizedMessage(
        "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
        "rg.name.validate.long.msg");

    if (!_validateUniqueNameRGNameInScope(name))
      return getLocalizedMessage(
        "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
        "rg.name.validate.duplicate.msg");

    return null;
  }

  /**
   * Global groups choose among virtual targets from the domain context; partition groups choose
   * among targets available to their partition MBean. Returns null before a create row exists.
   */
  public Object getTargetSelectsForNewRG() {
    if (_newRowEntry == null)
      return null;

    if (_newRowEntry.isDomainLevelResourceGroup()) {
      return WLSMTUtils.getVirtualTargetSelects(getWLSModelContext(), getEditMBeanConnection());
    }
    return WLSMTUtils.getAvailableTargetSelects(getEditMBeanConnection(), _newRowEntry.getPartitionMBean());
  }

  /**
   * Builds the default row. Inside a partition scope, or when the handle is a partition, the group
   * belongs to that partition. Otherwise it is global, and the partition MBean is preset to the
   * default entry of getPartitionSelects. The name comes from getUniqueName.
   */
  private ResourceGroupBean _getNewRowEntry() {
    ResourceGroupBean newRowEntry = new ResourceGroupBean();
    if ((isPartitionScope()) || (ScopeUtil.isPartitionType(getObjectNameFromHandle()))) {
      newRowEntry.setPartitionMBean(getObjectNameFromHandle());
      newRowEntry.setDomainLevelResourceGroup(false);
      newRowEntry.setPartitionLevelResourceGroup(true);
      newRowEntry.setAdministrative(false);
    } else {
      newRowEntry.setPartitionMBean((ObjectName) GeneralUtil.getDefaultSelection((List) getPartitionSelects()));
      newRowEntry.setDomainLevelResourceGroup(true);
      newRowEntry.setPartitionLevelResourceGroup(false);
      newRowEntry.setAdministrative(false);
    }

    newRowEntry.setName(getUniqueName());

    return newRowEntry;
  }

  /**
   * Always starts a fresh row and replaces any earlier one, unlike getNewRowEntry, which reuses an
   * existing row.
   */
  public ResourceGroupBean beginCreate() {
    this._newRowEntry = _getNewRowEntry();
    return this._newRowEntry;
  }

  public ResourceGroupBean getNewRowEntry() {
    if (this._newRowEntry == null)
      this._newRowEntry = _getNewRowEntry();
    return this._newRowEntry;
  }

  /**
   * Lazily fills template choices for the new row's scope: the partition MBean for partition
   * groups, otherwise the _domainMBean cached by initializeTableData. A create row must already
   * exist, because _newRowEntry is read unguarded.
   */
  public Object getRgtSelects() {
    if (this._rgtSelects == null) {
      if (_newRowEntry.isPartitionLevelResourceGroup())
        _rgtSelects = WLSMTUtils.getAvailableResGroupTemplateSelects(getEditMBeanConnection(), _newRowEntry.getPartitionMBean());
      else
        _rgtSelects = WLSMTUtils.getAvailableResGroupTemplateSelects(getEditMBeanConnection(), _domainMBean);
    }
    return this._rgtSelects;
  }

  /**
   * Clearing the cache makes the next getRgtSelects rebuild the list for the newly chosen
   * partition.
   */
  public void doNewPartitionSelected(ObjectName selectedPartitionMBean) {
    _rgtSelects = null;
  }

  /**
   * Clears cached templates so the next getRgtSelects reflects the global choice.
   */
  public void doCreateGlobalRGOptionSelected() {
    _rgtSelects = null;
  }

  /**
   * Clears cached templates so the next getRgtSelects reflects the partition choice.
   */
  public void doCreatePartitionRGOptionSelected() {
    _rgtSelects = null;
  }

  /**
   * Creates the pending row on the edit connection as a child of the domain MBean or its partition
   * MBean. It then sets notes, template, targets and the Administrative flag, each only when it
   * has a value. Does nothing when no create row exists. Failures are logged and rethrown.
   */
  protected void commitCreate() throws Exception {
    try {
      ResourceGroupBean newEntry = _newRowEntry;

      if (newEntry == null) {
        return;
      }

      ObjectName parentMBeanName = null;
      if (newEntry.isDomainLevelResourceGroup()) {
        parentMBeanName = JMXMBeanUtils.getDomainMBean(getWLSModelContext()).getObjectName();
      } else {
        parentMBeanName = newEntry.getPartitionMBean();
      }

      String errorMessage = null;

      // A missing parent, for example a partition row with no partition chosen, yields the
      // no-parent error.
      if (parentMBeanName == null)
        errorMessage =
          getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
            "rg.create.fail.noparent.msg");
      else {
        String loginPartition = getPartitionName();
        // Scope rules apply only to partition logins. For example, a user of partition P1 creating
        // a group under partition P2 gets the out-of-scope message.
        if (loginPartition != null && loginPartition.length() > 0) {
          // a partition user may not create a domain-level RG
          // nor a RG in another partition.
          if ((ScopeUtil.isDomainType(parentMBeanName))
            || (ScopeUtil.isPartitionType(parentMBeanName) && (!loginPartition.equals(parentMBeanName.getKeyProperty("Name")))))
            errorMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
              "rg.create.fail.outofscope.msg");
        }
      }

      // All scope errors surface as an EMApplicationException before any change is made on the
      // server.
      if (errorMessage != null)
        throw new EMApplicationException(MessageType.ERROR, new LocalizedMessage(errorMessage), null);

      MBeanServerConnection editConn = getEditMBeanConnection();
      WLSModelContext context = getWLSModelContext();
      // Points the model context at the same edit connection used for the create call.
      context.setDomainEditMBeanServerConnection(editConn);

      WLSMBeanWrapper parentMBean = new WLSMBeanWrapper(editConn, parentMBeanName);
      // createResourceGroup on the parent returns the new group's MBean, which receives the
      // attributes below.
      WLSMBeanWrapper rtMBean = parentMBean.invokeOperationMBean("createResourceGroup", newEntry.getName());
      if (!GeneralUtil.isEmpty(newEntry.getDescription()))
        rtMBean.setAttribute("Notes", newEntry.getDescription());
      if (!GeneralUtil.isEmpty(newEntry.getTemplateMBean()))
        rtMBean.setAttribute("ResourceGroupTemplate", newEntry.getTemplateMBean());
      if ((newEntry.getTargets() != null) && (newEntry.getTargets().size() > 0))
        rtMBean.setAttribute("Targets", newEntry.getTargets().toArray(new ObjectName[0]));

      // Administrative is written only when true; a false value leaves the attribute untouched.
      if (newEntry.isAdministrative())
        rtMBean.setAttribute("Administrative", Boolean.valueOf(newEntry.isAdministrative()));
    } catch (Exception e) {
      LOG.warning("Exception occurs while creating the resource group", e);
      throw e;
    }
  }

  /**
   * Removes references to the group through JMXMBeanUtils.removeReferences, then calls
   * destroyResourceGroup on its parent MBean. A null name is ignored, and exceptions propagate
   * unchanged.
   */
  protected void doDeletion(ObjectName componentMBean) throws Exception {
    try {
      if (componentMBean == null)
        return;

      MBeanServerConnection editConn = getEditMBeanConnection();
      WLSModelContext context = getWLSModelContext();
      context.setDomainEditMBeanServerConnection(editConn);

      ObjectName parentMBeanName = WLSMTUtils.getParentMBean(editConn, componentMBean);
      WLSMBeanWrapper parentMBean = new WLSMBeanWrapper(editConn, parentMBeanName);
      JMXMBeanUtils.removeReferences(context, componentMBean);
      parentMBean.invokeOperation("destroyResourceGroup", componentMBean);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Returns null when deletion may proceed, otherwise a message. A group whose runtime state is
   * neither null nor SHUTDOWN (any case) is refused; for example, RUNNING yields
   * rg.delete.error.not.shutdown. A failure reading the state returns the bare group name, which
   * is also non-null.
   */
  protected String doValidateForDeletion(ObjectName rgMBean) throws Exception {
    if (rgMBean == null)
      return null;

    String rgName = rgMBean.getKeyProperty("Name");
    String state = null;
    try {
      MBeanServerConnection runtimeConn = getMasConn();
      // The partition key comes from the group's own ObjectName, so global and partition groups
      // query the matching runtime scope.
      state = WLSMTUtils.getResourceGroupState(ScopeUtil.getPartitionKey(rgMBean), rgName, runtimeConn);

      if ((state == null) || ("SHUTDOWN".equalsIgnoreCase(state)))
        return null;

      return getLocalizedMessage(
        "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
        "rg.delete.error.not.shutdown",
        new Object[] { rgName });
    } catch (Throwable t) {
      LOG.warning(t.getMessage(), t);
      return rgName;
    }
  }

  /**
   * Set by beginMigrate when the selected group has more than one distinct virtual target name.
   */
  private boolean _multiVTTargets = false;
  /**
   * Tooltip for the migrate button; each isMigrateAllowed call recomputes it.
   */
  private String _migrationButtonTipMsg;
  /**
   * Edit-server MBean whose migrateResourceGroup operation commitMigrate invokes.
   */
  private static String PARTITION_MANAGER_MBEAN_NAME =
    "com.bea:Name=PortablePartitionManager,Type=weblogic.management.mbeanservers.edit.PortablePartitionManagerMBean";
  /**
   * Migration dialog state. beginMigrate creates it, and the virtual-target and destination
   * selection handlers update it.
   */
  private ResourceGroupMigrationBean _rgMigrationBean;
  /**
   * Cached cluster and server destinations; null means not built yet or none available.
   */
  private Object _migrationTargetsSelects;
  /**
   * Choices among the selected group's virtual targets; null when the group has none.
   */
  private Object _rgTargetVTSelects;
  /**
   * Task MBean returned by migrateResourceGroup. It stays null until commitMigrate succeeds, so
   * getMigrationTaskState reports not started until then.
   */
  private ObjectName _migrationTaskMBean;
  /**
   * Hint texts cached on first use from _isFMWCAvailable and kept afterwards.
   */
  private String _hoppingLinkHintOverMsg;
  private String _rgtHoppingLinkHintOverMsg;

  /**
   * getMigrationTaskState returns MIGRATION_STATE_NOT_STARTED when no task exists and
   * MIGRATION_STATE_UNKNOWN when the read fails; any other result is the task's State attribute.
   */
  public final static int MIGRATION_STATE_NOT_STARTED = -1;
  public final static int MIGRATION_STARTED = 1;
  public final static int MIGRATION_FINISHED = 2;
  public final static int MIGRATION_STATE_UNKNOWN = -999;

  public ResourceGroupMigrationBean getResourceGroupMigrationBean() {
    return _rgMigrationBean;
  }

  public Object getRgTargetVTSelects() {
    return _rgTargetVTSelects;
  }

  public boolean isMultiVTTargets() {
    return _multiVTTargets;
  }

  /**
   * Migration is enabled only when the group has virtual targets, at least one destination is
   * offered, and the chosen virtual target has a current target.
   */
  public boolean isMigratedEnabled() {
    return (_rgTargetVTSelects != null) && (_migrationTargetsSelects != null) && (_rgMigrationBean != null)
      && (_rgMigrationBean.getCurrentTargetMBean() != null);
  }

  /**
   * Reports the first failing check of isMigratedEnabled, in the same order, or returns null when
   * migration is enabled.
   */
  public String getMigratedDisabledMessage() {
    if (_rgTargetVTSelects == null) {
      return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
        "rg.migration.error.rg.nottargeted", new Object[] { _rgMigrationBean.getName() });
    }
    if (_migrationTargetsSelects == null) {
      return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
        "rg.migration.error.target.notavailable");
    }
    if ((_rgMigrationBean == null) || (_rgMigrationBean.getCurrentTargetMBean() == null))
      return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
        "rg.migration.error.vt.nottargeted", new Object[] { _rgMigrationBean.getVirtualTargetName() });
    return null;
  }

  /**
   * Resets the task and both select caches, then fills a new migration bean from the single
   * selected row. With zero or several selected rows the bean stays empty.
   */
  public ResourceGroupMigrationBean beginMigrate() {
    this._migrationTaskMBean = null;
    this._rgTargetVTSelects = null;
    this._migrationTargetsSelects = null;

    this._rgMigrationBean = new ResourceGroupMigrationBean();

    List rows = getCurrentSelectedRows();
    if ((rows != null) && (rows.size() == 1)) {
      ResourceGroupBean selectedBean = (ResourceGroupBean) rows.get(0);
      this._rgMigrationBean.setName(selectedBean.getName());

      List<ObjectName> vtTargets = selectedBean.getTargets();
      // Keyed by each virtual target's Name key, so targets sharing a name collapse into one
      // entry.
      Map vtMap = new HashMap();
      if ((vtTargets != null) && (vtTargets.size() > 0)) {
        List labels = new ArrayList();
        List values = new ArrayList();

        for (ObjectName vtTarget : vtTargets)
          vtMap.put(vtTarget.getKeyProperty("Name"), vtTarget);

        labels.addAll(vtMap.keySet());
        values.addAll(vtMap.values());

        this._rgTargetVTSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
      }

      // Preselects the first virtual target in map order and resolves its current target. It then
      // builds the destination list, which excludes that target.
      if (vtMap.size() > 0) {
        String vtName = (String) vtMap.keySet().iterator().next();
        ObjectName vtOName = (ObjectName) vtMap.get(vtName);
        this._rgMigrationBean.setVirtualTargetName(vtName);
        this._rgMigrationBean.setVirtualTargetMBean((ObjectName) vtMap.get(vtName));

        doNewVTSelected(vtOName);
        // Called for its effect of filling the destination cache and the default new target; the
        // returned value is not needed here.
        getMigrationTargetsSelects();
      }

      _multiVTTargets = vtMap.size() > 1;

      return this._rgMigrationBean;
    }

    return this._rgMigrationBean;
  }

  /**
   * Uses only the first target of the virtual target as the current target, labelled as server or
   * cluster. With no targets, the label reads "none" and the MBean is null, which disables
   * migration. Requires the bean from beginMigrate. Clearing the destination cache makes the next
   * build exclude the new current target.
   */
  public void doNewVTSelected(ObjectName newVTMBean) {
    MBeanServerConnection editConn = getEditMBeanConnection();

    WLSMBeanWrapper vtMBean = new WLSMBeanWrapper(editConn, newVTMBean);
    WLSMBeanWrapper[] targetMBeans = vtMBean.getTargets();

    if ((targetMBeans != null) && (targetMBeans.length > 0)) // only the first target is used
    {
      WLSMBeanWrapper targetMBean = targetMBeans[0];
      String label = targetMBean.getName();
      if (targetMBean.isServerMBean())
        label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "target.longname.template.server",
          new String[] { label });
      else if (targetMBean.isClusterMBean()) {
        label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "target.longname.template.cluster",
          new String[] { label });
      }

      this._rgMigrationBean.setCurrentTargetName(label);
      this._rgMigrationBean.setCurrentTargetMBean(targetMBean.getObjectName());
    } else {
      this._rgMigrationBean.setCurrentTargetName(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
        "rg.migration.target.current.none"));
      this._rgMigrationBean.setCurrentTargetMBean(null);
    }

    this._migrationTargetsSelects = null;
  }

  /**
   * Records the chosen destination with a server or cluster label; other kinds keep their plain
   * name. Ignored before beginMigrate.
   */
  public void doNewMigrationTargetSelected(ObjectName newTargetMBean) {
    if (_rgMigrationBean == null)
      return;

    WLSMBeanWrapper newTargetMBeanWrapper = new WLSMBeanWrapper(getEditMBeanConnection(), newTargetMBean);
    String label = newTargetMBeanWrapper.getName();
    if (newTargetMBeanWrapper.isServerMBean())
      label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "target.longname.template.server",
        new String[] { label });
    else if (newTargetMBeanWrapper.isClusterMBean()) {
      label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "target.longname.template.cluster",
        new String[] { label });
    }

    this._rgMigrationBean.setNewTargetName(label);
    this._rgMigrationBean.setNewTargetMBean(newTargetMBean);
  }

  /**
   * Builds destinations once per cache reset: clusters other than the current target (labelled
   * dynamic or static), then stand-alone servers other than the admin server and the current
   * target. The first entry becomes the default new target. On an exception an empty list is
   * returned and the cache stays null, so the next call retries.
   */
  public Object getMigrationTargetsSelects() {
    if (_migrationTargetsSelects == null) {
      try {
        // server and cluster array
        Map clusters = JMXEnvUtils.getClustersMap(getEditMBeanConnection());
        Map clusterMap = new TreeMap();
        for (Iterator it = clusters.keySet().iterator(); it.hasNext();) {
          ObjectName cluster = (ObjectName) it.next();

          if ((_rgMigrationBean == null) || (!cluster.equals(_rgMigrationBean.getCurrentTargetMBean()))) {

            String name = cluster.getKeyProperty("Name");
            String label;

            // The clusters map's value is the dynamic flag as a Boolean.
            boolean isDynamic = ((Boolean) clusters.get(cluster)).booleanValue();

            if (isDynamic)
              label = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                "target.longname.template.cluster.dynamic",
                new String[] { name });
            else
              label = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "target.longname.template.cluster",
                new String[] { name });

            clusterMap.put(label, cluster);
          }
        }

        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(getWLSModelContext());
        WLSMBeanWrapper[] serverMBeans = domainMBean.getAttributeMBeanArray("Servers");

        Map serverMap = new TreeMap();
        String adminServerName = domainMBean.getAttributeString("AdminServerName");
        for (WLSMBeanWrapper serverMBean : serverMBeans) {
          // Server that is a member of a cluster cannot be selected for
          // targeting. Either the cluster or a
          // VM is targetted.
          if ((_rgMigrationBean == null) || (!serverMBean.getObjectName().equals(_rgMigrationBean.getCurrentTargetMBean()))) {
            // the admin server is not offered as a migration target
            if ((adminServerName != null) && (adminServerName.equals(serverMBean.getName())))
              continue;

            WLSMBeanWrapper cluster = serverMBean.getAttributeMBean("Cluster");
            if (cluster != null)
              continue;

            String name = serverMBean.getName();
            String label = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "target.longname.template.server",
              new String[] { name });

            serverMap.put(label, serverMBean.getObjectName());
          }
        }

        // TreeMaps sort each group by localized label, and clusters come before servers. For
        // example, clusters C2 and C1 plus server S1 are listed as C1, C2, S1 when their labels
        // sort that way.
        List labels = new ArrayList();
        List values = new ArrayList();
        labels.addAll(clusterMap.keySet());
        labels.addAll(serverMap.keySet());
        values.addAll(clusterMap.values());
        values.addAll(serverMap.values());

        // default the first item to be a new target
        if ((labels.size() > 0) && (values.size() > 0)) {
          _rgMigrationBean.setNewTargetName((String) labels.get(0));
          _rgMigrationBean.setNewTargetMBean((ObjectName) values.get(0));

          this._migrationTargetsSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
        } else {
          _rgMigrationBean.setNewTargetName(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
            "rg.migration.target.new.notavailable"));
          _rgMigrationBean.setNewTargetMBean(null);

          this._migrationTargetsSelects = null;
        }

      } catch (Exception e) {
        if (LOG.isFineEnabled())
          LOG.fine(e.getMessage(), e);
        return new ArrayList();
      }
    }

    return this._migrationTargetsSelects;
  }

  /**
   * Starts migration only when the virtual, current and new targets are all set; otherwise it
   * returns silently. An unexpired edit session held by anyone raises the localized "locked"
   * error, while an expired one is stopped first. The returned task's ObjectName is kept for
   * getMigrationTaskState.
   */
  public void commitMigrate() throws Exception {
    try {
      ResourceGroupMigrationBean rgMigrationBean = getResourceGroupMigrationBean();
      if ((rgMigrationBean == null) || (rgMigrationBean.getVirtualTargetMBean() == null)
        || (rgMigrationBean.getCurrentTargetMBean() == null) || (rgMigrationBean.getNewTargetMBean() == null)) {
        return;
      }

      MBeanServerConnection editConn = getEditMBeanConnection();
      // check whether anyone is holding the edit session
      String currentEditor =
        (String) editConn.getAttribute(WLSUtils.getConfigManagerObjectName(), "CurrentEditor");
      if (!GeneralUtil.isEmpty(currentEditor)) {
        // An expired editor's session is ended with stopEdit so it does not block the migration.
        boolean expired =
          ((Boolean) editConn.getAttribute(WLSUtils.getConfigManagerObjectName(), "CurrentEditorExpired"))
            .booleanValue();
        if (!expired) {
          String msg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
            "rg.migration.error.locked", new Object[] { currentEditor });
          throw new Exception(msg);
        } else
          WLSUtils.stopEdit(getEditMBeanConnection());
      }

      WLSModelContext context = getWLSModelContext();
      context.setDomainEditMBeanServerConnection(editConn);

      WLSMBeanWrapper configMgrMBean =
        new WLSMBeanWrapper(editConn, new ObjectName(PARTITION_MANAGER_MBEAN_NAME));
      // The signature array names the operation's parameter types (three ObjectNames, then a Long)
      // so the server can resolve the call.
      WLSMBeanWrapper migrationTaskMBean =
        configMgrMBean.invokeOperationMBean("migrateResourceGroup", new String[] {
          ObjectName.class.getName(), ObjectName.class.getName(), ObjectName.class.getName(), Long.class.getName()
        }, new Object[] { rgMigrationBean.getVirtualTargetMBean(), rgMigrationBean.getCurrentTargetMBean(),
          rgMigrationBean.getNewTargetMBean(), Long.valueOf(300000L) });

      this._migrationTaskMBean = migrationTaskMBean.getObjectName();
    } catch (Exception e) {
      throw e;
    } finally {
      // getChangeCenterManager runs on every exit, success or failure; its result is discarded.
      getChangeCenterManager();
    }
  }

  /**
   * Reads State from the task MBean on the edit connection. Returns NOT_STARTED before any task
   * exists and UNKNOWN when the read fails.
   */
  public int getMigrationTaskState() {
    if (_migrationTaskMBean == null)
      return MIGRATION_STATE_NOT_STARTED;

    try {
      MBeanServerConnection editConn = getEditMBeanConnection();
      WLSMBeanWrapper migrationTaskMBean = new WLSMBeanWrapper(editConn, _migrationTaskMBean);

      int state = migrationTaskMBean.getAttributeInt("State");
      return state;
    } catch (Exception e) {
      LOG.warning(e.getMessage(), e);
    }

    return MIGRATION_STATE_UNKNOWN;
  }

  /**
   * When either side of the move is a server, the confirmation embeds the not-seamless warning as
   * its fifth argument; moves where neither side is a server get the plain text. Expects
   * beginMigrate to have run.
   */
  public String getConfirmationMessage() {
    ResourceGroupMigrationBean rgMigrationBean = getResourceGroupMigrationBean();
    String rg = rgMigrationBean.getName();
    String vt = rgMigrationBean.getVirtualTargetName();
    String ct = rgMigrationBean.getCurrentTargetName();
    String nt = rgMigrationBean.getNewTargetName();
    if ((JMXEnvUtils.isServerMBean(rgMigrationBean.getCurrentTargetMBean()))
      || (JMXEnvUtils.isServerMBean(rgMigrationBean.getNewTargetMBean()))) {
      String msg1 =
        MessageUtils.getLocalizedMessage(
          "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
          "rg.migration.confirm.notseamless.warning");
      String warnMsg =
        MessageUtils.getLocalizedMessage(
          "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
          "rg.migration.confirm.msg.warning.1",
          new Object[] { vt, rg, ct, nt, msg1 });

      return warnMsg;
    }

    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
      "rg.migration.confirm.msg.nowarning",
      new Object[] { vt, rg, ct, nt });
  }

  public String getMigrationButtonTipMsg() {
    return this._migrationButtonTipMsg;
  }

  /**
   * Resets the tip to the default text. Returns false unless exactly one row is selected, for a
   * row whose state is null or UNKNOWN, or while an edit session is owned by this user or another.
   * Each refusal after the row-count check sets its own tip.
   */
  public boolean isMigrateAllowed() {
    this._migrationButtonTipMsg =
      getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg", "migrate");

    List<ConsoleValueObject> rows = getCurrentSelectedRows();
    if ((rows == null) || (rows.size() != 1))
      return false;

    for (ConsoleValueObject row : rows) {
      ResourceGroupBean s = (ResourceGroupBean) row;

      String stateVal = s.getState();
      // Known states pass this check; a null or UNKNOWN state disables the button with the
      // incompatible-state tip.
      if ((stateVal != null) && (!"UNKNOWN".equals(stateVal))) {
        continue;
      }

      this._migrationButtonTipMsg =
        getLocalizedMessage(
          "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
          "rg.migration.btn.disabled.imcompatible.state.tip");

      return false;
    }

    ChangeCenterManager mgr = getChangeCenterManager();
    if (mgr != null) {
      EditSessionInfoBean info = mgr.getEditSessionInfo();
      if ((info != null) && ((info.isEditSessionOwner()) || (info.isEditSessionOwnedByOtherUser()))) {
        this._migrationButtonTipMsg =
          getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
            "rg.migration.btn.disabled.tip");

        return false;
      }
    }

    return true;
  }

  /**
   * True if at least one row's state is exactly "SHUTDOWN" (case-sensitive); an empty list gives
   * false.
   */
  public boolean isStartAllowed(List<ConsoleValueObject> rows) {
    String shutdown = "SHUTDOWN";

    for (ConsoleValueObject row : rows) {
      ResourceGroupBean s = (ResourceGroupBean) row;

      String stateVal = s.getState();
      if (shutdown.equals(stateVal))
        return true;
    }
    return false;
  }

  /**
   * True if any row has a known state other than SHUTDOWN or UNKNOWN, such as RUNNING. Rows with a
   * null state never enable it.
   */
  public boolean isForceStopAllowed(List<ConsoleValueObject> rows) {
    String shutdown = "SHUTDOWN";
    String unknown = "UNKNOWN";

    for (ConsoleValueObject row : rows) {
      ResourceGroupBean s = (ResourceGroupBean) row;

      String stateVal = s.getState();
      if ((null != stateVal) && (!unknown.equals(stateVal)) && (!shutdown.equals(stateVal)))
        return true;
    }
    return false;
  }

  /**
   * Copied from the local flag in initializeTableData's last pass; starts true.
   */
  private boolean _isFMWCAvailable = true;

  /**
   * The text is chosen from _isFMWCAvailable on the first call and then cached, so a later change
   * of the flag does not alter it.
   */
  public String getHoppingLinkHintMsg() {
    if (this._hoppingLinkHintOverMsg == null) {
      if (this._isFMWCAvailable)
        this._hoppingLinkHintOverMsg =
          getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
            "link.to.fwmc.rg");
      else
        this._hoppingLinkHintOverMsg =
          getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
            "link.to.wlsc.rg");
    }
    return this._hoppingLinkHintOverMsg;
  }

  /**
   * Same first-call caching as getHoppingLinkHintMsg, applied to the template link hint.
   */
  public String getRgtHoppingLinkHintMsg() {
    if (this._rgtHoppingLinkHintOverMsg == null) {
      if (this._isFMWCAvailable)
        this._rgtHoppingLinkHintOverMsg =
          getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
            "link.to.fwmc.rt");
      else
        this._rgtHoppingLinkHintOverMsg =
          getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg",
            "link.to.wlsc.rt");
    }
    return this._rgtHoppingLinkHintOverMsg;
  }
}
