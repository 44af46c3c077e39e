/*
 * Backs a form for creating a WLDF diagnostic system module. getCreateModuleBean builds a
 * CreateModuleBean on first use, with a generated default name and the "LowValue" template
 * preselected. update reads the edited values back and checks the name against the selected scope
 * over the edit MBean connection. It then invokes the create operation that matches the scope type
 * and sets the description on the new resource. The scope selector is built once from the handle's
 * object name and reused, and initializeData clears the form bean so the next getter call builds a
 * new one.
 */
package oracle.sysman.as.wlsc.model.diagnostics;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.CreateModuleBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

public class      DiagCreateModuleModelBean extends BaseTxModelBean {

  private static final Logger LOG            = Logger.getLogger(DiagCreateModuleModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
  public static final String  BEAN_NAME      = "as_wlsc_DiagCreateModuleModelBean";

  /**
   * Form value object, where null means not built yet or reset; getCreateModuleBean rebuilds it on
   * demand and update must not run while it is null.
   */
  private CreateModuleBean    _createModule;
  /**
   * Cached scope selector, created at most once per bean instance by getScopeDataBean.
   */
  private ScopeSelectorDataBean _scopeDataBean;
  private String _launchedFrom;

  public void setLaunchedFrom(String launchedFrom) {
    this._launchedFrom = launchedFrom;
  }

  public String getLaunchedFrom() {
    return _launchedFrom;
  }

  @Override
  @PostConstruct
  public void initializeData() {
    try {
      super.initializeData();
      // Clearing the bean makes the next getCreateModuleBean call run _fetchData again, which
      // generates a new default name.
      _createModule = null;
    }
    catch (Exception e) {
      LOG.severe("Exception while create action initializeData ", e);
    }
  }

  public CreateModuleBean getCreateModuleBean() {
    // _fetchData catches its own errors and leaves _createModule null, so a failed build reaches
    // the caller as a null return rather than an exception.
    if (_createModule == null) {
      try {
        _fetchData();
      }
      catch (Exception e) {
        return null;
      }
    }
    return _createModule;
  }

  private void _fetchData() {
    try {

      WLSModelContext context = getWLSModelContext();

      _createModule = new CreateModuleBean();
      Handle handle = getJMXHandle();
      // A missing handle becomes a localized IllegalArgumentException, which the catch below logs
      // before resetting _createModule to null.
      if (handle == null) {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "handle.mustbe.specified"));
      }
      // The default name comes from the inherited getUniqueName, seeded with a key from the
      // diagnostics message bundle.
      _createModule.setName(getUniqueName("diagnostics.createmodule.name.seed", "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg"));
      // The template is only passed on when isUseTemplate is true and the scope is a domain.
      _createModule.setTemplate("LowValue");

    }
    catch (Exception e) {
      _createModule = null;
      LOG.severe("Exception occured while getting Diagnostic module create action. ", e);
    }
  }

  @Override
  protected boolean isUniqueName(String moduleName) {
    WLSModelContext context = getWLSModelContext();
    Handle handle = getJMXHandle();
    try {
      ScopeSelectorDataBean scopeBean = getScopeDataBean();
      ObjectName scopeObj = scopeBean.getSelectedScopeMBean();
      WLSMBeanWrapper parentMBean = JMXMBeanUtils.getMBean(context, scopeObj);
      WLSMBeanWrapper[] systemResources = parentMBean.getAttributeMBeanArray("WLDFSystemResources");
      for (WLSMBeanWrapper systemResource : systemResources) {
        String sysName = systemResource.getAttributeString("Name");
        if (sysName.equals(moduleName)) {
          return false;
        }
      }
      return true;
    }
    catch (Exception e) {
      LOG.severe(e.getMessage(), e);
      return true;
    }
  }

  @Override
  public void update(Object option) throws Exception {

    WLSModelContext context = getWLSModelContext();
    Handle handle = getJMXHandle();

    try {
      String moduleName = _createModule.getName();

      ScopeSelectorDataBean scopeBean = getScopeDataBean();
      ObjectName scopeObj = scopeBean.getSelectedScopeMBean();
      // The two-argument overload checks against the edit MBean connection, and a clash raises a
      // localized EMSystemException that the first catch rethrows unchanged.
      if (!isUniqueName(moduleName, scopeObj)) {
        LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createmodule.name.duplicate");
        throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
      }

      WLSMBeanWrapper parentMBean = JMXMBeanUtils.getMBean(context, scopeObj);

      WLSMBeanWrapper systemResource = null;
      // template stays null unless the user opted in, so a domain scope with isUseTemplate false
      // calls createWLDFSystemResource with only the name.
      String template = null;
      if (_createModule.isUseTemplate()) {
        template = _createModule.getTemplate();
      }

      // Only a domain scope can create from a built-in template; resource groups and resource
      // group templates use the name-only operation even when a template was chosen.
      if (ScopeUtil.isDomainType(parentMBean.getObjectName())) {
        if (_createModule.isUseTemplate()) {
          systemResource = parentMBean.invokeOperationMBean("createWLDFSystemResourceFromBuiltin", new Object[]{ moduleName, template });
        } else {
          systemResource = parentMBean.invokeOperationMBean("createWLDFSystemResource", new Object[]{ moduleName });
        }
      } else {
        if (ScopeUtil.isResourceGroupType(parentMBean.getObjectName())) {
          systemResource = parentMBean.invokeOperationMBean("createWLDFSystemResource", new Object[]{ moduleName });
        } else if (ScopeUtil.isResourceGroupTemplateType(parentMBean.getObjectName())) {
          systemResource = parentMBean.invokeOperationMBean("createWLDFSystemResource", new Object[]{ moduleName });
        }
      }

      // The description is applied to the MBean returned by the create operation, after creation.
      systemResource.setAttribute("Description", _createModule.getDescription());
    }
    catch (EMSystemException emse) {
      throw emse;
    }
    catch (Exception e) {
      LOG.severe(e.getMessage(), e);
      throw e;
    }
  }

  // The scope selector is built from the parent MBean referenced by the current handle.
  public ScopeSelectorDataBean getScopeDataBean() {
    // Lazy creation keeps the scope picked in the selector across calls on the same bean.
    if (_scopeDataBean == null) {
      _scopeDataBean = ScopeSelectorDataBean.getNewInstanceByParentMBean(getObjectNameFromHandle());
    }
    return _scopeDataBean;
  }

  public String getScopeHelpMsg() {
    return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createmodule.scope.desc");
  }

  protected boolean isUniqueName(String moduleName, ObjectName scopeObj) {
    // Domain, resource group and resource group template scopes each call
    // lookupWLDFSystemResource, and a null result means the name is free. Any other scope type,
    // and any exception (logged only at fine level), yields true.
    try {
      WLSMBeanWrapper parentMBean = JMXMBeanUtils.getMBean(super.getEditMBeanConnection(), scopeObj);
      if (ScopeUtil.isDomainType(parentMBean.getObjectName())) {
        WLSMBeanWrapper sysRes = parentMBean.invokeOperationMBean("lookupWLDFSystemResource", moduleName);
        return (sysRes == null) ? true : false;
      } else if (ScopeUtil.isResourceGroupType(parentMBean.getObjectName())) {
        WLSMBeanWrapper sysRes = parentMBean.invokeOperationMBean("lookupWLDFSystemResource", moduleName);
        return (sysRes == null) ? true : false;
      } else if (ScopeUtil.isResourceGroupTemplateType(parentMBean.getObjectName())) {
        WLSMBeanWrapper sysRes = parentMBean.invokeOperationMBean("lookupWLDFSystemResource", moduleName);
        return (sysRes == null) ? true : false;
      }
      return true;
    }
    catch (Exception e) {
      if (LOG.isFineEnabled())
        LOG.fine(e.getMessage());
    }
    return true;
  }  
}
