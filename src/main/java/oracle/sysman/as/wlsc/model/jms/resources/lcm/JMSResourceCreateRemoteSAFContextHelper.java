/*
 * Supplies the remote SAF context parts of creating a JMS resource: a uniqueness query, localized
 * texts, subdeployment target types, a cached data bean, extra validation, and the create and
 * destroy MBean calls. The _specifyingLoginContextEnabled flag, changed through its setter,
 * decides both whether validate requires a login URL and whether update writes the login context.
 * validate reads the cached _dataBean, so getDataBean must have run before it.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.safremotecxt.JMSSAFRemoteCxtConfigGeneralBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSResourceCreateRemoteSAFContextHelper extends JMSResourceCreateHelperBaseImpl 
{
  private final static Logger LOG = Logger.getLogger(JMSResourceCreateRemoteSAFContextHelper.class);
  
  private JMSSAFRemoteCxtConfigGeneralBean  _dataBean = null; 
  
  /**
   * Constructor.
   * 
   * @param bean The host model bean.
   */
  public JMSResourceCreateRemoteSAFContextHelper(BaseModelBean bean) 
  {
    super(bean);
  }
  
  @Override 
  public ObjectName getUniqueNameCheckQuery(String uniqueName)
  {
    try
    {
      // Matches any SAFRemoteContextBean with this name; an ObjectName the constructor rejects
      // leads to a fine-level log entry and a null return.
      return new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.SAFRemoteContextBean,Name="+uniqueName+",*");
    }
    catch(Exception e)
    {
      if(LOG.isFineEnabled())
      {
        LOG.fine(e.getMessage(), e);
      }
      return null;
    }
  }
  
  @Override  
  public String getUniqueNameSeed()
  {
    return "jms.createremotesafcontext.name.seed";
  }  
  
  @Override  
  public String getResTypeIntro()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.saf.remote.context.desc");
  }
  
  @Override  
  public String getResTypeLabel()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.saf.remote.context");
  }
  
  @Override
  public boolean isTargetable()
  {
    return false;
  }

  @Override
  public String getSubdeploymentIncludedTargetTypes()
  {
    // Comma-separated target types offered for the subdeployment, which here also include SAF
    // agents.
    return "Server,Cluster,SAFAgent";
  }  
  
  /*
   * Override this function as we have UI to control whether or not to create/include
   * login context parameters.
   */
  @Override
  public List<ConsoleMessage> validate(JMSResourceCreateModelBean model)
  {
    // The base result may be null, so it is replaced by an empty list before any errors are
    // appended.
    List<ConsoleMessage> result = super.validate(model);
    
    result = (result == null) ? new ArrayList<ConsoleMessage>() : result;    
    JMSSAFRemoteCxtConfigGeneralBean dataBean = _dataBean;
    
    // The login URL is required only while the login context option is on.
    if(isSpecifyingLoginContextEnabled())
    {
      if(GeneralUtil.isEmpty(dataBean.getLoginUrl()))
      {
        ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.ERROR, MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "createsafremotecomtext.url.required.msg"), null);
        // The component id ties the message to its field on the page.
        msg.setComponentId("emT:safc:ot5");
        result.add(msg);
      }
    }
    
    // This check runs whatever the login-context flag is, adding an error when
    // GeneralUtil.valueChangedIgnorNull reports the password and its confirmation as different.
    if(GeneralUtil.valueChangedIgnorNull(dataBean.getPassword(), dataBean.getConfirmPassword()))
    {
      ConsoleMessage msg = new ConsoleMessage(ConsoleMessage.ERROR, MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.remotesafcontextconfig.confirmpassword.valuemismatch"), null);
      msg.setComponentId("emT:safc:ot7");        
      result.add(msg);
    }    
    
    // An empty list becomes null, which keeps the same no-errors result the base method may
    // return.
    return result.size() > 0 ? result : null;
  }  
  
  @Override 
  public ConsoleValueObject getDataBean(JMSResourceCreateModelBean model)
  {
    if(_dataBean != null)
    {
      return _dataBean;
    }
    
    JMSSAFRemoteCxtConfigGeneralBean dataBean = new JMSSAFRemoteCxtConfigGeneralBean();
    
    dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.jms"));
    // Integer.MAX_VALUE is the starting compression threshold shown to the user.
    dataBean.setCompressionThreshold(Integer.MAX_VALUE);
    
    _dataBean = dataBean;
    
    return _dataBean;
  }
  
  @Override 
  public void update(WLSMBeanWrapper containingJMSModuleMBean, ConsoleValueObject data) throws Exception
  {
    try
    {      
      WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource"); 
      
      JMSSAFRemoteCxtConfigGeneralBean dataBean = (JMSSAFRemoteCxtConfigGeneralBean)data;
      // createSAFRemoteContext returns a wrapper for the new context, and its attributes are set
      // afterwards.
      WLSMBeanWrapper safRemoteCtx = jmsResMBean.invokeOperationMBean("createSAFRemoteContext", dataBean.getName());
      
      safRemoteCtx.setAttribute("Name",dataBean.getName());
      safRemoteCtx.setAttribute("Notes",dataBean.getDescription());
      safRemoteCtx.setAttribute("CompressionThreshold",dataBean.getCompressionThreshold());
      safRemoteCtx.setAttribute("ReplyToSAFRemoteContextName",dataBean.getReplyToSAFRemoteContextName());
      
      // Login values are written only when the option is on, and each of URL, username and
      // password only when non-empty, so blank fields leave the MBean's own values.
      if(isSpecifyingLoginContextEnabled())
      {
        // The login context is a child MBean read from the new context, not created separately.
        WLSMBeanWrapper safLoginCtx = safRemoteCtx.getAttributeMBean("SAFLoginContext");
        if(!GeneralUtil.isEmpty(dataBean.getLoginUrl()))
        {
          safLoginCtx.setAttribute("LoginUrl",dataBean.getLoginUrl());
        }
        
        if(!GeneralUtil.isEmpty(dataBean.getUserName()))
        {
          safLoginCtx.setAttribute("Username",dataBean.getUserName());
        }      
        
        if(!GeneralUtil.isEmpty(dataBean.getPassword()))
        {
          safLoginCtx.setAttribute("Password",dataBean.getPassword());
        }
      }

    }
    catch (Exception e)
    {  
      throw e;
    }    
  }

  @Override
  public void delete(WLSMBeanWrapper containingJMSModuleMBean, ObjectName resourceMBean) throws Exception
  {
    try
    {
      WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource"); 
      // The context to remove is identified by its ObjectName.
      jmsResMBean.invokeOperation("destroySAFRemoteContext",resourceMBean);
    }
    catch (Exception e)
    {  
      throw e;
    }    
  }
  
  //**************************************************************************
  // Specifying login context - UI related properties
  //**************************************************************************
  
  /*
   * UI check to enable/disable things relating to "specifying login context"
   */
  private boolean _specifyingLoginContextEnabled = true;

  /**
   * The flag starts as true, so unless it is switched off, validate requires a login URL and
   * update writes the login context.
   */
  public void setSpecifyingLoginContextEnabled(boolean isEnabled)
  {
    this._specifyingLoginContextEnabled = isEnabled;
  }

  public boolean isSpecifyingLoginContextEnabled()
  {
    return _specifyingLoginContextEnabled;
  }  
  
}
