package oracle.sysman.as.wlsc.model.jms.resources.template;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTemplateGroupParamsTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class manages read/update operations for fields on the JMS Template Subdeployment Configuration page.
 */
public class JMSTemplateSubDeployConfigGeneralModelBean extends JMSResourceBaseRegionModelBean
{

  private static final Logger LOG =
    Logger.getLogger(JMSTemplateSubDeployConfigGeneralModelBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.jms");

  /** Managed Bean Name for this model bean class */
  public static final String BEAN_NAME = "pageFlowScope." + "as_wlsc" +
                                         "_JMSTemplateSubDeployConfigGeneralModelBean";

  /**
   * Default constructor.
   */
  public JMSTemplateSubDeployConfigGeneralModelBean()
  {
  }

  /* method to initialize the bean. This method is called by ADF JSF after the instance is instantiated. */
  @Override
  public void initializeData()
  {
    // The fetch is eager here. If it throws, the exception is logged and the getter fetches again
    // on first use.
    try
    {
      super.initializeData();
      _fetchJMSTemplateConfigGroupParamBean();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Get the backing CVO bean for the target bean of the read/update operations
   * @return JMSTemplateGroupParamsTableBean
   * @throws Exception
   */
  public JMSTemplateGroupParamsTableBean getJMSTemplateConfigGroupParamBean() throws Exception
  {
    // The CVO stays null only when the fetch in initializeData failed.
    if (_JMSTemplateGroupParamsTableBean == null)
    {
      _fetchJMSTemplateConfigGroupParamBean();
    }

    return _JMSTemplateGroupParamsTableBean;
  }

  /**
   * Retrieve data from the target MBean
   * @throws Exception
   */
  private void _fetchJMSTemplateConfigGroupParamBean() throws Exception
  {
    WLSMBeanWrapper jMSSubdeploymentMBean = null;
    JMXHandle handle = (JMXHandle) getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
      LOG.fine("JMSTemplateSubDeployConfigGeneralModelBean called for handle " + handle);
    }
    jMSSubdeploymentMBean =
        JMXMBeanUtils.getMBean(context,
                               handle);

    // Initalize the CVO bean so the render doens't complain dataResources is null
    _JMSTemplateGroupParamsTableBean = new JMSTemplateGroupParamsTableBean();
    _JMSTemplateGroupParamsTableBean.setHandle(handle);

    // Retrieve properties from the target MBean and save it into the CVO bean
    WLSMBeanWrapper errorDest = jMSSubdeploymentMBean.getAttributeMBean("ErrorDestination");
    // ErrorDestination may be unset. The CVO field is then left untouched, and the destination's
    // name is stored only when one exists.
    if (errorDest != null)
    {
      _JMSTemplateGroupParamsTableBean.
        setErrorDestination(errorDest.getName());      
    }

    _JMSTemplateGroupParamsTableBean.
        setSubDeploymentName(jMSSubdeploymentMBean.
                              getAttributeString("SubDeploymentName"));
    WLSMBeanWrapper jmsBean = JMXJMSUtils.getJMSBean(context, 
                                                     handle,     
                                                     getScopeMBean());

    // Fills the list that getAllDestinations offers as error destination choices.
    JMXJMSUtils.getAllDestinations(jmsBean, _allDestinations);
  }

  /**
   * Save the fields updated on the page.  This method is called after the submit button is pressed.
   *
   * @param context The Context information
   */
  @Override
  public void update(Object context) throws Exception
  {
    // Any failure reaches the caller wrapped in an EMSystemException that carries the original
    // message.
    try
    {
      updateJMSTemplateConfigGroupParamBean();
    }
    catch (Exception e)
    {
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating JMS Template subdeployment config."), 
                                  new LocalizedMessage(e.getMessage()), e);

    }
  }

  /**
   * Updates the backing bean attributes into the MBean
   */
  private void updateJMSTemplateConfigGroupParamBean() throws Exception
  {
    // Only ErrorDestination is written back. SubDeploymentName shown on the page is never updated
    // here.
    WLSMBeanWrapper jMSSubdeploymentMBean = null;
    JMXHandle handle = (JMXHandle) getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    // Check if handle is specified or not
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    // Debug message
    if (LOG.isFineEnabled())
    {
      LOG.fine("JMSTemplateSubDeployConfigGeneralModelBean called for handle " + handle);
    }

    // Update the property changes to the backing subdeployment MBean
    jMSSubdeploymentMBean =
      JMXMBeanUtils.getMBean(context,
                             handle);
    WLSMBeanWrapper  jmsBean = JMXJMSUtils.getJMSBean(context, 
                                                      handle,     
                                                      getScopeMBean());
    WLSMBeanWrapper dest;

    // get the queue with the selected name as error destination
    dest = jmsBean.invokeOperationMBean("lookupQueue", 
                                        _JMSTemplateGroupParamsTableBean.getErrorDestination());
    // The name is looked up as a queue first, then as a topic. If neither matches, null is set as
    // the ErrorDestination.
    if (dest == null) {
      // get ye topic then
      dest = jmsBean.invokeOperationMBean("lookupTopic", 
                                          _JMSTemplateGroupParamsTableBean.getErrorDestination());
    }

    jMSSubdeploymentMBean.setAttribute("ErrorDestination", dest);

  }
  /*
   * Target CVO bean object for the render and update operations of the attributes 
   */
  private JMSTemplateGroupParamsTableBean _JMSTemplateGroupParamsTableBean;
  
  private ArrayList<LabelValueBean> _allDestinations = new ArrayList<LabelValueBean>();
  
  public ArrayList<LabelValueBean> getAllDestinations() {
      return _allDestinations;
  }    
}
