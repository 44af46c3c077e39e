package oracle.sysman.as.wlsc.model.jms.bridge;

import java.util.ArrayList;
import java.util.Collection;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.bridge.MessagingBridgeConfigGeneralBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * <p>General Messaging Bridge Configuration Region ModelBean</p>
 */
public class MessagingBridgeGeneralRegionModelBean extends BaseRegionTxModelBean
{

  private static final Logger           LOG             = Logger.getLogger(MessagingBridgeGeneralRegionModelBean.class,
                                                                           "oracle.sysman.as.wlsc.model.rsc.bridge");

  /** The model bean name. */
  public static final String            BEAN_NAME       = "pageFlowScope.oracle_sysman_as_wlsc_model_jms_bridge_MessagingBridgeGeneralRegionModelBean";

  /** The MessagingBridge ConfigGeneral ConsoleValueObject. */
  private MessagingBridgeConfigGeneralBean _messagingBridgeConfigGeneralBean;

  /**
   * <p>Constructor</p>
   */
  public MessagingBridgeGeneralRegionModelBean()
  {
    super();
  }

  /**
   * Failures from the base initialisation are logged and swallowed, so the page still renders. The
   * region data is loaded lazily by getMessagingBridgeConfigGeneralBean instead.
   */
  @Override
  @SuppressWarnings("unchecked")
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

  /**
   * <p>
   * Gets the MessagingBridgeConfigGeneralBean
   * </p>
   * 
   * @return the _messagingBridgeConfigGeneralBean
   * @throws Exception
   */
  public MessagingBridgeConfigGeneralBean getMessagingBridgeConfigGeneralBean() throws Exception
  {
    // The value bean is fetched once and then kept for the life of this bean. Edits made on the
    // page are held in it until update writes them back.
    if (_messagingBridgeConfigGeneralBean == null)
    {
      _fetchMessagingBridgeConfigGeneralBean();
    }
    return _messagingBridgeConfigGeneralBean;
  }

  /**
   * <p>
   * Fetches all of the values for this bean
   * </p>
   * 
   * @throws Exception
   */
  private void _fetchMessagingBridgeConfigGeneralBean() throws Exception
  {
    WLSModelContext context = getWLSModelContext();
    JMXHandle handle = (JMXHandle) getJMXHandle();
    // Fails before any MBean access, so no partial value bean is built when there is no handle.
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    if (LOG.isFineEnabled())
    {
      LOG.fine("MessagingBridgeGeneralRegionModelBean called for handle " + handle);
    }

    WLSMBeanWrapper messagingBridgeMBean = JMXMBeanUtils.getMBean(context, handle);
    _messagingBridgeConfigGeneralBean = new MessagingBridgeConfigGeneralBean();
    JMXMBeanUtils.fetchProperties(context, _messagingBridgeConfigGeneralBean, messagingBridgeMBean);

    // Whether the bridge already has a source decides whether the choice list gets a leading blank
    // entry.
    boolean sourceSpecified = messagingBridgeMBean.getAttributeMBean("SourceDestination") != null;
    // Source and target lists are both built from the bridge's parent scope, so both offer the
    // same destinations.
    WLSMBeanWrapper scopeMBean = messagingBridgeMBean.getAttributeMBean("Parent");
    _messagingBridgeConfigGeneralBean.setExistingSourceDestinations(getExistingDestinations(
        context, sourceSpecified, scopeMBean));

    if (sourceSpecified)
    {
      _messagingBridgeConfigGeneralBean.setExistingSourceDestination(messagingBridgeMBean
          .getAttributeMBean("SourceDestination").getName());
    }

    boolean targetSpecified = messagingBridgeMBean.getAttributeMBean("TargetDestination") != null;
    _messagingBridgeConfigGeneralBean.setExistingTargetDestinations(getExistingDestinations(
        context, targetSpecified, scopeMBean));

    if (targetSpecified)
    {
      _messagingBridgeConfigGeneralBean.setExistingTargetDestination(messagingBridgeMBean
          .getAttributeMBean("TargetDestination").getName());
    }

  }

  /**
   * <p>
   * Gets the ArrayList of LabeValueBeans for the Source/Target combo boxes
   * </p>
   * 
   * @throws ManagementException
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  protected Collection getExistingDestinations(WLSModelContext context, boolean specified,
      WLSMBeanWrapper scopeMBean) throws ManagementException
  {
    try
    {
      // get all the JMSBridgeDestinationMBeans
      WLSMBeanWrapper[] jmsDestMBeans = scopeMBean.getAttributeMBeanArray("JMSBridgeDestinations");
      WLSMBeanWrapper[] bridgeDestMBeans = new WLSMBeanWrapper[0];
      // Only a Domain scope contributes BridgeDestinations. Any other scope lists only its
      // JMSBridgeDestinations.
      if (scopeMBean.getType().equals("Domain"))
      {
        // get all the Bridge MBeans
        bridgeDestMBeans = scopeMBean.getAttributeMBeanArray("BridgeDestinations");
      }
      int jmsDestLength = jmsDestMBeans.length;
      int bridgeDestLength = bridgeDestMBeans.length;
      int length = jmsDestLength + bridgeDestLength;
      ObjectName[] destOjectNames = new ObjectName[length];

      // create the array list that will be displayed in the combo box
      ArrayList options = new ArrayList(length);

      // With no destination set, a blank option comes first, so the list holds one more entry than
      // there are destinations.
      if (!specified)
      {
        options.add(new LabelValueBean("", ""));
      }

      String[] pair;

      // loop through adding all the options to this list
      for (int i = 0; i < jmsDestLength; ++i)
      {
        destOjectNames[i] = jmsDestMBeans[i].getObjectName();
        // split the keyValue in the objectName canonical name
        pair = getPropertyKeyValueFromObjectName(destOjectNames[i]);
        options.add(new LabelValueBean(pair[0], pair[1]));
      }

      for (int i = 0; i < bridgeDestLength; ++i)
      {
        destOjectNames[i] = bridgeDestMBeans[i].getObjectName();
        // split the keyValue in the objectName canonical name
        pair = getPropertyKeyValueFromObjectName(destOjectNames[i]);
        options.add(new LabelValueBean(pair[0], pair[1]));
      }

      return options;
    }
    catch (Exception e)
    {
      // Any failure while reading the scope's destinations surfaces as a ManagementException.
      throw new ManagementException(e);
    }
  }

  /**
   * <p>
   * Takes the object name and splits the key and value in the canonical name.
   * </p>
   * 
   * @param objectName the object name
   * @return an array holding the key and the value
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private String[] getPropertyKeyValueFromObjectName(ObjectName objectName)
  {
    // Canonical names list their keys in lexical order. The label is the first key after ':' and
    // the value is everything after that key's '='. For example, "a:Name=x,Type=T" gives {"Name",
    // "x,Type=T"}.
    String canonicalName = objectName.getCanonicalName();
    int ind1 = canonicalName.indexOf((':'));
    int ind2 = canonicalName.indexOf(('='));

    // set the key, value on the array
    String[] pair = new String[2];
    pair[0] = canonicalName.substring(ind1 + 1, ind2); // increment one to disregard the ':' token
    pair[1] = canonicalName.substring(ind2 + 1);

    return pair;
  }

  /**
   * <p>
   * Update the Messaging Bridge general configuration
   * </p>
   * 
   * @param context the context
   * @throws Exception Generic Exception
   */
  @Override
  public void update(Object context) throws Exception
  {
    // Any failure is rethrown as an EMSystemException, with the original message as the detail
    // text.
    try
    {
      updateMessagingBridgeConfigGeneralBean();
    }
    catch (Exception e)
    {
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
          "Error updating Message Bridges General configuration."), new LocalizedMessage(
          e.getMessage()), e);

    }
  }

  /**
   * <p>
   * Updates the MessagingBridgeBean
   * </p>
   * 
   * @throws Exception
   */
  private void updateMessagingBridgeConfigGeneralBean() throws Exception
  {
    // get the handle and the context
    Handle handle = getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    // get the messagingBridgeMBean
    WLSMBeanWrapper messagingBridgeMBean = JMXMBeanUtils.getMBean(context, (JMXHandle) handle);

    // get the scoped mbean for the destinations
    WLSMBeanWrapper scopeMBean = messagingBridgeMBean.getAttributeMBean("Parent");

    // get the selected MBeans from the combo box
    WLSMBeanWrapper sourceDestinationMBean = getDestinationBeanByName(context,
        _messagingBridgeConfigGeneralBean.getExistingSourceDestination(), scopeMBean);

    // A blank or unmatched selection resolves to null, and null is what gets written as the
    // destination.
    WLSMBeanWrapper targetDestinationMBean = getDestinationBeanByName(context,
        _messagingBridgeConfigGeneralBean.getExistingTargetDestination(), scopeMBean);

    // set the new values on the mbeans

    messagingBridgeMBean.setAttribute("SourceDestination", sourceDestinationMBean);
    // Attributes are written one by one in this order. An exception stops the writes that follow,
    // and the ones already written are not undone here.
    messagingBridgeMBean.setAttribute("TargetDestination", targetDestinationMBean);
    messagingBridgeMBean.setAttribute("Selector", _messagingBridgeConfigGeneralBean.getSelector());
    messagingBridgeMBean.setAttribute("QualityOfService",
        _messagingBridgeConfigGeneralBean.getQualityOfService());
    messagingBridgeMBean.setAttribute("QOSDegradationAllowed",
        _messagingBridgeConfigGeneralBean.getQosDegradationAllowed());
    messagingBridgeMBean.setAttribute("IdleTimeMaximum",
        _messagingBridgeConfigGeneralBean.getIdleTimeMaximum());
    messagingBridgeMBean.setAttribute("AsyncEnabled",
        _messagingBridgeConfigGeneralBean.getAsyncEnabled());
    messagingBridgeMBean.setAttribute("DurabilityEnabled",
        _messagingBridgeConfigGeneralBean.getDurabilityEnabled());
    messagingBridgeMBean.setAttribute("PreserveMsgProperty",
        _messagingBridgeConfigGeneralBean.getPreserveMsgProperty());
    // Started is written last, after every other setting.
    messagingBridgeMBean.setAttribute("Started", _messagingBridgeConfigGeneralBean.getStarted());

  }

  /**
   * <p>
   * Gets the destination WLSMBeanWrapper by name
   * </p>
   * 
   * @return The destination mbean
   */
  protected WLSMBeanWrapper getDestinationBeanByName(WLSModelContext context, String name,
      WLSMBeanWrapper scopeMBean) throws ManagementException
  {
    // if a name is given then look it up
    if (name != null && name.length() >= 1)
    {
      WLSMBeanWrapper[] jmsDestMBeans;
      try
      {
        // JMSBridgeDestinations are searched before BridgeDestinations, so a name present in both
        // resolves to the first. BridgeDestinations are searched here for any scope type, not only
        // Domain.
        jmsDestMBeans = scopeMBean.getAttributeMBeanArray("JMSBridgeDestinations");
        for (int i = 0; i < jmsDestMBeans.length; i++)
        {
          if (jmsDestMBeans[i].getName().equals(name))
          {
            return jmsDestMBeans[i];
          }
        }
        WLSMBeanWrapper[] bridgeDestMBeans = scopeMBean.getAttributeMBeanArray("BridgeDestinations");
        for (int i = 0; i < bridgeDestMBeans.length; i++)
        {
          if (bridgeDestMBeans[i].getName().equals(name))
          {
            return bridgeDestMBeans[i];
          }
        }
      }
      catch (Exception e)
      {
        throw new ManagementException(e);
      }
    }
    // Returns null for a null or empty name, and also when no destination in the scope has that
    // name.
    return null;
  }
}
