/*
 * Loads, shows and saves the delivery override settings (priority, time-to-live, time-to-deliver)
 * of a JMS topic, uniform distributed topic or template for a console region. The getter builds a
 * JMSTopicConfigOverridesBean on first use, reading properties from the destination MBean named by
 * the JMX handle and from its DeliveryParamsOverrides child, then turns -1 values into "will not
 * override" flags. update reverses this: flags become -1 again and the bean is written back to
 * both MBeans. initializeData clears the cached bean so the next getter call re-reads from the
 * server.
 */
package oracle.sysman.as.wlsc.model.jms.resources.topic;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicConfigOverridesBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Backing bean for the JMS topic delivery overrides region.
 *
 */

public class JMSTopicDeliveryOverrideRegionModelBean extends JMSResourceBaseRegionModelBean
{
    private static final Logger       LOG                             = Logger.getLogger(JMSTopicDeliveryOverrideRegionModelBean.class,
                                                                                         "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

    public static final String        BEAN_NAME                       =
                                                                          "pageFlowScope.as_wlsc_model_jms_resources_topic_JMSTopicDeliveryOverrideRegionModelBean";

    /**
     * Help topic id chosen by the handle's resource type; it stays null until
     * _fetchJMSTopicConfigOverridesBean has run.
     */
    private String                    _helpIdString;

    /**
     * Cached value object shared by the getter and update; null means it has not been fetched yet
     * or was cleared by initializeData.
     */
    private JMSTopicConfigOverridesBean _JMSTopicConfigOverridesBean;

    public String getHelpIdString()
    {
        return _helpIdString;
    }

    /**
     * A failure in the superclass is logged at severe and swallowed, and the cache clear below is
     * then skipped, so the old bean stays cached.
     */
    @Override
    public void initializeData()
    {
        try
        {
            super.initializeData();
            _JMSTopicConfigOverridesBean = null;
        }
        catch (Exception e)
        {
            LOG.severe(e.getMessage(), e);
        }
    }

    /**
     * The first call after construction or initializeData fetches from the server; later calls
     * return the same object, so edits made through it are what update later writes.
     */
    public JMSTopicConfigOverridesBean getJMSTopicConfigOverridesBean() throws Exception
    {
        if (_JMSTopicConfigOverridesBean == null)
        {
            _fetchJMSTopicConfigOverridesBean();
        }
        return _JMSTopicConfigOverridesBean;
    }

    private void _fetchJMSTopicConfigOverridesBean() throws Exception
    {

        // Both handle and context come from the base class; a null handle is rejected before any
        // MBean lookup.
        JMXHandle handle = (JMXHandle) getJMXHandle();

        WLSModelContext context = getWLSModelContext();

        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
        {
            LOG.fine("JMSTopicDeliveryOverrideRegionModelBean called for handle " + handle);
        }

        WLSMBeanWrapper jMSQueueMBean = JMXMBeanUtils.getMBean(context, handle);

        _JMSTopicConfigOverridesBean = new JMSTopicConfigOverridesBean();
        _JMSTopicConfigOverridesBean.setHandle(handle);

        // Properties are copied first from the destination MBean itself and then from its
        // DeliveryParamsOverrides attribute MBean onto the same bean, so one object carries both
        // sets of values.
        JMXMBeanUtils.fetchProperties(context, _JMSTopicConfigOverridesBean, jMSQueueMBean);

        JMXMBeanUtils.fetchProperties(context, _JMSTopicConfigOverridesBean,
                jMSQueueMBean.getAttributeMBean("DeliveryParamsOverrides"));

        // This must run after both fetches because it reads the fetched priority, time-to-live and
        // time-to-deliver values.
        populateBooleanOEPEAttrbs(_JMSTopicConfigOverridesBean);

        _helpIdString = getHelpIdString(handle);
    }

    /**
     * Maps the handle's descriptor class name to a help topic id: TopicBean and any unrecognized
     * type give the plain destinations id, and UniformDistributedTopicBean gives the uniform one.
     * equals is called on the returned type, so getJMSResourceType must not return null here.
     */
    public String getHelpIdString(Handle jmxHandle)
    {

        String resourceType = JMXJMSUtils.getJMSResourceType(jmxHandle);

        if (resourceType.equals("weblogic.j2ee.descriptor.wl.TopicBean"))
        {
            return ("JMSjmsdestinationsjmstopicconfigoverridestitle-jms");
        }
        else if (resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean"))
        {
            return ("JMSjmsuniformdestinationsjmstopicconfigoverridestitle-jms.uniform");
        }
        return ("JMSjmsdestinationsjmstopicconfigoverridestitle-jms");

    }

    /**
     * Converts the -1 sentinel into checkbox state: -1 sets the matching WillNotOverride flag and
     * any other value sets the Selected flag. For example, priority 4 selects the priority
     * override, while time-to-live -1 marks time-to-live as not overriding. Flags are only ever
     * set to true here, so this is meant for the freshly created bean from the fetch.
     */
    private void populateBooleanOEPEAttrbs(
            JMSTopicConfigOverridesBean _JMSTopicConfigOverridesBean)
    {

        if ((_JMSTopicConfigOverridesBean.getPriority()) == -1)
        {
            _JMSTopicConfigOverridesBean.setPriorityWillNotOverride(true);
        }
        else
        {
            _JMSTopicConfigOverridesBean.setPrioritySelected(true);
        }

        if ((_JMSTopicConfigOverridesBean.getTimeToLive()) == -1)
        {
            _JMSTopicConfigOverridesBean.setTimeToLiveWillNotOverride(true);
        }
        else
        {
            _JMSTopicConfigOverridesBean.setTimeToLiveSelected(true);
        }

        // Time-to-deliver is held as a string, so it is compared with the text -1; with the
        // constant first, a null value counts as an override and sets the Selected flag.
        if ("-1".equals(_JMSTopicConfigOverridesBean.getTimeToDeliver()))
        {
            _JMSTopicConfigOverridesBean.setTimeToDeliverWillNotOverride(true);
        }
        else
        {
            _JMSTopicConfigOverridesBean.setTimeToDeliverSelected(true);
        }
    }

    /**
     * Any failure from the write-back is wrapped in an EMSystemException that carries the original
     * message as detail and the original exception as cause.
     */
    @Override
    public void update(Object context) throws Exception
    {
        try
        {
            updateJMSTopicConfigOverridesBean();
        }
        catch (Exception e)
        {
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage("Error updating JMS Topic Delivery Overrides"),
                    new LocalizedMessage(e.getMessage()), e);
        }
    }

    /**
     * Writes the cached bean back. It expects getJMSTopicConfigOverridesBean to have run earlier,
     * so that the field holds the user's edits.
     */
    private void updateJMSTopicConfigOverridesBean() throws Exception
    {

        JMXHandle handle = (JMXHandle) getJMXHandle();

        WLSModelContext context = getWLSModelContext();

        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
        {
            LOG.fine("JMSTopicDeliveryOverrideRegionModelBean called for handle " + handle);
        }

        WLSMBeanWrapper jMSQueueMBean = JMXMBeanUtils.getMBean(context, handle);

        // Flags are folded back into -1 values before writing, so a checked "will not override"
        // box replaces whatever number the user typed; with the box unchecked, the typed value is
        // written as is.
        setBooleanOEPEAttrbs(_JMSTopicConfigOverridesBean);

        // The override child MBean is written before the destination MBean, the reverse of the
        // order of the two reads in the fetch.
        JMXMBeanUtils.updateProperties(context,
                jMSQueueMBean.getAttributeMBean("DeliveryParamsOverrides"), _JMSTopicConfigOverridesBean);

        JMXMBeanUtils.updateProperties(context, jMSQueueMBean, _JMSTopicConfigOverridesBean);

    }

    private void setBooleanOEPEAttrbs(
            JMSTopicConfigOverridesBean _JMSTopicConfigOverridesBean)
    {

        if(_JMSTopicConfigOverridesBean.isPriorityWillNotOverride())
        {
          _JMSTopicConfigOverridesBean.setPriority(-1);
        }
        if(_JMSTopicConfigOverridesBean.isTimeToLiveWillNotOverride())
        {
          _JMSTopicConfigOverridesBean.setTimeToLive(-1L);
        }
        if(_JMSTopicConfigOverridesBean.isTimeToDeliverWillNotOverride())
        {
          _JMSTopicConfigOverridesBean.setTimeToDeliver("-1");
        }
    }

    /**
     * Fills the field help map with help page URLs for the four delivery fields. The page prefix
     * and the per-field suffixes depend on whether the resource type is topic,
     * uniformdistributedtopic or template; any other type leaves the map untouched. Each URL joins
     * the fixed help path, the prefix and the field suffix.
     */
    @Override
    public void initializeFieldMap()
    {
        if (getResourceType().equals("topic"))
        {
            String helpPageId = "JMSjmsdestinationsjmstopicconfigoverridestitle-";
            getFieldHelpMap().put("deliveryMode",
                    "/helppages/help/?topic=" + helpPageId
                            + "jms.destinations.jmstopicconfigoverrides.deliverymodeoverride");
            getFieldHelpMap().put("timeToDeliver",
                    "/helppages/help/?topic=" + helpPageId
                            + "jms.destinations.jmstopicconfigoverrides.timetodeliveroverride");
            getFieldHelpMap().put("priority",
                    "/helppages/help/?topic=" + helpPageId
                            + "jms.destinations.jmstopicconfigoverrides.priorityoverride");
            getFieldHelpMap().put("timeToLive",
                    "/helppages/help/?topic=" + helpPageId
                            + "jms.destinations.jmstopicconfigoverrides.timetoliveoverride");
        }
        else if (getResourceType().equals("uniformdistributedtopic"))
        {
            String helpPageId = "JMSjmsuniformdestinationsjmstopicconfigoverridestitle-";
            getFieldHelpMap().put("deliveryMode",
                    "/helppages/help/?topic=" + helpPageId
                            + "jms.destinations.jmstopicconfigoverrides.deliverymodeoverride");
            getFieldHelpMap().put("timeToDeliver",
                    "/helppages/help/?topic=" + helpPageId
                            + "jms.uniform.destinations.jmstopicconfigoverrides.timetodeliveroverride");
            getFieldHelpMap().put("priority",
                    "/helppages/help/?topic=" + helpPageId
                            + "jms.uniform.destinations.jmstopicconfigoverrides.priorityoverride");
            getFieldHelpMap().put("timeToLive",
                    "/helppages/help/?topic=" + helpPageId
                            + "jms.uniform.destinations.jmstopicconfigoverrides.timetoliveoverride");
        }
        else if (getResourceType().equals("template"))
        {
            String helpPageId = "JMSjmstemplatesjmstemplateconfigoverridetitle-";
            getFieldHelpMap().put("deliveryMode",
                    "/helppages/help/?topic=" + helpPageId
                            + "jms.templates.jmstemplateconfigoverride.deliverymodeoverride");
            getFieldHelpMap().put("timeToDeliver",
                    "/helppages/help/?topic=" + helpPageId
                            + "jms.templates.jmstemplateconfigoverride.timetodeliveroverride");
            getFieldHelpMap().put("priority",
                    "/helppages/help/?topic=" + helpPageId
                            + "jms.templates.jmstemplateconfigoverride.priorityoverride");
            getFieldHelpMap().put("timeToLive",
                    "/helppages/help/?topic=" + helpPageId
                            + "jms.templates.jmstemplateconfigoverride.timetoliveoverride");
        }
    }

}
