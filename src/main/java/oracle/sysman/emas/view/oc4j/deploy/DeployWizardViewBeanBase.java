package oracle.sysman.emas.view.oc4j.deploy;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.oc4j.deploy.DeployModel;
import oracle.sysman.emas.model.oc4j.deploy.DeployModelUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployUtil;

/**
 * Base of the deployment wizard's view beans. What the user entered on the wizard's pages is
 * kept as deploy attributes, a map in the page flow (so each step's page reads what an earlier
 * step set); the deployment itself is the page flow's deploy model.
 */
public abstract class DeployWizardViewBeanBase extends EMASObject
{
  public static final String DEPLOY_MODEL_NAME = "pageFlowScope.emas_model_oc4j_deploy_DeployModel";
  public static final String PAGEFLOW_KEY_DEPLOY_ATTRIBUTES = "deployAttributes";

  /** Sets the wizard up when its bean is first created for the page flow. */
  public void initializeData()
  {
    _initWizard();
    super.initializeData();
  }

  /** First-landing setup of the wizard; the subclasses add theirs. */
  protected void _initWizard()
  {
  }

  public static void setPageFlowScopeParam(String name, Object value)
  {
    AdfUtil.pageFlowScope().put(name, value);
  }

  public static Object getPageFlowScopeParam(String name)
  {
    return AdfUtil.pageFlowScope().get(name);
  }

  public static void removePageFlowScopeParam(String name)
  {
    AdfUtil.pageFlowScope().remove(name);
  }

  /** The deploy attributes of the page flow, made on first use. */
  @SuppressWarnings("unchecked")
  public Map<String, Object> getDeployAttributes()
  {
    Map<String, Object> attrs = (Map<String, Object>) getPageFlowScopeParam(PAGEFLOW_KEY_DEPLOY_ATTRIBUTES);
    if (attrs == null)
    {
      attrs = new HashMap<String, Object>();
      setPageFlowScopeParam(PAGEFLOW_KEY_DEPLOY_ATTRIBUTES, attrs);
    }
    return attrs;
  }

  public Object _getDeployAttribute(String name)
  {
    return getDeployAttributes().get(name);
  }

  public void _setDeployAttribute(String name, Object value)
  {
    getDeployAttributes().put(name, value);
  }

  public void _removeDeployAttribute(String name)
  {
    getDeployAttributes().remove(name);
  }

  /** Sets the attribute, or removes it when the value is null or empty. */
  public void _setOrClearDeployAttribute(String name, String value)
  {
    if (value == null || value.length() == 0)
      _removeDeployAttribute(name);
    else
      _setDeployAttribute(name, value);
  }

  /** Starts the wizard's session over: the deploy attributes of an earlier run are dropped. */
  public void clearSession()
  {
    removePageFlowScopeParam(PAGEFLOW_KEY_DEPLOY_ATTRIBUTES);
  }

  /** The deploy model of the page flow. */
  public static DeployModel lookupDeployModel()
  {
    return (DeployModel) EMObjectUtil.getEMObject(DEPLOY_MODEL_NAME);
  }

  public DeployModel getDeployModel()
  {
    return lookupDeployModel();
  }

  public DeployWizardTrainViewBean getTrainBean()
  {
    return DeployWizardTrainViewBean.getDeployWizardTrainViewBean();
  }

  public boolean isDeploy()
  {
    return getDeployModel().isDeploy();
  }

  public boolean isRedeploy()
  {
    return getDeployModel().isRedeploy();
  }

  public boolean isUndeploy()
  {
    return getDeployModel().isUndeploy();
  }

  public boolean isUpdate()
  {
    return getDeployModel().isUpdate();
  }

  public boolean isRegister()
  {
    return getDeployModel().isRegister();
  }

  /** Display text of the module type of the archive. */
  public String getModuleTypeString()
  {
    return DeployUtil.getLocalizedModuleTypeString(getDeployModel().getModuleType());
  }

  public static ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(DeployUtil.DEPLOY_MSG_BUNDLE, NLSUtil.getClientLocale());
  }

  public static String getLocalizedMessage(String key)
  {
    return DeployModelUtil.getLocalizedMessage(key);
  }

  public static String getFormattedMessage(String key, Object[] args)
  {
    return MessageFormat.format(getLocalizedMessage(key), args);
  }

  public static EMSystemException createEMSystemException(Throwable cause, String conciseKey, String detailKey)
  {
    return DeployModelUtil.createEMSystemException(cause, conciseKey, detailKey);
  }

  /** An error with the message of the key; a text that is no key stands as it is. */
  public static EMSystemException createEMSystemException(String key)
  {
    return new EMSystemException(MessageType.ERROR, new LocalizedMessage(getLocalizedMessage(key)), null);
  }

  /** An error telling the exception's own message. */
  public static EMSystemException createEMSystemExceptionForException(Throwable cause)
  {
    if (cause instanceof EMSystemException)
      return (EMSystemException) cause;
    String text = cause.getLocalizedMessage() != null ? cause.getLocalizedMessage() : cause.toString();
    return new EMSystemException(MessageType.ERROR, new LocalizedMessage(text), null, cause);
  }

  /** Renders the component again in the partial page response. */
  protected void _renderComponent(UIComponent component)
  {
    if (component != null)
      AdfUtil.addPartialTarget(component);
  }

  /** Renders the component of that id, as found from the given one, again. */
  protected void _renderComponent(UIComponent from, String id)
  {
    if (from != null)
      _renderComponent(from.findComponent(id));
  }
}
