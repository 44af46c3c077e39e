package oracle.sysman.as.wlsc.model.jms.resources.template;

import java.util.ArrayList;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTemplateGroupParamsTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This is ADF JSF model bean to manage the Create JMS Template SubDy page.
 */
public class JMSTemplateCreateSubDeployModelBean extends JMSResourceBaseRegionModelBean
{

  /** Managed Bean Name for this model bean class */
  public static final String BEAN_NAME = "viewScope." + "as_wlsc" +
                                         "_JMSTemplateCreateSubDeployModelBean";

  private static final Logger LOG = Logger.getLogger(JMSTemplateCreateSubDeployModelBean.class);

  /** Destinations offered as error destination choices */
  private ArrayList<LabelValueBean> _allDestinations = new ArrayList<LabelValueBean>();
  

  /**
   * Default constructor.
   */
  public JMSTemplateCreateSubDeployModelBean()
  {
  }

  /**
   * A name counts as unique unless a group param of this template already has that
   * SubDeploymentName. Any exception while reading the template is logged only at fine level, and
   * the name is then treated as unique.
   */
  @Override
  protected boolean  isUniqueName(String name) {
    try {
      JMXHandle handle = (JMXHandle) getJMXHandle();
      WLSModelContext context = getWLSModelContext();
      WLSMBeanWrapper template = JMXMBeanUtils.getMBean(context, handle);
      WLSMBeanWrapper[] groupParams  = template.getAttributeMBeanArray("GroupParams");
      WLSMBeanWrapper groupBean;
      for (int i=0; i<groupParams.length; i++) {
        groupBean = groupParams[i];
        if (groupBean.getAttributeString("SubDeploymentName").equals(name)) {
          return false;
        }
      }        
    } catch(Exception ex) {
      if (LOG.isFineEnabled())
        LOG.fine(ex.getMessage(), ex);
    }
    return true;          
  }

  /**
   * Builds the default subdeployment name from this seed key in the JMS resource bundle.
   */
  protected String getUniqueName() {
    return super.getUniqueName("jms.template.groupparam.create.subdeployment.seed", 
                               "oracle.sysman.as.wlsc.model.rsc.jms");
  }

  /**
   * Method to initialize the bean. This method is called by ADF JSF after the instance is instantiated.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    // Failures are logged as warnings so the create page still opens.
    try
    {
      super.initializeData();
    }
    catch(Exception e){
      LOG.warning("Exception occurs during initializeData", e);
    }
  }

  /**
   * Get the backing CVO bean for the target bean of the render and update operations of
   * the page.
   *
   * @return JMSTemplateGroupParamsTableBean
   * @throws Exception
   */
  public JMSTemplateGroupParamsTableBean getSubdeploymentDataBean() throws Exception
  {
    // The data bean is created once, and its seeded name stays across calls. The destination list
    // is read from the JMS bean on every call.
    if (_subdeploymentleDataBean == null)
    {
      _subdeploymentleDataBean = new JMSTemplateGroupParamsTableBean();
      // initialize it with a seeded unique name, this will be used as the default
      _subdeploymentleDataBean.setName(getUniqueName());
    }
    
     
    JMXHandle handle = (JMXHandle) getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    WLSMBeanWrapper  jmsBean = JMXJMSUtils.getJMSBean(context, 
                                                     handle,     
                                                     getScopeMBean());

    // get all the destinations
    JMXJMSUtils.getAllDestinations(jmsBean, _allDestinations);
    // With no destinations, the error destination is left as it was.
    if (_allDestinations.size() > 0 && _subdeploymentleDataBean.getErrorDestination() == null) 
    {     
      // if we have existing destinations just take th first one as default
      _subdeploymentleDataBean.setErrorDestination(_allDestinations.get(0).getLabel()); 
    }
    return _subdeploymentleDataBean;
  }

  /**
   * Creates a new JMS Subdeployemnt
   *
   * @param context The Context information
   */
  @Override
  protected void update(Object context) throws Exception
  {
    // Creates the group param under the name held in the data bean, then points its
    // ErrorDestination at the destination chosen by name.
    try    
    {      
      WLSModelContext wlsContext = getWLSModelContext();
      Handle handle = getJMXHandle();
      WLSMBeanWrapper parentMBean = JMXMBeanUtils.getMBean(wlsContext,
                                                           (JMXHandle) handle);
      WLSMBeanWrapper groupParamToCreate;

      // create the group param with the seeded unique name
      groupParamToCreate  = parentMBean.invokeOperationMBean("createGroupParams", 
                                                              _subdeploymentleDataBean.getName());
      
      // set the destination, first get the jmsbean
      WLSMBeanWrapper jmsBean = JMXJMSUtils.getJMSBean(wlsContext, 
                                                       (JMXHandle) handle,     
                                                       getScopeMBean());
      WLSMBeanWrapper dest;

      // get the queue with the selected name as error destination
      dest = jmsBean.invokeOperationMBean("lookupQueue", 
                                          _subdeploymentleDataBean.getErrorDestination());
      // The name is looked up as a queue first, then as a topic. If neither matches, dest stays
      // null, and null is what gets set.
      if (dest == null) 
      {
        // get ye topic then
        dest = jmsBean.invokeOperationMBean("lookupTopic", 
                                            _subdeploymentleDataBean.getErrorDestination());
      }

      // The group param was created above, so an exception from the lookups or from this set does
      // not remove it.
      groupParamToCreate.setAttribute("ErrorDestination", dest);
    }
    catch (Exception e)
    {
      // The exception is rethrown as is, without wrapping.
      throw e;
    }
  }

  /**
   * Get the backing CVO bean for the target bean of the render options in the popup
   * 
   * @return ArrayList of CVO bean
   */
  public ArrayList<LabelValueBean> getAllDestinations()
  {
    return _allDestinations;
  }
  /** bean for the open/update groupParam */
  private JMSTemplateGroupParamsTableBean _subdeploymentleDataBean;
}
