/*
 * Loads a SAF imported destinations bean into a SAFImportedDestinationConfigBean for the general
 * settings region and writes edits back. Besides the bean's own properties, the fetch builds
 * option lists for remote contexts, error handlings and subdeployments, each headed by a "None"
 * entry. The fetch records the parent JMS module bean name, which update uses to resolve the
 * chosen names back into bean references, so a fetch must come before update. Empty or unset
 * choices travel as "None", and update turns "None" into a cleared reference or an unset
 * subdeployment.
 */
package oracle.sysman.as.wlsc.model.jms.resources.safimporteddest;

import java.util.ArrayList;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.safimporteddest.SAFImportedDestinationConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class SAFImportedDestConfigGeneralRegionModelBean
  extends JMSResourceBaseRegionModelBean
{
  private static final Logger LOG = Logger.getLogger(SAFImportedDestConfigGeneralRegionModelBean.class,
                                                    "oracle.sysman.as.wlsc.model.rsc.jms");
  public static final String BEAN_NAME =
    "pageFlowScope.as_wlsc_SAFImportedDestConfigGeneralRegionModelBean";

  /**
   * Cached config bean; null until a fetch finds the bean.
   */
  private SAFImportedDestinationConfigBean  _sAFImportedDestinationConfigBean;
  /**
   * Parent JMS module bean name, set only by a fetch that finds the bean.
   */
  private String                            _jmsMBeanString   = null;

  public SAFImportedDestConfigGeneralRegionModelBean()
  {
    super();
  }

  /**
   * Lazy getter; because a missing bean leaves the cache null, it can return null and fetches
   * again on the next call.
   */
  public SAFImportedDestinationConfigBean getSAFImportedDestinationConfigBean() throws Exception
  {
    if (_sAFImportedDestinationConfigBean == null)
    {
      _fetchSAFImportedDestinationConfigBean();
    }
    
    return _sAFImportedDestinationConfigBean;
  }

  /**
   * Reads the bean and its parent, fills the option lists and current choices, copies properties,
   * then works out the subdeployment choice and its options.
   */
  private void _fetchSAFImportedDestinationConfigBean() throws Exception
  {
    WLSMBeanWrapper jmsBean = null;
    WLSMBeanWrapper safImportedDestMBean = null;
    
    JMXHandle           handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    if (handle == null)
      throw new IllegalArgumentException("handle must be specified");

    if (LOG.isFineEnabled())
      LOG.fine("JMSQGeneralRegionModelBean called for handle " + handle);
    
    //Get the MBean and its parent
    safImportedDestMBean = JMXMBeanUtils.getMBean(context, handle);
    // When the bean is missing the method returns quietly instead of throwing, leaving both fields
    // untouched.
    if ( safImportedDestMBean != null )
    {
      _jmsMBeanString = JMXJMSUtils.getParentJMSBeanName(handle);
      jmsBean = JMXMBeanUtils.getMBean(context, new ObjectName(_jmsMBeanString)); // parent jmssystemresource
    }
    else
    {
      return;
    }

    _sAFImportedDestinationConfigBean = new SAFImportedDestinationConfigBean();
    // Remote contexts and error handlings are listed from the parent module, so they are every one
    // defined there.
    populateSAFRemoteContexts(_sAFImportedDestinationConfigBean, jmsBean.getAttributeMBeanArray("SAFRemoteContexts"));
    populateSAFErrorHandlings(_sAFImportedDestinationConfigBean, jmsBean.getAttributeMBeanArray("SAFErrorHandlings"));

    //get safErrorHandling name
    String value;
    // An unset reference is shown as "None", matching the first option's value.
    if (safImportedDestMBean.getAttributeMBean("SAFErrorHandling") == null)
      value = "None";
    else
      value = safImportedDestMBean.getAttributeMBean("SAFErrorHandling").getName();
    _sAFImportedDestinationConfigBean.setSafErrorHandlingName(value);

    //get safRemoteContext Name
    if (safImportedDestMBean.getAttributeMBean("SAFRemoteContext") == null)
      value = "None";
    else
      value = safImportedDestMBean.getAttributeMBean("SAFRemoteContext").getName();
    _sAFImportedDestinationConfigBean.setSafRemoteContextName(value);

    _sAFImportedDestinationConfigBean.setHandle(handle);
    JMXMBeanUtils.fetchProperties(context, _sAFImportedDestinationConfigBean, safImportedDestMBean);

    ////set subDeploymentName
    _sAFImportedDestinationConfigBean.setSubDeploymentName(safImportedDestMBean.getAttributeString("SubDeploymentName"));
    
    ////find all Subdeployments
    ArrayList<LabelValueBean> subDeploymentNames = new ArrayList<LabelValueBean>();
    // Subdeployments come from the target name, target type and scope bean; only those that
    // validSubDeployment accepts for this bean become options.
    WLSMBeanWrapper[] subDeploymentMBeans = JMXJMSUtils.getSubDeployments(context,
                                                                          handle,
                                                                          getTargetName(),
                                                                          getTargetType(), 
                                                                          getScopeMBean());
    if (subDeploymentMBeans!=null)
    {
      for(int i=0;i<subDeploymentMBeans.length;i++)
      {
        if(JMXJMSUtils.validSubDeployment(safImportedDestMBean, subDeploymentMBeans[i]))
        {
          String name = subDeploymentMBeans[i].getName();
          subDeploymentNames.add(new LabelValueBean(name, name));
        }
      }
    }
    
    // An empty subdeployment, or one equal to the destination's own name, is shown as "None"; a
    // destination "X" with subdeployment "X" shows "None".
    if (StringUtils.isEmptyString(_sAFImportedDestinationConfigBean.getSubDeploymentName())||
        _sAFImportedDestinationConfigBean.getSubDeploymentName().equals(_sAFImportedDestinationConfigBean.getName()))
    {
      _sAFImportedDestinationConfigBean.setSubDeploymentName("None");
    }

    // The "None" option is inserted at index 0 after the loop, so it heads the list; its label
    // uses a different resource key from the other two lists.
    subDeploymentNames.add(0,
                           new LabelValueBean(MessageUtils.getLocalizedMessage ("oracle.sysman.as.wlsc.model.rsc.jms",
                                                                                "jms.destinations.jmstopicconfiggeneral.templates.none"),"None"));
    _sAFImportedDestinationConfigBean.setSubDeploymentNames(subDeploymentNames);
  }

  /**
   * Lists the parent's remote contexts after a "None" entry whose label reuses the error-handlings
   * key; label and value are each context's name.
   */
  private void populateSAFRemoteContexts(SAFImportedDestinationConfigBean bean,
                                        WLSMBeanWrapper[] beans)
  {
    ArrayList<LabelValueBean> allNames = new ArrayList<LabelValueBean>(beans.length + 1);
    allNames.add(new LabelValueBean(MessageUtils.getLocalizedMessage ("oracle.sysman.as.wlsc.model.rsc.jms",
                                                                      "saf.importedestination.errorhandlings.label.none"),"None"));
    for (int i = 0; i < beans.length; i++)
    {
      String name = beans[i].getName();
      allNames.add(new LabelValueBean(name, name));
    }

    bean.setRemoteSafContexts(allNames);
  }

  /**
   * Same shape as the remote-context list: localized "None" first, then one name-for-name entry
   * per error handling.
   */
  private void populateSAFErrorHandlings(SAFImportedDestinationConfigBean bean,
                                        WLSMBeanWrapper[] beans)
  {
    ArrayList<LabelValueBean> allNames = new ArrayList<LabelValueBean>(beans.length + 1);
    allNames.add(new LabelValueBean(MessageUtils.getLocalizedMessage ("oracle.sysman.as.wlsc.model.rsc.jms",
                                                                      "saf.importedestination.errorhandlings.label.none"),"None"));
    for (int i = 0; i < beans.length; i++)
    {
      String name = beans[i].getName();
      allNames.add(new LabelValueBean(name, name));
    }

    bean.setErrorHandlings(allNames);
  }
  
  /**
   * Any failure while saving is wrapped in an EMSystemException that keeps the original message
   * and cause.
   */
  @Override
  public void update(Object context) throws Exception
  {
    try
    {
      updateSAFImportedDestinationConfigBean();
    }
    catch (Exception e)
    {
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("Error updating JMS SAF Imported destination."),
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }

  /**
   * Writes both references, then the plain properties, then sets or unsets the subdeployment.
   */
  private void updateSAFImportedDestinationConfigBean() throws Exception
  {
    JMXHandle           handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    if (handle == null)
      throw new IllegalArgumentException("handle must be specified");

    if (LOG.isFineEnabled())
      LOG.fine("SAFImportedDestConfigGeneralRegionModelBean called for handle " + handle);
    
    //Get the MBean and its parent
    WLSMBeanWrapper safImportedDestMBean = JMXMBeanUtils.getMBean(context, handle);
    WLSMBeanWrapper jmsBean = JMXMBeanUtils.getMBean(context, new ObjectName(_jmsMBeanString)); // jms parent mbean
    // The subdeployment step at the end reads isDefaultTargetingEnabled, so this call has to come
    // first.
    JMXJMSUtils.setDefaultTartgetingEnabled(_sAFImportedDestinationConfigBean);
    
    //lookup remote saf context
    String val = _sAFImportedDestinationConfigBean.getSafRemoteContextName();
    // Null or "None" resolves to null, which clears the reference; unlike the SAF destination
    // bean, the name is not trimmed.
    WLSMBeanWrapper safrcbean = (val==null||"None".equals(val)) ?
                                            null :
                                            jmsBean.invokeOperationMBean("lookupSAFRemoteContext", val);
    // Written every time, even when the choice has not changed.
    safImportedDestMBean.setAttribute("SAFRemoteContext", safrcbean);

    //lookup error handling
    val = _sAFImportedDestinationConfigBean.getSafErrorHandlingName();
    // Same resolution for error handling through the parent's lookupSAFErrorHandling.
    WLSMBeanWrapper safehbean = (val==null||"None".equals(val)) ?
                                            null :
                                            jmsBean.invokeOperationMBean("lookupSAFErrorHandling", val);
    safImportedDestMBean.setAttribute("SAFErrorHandling", safehbean);

    // update
    JMXMBeanUtils.updateProperties(context, safImportedDestMBean, _sAFImportedDestinationConfigBean);
     
    //check if subdeployment is set
    String subDeploymentName = _sAFImportedDestinationConfigBean.getSubDeploymentName();
    // An empty name, "None" or default targeting unsets the attribute; otherwise the name is
    // written only when it differs from the current value.
    if(StringUtils.isEmptyString(subDeploymentName)||"None".equals(subDeploymentName)||
       _sAFImportedDestinationConfigBean.isDefaultTargetingEnabled())
    {
       safImportedDestMBean.invokeOperation("unSet", "SubDeploymentName");
    }
    else if(!StringUtils.isEmptyString(subDeploymentName)&&
            !subDeploymentName.equals(safImportedDestMBean.getAttributeString("SubDeploymentName")))
    {
      //set subDeployment
      safImportedDestMBean.setAttribute("SubDeploymentName", subDeploymentName);
    }
  }
}
