/*
 * Loads one SAF destination's settings from its management bean into a SAFDestinationConfigBean
 * for display, and writes the user's edits back to that bean. getSAFDestinationConfigBean fetches
 * on first use, and initializeData clears the cached copy so the next call fetches again. The
 * fetch also records the parent JMS module bean name in _jmsMBeanString, and update reads that
 * name, so a fetch must run in the same instance before update. The chosen error handling travels
 * as a plain name, with "None" meaning no error handling, and update turns the name back into a
 * bean reference through the parent module's lookup operation.
 */
package oracle.sysman.as.wlsc.model.jms.resources.safimporteddest;

import java.util.ArrayList;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.safimporteddest.SAFDestinationConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class SAFDestConfigGeneralModelBean
  extends JMSResourceBaseRegionModelBean
{
  private static final Logger       LOG                        =
    Logger.getLogger(SAFDestConfigGeneralModelBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
  public static final String BEAN_NAME =
    "pageFlowScope.as_wlsc_SAFDestConfigGeneralModelBean";
  /**
   * Object name of the parent JMS module bean, derived from the handle during the fetch; update
   * builds its parent lookup from this value, so it stays null until a fetch succeeds.
   */
  private String                    _jmsMBeanString   = null;
  private String                    _helpIdString;
  private SAFDestinationConfigBean _SAFDestinationConfigBean;

  public String getHelpIdString()
  {
    return _helpIdString;
  }

  /**
   * Runs the base initialisation and then drops the cached config bean; any exception is logged at
   * severe level and not rethrown, so the page still opens.
   */
  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
      
      //refresh _SAFDestinationConfigBean
      _SAFDestinationConfigBean  = null;
      
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }
  
  /**
   * Lazy getter: a null cache triggers a fetch, so after a failed fetch each later call tries
   * again.
   */
  public SAFDestinationConfigBean getSAFDestinationConfigBean() throws Exception
  {
    if(_SAFDestinationConfigBean == null)
    {
      _fetchSAFDestinationConfigBean();
    }
    return _SAFDestinationConfigBean;
  }

  /**
   * Reads the destination bean and its parent module, copies the destination's properties into a
   * new config bean, builds the error-handling options from the parent and stores the current
   * choice and the handle.
   */
  private void _fetchSAFDestinationConfigBean() throws Exception
  {
    JMXHandle           handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    WLSMBeanWrapper jmsBean = null;

    if (handle == null)
      throw new IllegalArgumentException("handle must be specified");

    if (LOG.isFineEnabled())
      LOG.fine("SAFDestConfigGeneralModelBean called for handle " + handle);
    
    // A missing destination bean ends with IllegalStateException before any config bean is built,
    // so the cache stays null.
    WLSMBeanWrapper safDestinationBean = JMXMBeanUtils.getMBean(context, handle);
    if (safDestinationBean != null)
    {
      _jmsMBeanString = JMXJMSUtils.getParentJMSBeanName(handle);      
      jmsBean = JMXMBeanUtils.getMBean(context, new ObjectName(_jmsMBeanString)); // parent jmssystemresource
    }
    else
      throw new IllegalStateException("SAF destination MBean not found for handle " + handle);

    _SAFDestinationConfigBean = new SAFDestinationConfigBean();

    JMXMBeanUtils.fetchProperties(context, _SAFDestinationConfigBean, safDestinationBean);
    // The options come from every SAF error handling on the parent module, not from the
    // destination itself.
    populateSAFErrorHandlings(_SAFDestinationConfigBean, jmsBean.getAttributeMBeanArray("SAFErrorHandlings"));

    //set the safErrorHandlingName
    if(safDestinationBean.getAttributeMBean("SAFErrorHandling")!=null)
      _SAFDestinationConfigBean.setSafErrorHandlingName(safDestinationBean.getAttributeMBean("SAFErrorHandling").getName());
    else
      _SAFDestinationConfigBean.setSafErrorHandlingName("None");
    
    _SAFDestinationConfigBean.setHandle(handle);
    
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
      updateSAFDestinationConfigBean();
    }
    catch (Exception e)
    {
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("Error updating JMS Topic Delivery Overrides"),
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }
  
  /**
   * Resolves the chosen error-handling name against the parent module, changes the destination's
   * reference only if it differs, then copies the remaining edited properties back.
   */
  private void updateSAFDestinationConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    if (handle == null)
      throw new IllegalArgumentException("handle must be specified");

    if (LOG.isFineEnabled())
      LOG.fine("SAFDestConfigGeneralModelBean called for handle " + handle);
    
    WLSMBeanWrapper jmsBean = JMXMBeanUtils.getMBean(context, new ObjectName(_jmsMBeanString)); // jms parent mbean
    WLSMBeanWrapper safDestinationBean = JMXMBeanUtils.getMBean(context, handle);
    
    // The name is trimmed before the lookup; null or "None" resolves to null, which removes the
    // error-handling reference.
    String ehName = _SAFDestinationConfigBean.getSafErrorHandlingName();
    if (ehName != null)
      ehName = ehName.trim();
    WLSMBeanWrapper safErrorHandlingBean = (ehName==null||"None".equals(ehName)) ?
                                            null :
                                            jmsBean.invokeOperationMBean("lookupSAFErrorHandling", ehName);
     //check if safErrorHandling is set
     if(safErrorHandlingBean!=safDestinationBean.getAttributeMBean("SAFErrorHandling"))
     {
       //set safErrorHandling
       safDestinationBean.setAttribute("SAFErrorHandling", safErrorHandlingBean);
     }

    // The reference is written before the plain properties are copied back.
    JMXMBeanUtils.updateProperties(context, safDestinationBean, _SAFDestinationConfigBean);
         
  }
  
  /**
   * Builds the option list with the localized "None" entry first, then one entry per bean whose
   * label and value are both its name; with handlings A and B the list is [None/"None", A/A, B/B].
   */
  private void populateSAFErrorHandlings(SAFDestinationConfigBean bean, WLSMBeanWrapper[] beans)
  {
    // Capacity is the bean count plus one for the "None" entry.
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
}
