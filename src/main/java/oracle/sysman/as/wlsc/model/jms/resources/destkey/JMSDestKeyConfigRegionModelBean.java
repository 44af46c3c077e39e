/*
 * Reads a destination key's settings from its JMX MBean into a JMSDestinationKeyConfigBean and
 * writes edits back to the same MBean. initializeData loads the bean up front, and the getter
 * loads it again whenever the cached field is null. update pushes the cached field's values to the
 * MBean, so it relies on a load having succeeded first. On load, a property outside the ten
 * standard JMS names is shown as "User-Defined", with its real name kept in the user property; on
 * update, the user-entered name is written back as the MBean's Property attribute.
 */
package oracle.sysman.as.wlsc.model.jms.resources.destkey;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDestinationKeyConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDestKeyConfigRegionModelBean extends JMSResourceBaseRegionModelBean
{
  // the logger
  private static final Logger   LOG       =
                                            Logger.getLogger(JMSDestKeyConfigRegionModelBean.class,
                                                             "oracle.sysman.as.wlsc.model.rsc.jms");

  // bean name
  public static final String    BEAN_NAME = "pageFlowScope.as_wlsc_JMSDestKeyConfigRegionModelBean";

  /**
   * Cached view object shared by the getter and update; it is null before the first successful
   * load and after a failed fetchProperties call.
   */
  private JMSDestinationKeyConfigBean _jMSDestinationKeyConfigBean;

  public JMSDestKeyConfigRegionModelBean()
  {
  }

  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
      
      // Loads eagerly, and failures are only logged. If the fetch fails, the field stays null and
      // the getter tries again.
      _fetchJMSDestinationKeyConfigBean();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Exceptions from the load reach the caller here, unlike in initializeData, where they are only
   * logged.
   */
  public JMSDestinationKeyConfigBean getJMSDestinationKeyConfigBean() throws Exception
  {
    if(_jMSDestinationKeyConfigBean == null){
      _fetchJMSDestinationKeyConfigBean();
    }
    return _jMSDestinationKeyConfigBean;
  }

  private void _fetchJMSDestinationKeyConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle) this.getJMXHandle();
    WLSModelContext context = this.getWLSModelContext();
    
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
      LOG.fine("JMSDestKeyConfigRegionModelBean called for handle " + handle);
    }

    // fetch mbean ...
    WLSMBeanWrapper destinationKeyBean = JMXMBeanUtils.getMBean(context, handle);
    // The new object is stored before it is filled, so a failure in fetchProperties would leave a
    // half-filled object in the field; the catch below undoes that.
    _jMSDestinationKeyConfigBean =
        new JMSDestinationKeyConfigBean();
    
    // set handle to cvo
    _jMSDestinationKeyConfigBean.setHandle(handle);

    // populate values
    try
    {
      JMXMBeanUtils.fetchProperties(context, _jMSDestinationKeyConfigBean, destinationKeyBean);
    }
    catch (Exception e)
    {
      // Resetting to null makes the next getter call load again instead of returning partial
      // values; the original exception is rethrown unchanged.
      _jMSDestinationKeyConfigBean = null;
      throw e;
    }

    // a property other than the standard JMS ones is shown as "User-Defined"
    if (isUserDefinedProperty(_jMSDestinationKeyConfigBean.getProperty()))
    {
      // Example: a stored property "Color" ends up as user property "Color" and property
      // "User-Defined", while "JMSPriority" stays as is with an empty user property. A null
      // property also takes this branch, because no name in the list equals null.
      _jMSDestinationKeyConfigBean.setUserProperty(_jMSDestinationKeyConfigBean.getProperty());
      _jMSDestinationKeyConfigBean.setProperty("User-Defined");
      
    }
    else
    {
      _jMSDestinationKeyConfigBean.setUserProperty("");
    }      
  }

  /**
   * Any failure, including a missing handle, is wrapped in an EMSystemException whose detail
   * message is the cause's message.
   */
  @Override
  public void update(Object context) throws Exception
  {
    try
    {
      // Update the JMS destination key config
      updateJMSDestinationKeyConfigBean();
    }
    catch (Exception e)
    {
      // throw EMSystemException
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("Error updating JMS DestinationKeyBean config."),
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }

  private void updateJMSDestinationKeyConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle) this.getJMXHandle();
    WLSModelContext context = this.getWLSModelContext();
    
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
      LOG.fine("JMSDestKeyConfigRegionModelBean called for handle " + handle);
    }

    // fetch mbean ...
    WLSMBeanWrapper destinationKeyBean = JMXMBeanUtils.getMBean(context, handle);

    // populate values
    JMXMBeanUtils.updateProperties(context, destinationKeyBean, _jMSDestinationKeyConfigBean);

    // for "User-Defined", write the user-entered property name to the mbean
    if (("User-Defined").equals(_jMSDestinationKeyConfigBean.getProperty()) && 
        _jMSDestinationKeyConfigBean.getUserProperty() != null && !("").equals(_jMSDestinationKeyConfigBean.getUserProperty()))
    {
      // This runs after updateProperties, so it is the last write to Property; when the user
      // property is null or empty, the MBean keeps whatever updateProperties wrote.
      destinationKeyBean.setAttribute("Property", _jMSDestinationKeyConfigBean.getUserProperty());      
    }      
  }
  


  /**
   * Case-sensitive linear match against the fixed list; it returns true for any name not found,
   * including null.
   */
  private boolean isUserDefinedProperty(String property)
  {
    String[] jmsProps = {"JMSMessageID", "JMSTimestamp", "JMSCorrelationID",
      "JMSPriority", "JMSExpiration", "JMSType", "JMSRedelivered", 
      "JMSDeliveryTime", "JMS_BEA_Size", "JMS_BEA_UnitOfOrder"};
    
    for (int i=0; i < jmsProps.length; i++)
    {
      if (jmsProps[i].equals(property))
      {
        return false;
      }
    }
    return true;
  }
}
