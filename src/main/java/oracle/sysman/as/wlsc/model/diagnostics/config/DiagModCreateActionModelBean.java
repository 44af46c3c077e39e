/*
 * Backs a console page that adds a new notification action to a WLDF diagnostic module over JMX. A
 * CreateNotificationBean is built lazily on first read and preloaded with defaults that depend on
 * the notification type, which must be set beforehand through setNotificationType; the page then
 * edits that bean. getMailSessions supplies the mail-session choices for e-mail actions from the
 * domain MBean. update finds the module's WatchNotification MBean, rejects a name already used by
 * one of its notifications, and hands off by type to one private create method. That method
 * invokes the matching create operation, copies the bean's fields onto the new MBean as
 * attributes, and posts a confirmation message; validation failures are posted as error messages
 * and thrown.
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
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.diagnostics.descriptor.validation.WatchNotificationValidators;
import weblogic.utils.PlatformConstants;

public class DiagModCreateActionModelBean extends BaseTxModelBean
{
  private static final Logger LOG =
    Logger.getLogger(DiagModCreateActionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

  public static final String BEAN_NAME = "as_wlsc_DiagModCreateActionModelBean";

  /**
   * Working form state shared by every method below; null means not built yet, and the next
   * getCreateNotificationBean call rebuilds it from _notificationType.
   */
  private CreateNotificationBean _createNotif = null;
  /**
   * Read only by _fetchData, so it must be set before the first getCreateNotificationBean call;
   * changing it later does not alter a bean that is already built.
   */
  private String _notificationType;

  
  public DiagModCreateActionModelBean() {
  }
  
  @Override
  @PostConstruct
  public void initializeData() {
    try {
      super.initializeData();
      _createNotif = null;
    }
    catch(Exception e) {
      LOG.severe("Exception while create action initializeData ", e);
    }
  }

  /**
   * Builds the bean on demand. _fetchData logs its own failures, so a bean that is only partly
   * filled can still be returned; if the failure happens before the bean is created, null is
   * returned and the next call tries again.
   */
  public CreateNotificationBean getCreateNotificationBean() {
    if (_createNotif == null) {
      try {
        _fetchData();
      }
      catch(Exception e) {
        return null;
      }
    }
    return _createNotif;
  }

  public String getNotificationType() {
    return _notificationType;
  }

  public void setNotificationType(String notificationType) {
    _notificationType = notificationType;
  }


  /**
   * The bean is created before the handle check, so a missing handle leaves an empty bean in
   * place: the IllegalArgumentException is caught and logged at the end of this method, not passed
   * to the caller.
   */
  private void _fetchData() {
    try {
      WLSModelContext context = getWLSModelContext();
      _createNotif = new CreateNotificationBean();
      Handle handle = getJMXHandle();
      if (handle == null) {
        throw new IllegalArgumentException(
          getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon","handle.mustbe.specified"));
      }
      
      // Every new action starts enabled with a timeout of 0, whatever its type.
      _createNotif.setType(_notificationType);
      _createNotif.setEnabled(true);
      _createNotif.setTimeout(0);      
      String notificationType = _createNotif.getType();
      // This marker value is what createJMXAction compares against to decide whether to write a
      // NotificationType at all.
      if("jmxnotification".equals(notificationType))    
        _createNotif.setJmxNotificationType("weblogic.diagnostics.watch.defaultNotificationType");      
      // This if stands apart from the one above, but the type strings differ, so at most one of
      // the two branches applies. The image directory default is the relative path logs, then the
      // platform file separator, then diagnostic_images.
      if("diagnosticimage".equals(notificationType))
        _createNotif.setImageDirectory("logs"+PlatformConstants.FILE_SEP+"diagnostic_images");  
      else if("rest".equals(notificationType)) {
        // The option lists for method and authentication mode are loaded onto the bean first, and
        // then PUT and None are preselected from them.
        DiagnosticsUtils.setRestInvocationMethodTypes(_createNotif);
        _createNotif.setRestInvocationMethodType("PUT");
        DiagnosticsUtils.setRestHttpAuthModes(_createNotif);
        _createNotif.setHttpAuthenticationMode("None");
      }else if("ScaleUp".equals(notificationType) || "ScaleDown".equals(notificationType)) {
        // The TreeMap keys the choices by cluster name, so they are listed in sorted order, with
        // each value equal to its key. The default is the last cluster in the list returned by
        // getDynamicClusters, not the last in sorted order: for clusters [b, a] the map is {a, b}
        // and the default is a. With no dynamic clusters the default stays empty, and
        // createScaleAction then refuses to create the action.
        TreeMap<String,String> serviceNames = new TreeMap<String,String>();
        List<String> clusters = JMXMBeanUtils.getDynamicClusters(context);
        String defServiceName = "";
        for(String clsName : clusters) {
          serviceNames.put(clsName, clsName);
          defServiceName = clsName;
        }
        _createNotif.getScaleBean().setScaleType(notificationType);
        _createNotif.getScaleBean().setServiceNames(serviceNames);
        _createNotif.getScaleBean().setServiceName(defServiceName);
      }
    }
    catch(Exception e) {
      LOG.severe("Exception occured while getting Diagnostic module create action. ", e);
    }

  }
  
  

  /**
   * Each choice has the session's JNDI name as its value and the session name as its label;
   * sessions without a JNDI name are skipped. This method reads _createNotif, so
   * getCreateNotificationBean must have built it first.
   */
  public List<SelectItem> getMailSessions() {
    List<SelectItem> mailSessions = new ArrayList<SelectItem>();
    WLSModelContext context = getWLSModelContext();
    _createNotif.getType();
    String jndiName = null;
    String lbl = null;
    try{
      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
      WLSMBeanWrapper[] mailSessionMBeans = domainMBean.getAttributeMBeanArray("MailSessions");
      for(WLSMBeanWrapper mailSession : mailSessionMBeans) {
        String mailSessionName = mailSession.getName();
        jndiName = mailSession.getAttributeString("JNDIName");
        if(jndiName != null && jndiName.length() > 0)
          mailSessions.add(new SelectItem(jndiName, mailSessionName));
      }      
      // The placeholder has an empty value, so if it is chosen, createSMTPEmailAction fails with
      // its mail-session-required error.
      if(mailSessions.size() == 0) {
        lbl = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics","diagnostics.createnotification.smtpemailproperties.mailsessionname.label.none");
        mailSessions.add(new SelectItem("",lbl));
      }
      // A single entry is preselected into the bean, using that entry's own value.
      if(mailSessions.size() == 1)
        _createNotif.setMailSessionJNDIName((String)mailSessions.get(0).getValue());
    }
    catch(Exception e) {
      // On failure, any entries already collected are kept, and the placeholder is added only if
      // there are none. The exception is neither logged nor rethrown.
      if(mailSessions.size() == 0) {
        lbl = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics","diagnostics.createnotification.smtpemailproperties.mailsessionname.label.none");
        mailSessions.add(new SelectItem("",lbl));
      }
    }
    return mailSessions;
  }
  
  /**
   * Create action for a selected diagnostics Module
   */
  @Override  
  public void update(Object option) {
    WLSModelContext context = getWLSModelContext();
    JMXHandle handle = (JMXHandle)getJMXHandle();
    try {
      String targetType = getTargetType();
      WLSMBeanWrapper systemResource = JMXWLDFUtils.getScopedDiagnosticModule(context, targetType, handle);      
      WLSMBeanWrapper resource = systemResource.getAttributeMBean("WLDFResource");
      WLSMBeanWrapper watchNotificationBean = resource.getAttributeMBean("WatchNotification");
      WLSMBeanWrapper[] notifications = watchNotificationBean.getAttributeMBeanArray("Notifications");
      String name = _createNotif.getName();
      String type = _createNotif.getType();
      // The name check uses String.equals, so names that differ only in letter case count as
      // distinct.
      boolean duplicateName = false;
      for(int i=0;i<notifications.length;i++) {
        if(name.equals(notifications[i].getName())) {
          duplicateName = true;
          break;
        }        
      }
      if(duplicateName) {
        LocalizedMessage errMsg =
            new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
                                 "diagnostics.createnotification.name.duplicate");
        addMessage(ConsoleMessage.ERROR, errMsg.toString());
        throw new EMApplicationException(MessageType.ERROR, errMsg, errMsg);
      }
      // Exactly one branch runs for a known type. A type that matches none of them returns without
      // creating anything or posting any message.
      if("smtpemail".equals(type)) {
        createSMTPEmailAction(_createNotif,watchNotificationBean);
        return;
      }
      if("jmsmessage".equals(type)) {
        createJMSMsgAction(_createNotif,watchNotificationBean);
        return;
      }
      if("diagnosticimage".equals(type)) {
        createDiagnosticImageAction(_createNotif,watchNotificationBean);
        return;
      } 
      if("jmxnotification".equals(type)) {
        createJMXAction(_createNotif,watchNotificationBean);
        return;
      } 
      if("snmptrap".equals(type)) {
        createSNMPTrapAction(_createNotif,watchNotificationBean);
        return;
      }     
      if("rest".equals(type)) {
        createRESTAction(_createNotif,watchNotificationBean);
        return;
      }
      if("ScaleUp".equals(type) || "ScaleDown".equals(type)) {
        createScaleAction(_createNotif,watchNotificationBean);
        return;
      }
    }
    catch(EMSystemException emse) {
      throw emse;
    }
    catch(Exception e) {
      LocalizedMessage errMsg =
          new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                             "diagnostics.createaction.create.error");
      LocalizedMessage detailMsg = new LocalizedMessage(e.getLocalizedMessage());
      throw new EMSystemException(MessageType.ERROR, errMsg, detailMsg);      
    }   
  }
  
  /**
   * All three checks (mail session, recipients present, recipient addresses valid) run before the
   * create operation is invoked, so bad input never leaves a half-configured notification behind
   * on the module.
   */
  private void createSMTPEmailAction(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception {
    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();
    String mailSessionJNDIName = createNotif.getMailSessionJNDIName();
    if(mailSessionJNDIName == null || mailSessionJNDIName.length() == 0) {
      LocalizedMessage errMsg =
          new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
                               "diagnostics.createnotification.smtpemailproperties.mailsession.required");

      
      addMessage(ConsoleMessage.ERROR, errMsg.toString());
      throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
    }
    String[] recipents = StringUtils.stringToStringArray(_createNotif.getRecipients());
    if(recipents == null || recipents.length == 0) {
      LocalizedMessage errMsg =
          new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
                               "diagnostics.createnotification.smtpemailproperties.emailrecipients.required");

      
      addMessage(ConsoleMessage.ERROR, errMsg.toString());
      throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
    }
    try {
      // IllegalArgumentException from the WebLogic validator is turned into a localized console
      // error, and the cause is kept on the thrown exception.
      WatchNotificationValidators.validateRecipients(recipents);
    }
    catch(IllegalArgumentException e) {
      LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
                                                     "diagnostics.createnotification.smtpemailproperties.illegalemailaddresses");
      addMessage(ConsoleMessage.ERROR, errMsg.toString());
      throw new EMSystemException(MessageType.ERROR, errMsg, errMsg, e);              
    }
    WLSMBeanWrapper __action = watchNotificationBean.invokeOperationMBean("createSMTPNotification",name);
    __action.setAttribute("Enabled", enabled);
    __action.setAttribute("MailSessionJNDIName",mailSessionJNDIName);
    __action.setAttribute("Recipients",recipents);
    
    // When the default flag is set, null is written in place of the typed text; the same rule
    // applies to the body below.
    if(_createNotif.isDefaultSubject())
      __action.setAttribute("Subject",null);
    else
      __action.setAttribute("Subject",_createNotif.getSubject());
    
    if(_createNotif.isDefaultBody())
      __action.setAttribute("Body",null);
    else
      __action.setAttribute("Body",_createNotif.getBody());

    int timeout = _createNotif.getTimeout();
    __action.setAttribute("Timeout", timeout);    
    addSuccessMsg("diagnostics.createaction.smtp.success",name);  
  }
  
  /**
   * The destination JNDI name is required, while the connection factory is optional.
   */
  private void createJMSMsgAction(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception {
    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();
    String destinationJNDIName = createNotif.getDestinationJNDIName();
    if(destinationJNDIName == null || destinationJNDIName.length() == 0) {
      LocalizedMessage errMsg =
          new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                               "diagnostics.action.smtpemailproperties.destinationjndiname.required");

      
      addMessage(ConsoleMessage.ERROR, errMsg.toString());
      throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
    }
    String connFactoryJNDIName = createNotif.getConnectionFactoryJNDIName();
    // A blank or all-whitespace factory name, such as "  ", becomes null, so the attribute is
    // written as null and not as a blank string; any other value is trimmed before it is written.
    if(connFactoryJNDIName != null) {
      connFactoryJNDIName = connFactoryJNDIName.trim();
      if(connFactoryJNDIName.length() == 0)
        connFactoryJNDIName = null;
    }
    WLSMBeanWrapper __action = watchNotificationBean.invokeOperationMBean("createJMSNotification",name);

    __action.setAttribute("Enabled", enabled);
    __action.setAttribute("DestinationJNDIName",destinationJNDIName);
    __action.setAttribute("ConnectionFactoryJNDIName",connFactoryJNDIName);
    int timeout = _createNotif.getTimeout();
    __action.setAttribute("Timeout", timeout);    
    addSuccessMsg("diagnostics.createaction.jmsmsg.success",name);      
  }
  
  /**
   * The lockout must be zero or more; 0 passes. The directory comes from the bean, whose default
   * was set in _fetchData.
   */
  private void createDiagnosticImageAction(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception {
    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();
    int imageLockout = createNotif.getImageLockout();
    if(imageLockout < 0) {
      addMessage(ConsoleMessage.ERROR, "");

      LocalizedMessage errMsg =
          new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
                               "diagnostics.createnotification.diagnosticimageproperties.invalidimagelockout");
      addMessage(ConsoleMessage.ERROR, errMsg.toString());
      throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
    }
    
    WLSMBeanWrapper __action = watchNotificationBean.invokeOperationMBean("createImageNotification",name);
    __action.setAttribute("Enabled", enabled);
    String imageDirectory = createNotif.getImageDirectory();
    __action.setAttribute("ImageDirectory", imageDirectory);
    __action.setAttribute("ImageLockout", imageLockout);
    int timeout = _createNotif.getTimeout();
    __action.setAttribute("Timeout", timeout);    
    addSuccessMsg("diagnostics.createaction.di.success",name);      
  }
  
  /**
   * NotificationType is written only when the user replaced the default marker set in _fetchData;
   * otherwise the new MBean keeps its own value.
   */
  private void createJMXAction(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception {
    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();
    String jmxNotificationType = _createNotif.getJmxNotificationType();
    WLSMBeanWrapper __action = watchNotificationBean.invokeOperationMBean("createJMXNotification",name);        
    if(!"weblogic.diagnostics.watch.defaultNotificationType".equals(jmxNotificationType))
      __action.setAttribute("NotificationType",jmxNotificationType);
    __action.setAttribute("Enabled", enabled);
    int timeout = _createNotif.getTimeout();
    __action.setAttribute("Timeout", timeout);    
    addSuccessMsg("diagnostics.createaction.jmx.success",name);      
  }
  
  /**
   * SNMP trap actions take no type-specific settings, only Enabled and Timeout.
   */
  private void createSNMPTrapAction(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception {
    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();
    WLSMBeanWrapper __action = watchNotificationBean.invokeOperationMBean("createSNMPNotification",name);        
    __action.setAttribute("Enabled", enabled);
    int timeout = _createNotif.getTimeout();
    __action.setAttribute("Timeout", timeout);  
    addSuccessMsg("diagnostics.createaction.snmptrap.success",name);
  }
  
  /**
   * Every REST field, including user name and password, is copied to the MBean as entered, with no
   * check in this method. The custom property rows are converted into a Properties object before
   * they are written.
   */
  private void createRESTAction(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception {
    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();
    WLSMBeanWrapper restBean = watchNotificationBean.invokeOperationMBean("createRESTNotification",name);        
    restBean.setAttribute("Enabled", enabled);    
    restBean.setAttribute("EndpointURL", createNotif.getEndPointUrl());
    restBean.setAttribute("RestInvocationMethodType",createNotif.getRestInvocationMethodType());
    restBean.setAttribute("HttpAuthenticationMode",createNotif.getHttpAuthenticationMode());
    restBean.setAttribute("HttpAuthenticationUserName",createNotif.getHttpAuthenticationUserName());
    restBean.setAttribute("HttpAuthenticationPassword",createNotif.getHttpAuthenticationPassword());
    
    List<PropertyBean> list = _createNotif.getRestCustomActionProperties();
    Properties custNotProps = _createNotif.convertToProperties(list);
    restBean.setAttribute("CustomNotificationProperties", custNotProps); 
    int timeout = _createNotif.getTimeout();
    restBean.setAttribute("Timeout", timeout);    
    addSuccessMsg("diagnostics.createaction.rest.success",name);
  }
  
  /**
   * The service name picked on the form is required. The scale type chooses between the ScaleUp
   * and ScaleDown create operations, the scaling factor becomes ScalingSize, and the service name
   * becomes ClusterName.
   */
  private void createScaleAction(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception {
    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();
    ScaleNotificationBean scaleBean = _createNotif.getScaleBean();
    String scaleType = scaleBean.getScaleType();
    String serviceName = scaleBean.getServiceName();
    if(serviceName != null && !serviceName.isEmpty()) {
      WLSMBeanWrapper scalingAction = null;
      if ("ScaleUp".equals(scaleType)) {
        scalingAction = watchNotificationBean.invokeOperationMBean("createScaleUpAction",name);
      }
      else if("ScaleDown".equals(scaleType)) {
        scalingAction = watchNotificationBean.invokeOperationMBean("createScaleDownAction",name);
      }
      scalingAction.setAttribute("Enabled", enabled);    
      scalingAction.setAttribute("ScalingSize", scaleBean.getScalingFactor());
      scalingAction.setAttribute("ClusterName",scaleBean.getServiceName());
      int timeout = _createNotif.getTimeout();
      scalingAction.setAttribute("Timeout", timeout);    
      addSuccessMsg("diagnostics.createnotification.scale.success",name);
    }
    else{
      // A plain Exception is thrown here, so update wraps it in its generic create-error
      // EMSystemException, with this text as the detail.
      throw new Exception("Service Name is empty. You cannot scale without picking a cluster.");
    }
  }

  /**
   * Formats the localized message with the action name as its only argument and posts it as a
   * confirmation.
   */
  private void addSuccessMsg(String resKey, String name) {
    String sucMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                                        resKey, 
                                        new Object[]{name});
    addMessage(ConsoleMessage.CONFIRMATION,sucMsg.toString());  
  }
}
