/*
 * Loads a JMS topic's delivery-failure settings from its JMX MBeans into a
 * JMSTopicConfigRedeliveryBean, and writes the edited values back. getJMSTopicConfigRedeliveryBean
 * fetches lazily on first use and then returns the cached bean until initializeData clears it.
 * update writes from that same cached bean, so it expects the getter to have filled it first.
 * Fetching copies the DeliveryFailureParams and DeliveryParamsOverrides attribute groups, builds
 * the error-destination choices and maps -1 redelivery values to "will not override" flags. It
 * also parses ExpirationLoggingPolicy into header and property selections. Updating reverses each
 * of these steps and rebuilds the policy string.
 */
package oracle.sysman.as.wlsc.model.jms.resources.topic;

import java.util.ArrayList;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicConfigRedeliveryBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.queue.JMSQLoggingRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class exposes the delivery failure settings of a JMS topic.
 */
public class JMSTopicDeliveryFailureRegionModelBean
        extends JMSQLoggingRegionModelBean {

    /**
     * Define the trace location for debugging.
     */
    private static final Logger LOG =
            Logger.getLogger(JMSTopicDeliveryFailureRegionModelBean.class,
                             "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

    /**
     * Defines the symbolic name of this bean.
     */
    public static final String BEAN_NAME =
            "pageFlowScope.as_wlsc_model_jms_resources_topic_JMSTopicDeliveryFailureRegionModelBean";

    /**
     * The helpIdString.
     */
    private String _helpIdString;
    /**
     * Object name string of the topic's parent JMS bean. It is rewritten by each fetch or update
     * that finds the topic MBean, and it stays null until one of them does.
     */
    private String _jmsMBeanString = null;

    /**
     * The JMSTopicConfigRedeliveryBean to expose
     */
    private JMSTopicConfigRedeliveryBean _jMSTopicConfigRedeliveryBean;


    /**
     * Returns the helpIdString property.
     *
     * @return helpIdString.
     */
    public String getHelpIdString() {
        // Stays null until a fetch has run, because only _fetchJMSTopicConfigRedeliveryBean
        // assigns it.
        return this._helpIdString;
    }

    /**
     * Initialize the data.
     */
    @Override
    public void initializeData() {
        // Resetting the cache makes the next getter call fetch fresh values from the MBeans.
        try {
            super.initializeData();
            // Skipped if super.initializeData throws. In that case the old cached bean survives
            // and its values are served again.
            this._jMSTopicConfigRedeliveryBean = null;
        } catch (Exception e) {
            // Failures are only logged here; initializeData never propagates an exception to its
            // caller.
            LOG.severe(e.getMessage(), e);
        }
    }

    /**
     * Getter for the JMSTopicConfigRedeliveryBean
     *
     * @return JMSTopicConfigRedeliveryBean
     * @throws Exception
     */
    public JMSTopicConfigRedeliveryBean getJMSTopicConfigRedeliveryBean() throws
            Exception {
        // Repeated calls return the same instance. Edits made on it are what update later writes
        // back.
        if (this._jMSTopicConfigRedeliveryBean == null) {
            _fetchJMSTopicConfigRedeliveryBean();
        }

        return this._jMSTopicConfigRedeliveryBean;
    }

    /**
     * Fetch the delivery failure settings of the topic
     *
     * @throws Exception
     */
    private void _fetchJMSTopicConfigRedeliveryBean() throws Exception {
        // Both fetch and update start from the same handle and model context that the superclass
        // provides.
        JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();
        WLSMBeanWrapper jMSTopicMBean = null;
        WLSMBeanWrapper jmsBean = null;

        // Checked before any MBean lookup, so a missing handle fails fast with a clear message.
        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled()) {
            LOG.fine("JMSTopicDeliveryFailureRegionModelBean called for handle " +
                    handle);
        }

        // The parent JMS bean is looked up only when the topic MBean resolves; otherwise jmsBean
        // stays null. jmsBean is the container that the destination-list helpers search.
        jMSTopicMBean = JMXMBeanUtils.getMBean(context, handle);
        if (jMSTopicMBean != null) {
            _jmsMBeanString = JMXJMSUtils.getParentJMSBeanName(handle);
            jmsBean =
                    JMXMBeanUtils.getMBean(context, new ObjectName(_jmsMBeanString));
        }

        // Allocate the JMSTopicConfigRedeliveryBean
        this._jMSTopicConfigRedeliveryBean =
                new JMSTopicConfigRedeliveryBean();

        // Set the Handle.
        _jMSTopicConfigRedeliveryBean.setHandle(handle);

        // Populate the _jMSTopicConfigRedeliveryBean from
        // the source data.
        JMXMBeanUtils.fetchProperties(context, this._jMSTopicConfigRedeliveryBean,
                                      jMSTopicMBean.getAttributeMBean("DeliveryFailureParams"));

        // Get the  DeliveryParamOverrides params
        JMXMBeanUtils.fetchProperties(context, this._jMSTopicConfigRedeliveryBean,
                                      jMSTopicMBean.getAttributeMBean("DeliveryParamsOverrides"));

        // Initialize EM Destinations list
        String objectName = handle.getObjectName().getKeyProperty("Name");
        // The object type picks the destination-list helper below, and update repeats the same
        // choice at the matching branch.
        String objectType = handle.getObjectType();
        // Only the label is localized. The stored value is always the literal "None", which update
        // checks for by string comparison.
        String noneStr =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                 "jms.destinations.jmsqueueconfiggeneral.templates.none");
        ArrayList dests = new ArrayList();
        // The "None" entry goes in first, so it heads the list whatever the helpers append after
        // it.
        dests.add(new LabelValueBean(noneStr, "None"));

        // Every type other than the uniform distributed topic type uses
        // getAllDestinationsExcludingMe. A uniform distributed topic uses the uniform-distributed
        // variant instead. The topic's own Name key is passed so the helper can leave it out.
        if (!objectType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean")) {
            JMXJMSUtils.getAllDestinationsExcludingMe(jmsBean, dests, objectName,
                                                      objectType);
        } else {
            JMXJMSUtils.getAllUniformDistributedDestinationsExcludingMe(jmsBean,
                                                                        dests,
                                                                        objectName,
                                                                        objectType);
        }
        // The list is stored before the current selection is set, so the chosen value matches one
        // of its entries.
        this._jMSTopicConfigRedeliveryBean.setErrorDestinations(dests);

        // ErrorDestination is a reference attribute of DeliveryFailureParams. Its wrapper's name
        // is what gets selected.
        WLSMBeanWrapper errorDestination =
            jMSTopicMBean.getAttributeMBean("DeliveryFailureParams").getAttributeMBean("ErrorDestination");


        // A set reference selects its name, for example "ErrQueue". A null reference falls back to
        // the "None" value added at the head of the list.
        if (errorDestination != null) {
            this._jMSTopicConfigRedeliveryBean.setSelectedErrorDestination(errorDestination.getName());
        } else {
            // With no error destination set, the selection is the "None" value of the list's first entry.
            this._jMSTopicConfigRedeliveryBean.setSelectedErrorDestination("None");
        }

        // Put the intelligenct in to set the mutually exclusive booleans
        //                - Redelivery Delay - Override, Will not overide
        //               - Redelivery Limit - Keep redeliver limit, Will not overide
        populateBooleanOEPEAttrbs(this._jMSTopicConfigRedeliveryBean);

        // Update the _helpId
        this._helpIdString = getHelpIdString(handle);


        // Read the expiration logging policy
        jMSTopicMBean.getAttributeMBean("MessageLoggingParams");
        // The logging format comes from DeliveryFailureParams' ExpirationLoggingPolicy, which is
        // the same attribute that update writes back.
        WLSMBeanWrapper bean_deliverylogparams = jMSTopicMBean.getAttributeMBean("DeliveryFailureParams");
        // The format string drives every logging selection below: the three "all" flags, the
        // chosen headers and the chosen and user-defined properties.
        String format = bean_deliverylogparams.getAttributeString("ExpirationLoggingPolicy");
        if (LOG.isFineEnabled())
          LOG.fine("Getting Message Logging Format = " + format);

        // These three flags are only ever switched on here. When a check fails, the flag keeps
        // whatever value the newly created bean started with.
        if (isAllHeaders(format))
          this._jMSTopicConfigRedeliveryBean.setAllJMSHeaders(true);

        if (isAllProperties(format))
          this._jMSTopicConfigRedeliveryBean.setAllProperties(true);

        if (isAllMessageBody(format))
          this._jMSTopicConfigRedeliveryBean.setAllMessageBody(true);

        // Do the headers next
        ArrayList allHeaders = new ArrayList(knownHeaders.length+1);
        // Each known header becomes one list entry whose label and value are the same header name.
        for (int i = 0; i < knownHeaders.length; i++) {
          allHeaders.add(new LabelValueBean(knownHeaders[i], knownHeaders[i]));
        }
        // Available headers hold the full known set, while chosen headers hold only those found in
        // the format.
        this._jMSTopicConfigRedeliveryBean.setAvailableHeaders(allHeaders);

        // Now chosen headers
        this._jMSTopicConfigRedeliveryBean.setChosenHeaders(getChosenHeaders(format));

        // Finally properties - harder
        StringBuffer userProperties = new StringBuffer();
        // Built the same way as the header list, with label and value both taken from the known
        // property name.
        ArrayList allProperties = new ArrayList(knownProperties.length+1);
        for (int i = 0; i < knownProperties.length; i++) {
          allProperties.add(new LabelValueBean(knownProperties[i], knownProperties[i]));
        }
        // The available list covers only the known properties. Other property names reach the bean
        // through the user-defined text instead.
        this._jMSTopicConfigRedeliveryBean.setAvailableProperties(allProperties);

        // Now chosen properties
        this._jMSTopicConfigRedeliveryBean.setChosenProperties(getChosenProperties(format, userProperties));
        // Runs after getChosenProperties has been given the buffer, so it carries whatever text
        // that call placed there. The text is exposed as the user-defined properties.
        this._jMSTopicConfigRedeliveryBean.setUserDefinedProperties(userProperties.toString());
    }

    /**
     * Maps the handle's resource type to a help topic id. Only the uniform distributed topic type
     * gets the uniform id.
     */
    public String getHelpIdString(Handle jmxHandle) {
        String resourceType = JMXJMSUtils.getJMSResourceType(jmxHandle);

        // TopicBean and the final else return the same plain topic id, so any unrecognised type
        // also gets it.
        if (resourceType.equals("weblogic.j2ee.descriptor.wl.TopicBean")) {
            return "JMSjmsdestinationsjmstopicconfigredeliverytitle-jms";
        } else if (resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean")) {
            // Only the exact uniform distributed topic type string reaches this id.
            return "JMSjmsuniformdestinationsjmstopicconfigredeliverytitle-jms.uniform";
        } else {
            // Same id as the TopicBean branch.
            return "JMSjmsdestinationsjmstopicconfigredeliverytitle-jms";
        }
    }

    /**
     * Populate the Boolean/Attributes for override placeholder params:
     *                - Redelivery Delay - Override, Will not overide
     *               - Redelivery Limit - Keep redeliver limit, Will not overide
     * @param _jMSTopicConfigRedeliveryBean
     */
    private void populateBooleanOEPEAttrbs(JMSTopicConfigRedeliveryBean _jMSTopicConfigRedeliveryBean) {

        // Redelivery delay
        if (_jMSTopicConfigRedeliveryBean.getRedeliveryDelay() == -1) {
            // A stored delay of -1 means the topic does not override the delay, for example -1
            // maps to WillNotOverride. Any other value, such as 5000, marks the override as
            // selected. Exactly one flag of the pair is set true, and the other is left untouched.
            _jMSTopicConfigRedeliveryBean.setRedeliveryDelayWillNotOverride(true);
        } else
            _jMSTopicConfigRedeliveryBean.setRedeliveryDelaySelected(true);


        // Redelivery Limit
        if (_jMSTopicConfigRedeliveryBean.getRedeliveryLimit() == -1) {
            // Same rule for the limit: -1 maps to WillNotOverride, and any other number, such as
            // 3, marks the limit as selected.
            _jMSTopicConfigRedeliveryBean.setRedeliveryLimitWillNotOverride(true);
        } else
            _jMSTopicConfigRedeliveryBean.setRedeliveryLimitSelected(true);

    }

    /**
     * Update the data.
     * @param bean unused
     * @throws Exception exception
     */
    @Override
    public void update(Object bean) throws Exception {
        // The bean argument is ignored; all values come from the cached
        // _jMSTopicConfigRedeliveryBean.
        try {
            updateJMSQueueConfigOverridesBean();
        } catch (Exception e) {
            // Any failure is rethrown as an EMSystemException that carries the original message as
            // detail and the original exception as cause.
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage("Error updating JMS Topic Delivery Faulire."),
                                        new LocalizedMessage(e.getMessage()),
                                        e);
        }
    }

    /**
     * Write the delivery failure settings back to the topic
     *
     * @throws Exception
     */
    private void updateJMSQueueConfigOverridesBean() throws Exception {
        // Repeats the fetch's lookups instead of reusing stored MBeans, so each update works
        // against freshly resolved MBeans.
        JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();
        WLSMBeanWrapper jmsBean = null;

        if (handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled()) {
            LOG.fine("JMSTopicDeliveryFailureRegionModelBean called for handle " +
                    handle);
        }

        WLSMBeanWrapper jMSTopicMBean = JMXMBeanUtils.getMBean(context, handle);
        // jmsBean is needed only when a changed error destination must be resolved to its MBean
        // further down.
        if (jMSTopicMBean != null) {
            _jmsMBeanString = JMXJMSUtils.getParentJMSBeanName(handle);
            jmsBean =
                    JMXMBeanUtils.getMBean(context, new ObjectName(_jmsMBeanString));
        }

        // Put the intelligenct in to set the mutually exclusive params:
        //                - Redelivery Delay - Override, Will not overide
        //               - Redelivery Limit - Keep redeliver limit, Will not overide
        setBooleanOEPEAttrbs(this._jMSTopicConfigRedeliveryBean);

        // Set the DeliveryParamsOverrides attributes to the model
        JMXMBeanUtils.updateProperties(context,
                                       jMSTopicMBean.getAttributeMBean("DeliveryParamsOverrides"),
                                       this._jMSTopicConfigRedeliveryBean);

        // Set the DeliveryFailureParams attributes to the model
        JMXMBeanUtils.updateProperties(context,
                                       jMSTopicMBean.getAttributeMBean("DeliveryFailureParams"),
                                       this._jMSTopicConfigRedeliveryBean);

        // Remove expiration policy if need be
        if ("None".equals(_jMSTopicConfigRedeliveryBean.getExpirationPolicy())) {
            // Runs after both bulk writes, so this unset is the last change made to
            // ExpirationPolicy in this method.
            JMXMBeanUtils.unsetDescriptorProperty(context,
                                                  jMSTopicMBean.getAttributeMBean("DeliveryFailureParams"),
                                                  "ExpirationPolicy");
        }

        // And do the ErrorDestination now
        String errorDestination =
                this._jMSTopicConfigRedeliveryBean.getSelectedErrorDestination();
        // Used below to choose the same kind of destination lookup that the fetch used to build
        // the list.
        String objectType = handle.getObjectType();
        // The "None" sentinel from the list head, or an empty value as judged by
        // StringUtils.isEmptyString, removes the ErrorDestination reference entirely.
        if ("None".equals(errorDestination) ||
            StringUtils.isEmptyString(errorDestination)) {
            // Remove it
            JMXMBeanUtils.unsetDescriptorProperty(context,
                                                  jMSTopicMBean.getAttributeMBean("DeliveryFailureParams"),
                                                  "ErrorDestination");
        } else {
            WLSMBeanWrapper errorDestinationBean =
                jMSTopicMBean.getAttributeMBean("DeliveryFailureParams").getAttributeMBean("ErrorDestination");
            // The reference is rewritten only when none is set or the names differ. With
            // "ErrQueue" current and "ErrQueue" selected, nothing is written.
            if (errorDestinationBean == null ||
                !errorDestinationBean.getName().equals(errorDestination)) {
                // Need to change it
                WLSMBeanWrapper destinationBean = null;
                // Resolves the selected name inside the parent JMS bean, mirroring the branch that
                // built the choice list.
                if (!objectType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean")) {
                    destinationBean =
                            JMXJMSUtils.getDestination(jmsBean, errorDestination);
                } else {
                    destinationBean =
                            JMXJMSUtils.getUniformDistributedDestination(jmsBean,
                                                                         errorDestination);
                }
                // The attribute is set to the resolved destination wrapper, not to its name.
                jMSTopicMBean.getAttributeMBean("DeliveryFailureParams").setAttribute("ErrorDestination",
                                                                                      destinationBean);
            }
        }

        // Do the message logging
        WLSMBeanWrapper loggingParams =
            jMSTopicMBean.getAttributeMBean("MessageLoggingParams");
        // The enabled flag goes to MessageLoggingParams, while the format string below goes to
        // DeliveryFailureParams.
        loggingParams.setAttribute("messageLoggingEnabled",
                                   _jMSTopicConfigRedeliveryBean.isMessageLoggingEnabled());

        // First do the headers
        StringBuffer msgFormat = new StringBuffer();
        // Logs the raw selection strings with their lengths, counting a null as length 0.
        if (LOG.isFineEnabled()) {
            LOG.fine("Raw Chosen Headers = " + _jMSTopicConfigRedeliveryBean.getSelectedHeaders() +
                    " Length = " +
                    (_jMSTopicConfigRedeliveryBean.getSelectedHeaders() != null ?
                     _jMSTopicConfigRedeliveryBean.getSelectedHeaders().length() :
                     0));
            LOG.fine("Raw Chosen Properties = " +
                    _jMSTopicConfigRedeliveryBean.getSelectedProperties() +
                    " Length = " +
                    (_jMSTopicConfigRedeliveryBean.getSelectedProperties() != null ?
                     _jMSTopicConfigRedeliveryBean.getSelectedProperties().length() :
                     0));
        }
        // hdrcnt and propcnt count the tokens appended so far. They only decide whether a comma
        // must precede the next token.
        int hdrcnt = 0;
        int propcnt = 0;
        // "All headers" writes the single token "%header%" and ignores any individually chosen
        // headers.
        if (_jMSTopicConfigRedeliveryBean.isAllJMSHeaders()) {
            msgFormat.append("%header%");
            hdrcnt = 1;
        } else {
            String[] chosenHeaders =
                _jMSTopicConfigRedeliveryBean.getChosenHeaders();
            if (chosenHeaders != null) {
                for (int i = 0; i < chosenHeaders.length; i++) {
                    if (LOG.isFineEnabled()) {
                        LOG.fine("updateJMSQueueConfigOverridesBean::chosenHeader = " +
                                chosenHeaders[i]);
                    }
                    // Blank entries are skipped, so they produce neither empty tokens nor doubled
                    // commas.
                    if ("".equals(chosenHeaders[i].trim())) {
                        continue;
                    }
                    // A comma goes before every header after the first. Chosen {" JMSPriority",
                    // "", "JMSType"} yields "JMSPriority,JMSType" with hdrcnt 2.
                    if (hdrcnt != 0) {
                        msgFormat.append(",");
                    }
                    msgFormat.append(chosenHeaders[i].trim());
                    hdrcnt++;
                }
            }
        }

        // Next properties, which include user-defined properties
        if (_jMSTopicConfigRedeliveryBean.isAllProperties()) {
            // A comma is needed only if a header token was already written.
            if (hdrcnt != 0) {
                msgFormat.append(",");
            }
            // "%properties%" stands in for both the chosen and the user-defined properties, which
            // are then not written.
            msgFormat.append("%properties%");
            propcnt = 1;
        } else {
            String[] chosenProperties =
                _jMSTopicConfigRedeliveryBean.getChosenProperties();
            if (chosenProperties != null) {
                for (int i = 0; i < chosenProperties.length; i++) {
                    if (LOG.isFineEnabled()) {
                        LOG.fine("updateJMSQueueConfigOverridesBean::chosenProperty = " +
                                chosenProperties[i]);
                    }
                    if ("".equals(chosenProperties[i].trim())) {
                        continue;
                    }
                    // Any earlier header or property token requires a separating comma.
                    if (hdrcnt != 0 || propcnt != 0) {
                        msgFormat.append(",");
                    }
                    msgFormat.append(chosenProperties[i].trim());
                    propcnt++;
                }
            }
            // The user-defined text is trimmed and split on newlines with limit -1, which keeps
            // empty pieces that the blank check then drops. "a\n\nb" gives ["a","","b"] and
            // appends "a" then "b".
            if (_jMSTopicConfigRedeliveryBean.getUserDefinedProperties() != null) {
                String[] userProperties = getUserProperties(_jMSTopicConfigRedeliveryBean.getUserDefinedProperties()).trim().split("\n",
                                                                                                                                   -1);
                for (int i = 0; i < userProperties.length; i++) {
                    if (LOG.isFineEnabled()) {
                        LOG.fine("updateJMSQueueConfigOverridesBean::userProperty = " +
                                userProperties[i]);
                    }
                    if ("".equals(userProperties[i].trim())) {
                        continue;
                    }
                    if (hdrcnt != 0 || propcnt != 0) {
                        msgFormat.append(",");
                    }
                    msgFormat.append(userProperties[i].trim());
                    propcnt++;
                }
            }
        }

        // And finally and optionally, the body !
        if (_jMSTopicConfigRedeliveryBean.isAllMessageBody()) {
            // The body token always comes last. All three "all" flags give
            // "%header%,%properties%,%body%".
            if (hdrcnt != 0 || propcnt != 0) {
                msgFormat.append(",");
            }
            msgFormat.append("%body%");
        }

        // Written only when at least one token was produced. With nothing chosen, the topic's
        // existing ExpirationLoggingPolicy is left as it is.
        if (msgFormat != null && !"".equals(msgFormat.toString())) {
            if (LOG.isFineEnabled())
                LOG.fine("Setting ExpirationLoggingPolicy = " + msgFormat);
            // This is the same attribute the fetch parses, so a saved format reloads into the same
            // selections.
            jMSTopicMBean.getAttributeMBean("DeliveryFailureParams").setAttribute("ExpirationLoggingPolicy",
                                                                                  msgFormat.toString());
        }

    }

    /**
     * Set the Boolean/Attributes for override placeholder params:
     *                - Redelivery Delay - Override, Will not overide
     *               - Redelivery Limit - Keep redeliver limit, Will not overide
     * @param _jMSTopicConfigRedeliveryBean
     */
    private void setBooleanOEPEAttrbs(JMSTopicConfigRedeliveryBean _jMSTopicConfigRedeliveryBean) {

        // Redelivery delay
        if (_jMSTopicConfigRedeliveryBean.isRedeliveryDelayWillNotOverride())
            _jMSTopicConfigRedeliveryBean.setRedeliveryDelay(-1L);

        // Redelivery Limit
        if (_jMSTopicConfigRedeliveryBean.isRedeliveryLimitWillNotOverride())
            _jMSTopicConfigRedeliveryBean.setRedeliveryLimit(-1);
    }


    /**
     * Returns the parent JMS bean name from the latest fetch or update, or null if neither has
     * resolved the topic MBean.
     */
    public String getJmsMBeanString() {
        return _jmsMBeanString;
    }

    /**
     * Fills the field help map with eleven entries per known resource type. Each value joins the
     * help path prefix, the type's page id and a field suffix. Resource types other than the three
     * listed add nothing.
     */
    @Override
    public void initializeFieldMap() {
        // "topic" uses the destinations page id together with jms.destinations suffixes.
        if (getResourceType().equals("topic")) {
            String helpPageId =
                "JMSjmsdestinationsjmstopicconfigredeliverytitle-";
            // The map keys are bean property names such as expirationPolicy and redeliveryLimit.
            this.getFieldHelpMap().put("expirationPolicy", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.destinations.jmstopicconfigredelivery.expirationpolicy");
            // Loggin Options
            this.getFieldHelpMap().put("allJMSHeaders", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.destinations.jmstopicconfigredelivery.allheaders");
            this.getFieldHelpMap().put("chosenHeaders", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.destinations.jmstopicconfigredelivery.headers");
            this.getFieldHelpMap().put("allProperties", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.destinations.jmstopicconfigredelivery.allproperties");
            this.getFieldHelpMap().put("chosenProperties", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.destinations.jmstopicconfigredelivery.properties");
            this.getFieldHelpMap().put("userDefinedProperties",
                                       "/helppages/help/?topic=" + helpPageId +
                                       "jms.destinations.jmstopicconfigredelivery.userdefinedproperties");
            this.getFieldHelpMap().put("allMessageBody", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.destinations.jmstopicconfigredelivery.allbody");
            // Other params
            this.getFieldHelpMap().put("selectedErrorDestination",
                                       "/helppages/help/?topic=" + helpPageId +
                                       "jms.destinations.jmstopicconfigredelivery.errordestination");
            // The redelivery limit and delay keys carry the redelivery page's suffixes.
            this.getFieldHelpMap().put("redeliveryLimit", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.destinations.jmstopicconfigredelivery.redeliverylimit");
            this.getFieldHelpMap().put("redeliveryDelay", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.destinations.jmstopicconfigredelivery.redeliverydelayoverride");
            this.getFieldHelpMap().put("expirationLoggingPolicy",
                                       "/helppages/help/?topic=" + helpPageId +
                                       "jms.destinations.jmstopicconfigredelivery.expirationloggingpolicy");
        } else if (getResourceType().equals("uniformdistributedtopic")) {
            // "uniformdistributedtopic" uses the uniform destinations page id together with
            // jms.uniform.destinations suffixes.
            String helpPageId =
                "JMSjmsuniformdestinationsjmstopicconfigredeliverytitle-";
            this.getFieldHelpMap().put("expirationPolicy", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.uniform.destinations.jmstopicconfigredelivery.expirationpolicy");
            // Loggin Options
            this.getFieldHelpMap().put("allJMSHeaders", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.uniform.destinations.jmstopicconfigredelivery.allheaders");
            this.getFieldHelpMap().put("chosenHeaders", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.uniform.destinations.jmstopicconfigredelivery.headers");
            this.getFieldHelpMap().put("allProperties", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.uniform.destinations.jmstopicconfigredelivery.allproperties");
            this.getFieldHelpMap().put("chosenProperties", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.uniform.destinations.jmstopicconfigredelivery.properties");
            this.getFieldHelpMap().put("userDefinedProperties",
                                       "/helppages/help/?topic=" + helpPageId +
                                       "jms.uniform.destinations.jmstopicconfigredelivery.userdefinedproperties");
            this.getFieldHelpMap().put("allMessageBody", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.uniform.destinations.jmstopicconfigredelivery.allbody");
            // Other params
            this.getFieldHelpMap().put("selectedErrorDestination",
                                       "/helppages/help/?topic=" + helpPageId +
                                       "jms.uniform.destinations.jmstopicconfigredelivery.errordestination");
            this.getFieldHelpMap().put("redeliveryLimit", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.uniform.destinations.jmstopicconfigredelivery.redeliverylimit");
            this.getFieldHelpMap().put("redeliveryDelay", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.uniform.destinations.jmstopicconfigredelivery.redeliverydelayoverride");
            this.getFieldHelpMap().put("expirationLoggingPolicy",
                                       "/helppages/help/?topic=" + helpPageId +
                                       "jms.uniform.destinations.jmstopicconfigredelivery.expirationloggingpolicy");
        } else if (getResourceType().equals("template")) {
            // "template" uses the templates page id together with jms.templates suffixes.
            String helpPageId =
                "JMSjmstemplatesjmstemplateconfigredeliverytitle-";
            this.getFieldHelpMap().put("expirationPolicy", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.templates.jmstemplateconfig.expirationpolicy");
            // Loggin Options
            this.getFieldHelpMap().put("allJMSHeaders", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.templates.jmstemplateconfig.allheaders");
            this.getFieldHelpMap().put("chosenHeaders", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.templates.jmstemplateconfig.headers");
            this.getFieldHelpMap().put("allProperties", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.templates.jmstemplateconfig.allproperties");
            this.getFieldHelpMap().put("chosenProperties", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.templates.jmstemplateconfig.properties");
            this.getFieldHelpMap().put("userDefinedProperties",
                                       "/helppages/help/?topic=" + helpPageId +
                                       "jms.templates.jmstemplateconfig.userdefinedproperties");
            this.getFieldHelpMap().put("allMessageBody", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.templates.jmstemplateconfig..allbody");
            // Other params
            this.getFieldHelpMap().put("selectedErrorDestination",
                                       "/helppages/help/?topic=" + helpPageId +
                                       "jms.templates.jmstemplateconfigredelivery.errordestination");
            this.getFieldHelpMap().put("redeliveryLimit", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.templates.jmstemplateconfigredelivery.redeliverylimit");
            this.getFieldHelpMap().put("redeliveryDelay", "/helppages/help/?topic=" +
                                       helpPageId +
                                       "jms.templates.jmstemplateconfigredelivery.redeliverydelayoverride");
            // This is the final entry of the template branch; after it the method adds nothing
            // more for any type.
            this.getFieldHelpMap().put("expirationLoggingPolicy",
                                       "/helppages/help/?topic=" + helpPageId +
                                       "jms.templates.jmstemplateconfig.expirationloggingpolicy");
        }
    }
}
