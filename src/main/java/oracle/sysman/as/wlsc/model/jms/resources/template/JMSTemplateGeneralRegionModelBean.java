package oracle.sysman.as.wlsc.model.jms.resources.template;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.jms.resources.topic.JMSTopicGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class manages read/update operations on the JMS Template General Configuration page
 */
public class JMSTemplateGeneralRegionModelBean extends JMSResourceBaseRegionModelBean
{

  private static final Logger LOG =
    Logger.getLogger(JMSTopicGeneralRegionModelBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.jms");

  /** Managed Bean Name for this model bean class */
  public static final String BEAN_NAME = "viewScope." + "as_wlsc" +
                                         "_JMSTemplateGeneralRegionModelBean";

  /**
   * Default constructor.
   */
  public JMSTemplateGeneralRegionModelBean()
  {
  }

  /**
   * ADFJSF method to initialize data on the page.  This method is called after the model
   * bean instance is instantiated.
   */
  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
    }
    catch (Exception e)
    {
      // The failure is logged and not thrown. The getter reads the MBean on its own, so rendering
      // does not depend on this step.
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Get the backing CVO bean for the target bean of the read/update operations
   *
   * @return JMSTopicConfigGeneralBean
   * @throws Exception
   */
  public ConsoleValueObject getJMSTemplateGeneralBean() throws Exception
  {
    // Nothing is fetched in initializeData, so the first call here reads the MBean. Later calls
    // reuse the cached CVO.
    if (_jMSTopicConfigGeneralBean == null)
    {
      _fetchJMSTemplateConfigGeneralBean();
    }

    return _jMSTopicConfigGeneralBean;
  }

  /**
   * Retieve data from the target MBean.
   *
   * @throws Exception
   */
  private void _fetchJMSTemplateConfigGeneralBean() throws Exception
  {
    WLSMBeanWrapper jmsBean = null;
    WLSMBeanWrapper jMSTopicMBean = null;
    JMXHandle handle = (JMXHandle) getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    // A null handle is rejected before any MBean lookup.
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
      LOG.fine("JMSTemplateGeneralRegionModelBean called for handle " + handle);
    }
 
    // The template's properties are read into a topic general CVO, which is exposed only as
    // ConsoleValueObject.
    jMSTopicMBean = JMXMBeanUtils.getMBean(context, handle);

    // Initalize the CVO bean so the render doens't complain dataResources is null
    _jMSTopicConfigGeneralBean = new JMSTopicConfigGeneralBean();
    // The CVO keeps the handle it was read from.
    _jMSTopicConfigGeneralBean.setHandle(handle);

    // Retrieve properties from the target MBean and save it into the CVO bean
    JMXMBeanUtils.fetchProperties(context, _jMSTopicConfigGeneralBean, jMSTopicMBean);
  }

  /** Target CVO bean object for the render and update operations of the attributes on the page */
  private ConsoleValueObject _jMSTopicConfigGeneralBean;
}
