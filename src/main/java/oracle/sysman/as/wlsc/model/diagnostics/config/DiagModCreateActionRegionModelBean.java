/*
 * Backs a form that creates one watch notification action in a diagnostic module: it builds the
 * form's default values, then writes the new action over JMX. The notification type set beforehand
 * decides which defaults _fetchData puts into a lazily built CreateNotificationBean, which the
 * page edits and every other method reads. On update, the scoped module's WatchNotification bean
 * is read and the new name is checked against existing notifications. One type-specific create
 * method then calls the matching create operation and sets its attributes. Errors are shown as
 * console messages and raised as EMSystemException, and a success adds a confirmation message.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.CreateNotificationBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ScaleNotificationBean;
import oracle.sysman.as.wlsc.model.cvo.properties.PropertyBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.targets.utils.TargetUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.JMXWLDFUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.diagnostics.descriptor.validation.WatchNotificationValidators;
import weblogic.utils.PlatformConstants;

/**
 * Region model whose update(Object) overrides the base class to commit the action; _createNotif is
 * the single working copy that the getters and all create methods share.
 */
public class DiagModCreateActionRegionModelBean extends BaseRegionTxModelBean
{
  /**
   * Logger bound to the diagnostics message bundle; used only for severe entries where an
   * exception is logged instead of raised.
   */
  private static final Logger LOG                 = Logger.getLogger(DiagModCreateActionRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
  /**
   * Key naming this bean in page flow scope.
   */
  public static final String  BEAN_NAME           = "pageFlowScope.as_wlsc_DiagModCreateActionRegionModelBean";
  /**
   * Working copy of the action being created; null until first requested, and rebuilt by
   * _fetchData after initializeData clears it.
   */
  private CreateNotificationBean _createNotif;

  /**
   * Selected action type, such as smtpemail, rest, ScaleUp or ScaleDown; read once by _fetchData
   * when the working copy is built, so changing it later does not rebuild the copy.
   */
  private String              _notificationType;

  /**
   * Only read and written through its accessors in this class.
   */
  private String              _source;

  public String getSource()
  {
    return _source;
  }

  public void setSource(String source)
  {
    _source = source;
  }

  /**
   * Runs after injection; clearing _createNotif means the next getCreateNotificationBean call
   * rebuilds defaults from the current _notificationType. Failures from the base initialization
   * are logged, not thrown.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      super.initializeData();
      _createNotif = null;
    }
    catch (Exception e)
    {
      LOG.severe("Exception while create action initializeData ", e);
    }
  }// initializeData

  /**
   * Builds the working copy on first access and returns the same object afterwards, so edits bound
   * to it persist until initializeData runs. setNotificationType should be called before the first
   * access, because the type is read while building.
   */
  public CreateNotificationBean getCreateNotificationBean()
  {
    if (_createNotif == null)
    {
      try
      {
        _fetchData();
      }
      catch (Exception e)
      {
        return null;
      }
    }
    return _createNotif;
  }

  public String getNotificationType()
  {
    return _notificationType;
  }

  public void setNotificationType(String notificationType)
  {
    _notificationType = notificationType;
  }

  /**
   * Coerces the type for a scale selector: anything other than ScaleUp or ScaleDown reads as
   * ScaleUp, e.g. a stored type of rest returns ScaleUp, without changing the stored value.
   */
  public String getScaleType()
  {
    if (!"ScaleUp".equals(_notificationType) && !"ScaleDown".equals(_notificationType))
    {
      return "ScaleUp";
    }
    return _notificationType;
  }

  /**
   * Same coercion when writing: setScaleType("Grow") stores ScaleUp, while ScaleDown is stored as
   * given. It only writes _notificationType, so it affects a working copy built afterwards.
   */
  public void setScaleType(String scaleType)
  {
    if (!"ScaleUp".equals(scaleType) && !"ScaleDown".equals(scaleType))
    {
      _notificationType = "ScaleUp";
    }
    else
    {
      _notificationType = scaleType;
    }
  }

  /**
   * Creates a fresh working copy, enabled and typed from _notificationType, then adds defaults for
   * diagnostic image, REST and scale types; other types such as smtpemail get no extra defaults.
   * Any exception is logged and the partly filled copy stays in _createNotif.
   */
  private void _fetchData()
  {
    try
    {
      WLSModelContext context = getWLSModelContext();
      String targetType = getTargetType();

      _createNotif = new CreateNotificationBean();
      JMXHandle handle = (JMXHandle) getJMXHandle();

      _createNotif.setType(_notificationType);
      _createNotif.setEnabled(true);

      // Read back from the bean so the branches test what the bean holds after setType.
      String notificationType = _createNotif.getType();
      // if the notification type is diagnosticimage then set default diagnostic image
      // directory
      if ("diagnosticimage".equals(notificationType))
      {
        // Relative default directory, built with the platform file separator so it joins logs and
        // diagnostic_images correctly on any OS.
        _createNotif.setImageDirectory("logs" + PlatformConstants.FILE_SEP + "diagnostic_images");
      }
      // if the notification type is rest then get the available httpAuthenticationModes
      // and restInvocationMethodTypes
      else if ("rest".equals(notificationType))
      {
        // TreeMap keeps the options sorted by key; each key and value are the same string, and PUT
        // is preselected.
        TreeMap<String, String> restInvocMethodTypes = new TreeMap<String, String>();
        restInvocMethodTypes.put("REST_PUT_METHOD", "REST_PUT_METHOD");
        restInvocMethodTypes.put("REST_POST_METHOD", "REST_POST_METHOD");
        _createNotif.setRestInvocationMethodTypes(restInvocMethodTypes);
        _createNotif.setRestInvocationMethodType("REST_PUT_METHOD");

        // Authentication options, with no authentication preselected.
        TreeMap<String, String> httpAuthenticationModes = new TreeMap<String, String>();
        httpAuthenticationModes.put("NO_HTTP_AUTH", "NO_HTTP_AUTH");
        httpAuthenticationModes.put("BASIC_HTTP_AUTH", "BASIC_HTTP_AUTH");
        _createNotif.setHttpAuthenticationModes(httpAuthenticationModes);
        _createNotif.setHttpAuthenticationMode("NO_HTTP_AUTH");
      }
      // if the notification type is ScaleUp/ScaleDown then get the available clusters
      else if ("ScaleUp".equals(notificationType) || "ScaleDown".equals(notificationType))
      {
        TreeMap<String, String> serviceNames = new TreeMap<String, String>();
        ScaleNotificationBean scaleBean = _createNotif.getScaleBean();

        // When the page is scoped to a cluster target, that cluster is the only choice; otherwise
        // every dynamic cluster returned for the domain is offered.
        boolean _isClusterTarget = TargetUtils.isClusterTargetType(targetType);
        if (_isClusterTarget)
        {
          WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getClusterMBean(context, getTargetName(), getTargetType());
          String clusterName = clusterMBean.getAttributeString("Name");
          scaleBean.setServiceName(clusterName);

          serviceNames.put(clusterName, clusterName);
          scaleBean.setServiceNames(serviceNames);

          // Placeholder written before the cluster details are loaded; it is overwritten two
          // statements later, so a minimum size of 2 ends as "2".
          scaleBean.setScalingFactor("0");

          JMXMBeanUtils.setDynamicClusterInfo(scaleBean, clusterMBean);

          // Default scaling factor to minClusterSize
          scaleBean.setScalingFactor(Integer.toString(scaleBean.getMinClusterSize()));
        }
        else
        {

          // Each cluster name becomes both key and label; defServiceName ends as the last name in
          // list order, e.g. [dyn1, dyn2] preselects dyn2, while the TreeMap sorts the offered
          // names.
          List<String> clusters = JMXMBeanUtils.getDynamicClusters(context);

          String defServiceName = "";
          for (String clsName : clusters)
          {

            serviceNames.put(clsName, clsName);
            defServiceName = clsName;
          }

          scaleBean.setServiceNames(serviceNames);
          scaleBean.setServiceName(defServiceName);
          scaleBean.setScalingFactor("0");

          // Cluster details are loaded for the preselected cluster only; serviceNameChanged
          // reloads them when another cluster is picked.
          WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getClusterMBean(context, defServiceName);
          JMXMBeanUtils.setDynamicClusterInfo(scaleBean, clusterMBean);

          // Default scaling factor to minClusterSize
          scaleBean.setScalingFactor(Integer.toString(scaleBean.getMinClusterSize()));

        }

        // Stored on the scale bean so createScale can choose between the scale-up and scale-down
        // operations.
        scaleBean.setScaleType(notificationType);
      }
    }
    catch (Exception e)
    {
      LOG.severe("Exception occured while getting Diagnostic module create action. ", e);
    }
  }

  /**
   * Builds mail session choices with the JNDI name as value and the session name as label,
   * skipping sessions without a JNDI name. It reads and may write _createNotif, so the working
   * copy must already exist.
   */
  public List<SelectItem> getMailSessions()
  {
    List<SelectItem> mailSessions = new ArrayList<SelectItem>();
    WLSModelContext context = getWLSModelContext();

    _createNotif.getType();
    try
    {
      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
      WLSMBeanWrapper[] mailSessionMBeans = domainMBean.getAttributeMBeanArray("MailSessions");
      String jndiName = null;
      for (WLSMBeanWrapper mailSession : mailSessionMBeans)
      {
        String mailSessionName = mailSession.getName();
        jndiName = mailSession.getAttributeString("JNDIName");
        if (jndiName != null && jndiName.length() > 0)
        {
          mailSessions.add(new SelectItem(jndiName, mailSessionName));
        }
      }
      // A placeholder with an empty value keeps the list from being empty; being then the single
      // entry, it also makes the block below store "" as the JNDI name, which createSMTPEmail
      // treats as missing.
      if (mailSessions.size() == 0)
      {
        String lbl = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics", "diagnostics.createnotification.smtpemailproperties.mailsessionname.label.none");
        mailSessions.add(new SelectItem("", lbl));
      }
      // When there is a single entry, its value becomes the default selection.
      if (mailSessions.size() == 1)
      {
        // since there is only one entry set it as the default
        _createNotif.setMailSessionJNDIName((String) mailSessions.get(0).getValue());
      }
    }
    catch (Exception e)
    {
      // On failure, sessions collected before the exception are still returned and no default is
      // set; the placeholder is added only when nothing was collected.
      if (mailSessions.size() == 0)
      {
        String lbl = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics", "diagnostics.createnotification.smtpemailproperties.mailsessionname.label.none");
        mailSessions.add(new SelectItem("", lbl));
      }
    }
    return mailSessions;
  }

  /**
   * Commits the working copy: reads the scoped module's notifications, rejects a duplicate name,
   * then dispatches on type to one create method. A type matching none of the branches creates
   * nothing and adds no message.
   */
  @Override
  public void update(Object option)
  {
    WLSModelContext context = getWLSModelContext();
    Handle handle = getJMXHandle();
    try
    {
      String targetType = getTargetType();
      
      // to check if the action name being created is a duplicate
      WLSMBeanWrapper systemResource = JMXWLDFUtils.getScopedDiagnosticModule(context, targetType, (JMXHandle) handle);
      // Walks from the module to its WLDF resource, then to the WatchNotification bean, which both
      // lists existing notifications and owns the create operations used below.
      WLSMBeanWrapper resource = systemResource.getAttributeMBean("WLDFResource");
      WLSMBeanWrapper watchNotificationBean = resource.getAttributeMBean("WatchNotification");
      WLSMBeanWrapper[] notifications = watchNotificationBean.getAttributeMBeanArray("Notifications");

      String name = _createNotif.getName();
      String type = _createNotif.getType();

      boolean duplicateName = false;
      // Case-sensitive match against each existing name, e.g. existing [HighCpu] blocks HighCpu
      // but not highcpu. A null name throws NullPointerException here, which the generic catch
      // wraps.
      for (int i = 0; i < notifications.length; i++)
      {
        if (name.equals(notifications[i].getName()))
        {
          duplicateName = true;
          break;
        }
      }

      if (duplicateName == true)
      {
        LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
            "diagnostics.createnotification.name.duplicate");
        // The error is added to the console before throwing so the page shows it; the same message
        // serves as summary and detail.
        addMessage(ConsoleMessage.ERROR, errMsg.toString());
        throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
      }

      // Type strings are compared case-sensitively and must match the values that _fetchData and
      // setScaleType use.
      if ("smtpemail".equals(type))
      {
        createSMTPEmail(_createNotif, watchNotificationBean);
      }
      else if ("jmsmessage".equals(type))
      {
        createJMSMessage(_createNotif, watchNotificationBean);
      }
      else if ("diagnosticimage".equals(type))
      {
        createDiagnosticImage(_createNotif, watchNotificationBean);
      }
      else if ("jmxnotification".equals(type))
      {
        createJMXNotification(_createNotif, watchNotificationBean);
      }
      else if ("snmptrap".equals(type))
      {
        createSNMPTrap(_createNotif, watchNotificationBean);
      }
      else if ("rest".equals(type))
      {
        createREST(_createNotif, watchNotificationBean);
      }
      else if ("ScaleUp".equals(type) || "ScaleDown".equals(type))
      {
        createScale(_createNotif, watchNotificationBean);
      }
    }
    catch (EMSystemException emse)
    {
      // Validation errors raised above already carry localized text, so they are rethrown
      // unchanged instead of being wrapped by the generic handler below.
      throw emse;
    }
    catch (Exception e)
    {
      // Any other failure, including a JMX error or the plain Exception from createScale, becomes
      // the generic create error, with the cause's localized message as detail.
      LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createaction.create.error");
      LocalizedMessage detailMsg = new LocalizedMessage(e.getLocalizedMessage());
      throw new EMSystemException(MessageType.ERROR, errMsg, detailMsg);
    }

  }

  /**
   * Checks the mail session, then that recipients exist, then their format, and only then calls
   * createSMTPNotification, so a failed check creates no action. createNotif and _createNotif are
   * the same object when called from update.
   */
  private void createSMTPEmail(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception
  {

    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();

    String mailSessionJNDIName = createNotif.getMailSessionJNDIName();
    if (mailSessionJNDIName == null || mailSessionJNDIName.length() == 0)
    {
      LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
          "diagnostics.createnotification.smtpemailproperties.mailsession.required");
      addMessage(ConsoleMessage.ERROR, errMsg.toString());
      throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
    }

    // Recipient text is split into an array by StringUtils; a null or empty result counts as no
    // recipients.
    String[] recipents = StringUtils.stringToStringArray(_createNotif.getRecipients());
    if (recipents == null || recipents.length == 0)
    {
      LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
          "diagnostics.createnotification.smtpemailproperties.emailrecipients.required");
      addMessage(ConsoleMessage.ERROR, errMsg.toString());
      throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
    }
    else
    {
      // Validate recipients
      try
      {
        // The format check is delegated to the WLDF validator; its IllegalArgumentException
        // becomes the localized illegal address error, with the cause attached.
        WatchNotificationValidators.validateRecipients(recipents);
      }
      catch (IllegalArgumentException e)
      {
        LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
            "diagnostics.createnotification.smtpemailproperties.illegalemailaddresses");
        addMessage(ConsoleMessage.ERROR, errMsg.toString());
        throw new EMSystemException(MessageType.ERROR, errMsg, errMsg, e);
      }
    }

    WLSMBeanWrapper smtpNotificationBean = watchNotificationBean.invokeOperationMBean("createSMTPNotification", name);
    smtpNotificationBean.setAttribute("Enabled", enabled);
    smtpNotificationBean.setAttribute("MailSessionJNDIName", mailSessionJNDIName);
    smtpNotificationBean.setAttribute("Recipients", (Object) recipents);

    // When the default flag is set, the attribute is written as null instead of the edited text,
    // so any text typed earlier is not saved; the body below follows the same rule.
    if (_createNotif.isDefaultSubject())
    {
      smtpNotificationBean.setAttribute("Subject", null);
    }
    else
    {
      smtpNotificationBean.setAttribute("Subject", _createNotif.getSubject());
    }

    if (_createNotif.isDefaultBody())
    {
      smtpNotificationBean.setAttribute("Body", null);
    }
    else
    {
      smtpNotificationBean.setAttribute("Body", _createNotif.getBody());
    }

    // Timeout is copied as entered, with no range check here.
    int timeout = _createNotif.getTimeout();
    smtpNotificationBean.setAttribute("Timeout", timeout);

    addSuccessMsg("diagnostics.createaction.smtp.success", name);

  }

  /**
   * Requires a destination JNDI name; the connection factory is optional.
   */
  private void createJMSMessage(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception
  {

    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();

    String destinationJNDIName = createNotif.getDestinationJNDIName();
    if (destinationJNDIName == null || destinationJNDIName.length() == 0)
    {
      LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
          "diagnostics.createnotification.jmsmessageproperties.destinationjndiname.required");
      addMessage(ConsoleMessage.ERROR, errMsg.toString());
      throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
    }

    // Blank or whitespace-only factory names are sent as null rather than as an empty string, e.g.
    // "  " becomes null and " jms/CF " becomes "jms/CF".
    String connFactoryJNDIName = createNotif.getConnectionFactoryJNDIName();
    if (connFactoryJNDIName != null)
    {
      connFactoryJNDIName = connFactoryJNDIName.trim();
      if (connFactoryJNDIName.length() == 0)
      {
        connFactoryJNDIName = null;
      }
    }

    WLSMBeanWrapper jmsNotificationBean = watchNotificationBean.invokeOperationMBean("createJMSNotification", name);
    jmsNotificationBean.setAttribute("Enabled", enabled);
    jmsNotificationBean.setAttribute("DestinationJNDIName", destinationJNDIName);
    jmsNotificationBean.setAttribute("ConnectionFactoryJNDIName", connFactoryJNDIName);

    int timeout = _createNotif.getTimeout();
    jmsNotificationBean.setAttribute("Timeout", timeout);

    addSuccessMsg("diagnostics.createaction.jmsmsg.success", name);

  }

  /**
   * Rejects a negative lockout before creating anything, while zero is accepted. The image
   * directory is sent as edited, starting from the default set in _fetchData.
   */
  private void createDiagnosticImage(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception
  {

    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();

    int imageLockout = createNotif.getImageLockout();
    if (imageLockout < 0)
    {
      addMessage(ConsoleMessage.ERROR, "");
      LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics",
          "diagnostics.createnotification.diagnosticimageproperties.invalidimagelockout");
      addMessage(ConsoleMessage.ERROR, errMsg.toString());
      throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
    }

    WLSMBeanWrapper imageNotificationBean = watchNotificationBean.invokeOperationMBean("createImageNotification", name);
    imageNotificationBean.setAttribute("Enabled", enabled);

    String imageDirectory = createNotif.getImageDirectory();
    imageNotificationBean.setAttribute("ImageDirectory", imageDirectory);
    imageNotificationBean.setAttribute("ImageLockout", imageLockout);

    int timeout = _createNotif.getTimeout();
    imageNotificationBean.setAttribute("Timeout", timeout);

    addSuccessMsg("diagnostics.createaction.di.success", name);

  }

  /**
   * Copies only the enabled flag and the JMX notification type; no timeout or validation is
   * applied for this type.
   */
  private void createJMXNotification(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception
  {

    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();

    String jmxNotificationType = _createNotif.getJmxNotificationType();

    WLSMBeanWrapper jmxNotificationBean = watchNotificationBean.invokeOperationMBean("createJMXNotification", name);
    jmxNotificationBean.setAttribute("Enabled", enabled);
    jmxNotificationBean.setAttribute("NotificationType", jmxNotificationType);

    addSuccessMsg("diagnostics.createaction.jmx.success", name);

  }

  /**
   * Only the enabled flag and timeout are set for this type.
   */
  private void createSNMPTrap(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception
  {

    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();

    WLSMBeanWrapper snmpNotificationBean = watchNotificationBean.invokeOperationMBean("createSNMPNotification", name);
    snmpNotificationBean.setAttribute("Enabled", enabled);

    int timeout = _createNotif.getTimeout();
    snmpNotificationBean.setAttribute("Timeout", timeout);

    addSuccessMsg("diagnostics.create.snmptrap.success", name);

  }

  /**
   * Copies endpoint, method, authentication fields and timeout from the working copy without
   * validating them here.
   */
  private void createREST(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception
  {

    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();

    WLSMBeanWrapper restBean = watchNotificationBean.invokeOperationMBean("createRESTNotification", name);
    restBean.setAttribute("Enabled", enabled);
    restBean.setAttribute("EndpointURL", createNotif.getEndPointUrl());
    restBean.setAttribute("RestInvocationMethodType", createNotif.getRestInvocationMethodType());
    restBean.setAttribute("HttpAuthenticationMode", createNotif.getHttpAuthenticationMode());
    restBean.setAttribute("HttpAuthenticationUserName", createNotif.getHttpAuthenticationUserName());
    restBean.setAttribute("HttpAuthenticationPassword", createNotif.getHttpAuthenticationPassword());

    int timeout = _createNotif.getTimeout();
    restBean.setAttribute("Timeout", timeout);

    // Custom properties are sent only when at least one row exists. Rows without a name are
    // dropped and a repeated name keeps its last value, e.g. rows a=1, (blank)=x, a=2 give {a=2};
    // if every row is blank, an empty Properties is still sent.
    List<PropertyBean> list = _createNotif.getRestCustomActionProperties();
    if (list != null && list.isEmpty() == false)
    {
      Properties props = new Properties();
      for (PropertyBean bean : list)
      {
        String bname = bean.getName();
        if (bname != null && bname.length() > 0)
        {
          props.put(bname, bean.getValue());
        }
      }
      restBean.setAttribute("CustomNotificationProperties", props);
    }

    addSuccessMsg("diagnostics.createaction.rest.success", name);

  }

  /**
   * The blank service name check runs before any create call and throws a plain Exception, which
   * update reports as the generic create error with this text as detail.
   */
  private void createScale(CreateNotificationBean createNotif, WLSMBeanWrapper watchNotificationBean) throws Exception
  {
    boolean enabled = createNotif.isEnabled();
    String name = _createNotif.getName();
    ScaleNotificationBean scaleBean = _createNotif.getScaleBean();
    String scaleType = scaleBean.getScaleType();

    String serviceName = scaleBean.getServiceName();
    // lets make sure we have a valid cluster pick
    if (serviceName == null || serviceName.isEmpty())
    {
      final String error = "Service Name is empty. You cannot scale without picking a cluster.";
      throw new Exception(error);
    }

    WLSMBeanWrapper scalingAction = null;

    // The operation follows the scale type stored on the scale bean by _fetchData, not the current
    // _notificationType.
    if ("ScaleUp".equals(scaleType))
    {
      scalingAction = watchNotificationBean.invokeOperationMBean("createScaleUpAction", name);
    }
    else if ("ScaleDown".equals(scaleType))
    {
      scalingAction = watchNotificationBean.invokeOperationMBean("createScaleDownAction", name);
    }

    scalingAction.setAttribute("Enabled", enabled);
    // ScalingSize comes from the bean's integer form of the scaling factor, which _fetchData
    // defaults to the minimum cluster size.
    scalingAction.setAttribute("ScalingSize", scaleBean.getScalingFactorInt());
    scalingAction.setAttribute("ClusterName", scaleBean.getServiceName());

    int timeout = _createNotif.getTimeout();
    scalingAction.setAttribute("Timeout", timeout);

    addSuccessMsg("diagnostics.createaction.scale.success", name);
  }

  /**
   * Formats the localized success text with the action name as its only argument and adds it as a
   * confirmation message.
   */
  private void addSuccessMsg(String resKey, String name)
  {
    String sucMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", resKey, new Object[] { name });
    addMessage(ConsoleMessage.CONFIRMATION, sucMsg.toString());
  }

  /**
   * Reloads cluster details into the scale bean for the newly chosen cluster; unlike _fetchData,
   * it does not reset the scaling factor. It needs the working copy to exist, and failures are
   * only logged.
   */
  public void serviceNameChanged(String newValue)
  {

    try
    {
      WLSModelContext context = getWLSModelContext();

      ScaleNotificationBean scaleBean = _createNotif.getScaleBean();
      WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getClusterMBean(context, newValue);

      JMXMBeanUtils.setDynamicClusterInfo(scaleBean, clusterMBean);
    }
    catch (Exception e)
    {
      LOG.severe("Exception while create action initializeData ", e);
    }
  }
}
