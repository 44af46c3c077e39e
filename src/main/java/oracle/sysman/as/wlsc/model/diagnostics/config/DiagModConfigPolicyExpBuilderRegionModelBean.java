/*
 * Backs the expression builder region of a single policy (a WLDF watch). getModuleConfigPolicyBean
 * lazily loads the watch's name, enabled flag, rule type, rule expression and expression language,
 * plus the display name of the owning diagnostic module. update checks the rule expression against
 * the rule type with WebLogic's validator before writing anything, then stores the enabled flag
 * and the expression with the language set to "EL". getSuggestions and getNameSpaces hand the
 * editing context to DiagnosticExpression for expression completion.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigPolicyBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.diagnostics.descriptor.validation.WatchNotificationValidators;

public class DiagModConfigPolicyExpBuilderRegionModelBean extends
     DiagModBaseRegionTxModelBean
{
  private static final Logger LOG = 
     Logger.getLogger(DiagModConfigPolicyExpBuilderRegionModelBean.class, 
     "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

  /**
   * The name of the bean
   */
  public static final String BEAN_NAME = 
        "pageFlowScope.as_wlsc_" + DiagModConfigPolicyExpBuilderRegionModelBean.class.getSimpleName();
  
  private ModuleConfigPolicyBean _modConfigPolicyBean;

  /**
   * Initializes the bean.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
  	try
  	{
  		super.initializeData();
  	}
  	catch (Exception e)
  	{
  		LOG.severe(e.getMessage(), e);
  	}
  }
  
  public ModuleConfigPolicyBean getModuleConfigPolicyBean()
    throws Exception
  {
    // initializeData does not clear this cache, so once it is loaded the same bean is reused until
    // this model bean is recreated.
    if (_modConfigPolicyBean == null)
    {
      _fetchData();
    }

    return _modConfigPolicyBean;
  }
  
  private void _fetchData()
    throws Exception
  {
    WLSModelContext context = getWLSModelContext();
    JMXHandle handle = (JMXHandle) getJMXHandle();
   
    // Without a handle there is no watch to load, so the call fails at once.
    if (handle == null)
      throw new IllegalArgumentException("handle must be specified");

    ModuleConfigPolicyBean bean = new ModuleConfigPolicyBean();
    bean.setHandle(handle);
    
    WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(context, 
                                                           handle);
    bean.setName(watchBean.getAttributeString("Name"));
    bean.setEnabled(watchBean.getAttributeBoolean("Enabled"));
    bean.setRuleType(watchBean.getAttributeString("RuleType"));
    bean.setRuleExpression(watchBean.getAttributeString("RuleExpression"));
    bean.setExpressionLanguage(watchBean.getAttributeString("ExpressionLanguage"));
    
    String modName = getModuleName(watchBean);                   
    bean.setModuleName(modName);
    _modConfigPolicyBean = bean;
  }
  
  private String getModuleName(WLSMBeanWrapper watchBean)
  {
    // The module name comes from the display name of the diagnostic module handle, not from the
    // watch bean passed in.
    String diagModHandle = getDiagModuleHandle();
    JMXHandle dmHandle = new JMXHandle(diagModHandle);
    String modName = dmHandle.getDisplayName();
    return modName;
  }
  
  @Override
  public void update(Object obj)
  {
    String modName = null;
    try
    {
      WLSModelContext context = getWLSModelContext();
      modName = _modConfigPolicyBean.getName();

      String ruleType = _modConfigPolicyBean.getRuleType();
      boolean isEnabled = _modConfigPolicyBean.isEnabled();
      String ruleExpression = _modConfigPolicyBean.getRuleExpression();

      // An invalid expression throws here, before any setAttribute call, so the watch keeps its
      // old values and the catch block reports the error.
      WatchNotificationValidators.validateELExpression(ruleType, ruleExpression);
      // jmxHandle is created as part of assembling the tableBean 
      // @see DiagModConfigPoliciesTblRegionModelBean#initializeTableData
      JMXHandle handle = (JMXHandle) getJMXHandle();
      WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(context, handle);

      // Only the enabled flag, the language and the expression are written. The rule type is used
      // for validation but is never changed.
      watchBean.setAttribute("Enabled", isEnabled);
      // The language is always saved as "EL", whatever value was loaded in _fetchData.
      String exprLngEL = "EL";
      watchBean.setAttribute("ExpressionLanguage", exprLngEL);
      watchBean.setAttribute("RuleExpression", ruleExpression);
      
      addMessage(ConsoleMessage.INFORMATION, 
                 getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", 
                     "updateaction.success", new Object[] {modName}));
    }
    catch (Exception e)
    {
      addMessage(ConsoleMessage.ERROR,
                 getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                     "updateaction.errors", new Object[] {modName}));
      
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("Error updating Diagnostic Module General Configuration."),
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }
  
  public Map<String, String> getSuggestions(String inputString)
  {
    // The cached policy bean supplies the context, such as the rule type, that the suggestions are
    // based on.
    DiagnosticExpression de = new DiagnosticExpression(inputString);
    return de.getSuggestions(_modConfigPolicyBean); 
  }
  
  public String[] getNameSpaces()
  {
    return DiagnosticExpression.getNameSpaces();
  }
}
