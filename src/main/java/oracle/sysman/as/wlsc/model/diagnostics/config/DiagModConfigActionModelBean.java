/*
 * Backs a console page that edits an existing diagnostic notification or action through its JMX
 * MBean. Loading is lazy: getCreateNotificationBean runs _fetchData, which finds the MBean from
 * the JMX handle, sorts it into a type key, and copies common and type-specific fields into a
 * CreateNotificationBean. Saving goes through update, which writes the common properties and
 * Timeout back and then dispatches on the same type key to a per-type writer that validates, sets
 * attributes and posts a confirmation message. All of these share the cached _createNotif, so a
 * successful load must come before update, getMailSessions or serviceNameChanged.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.CreateNotificationBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ScaleNotificationBean;
import oracle.sysman.as.wlsc.model.cvo.properties.PropertyBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.DiagnosticsUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.diagnostics.descriptor.validation.WatchNotificationValidators;

public class DiagModConfigActionModelBean extends BaseTxModelBean {
    
    /**
     * Log messages use the diagnostics message bundle named here.
     */
    private static final Logger LOG = Logger.getLogger(DiagModConfigActionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

    public static final String BEAN_NAME = "as_wlsc_DiagModConfigActionModelBean";
    /**
     * Form state shared by every load and save method. Null means not yet loaded, cleared by
     * initializeData, or the last load failed.
     */
    private CreateNotificationBean _createNotif;
    /**
     * Plain page property. It is separate from the type key that the private setNotificationType
     * overload stores inside _createNotif, which is the value the load and save branches test.
     */
    private String _notificationType;
    /**
     * Kept only as a string. The MBean lookups here use getJMXHandle() instead.
     */
    private String _diagModuleHandle;
    
    public DiagModConfigActionModelBean() {
        super();
    }
    
    public String getNotificationType() {
        return _notificationType;
    }
    
    public void setNotificationType(String notificationType) {
        this._notificationType = notificationType;
    }

    public void setDiagModuleHandle(String _diagModuleHandle) {
        this._diagModuleHandle = _diagModuleHandle;
    }

    public String getDiagModuleHandle() {
        return _diagModuleHandle;
    }

    /**
     * Called after construction; resets the cached action so that it is
     * fetched again on next access.
     */
    @Override
    @PostConstruct
    public void initializeData() {
        // Exceptions are logged rather than rethrown, so a failing superclass initialization does
        // not stop the bean from being created.
        try {
            // SuperClass initializations.
            super.initializeData();
            // Clearing the cache after the superclass setup makes the next
            // getCreateNotificationBean call reload from the MBean.
            _createNotif = null;
        } catch (Exception e) {
            LOG.severe("Exception while update action initializeData ", e);
        }
    }
    
    /**
     * Returns the cached form or loads it on first use. A failed load leaves the field null, so
     * the caller gets null and the next call tries the load again.
     */
    public CreateNotificationBean getCreateNotificationBean() {
        if (_createNotif == null) {
            try {
                _fetchData();
            } catch (Exception e) {
                return null;
            }
        }
        return _createNotif;
    }

    /**
     * The order matters: resolve the MBean, classify its type, copy the common properties and
     * Timeout, then load the extras for that type. Any exception is logged and the cache is set
     * back to null.
     */
    private void _fetchData() {
        try {
            WLSModelContext context = getWLSModelContext();
            // The bean is assigned before the handle check. The catch below logs and clears the
            // field, so a failed load caches nothing and the next getCreateNotificationBean call
            // fetches again.
            _createNotif = new CreateNotificationBean();         
            // A missing handle raises IllegalArgumentException, which the catch at the end of this
            // method turns into a null cache.
            Handle handle = getJMXHandle();
            if (handle == null) {
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "handle.mustbe.specified"));
            }
            WLSMBeanWrapper notificationBean = JMXMBeanUtils.getMBean(context, (JMXHandle) handle);
            // This must run before the type switch below, because the switch reads the type key it
            // stores. An MBean of an unrecognised type gets the empty key and loads no extras.
            setNotificationType(_createNotif, notificationBean);
            JMXMBeanUtils.fetchProperties(context, _createNotif, notificationBean);

            // Timeout is read here as an int, apart from the generic property copy.
            int timeout = notificationBean.getAttributeInt("Timeout");
            _createNotif.setTimeout(timeout);
            
            String type = _createNotif.getType();
            // There is no branch for snmptrap, so an SNMP action loads only the common properties
            // and Timeout.
            if ("smtpemail".equals(type)) {
                _fetchSMTP(context, notificationBean);
            } else if ("jmsmessage".equals(type)) {
                // nothing beyond the common properties
            } else if ("diagnosticimage".equals(type)) {
                // nothing beyond the common properties
            } else if ("jmxnotification".equals(type)) {
                _fetchJMXNotification(context, notificationBean);
            } else if ("rest".equals(type)) {
                _fetchREST(context, notificationBean);
            } else if ("ScaleUp".equals(type) || "ScaleDown".equals(type)) {
                _fetchScale(context, notificationBean);
            }
        } catch (Exception e) {
           LOG.severe("Exception occured while getting Diagnostic module create action. ", e);
           _createNotif = null;
        }
    }

    /**
     * Builds the mail-session choices with the session name as the value and the JNDI name as the
     * label. Sessions without a JNDI name are skipped. For example, session A bound to a JNDI name
     * and session B with none produce one item, for A.
     */
    private void _fetchSMTP(WLSModelContext context, WLSMBeanWrapper notificationBean) throws Exception {

        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
        WLSMBeanWrapper[] mailSessionMBeans = domainMBean.getAttributeMBeanArray("MailSessions");
        ArrayList<SelectItem> mailSessions = new ArrayList<SelectItem>(mailSessionMBeans.length);

        for (WLSMBeanWrapper mailSession : mailSessionMBeans) {
            String mailSessionName = mailSession.getName();
            String jndiName = mailSession.getAttributeString("JNDIName");
            if (jndiName != null && jndiName.length() > 0) {
                mailSessions.add(new SelectItem(mailSessionName, jndiName));
            }
        }
        _createNotif.setMailSessions(mailSessions);

        
        String subject = notificationBean.getAttributeString("Subject");
        // A null or empty Subject on the MBean marks the form as using the default subject. On
        // save, updateSMTPEmail writes null back while the flag is set.
        if (subject == null || subject.length() == 0) {
            _createNotif.setDefaultSubject(true);
        } else {
            _createNotif.setDefaultSubject(false);
        }

        String body = notificationBean.getAttributeString("Body");
        if (body == null || body.length() == 0) {
            _createNotif.setDefaultBody(true);
        } else {
            _createNotif.setDefaultBody(false);
        }

        // The recipients array is joined into one editable string. updateSMTPEmail splits it again
        // with stringToStringArray.
        String[] recipients = notificationBean.getAttributeStringArray("Recipients");
        _createNotif.setRecipients(StringUtils.stringArrayToString(recipients));
    }
    
    /**
     * Needs _createNotif loaded. The type read below sits outside the try, so a null cache makes
     * this method throw. Items here use the JNDI name as the value and the session name as the
     * label, which is the reverse of _fetchSMTP.
     */
    public List<SelectItem> getMailSessions () {
        List<SelectItem> mailSessions = new ArrayList<SelectItem> ();        
        WLSModelContext context        = getWLSModelContext();
        _createNotif.getType();
        try {
            WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
            WLSMBeanWrapper[] mailSessionMBeans = domainMBean.getAttributeMBeanArray("MailSessions");
            // Holds the JNDI name of the last session added. It is used only when exactly one
            // entry exists, and then it is that entry's name.
            String jndiName = null;
            for (WLSMBeanWrapper mailSession : mailSessionMBeans) {
                String mailSessionName = mailSession.getName();
                String sessionJndiName = mailSession.getAttributeString("JNDIName");
                if (sessionJndiName != null && sessionJndiName.length() > 0) {
                    mailSessions.add(new SelectItem(sessionJndiName, mailSessionName));
                    jndiName = sessionJndiName;
                }
            }
            // With no usable session, a single placeholder with an empty value is offered.
            // updateSMTPEmail rejects that empty value as a missing mail session.
            if (mailSessions.size() == 0) {
                String lbl = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "nodata.label.none");
                mailSessions.add(new SelectItem("", lbl));
            }
            // A single entry is preselected. When that entry is the placeholder, jndiName is still
            // null, so the selection is set to null.
            if(mailSessions.size() == 1) {
                _createNotif.setMailSessionJNDIName(jndiName);
            }
        } catch (Exception e) {
            // On a lookup failure the placeholder is added only if nothing was collected. Any
            // sessions gathered before the failure are still returned.
            if (mailSessions.size() == 0) {
                String lbl = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "nodata.label.none");
                mailSessions.add(new SelectItem("", lbl));
            }
        }
    
        return mailSessions;
    }

    /**
     * Copies only the NotificationType attribute. The other JMX fields come from the generic
     * property copy.
     */
    private void _fetchJMXNotification(WLSModelContext context,
                                       WLSMBeanWrapper notificationBean) throws Exception {
        String jmxNotificationType = notificationBean.getAttributeString("NotificationType");
        _createNotif.setJmxNotificationType(jmxNotificationType);
        
    }

    /**
     * Fills the option lists for invocation method and HTTP auth mode. It then turns the custom
     * notification Properties already held in the form into an editable PropertyBean list, which
     * updateREST converts back.
     */
    private void _fetchREST(WLSModelContext context,
                            WLSMBeanWrapper notificationBean) throws Exception {
        DiagnosticsUtils.setRestInvocationMethodTypes(_createNotif);
        DiagnosticsUtils.setRestHttpAuthModes(_createNotif);
        Properties props = _createNotif.getCustomNotificationProperties();
        List<PropertyBean> propBeans = _createNotif.convertToPropertyBeanList(props);
        _createNotif.setRestCustomActionProperties(propBeans);
       
    }

    /**
     * Loads the target cluster and scaling size, the details of that cluster, and the list of
     * dynamic clusters the user can pick from.
     */
    private void _fetchScale(WLSModelContext context,
                             WLSMBeanWrapper notificationBean) throws Exception {
        ScaleNotificationBean scaleBean = _createNotif.getScaleBean();
        String clusterName = (String) notificationBean.getAttribute("ClusterName");
        Integer scalingFactor = notificationBean.getAttributeInt("ScalingSize");
        scaleBean.setServiceName(clusterName);
        // The size is stored as text. For example, a ScalingSize of 2 becomes "2", and updateScale
        // writes that text back to the attribute.
        scaleBean.setScalingFactor(scalingFactor.toString());

        WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getClusterMBean(context, clusterName);
        // Fills the scale bean with the current cluster's dynamic-cluster details.
        // serviceNameChanged repeats this step when the user picks another cluster.
        JMXMBeanUtils.setDynamicClusterInfo(scaleBean, clusterMBean);
        
        // Each cluster name is used as both key and value. The TreeMap keeps the choices sorted by
        // name.
        TreeMap<String, String> serviceNames = new TreeMap<String, String> ();
        List<String> clusters = JMXMBeanUtils.getDynamicClusters(context);
        for(String clsName : clusters) {
            serviceNames.put(clsName,clsName);
        }
        
        _createNotif.getScaleBean().setServiceNames(serviceNames);
    }

    @Override
    public void update(Object option) {
        WLSModelContext context = getWLSModelContext();
        Handle handle = getJMXHandle();
        try {
            WLSMBeanWrapper wldfNotificationBean = JMXMBeanUtils.getMBean(context, (JMXHandle) handle);
            String type = _createNotif.getType();
        
            JMXMBeanUtils.updateProperties(context, wldfNotificationBean, _createNotif);
            int timeout = _createNotif.getTimeout();
            wldfNotificationBean.setAttribute("Timeout", timeout);
            if ("smtpemail".equals(type)) {
                updateSMTPEmail(_createNotif, wldfNotificationBean);
            } else if ("jmsmessage".equals(type)) {
                updateJMSMessage(_createNotif, wldfNotificationBean);
            } else if ("diagnosticimage".equals(type)) {
                updateDiagnosticImage(_createNotif, wldfNotificationBean);
            } else if ("jmxnotification".equals(type)) {
                updateJMXNotification(_createNotif, wldfNotificationBean);
            } else if ("snmptrap".equals(type)) {
                updateSNMPTrap(_createNotif, wldfNotificationBean);
            } else if ("rest".equals(type)) {
                updateREST(_createNotif, wldfNotificationBean);
            } else if ("ScaleUp".equals(type) || "ScaleDown".equals(type)) {
                updateScale(_createNotif, wldfNotificationBean);
            }
        } catch (EMSystemException emse) {
            // Rethrown unchanged so that validation errors from the per-type writers keep their
            // own message.
            throw emse;  
        } catch (Exception e) {
            // Any other failure, including the plain Exception from updateScale, is wrapped in the
            // generic create-action error, with the original text as the detail.
            LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createaction.create.error");
            LocalizedMessage detailMsg = new LocalizedMessage(e.getLocalizedMessage());
            throw new EMSystemException(MessageType.ERROR, errMsg, detailMsg);
        }
    }

    /**
     * Validates in order: mail session, then that recipients are present, then that they are well
     * formed. Each failure adds a console error and throws EMSystemException. MailSessionJNDIName
     * is written before the recipients are checked, so a recipient failure leaves that attribute
     * already set.
     */
    private void updateSMTPEmail(CreateNotificationBean createNotif, WLSMBeanWrapper smtpNotificationBean)
                                                                                                         throws Exception {

        String name                  = createNotif.getName();
        String mailSessionJNDIName   = createNotif.getMailSessionJNDIName();

        if (mailSessionJNDIName == null || mailSessionJNDIName.length() == 0) {
            LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.action.smtpemailproperties.mailsession.required");
            addMessage(ConsoleMessage.ERROR, errMsg.toString());
            throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
        }

        smtpNotificationBean.setAttribute("MailSessionJNDIName", mailSessionJNDIName);
        // An empty recipients string is expected to give null or an empty array, and the next
        // check rejects either one.
        String[] recipents = StringUtils.stringToStringArray(createNotif.getRecipients());

        // Need to validate the recipients.
        boolean emailsValid = true;
        if (recipents == null || recipents.length == 0) {
            LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.action.smtpemailproperties.emailrecipients.required");
            addMessage(ConsoleMessage.ERROR, errMsg.toString());
            throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
        } else {
            try {
                // The WebLogic validator signals a malformed address with
                // IllegalArgumentException. It is rethrown as EMSystemException and keeps the
                // original as its cause.
                WatchNotificationValidators.validateRecipients(recipents);
            } catch (IllegalArgumentException e) {
                emailsValid = false;
                LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                                                               "diagnostics.action.smtpemailproperties.illegalemailaddresses");
                addMessage(ConsoleMessage.ERROR, errMsg.toString());
                throw new EMSystemException(MessageType.ERROR, errMsg, errMsg, e);
            }
        }

        // If not valid, then do not attempt to set the recipients.
        if (emailsValid) {
            smtpNotificationBean.setAttribute("Recipients", recipents);
        }

        if (createNotif.isDefaultSubject()) {
            // The default-subject flag writes null instead of the form text. The same rule applies
            // to Body below.
            smtpNotificationBean.setAttribute("Subject", null);
        } else {
            smtpNotificationBean.setAttribute("Subject", createNotif.getSubject());
        }

        if (createNotif.isDefaultBody()) {
            smtpNotificationBean.setAttribute("Body", null);
        } else {
            smtpNotificationBean.setAttribute("Body", createNotif.getBody());
        }

        addSuccessMsg("diagnostics.updateaction.smtp.success", name);
    }

    /**
     * Destination JNDI name is required. The connection factory name is optional.
     */
    private void updateJMSMessage(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean)
                                                                                                            throws Exception {
        String name                 = createNotif.getName();
        String destinationJNDIName  = createNotif.getDestinationJNDIName();

        if (destinationJNDIName == null || destinationJNDIName.length() == 0) {
            LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.action.smtpemailproperties.destinationjndiname.required");
            addMessage(ConsoleMessage.ERROR, errMsg.toString());
            throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
        }
        
        String connFactoryJNDIName  = createNotif.getConnectionFactoryJNDIName();
        if (connFactoryJNDIName != null) { // null must be set if default.
            // A blank entry is trimmed and then stored as null. For example, "  " becomes "" and
            // then null.
            connFactoryJNDIName = connFactoryJNDIName.trim();
            if (connFactoryJNDIName.length() == 0) {
                connFactoryJNDIName = null;
            }
        }
        watchNotificationBean.setAttribute("DestinationJNDIName", destinationJNDIName);
        watchNotificationBean.setAttribute("ConnectionFactoryJNDIName", connFactoryJNDIName);
        addSuccessMsg("diagnostics.updateaction.jmsmsg.success", name);
    }

    /**
     * Rejects a negative image lockout. Zero and larger values pass. ImageDirectory is written
     * exactly as entered.
     */
    private void updateDiagnosticImage(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean)
                                                                                                                 throws Exception {
        String name               = createNotif.getName();
        int    imageLockout       = createNotif.getImageLockout();
        
        if (imageLockout < 0) {
            addMessage(ConsoleMessage.ERROR, "");
            LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.action.diagnosticimage.invalidimagelockout");
            addMessage(ConsoleMessage.ERROR, errMsg.toString());
            throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
        }
        String imageDirectory = createNotif.getImageDirectory();
        watchNotificationBean.setAttribute("ImageDirectory", imageDirectory);
        watchNotificationBean.setAttribute("ImageLockout", imageLockout);
        addSuccessMsg("diagnostics.updateaction.dimage.success", name);

    }

    private void updateJMXNotification(CreateNotificationBean createNotif, WLSMBeanWrapper jmxNotificationBean)
                                                                                                                throws Exception {
        boolean enabled  = createNotif.isEnabled();
        String  name     = createNotif.getName();
        String  jmxNotificationType = createNotif.getJmxNotificationType();
        // Choosing the default notification type writes nothing, so the MBean keeps its current
        // NotificationType.
        if (!"weblogic.diagnostics.watch.defaultNotificationType".equals(jmxNotificationType)) {
            jmxNotificationBean.setAttribute("NotificationType", jmxNotificationType);
        }
        jmxNotificationBean.setAttribute("Enabled", enabled);
        // Timeout is written again here, with the same value update already set.
        int timeout = _createNotif.getTimeout();
        jmxNotificationBean.setAttribute("Timeout", timeout);
        addSuccessMsg("diagnostics.updateaction.jmx.success", name);
    }

    /**
     * Writes no attributes. It only posts the confirmation, using the name from the shared
     * _createNotif, which is the same object update passes in.
     */
    private void updateSNMPTrap(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean)
                                                                                                           throws Exception {
        String name = _createNotif.getName();
        addSuccessMsg("diagnostics.updateaction.snmptrap.success", name);
    }

    private void updateREST(CreateNotificationBean createNotif, WLSMBeanWrapper restBean)
                                                                                                   throws Exception {
        // The name in the message comes from the MBean rather than the form.
        String name      = restBean.getName();
        List<PropertyBean> list     = _createNotif.getRestCustomActionProperties();
        Properties custNotProps     = _createNotif.convertToProperties(list);
        // The whole edited property list is turned back into Properties and written as one
        // attribute.
        restBean.setAttribute("CustomNotificationProperties", custNotProps);
        
        addSuccessMsg("diagnostics.updateaction.rest.success", name);
    }

    /**
     * A cluster must be chosen. With an empty service name nothing is written and a plain
     * Exception is thrown, which update wraps.
     */
    private void updateScale(CreateNotificationBean createNotif, WLSMBeanWrapper scalingAction)
                                                                                               throws Exception {

        boolean enabled = createNotif.isEnabled();
        String name     = _createNotif.getName();
        int timeout     = _createNotif.getTimeout();
        
        ScaleNotificationBean scaleBean = _createNotif.getScaleBean();
        String serviceName = scaleBean.getServiceName();
        if (serviceName != null && !serviceName.isEmpty()) {
            scalingAction.setAttribute("Enabled", enabled);
            scalingAction.setAttribute("ScalingSize", scaleBean.getScalingFactor());
            scalingAction.setAttribute("ClusterName", scaleBean.getServiceName());
            scalingAction.setAttribute("Timeout", timeout);

            addSuccessMsg("diagnostics.createaction.scale.success", name);   
        } else {
            throw new Exception("Service Name is empty. You cannot scale without picking a cluster.");
        }
    }


    /**
     * Looks up the message with the action name as its only format argument and posts it as a
     * confirmation.
     */
    private void addSuccessMsg(String resKey, String name) { 
        String sucMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", resKey,
                new Object[]{name});
        addMessage(ConsoleMessage.CONFIRMATION, sucMsg.toString());

    }
    
    /**
     * Tests the MBean's descriptor type in order and takes the first match. It sets the type key
     * that drives the load and save branches and a localized label for display. If nothing
     * matches, both are left as empty strings.
     */
    private void setNotificationType(CreateNotificationBean actionBean, WLSMBeanWrapper notificationBean) throws Exception {
        String typeText =  "";
        String type = "";
        if (notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFSMTPNotificationBean")) {
            typeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.smtpemail.label");
            type = "smtpemail";
        } else if (notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFJMSNotificationBean")) {
            typeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.jmsmessage.label");
            type = "jmsmessage";
        } else if (notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFImageNotificationBean")) {
            typeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.diagnosticimage.label");
            type = "diagnosticimage";
        } else if (notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFJMXNotificationBean")) {
            typeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.jmxnotification.label");
            type = "jmxnotification";
        } else if (notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFSNMPNotificationBean")) {
            typeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.snmptrap.label");
            type = "snmptrap";
        } else if (notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFRESTNotificationBean")) {
            typeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.rest.label");
            type = "rest";
        } else if (notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFScaleUpActionBean")) {
            typeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.scaleup.label");
            type = "ScaleUp";
        } else if (notificationBean.isTypeOf("weblogic.diagnostics.descriptor.WLDFScaleDownActionBean")) {
            typeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.actiontype.scaledown.label");
            type = "ScaleDown";
        } 
        
        actionBean.setType(type);
        actionBean.setTypeString(typeText);
    }

    /**
     * Refreshes the scale bean with the newly chosen cluster's dynamic-cluster details. It does
     * not store newValue as the service name. Failures, including a cache that was never loaded,
     * are logged and leave the scale bean as it was.
     */
    public void serviceNameChanged(String newValue) {
        try {        
            WLSModelContext context = getWLSModelContext();
            ScaleNotificationBean scaleBean = _createNotif.getScaleBean();
            WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getClusterMBean(context, newValue);
            JMXMBeanUtils.setDynamicClusterInfo(scaleBean, clusterMBean);

        } catch (Exception e) {
            LOG.severe("Exception while create action initializeData ", e);
        }
    }

}
