/*
 * Drives a table of URL pattern policies for one resource, along with the create, delete and edit
 * flows drilled from it. initializeData reads _resourceInfo, so setResourceInfo has to be called
 * first; from it the method derives a policy helper, the resource MBean, the realm (unless one was
 * set), the provider choices and the page header text. Editing starts with beginEdit, which fixes
 * the row, its own helper and the expression buffers that the editor changes and commitUpdate
 * writes back, and method or provider changes reload that state. Create and delete call the
 * provider MBean named by each row.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.Collections;
import java.util.List;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.policies.PolicyTableBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.utils.PolicyRoleUtils;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class URLPatternPoliciesRegionModelBean extends BaseTableTxModelBean {

  public static final String VIEW_SCOPE_MAP_KEY_TREE_MODEL = "VIEW_SCOPE_MAP_KEY_TREE_MODEL";

  private static final Logger LOG = Logger
      .getLogger(URLPatternPoliciesRegionModelBean.class);

  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_security_policies_URLPatternPoliciesRegionModelBean";

  // ///////////////////////////////// Common Infor //////////////////////////////////
  private ObjectName _realmMBeanName;

  /**
   * Describes the resource whose policies are listed; commitCreate derives new URL pattern
   * resource infos from it.
   */
  private ResourceInfo _resourceInfo;

  private boolean _showResourceInfo = false;

  private List<SelectItem> _providerSelects;

  /**
   * Helper for the listed resource as a whole, used for the table and the page header;
   * _helperForEditing covers only the row being edited.
   */
  private PolicyModelHelper _helper;

  private ObjectName _resourceMBean;

  // ////////////////////////////////// Policy Create /////////////////////////////////
  private PolicyTableBean _newPolicyEntry;

  // ///////////////////////////////// Policy Edit ///////////////////////////////////

  private PolicyTableBean _policyEntryForEditing;

  /**
   * Built in beginEdit from the edited row's own resource info; the editor labels, method choices
   * and resource ID calculation all read it, so they are only usable after beginEdit.
   */
  private PolicyModelHelper _helperForEditing;

  /**
   * Mutable buffer bound to the editor and refilled by each reload; commitUpdate copies its text
   * back to the row and skips the write while it is null.
   */
  private StringBuilder _policyExpression;

  private StringBuilder _policyExpressionInherited;

  /**
   * Resource ID of the edited row as of the last reload.
   */
  private String _policyResourceID;

  // ////////////////////////////////// Page Header //////////////////////////////

  private String _pageMessage;

  private String _resourceName;

  private String _resourceType;

  private boolean _reanOnly = false;

  private String _applicationModuleType;

  @Override
  public void initializeData() {
    try {
      super.initializeData();

      final WLSModelContext context = getWLSModelContext();
      // The helper built here feeds the resource MBean, the realm lookup and the page header
      // below.
      this._helper = PolicyModelHelperImplBase.getHelper(context, this._resourceInfo);

      this._resourceMBean = this._helper.getResourceWLSSystemOrAppDeployMBean();
      // A realm set through setRealmMBeanName takes precedence; only when none was set is it
      // looked up from the resource MBean.
      if (this._realmMBeanName == null) {
        this._realmMBeanName = SecurityUtils.getRealmForResouece(this._resourceMBean,
            getWLSModelContext());
      }

      this._providerSelects = PolicyRoleUtils.getPolicyEditorChoice(getMasConn(),
          this._realmMBeanName);

      this._initPageHeader();

    } catch (final Exception e) {
      // A failure at any step is only logged, leaving the fields of later steps unset.
      LOG.warning(logPrefix + "Exception occurs during initializeData", e);
    }
  }

  /**
   * Depends on _helper and _resourceMBean, so it must run after initializeData has set them.
   */
  private void _initPageHeader() {
    final ObjectName applicationMBean = this._resourceMBean;

    this._applicationModuleType = ResourceUtils.getApplicationModuleType(
        getEditMBeanConnection(), applicationMBean);

    this._pageMessage = this._helper.getPageMessage();
    this._reanOnly = this._helper.isReadOnly();

    this._resourceType = this._helper.getResourceTypeDisplayString();

    this._resourceName = this._helper.getResourceNameDisplayStringLong();
  }

  public void setRealmMBeanName(final ObjectName realmMBeanName) {
    this._realmMBeanName = realmMBeanName;
  }

  public ObjectName getRealmMBeanName() {
    return this._realmMBeanName;
  }

  public void setShowResourceInfo(final boolean _showResourceInfo) {
    this._showResourceInfo = _showResourceInfo;
  }

  public boolean isShowResourceInfo() {
    return this._showResourceInfo;
  }

  public void setResourceInfo(final ResourceInfo _resourceInfo) {
    this._resourceInfo = _resourceInfo;
  }

  public ResourceInfo getResourceInfo() {
    return this._resourceInfo;
  }

  public ObjectName getProviderMBean() {
    // Null while no row is being edited.
    return this._policyEntryForEditing != null ? this._policyEntryForEditing
        .getProviderMBeanName() : null;
  }

  public String getResourceName() {
    return this._resourceName;
  }

  public String getResourceType() {
    return this._resourceType;
  }

  public String getPageMessage() {
    return this._pageMessage;
  }

  public boolean isReadOnly() {
    return this._reanOnly;
  }

  public String getReanOnlyMessage() {
    // Gives the read-only note only in read-only mode, and null otherwise.
    if (this._reanOnly) {
      return SecurityUtils
          .getLocalizedMessage("app.application.roles.table.introduction.readonlynote");
    }

    return null;
  }

  /**
   * Wraps the provider of the row being edited, so beginEdit must have run; a row without a
   * provider is rejected with IllegalArgumentException.
   */
  public WLSMBeanWrapper _getProvideMBean() {
    final ObjectName provider = this._policyEntryForEditing.getProviderMBeanName();
    if (provider == null) {
      throw new IllegalArgumentException("No provider MBean found.");
    }

    return new WLSMBeanWrapper(getWLSModelContext()
        .getDomainRuntimeMBeanServerConnection(), provider);
  }

  /**
   * Order matters: the resource ID is recomputed first from the row's current method, and the
   * expression, inherited expression and policyExists lookups then all use that new ID. Null
   * expressions become empty buffers, so the editor always has a buffer to bind to.
   */
  private void _reloadPolicyBean() throws Exception {
    final WLSModelContext context = getWLSModelContext();
    final WLSMBeanWrapper providerBean = _getProvideMBean();

    this._policyEntryForEditing.setResourceID(this._helperForEditing.getResourceID(
        context, this._policyEntryForEditing.getMethodResourceId()));

    this._policyEntryForEditing.setPolicyExpression(PolicyRoleUtils.getPolicyExpression(
        providerBean, this._policyEntryForEditing.getResourceID()));
    this._policyEntryForEditing.setPolicyExpressionInherited(PolicyRoleUtils
        .getInheritedPolicyExpression(providerBean,
            this._policyEntryForEditing.getResourceID()));

    this._policyEntryForEditing.setPolicyExist((Boolean) providerBean.invokeOperation(
        "policyExists", this._policyEntryForEditing.getResourceID()));

    this._policyExpression = this._policyEntryForEditing.getPolicyExpression() == null ? new StringBuilder()
        : new StringBuilder(this._policyEntryForEditing.getPolicyExpression());
    this._policyExpressionInherited = this._policyEntryForEditing.getPolicyExpressionInherited() == null ? new StringBuilder()
        : new StringBuilder(this._policyEntryForEditing.getPolicyExpressionInherited());

    this._policyResourceID = this._policyEntryForEditing.getResourceID();
  }

  public StringBuilder getPolicyExpression() {
    return this._policyExpression;
  }

  public StringBuilder getPolicyExpressionInherited() {
    return this._policyExpressionInherited;
  }

  public String getPolicyResourceId() {
    return this._policyResourceID;
  }

  public String getEditPageHeader() {
    // The edited row's URL pattern is passed as the message's format argument.
    return SecurityUtils.getLocalizedMessage(
        "webapp.application.urlpattern.policy.condition.edit.header", new Object[] { this
            .getRoleEntryForEditing().getUrlPattern() });
  }

  public String getMethodLabel() {
    return this._helperForEditing.getMethodLabel();
  }

  public String getConditionSectionMessage() {
    return this._helperForEditing.getConditionSectionMessage();
  }

  public String getMethodInlineMessage() {
    return this._helperForEditing.getMethodInlineMessage();
  }

  public String getInheritedPolicyHeader() {
    // If a policy already exists on this exact resource ID, the inherited policy is labelled as
    // overwritten; otherwise it is labelled as inherited.
    if (this.getRoleEntryForEditing().isPolicyExist()) {
      return SecurityUtils
          .getLocalizedMessage("security.policy.editor.overwrittenpolicy.label");
    }

    return SecurityUtils
        .getLocalizedMessage("security.policy.editor.inheritedpolicy.label");
  }

  public String getInheritedPolicyMessage() {
    if (this.getRoleEntryForEditing().isPolicyExist()) {
      return SecurityUtils
          .getLocalizedMessage("security.policy.editor.overwrittenpolicy.introduction");
    }

    return SecurityUtils
        .getLocalizedMessage("security.policy.editor.inheritedpolicy.introduction");
  }

  public void doNewMethodSelected(final String newMethod) throws Exception {
    // Changing the method changes the resource ID, so everything derived from it is reloaded.
    this.getRoleEntryForEditing().setMethodResourceId(newMethod);

    this._reloadPolicyBean();
  }

  public void doNewProviderSelected(final ObjectName newProverMBeanName)
      throws Exception {
    // On reload the new provider is queried for the row's resource ID.
    this.getRoleEntryForEditing().setProviderMBeanName(newProverMBeanName);

    this._reloadPolicyBean();
  }

  public List<SelectItem> getMethodSelects() {
    return this._helperForEditing.getMethodResourceSelects();
  }

  // //////////////////////////////// Implements Table Drill Detail //////////////////////////////

  public PolicyTableBean beginCreate() {
    // Each call replaces any entry begun earlier; commitCreate reads this entry.
    this._newPolicyEntry = new PolicyTableBean();

    return this._newPolicyEntry;
  }

  public PolicyTableBean getNewRoleEntry() {
    return this._newPolicyEntry;
  }

  public Object getProviderSelects() {
    return this._providerSelects;
  }

  public PolicyTableBean getRoleEntryForEditing() {
    return this._policyEntryForEditing;
  }

  public WLSMBeanWrapper _getProvideMBean(final PolicyTableBean policyBean) {
    final ObjectName provider = policyBean.getProviderMBeanName();
    if (provider == null) {
      throw new IllegalArgumentException("No provider MBean found.");
    }

    return new WLSMBeanWrapper(getWLSModelContext()
        .getDomainRuntimeMBeanServerConnection(), provider);
  }

  @Override
  public void commitCreate() throws Exception {
    try {
      final PolicyTableBean newPolicy = this._newPolicyEntry;
      // There is nothing to create unless beginCreate was called.
      if (newPolicy == null) {
        return;
      }

      final WLSModelContext context = getWLSModelContext();

      final String urlPattern = newPolicy.getUrlPattern();
      // A per-pattern resource info and helper are derived from the page's resource, so the
      // resource ID names the new URL pattern rather than the resource itself.
      final ResourceInfo info = ResourceUtils.createNewURLPatternResourceInfo(
          getResourceInfo(), urlPattern);

      final PolicyModelHelper helper = PolicyModelHelperImplBase.getHelper(
          context, info);
      // no method resource: the ID covers the URL pattern as a whole
      final String resourceID = helper.getResourceID(context, null);

      final WLSMBeanWrapper providerBean = _getProvideMBean(newPolicy);

      final Boolean exists = (Boolean) providerBean.invokeOperation(
          "policyExists", resourceID);
      // A null answer counts as not existing; an existing policy is reported against the
      // urlPattern field with the duplicate-name message instead of being created.
      if (exists != null && exists) {
        final String validationMsg = getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
            "security.role.createrole.name.duplicate");

        throw new PropertyException("urlPattern", validationMsg);
      }

      // Reached only after the duplicate check has passed.
      providerBean.invokeOperation("createPolicy", resourceID, null);

    } catch (final Exception e) {
      // Exceptions are rethrown unchanged to the caller.
      throw e;
    }
  }

  @Override
  protected void commitDelete() throws Exception {
    try {
      final List<ConsoleValueObject> selected = getCurrentSelectedRows();
      // A null selection means there is nothing to delete.
      if (selected == null) {
        return;
      }

      // Each row names its own provider, so each removal goes through that row's MBean; an
      // exception stops the loop after earlier rows have already been processed.
      for (int i = 0; i < selected.size(); i++) {
        final PolicyTableBean policyTableBean = (PolicyTableBean) selected.get(i);

        final WLSMBeanWrapper providerBean = _getProvideMBean(policyTableBean);

        providerBean.invokeOperation("removePolicy", policyTableBean
            .getResourceID());
      }

    } catch (final Exception e) {
      throw e;
    }
  }

  @Override
  public void commitUpdate() throws Exception {
    try {

      // Null until beginEdit has reloaded a row, in which case there is nothing to write.
      if (this.getPolicyExpression() == null) {
        return;
      }

      // The buffer's text replaces the row's expression before it is written through the row's
      // provider.
      this._policyEntryForEditing.setPolicyExpression(this.getPolicyExpression()
          .toString());
      // The guard avoids building the message unless fine logging is enabled.
      if (LOG.isFineEnabled()) {
        LOG.fine(logPrefix + " expression = "
            + this._policyEntryForEditing.getPolicyExpression());
      }

      final WLSMBeanWrapper providerBean = _getProvideMBean(this._policyEntryForEditing);
      PolicyRoleUtils.setPolicyExpression(providerBean,
          this._policyEntryForEditing.getResourceID(),
          this._policyEntryForEditing.getPolicyExpression());
    } catch (final Exception e) {
      throw e;
    }
  }

  @Override
  protected List<? extends ConsoleValueObject> initializeTableData() throws Exception {
    // Table rows come from the realm and the resource helper, then are sorted with
    // ConsoleBeanComparator keyed on "name".
    final WLSMBeanWrapper realMBean = new WLSMBeanWrapper(getMasConn(),
        this._realmMBeanName);
    final WLSModelContext context = getWLSModelContext();

    List<PolicyTableBean> policyTableBeans = SecurityUtils
        .getWebAppPolicyTableBeans(context, realMBean, this._helper);

    Collections.sort(policyTableBeans, ConsoleBeanComparator.getInstance(
        1, "name"));

    return policyTableBeans;
  }

  public void beginEdit(final PolicyTableBean policyEntryForEditing)
      throws Exception {
    // Loads the row's stored expression before it becomes the edited row; the helper must be set
    // before the reload, which reads it.
    SecurityUtils.loadPolicyExpression(getMasConn(), policyEntryForEditing);
    this._policyEntryForEditing = policyEntryForEditing;

    this._helperForEditing = PolicyModelHelperImplBase.getHelper(getWLSModelContext(),
        policyEntryForEditing.getResourceInfo());

    this._reloadPolicyBean();
  }

  /**
   * Prefix for this bean's log messages.
   */
  static final String logPrefix = "URLPatternPoliciesRegionModelBean ##";
}
