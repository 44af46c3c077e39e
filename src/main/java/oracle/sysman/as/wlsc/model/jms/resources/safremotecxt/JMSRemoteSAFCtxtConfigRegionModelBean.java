package oracle.sysman.as.wlsc.model.jms.resources.safremotecxt;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.RemoteSAFContextConfigBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyExceptions;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.ValidationUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class manages read/update operations for fields on the JMS SAF Remote Context Configuration page.
 */
public class JMSRemoteSAFCtxtConfigRegionModelBean extends JMSResourceBaseRegionModelBean
{

  private static final Logger LOG =
    Logger.getLogger(JMSRemoteSAFCtxtConfigRegionModelBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.jms");

  /** Managed Bean Name for this model bean class */
  public static final String BEAN_NAME = "pageFlowScope." + "as_wlsc" +
                                         "_JMSRemoteSAFCtxtConfigRegionModelBean";

  /**
   * Default constructor.
   */
  public JMSRemoteSAFCtxtConfigRegionModelBean()
  {
  }

  /**
   * Method to initialize the bean. This method is called by ADF JSF after the instance is instantiated.
   */
  @Override
  public void initializeData()
  {
    // The exception is logged rather than thrown, so the page still renders. If the fetch never
    // ran or failed, the bean stays null and getRemoteSAFContextConfigBean fetches it again.
    try
    {
      super.initializeData();
      _fetchRemoteSAFContextConfigBean();      
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Get the backing CVO bean for the target bean of the read/update operations.
   *
   * @return The remote SAF context CVO bean
   * @throws Exception
   */
  public RemoteSAFContextConfigBean getRemoteSAFContextConfigBean() throws Exception
  {
    // The fetch is lazy because initializeData may have logged a failure before the bean was
    // built.
    if (_remoteSAFContextConfigBean == null)
    {
      _fetchRemoteSAFContextConfigBean();
    }

    return _remoteSAFContextConfigBean;
  }

  /**
   * Fetch the data from the target MBean.
   *
   * @throws Exception
   */
  private void _fetchRemoteSAFContextConfigBean () throws Exception
  {
    // A null handle is rejected before any MBean lookup, so no partial CVO is created.
    JMXHandle handle = (JMXHandle) getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    WLSMBeanWrapper remoteSAFContextMBean = null;

    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
      LOG.fine("JMSRemoteSAFCtxtConfigRegionModelBean called for handle " + handle);
    }

    // The CVO is filled from two MBeans: first the remote SAF context itself, then its child
    // SAFLoginContext. The confirm-password field starts out equal to the stored password, so an
    // untouched form passes the match check.
    remoteSAFContextMBean = JMXMBeanUtils.getMBean(context,
                                                        handle);

    // initialize the backing data bean
    RemoteSAFContextConfigBean bean = new RemoteSAFContextConfigBean();      

    // populates properties on the SAFRemoteContext
    JMXMBeanUtils.fetchProperties(context, 
                                  bean, 
                                  remoteSAFContextMBean);    

    // populate login context (remote MBServer to connect to)        
    JMXMBeanUtils.fetchProperties(context, 
                                  bean, 
                                  remoteSAFContextMBean.getAttributeMBean("SAFLoginContext"));
    
    // confirm password starts out equal to the stored password
    bean.setConfirmPassword(bean.getPassword());
    _remoteSAFContextConfigBean = bean;
  }

  /**
   * Save the field updated on the page.  This method is called after the submit button is pressed.
   *
   * @param context Object that encapsulates the Context information with the target
   */
  @Override
  public void update(Object context) throws Exception
  {
    // The validation PropertyExceptions reach the caller as they are; every other failure is
    // wrapped in an EMSystemException that carries the original message.
    try
    {
      updateRemoteSAFContextConfigBean();
    }
    catch (PropertyExceptions e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("Error updating JMSRemoteSAFCtxtConfigRegionModelBean."), 
                                  new LocalizedMessage(e.getMessage()),
                                  e);
    }
  }

  /**
   * Validation runs before any write, so a password mismatch leaves both MBeans unchanged. After
   * the writes, the credential descriptors are unset where the form left them empty.
   */
  private void updateRemoteSAFContextConfigBean () throws Exception
  {
    JMXHandle handle = (JMXHandle) getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    WLSMBeanWrapper remoteSAFContextMBean = null;
    WLSMBeanWrapper contextBean = null;

    // Check if handle is specified or not
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    // Debug message
    if (LOG.isFineEnabled())
    {
      LOG.fine("JMSRemoteSAFCtxtConfigRegionModelBean called for handle " + handle);
    }

    // Update the property changes to the backing remote SAF context MBean
    remoteSAFContextMBean = JMXMBeanUtils.getMBean(context, 
                                                        handle);
    
    // The login URL, user name and password live on the child SAFLoginContext MBean. It is written
    // separately from the remote context's own properties.
    contextBean  = remoteSAFContextMBean.getAttributeMBean("SAFLoginContext");

    // get all the login bean properties
    String loginUrl = _remoteSAFContextConfigBean.getLoginUrl(); 
    String username = _remoteSAFContextConfigBean.getUserName();
    String password = _remoteSAFContextConfigBean.getPassword();
    String confirmPassword = _remoteSAFContextConfigBean.getConfirmPassword();
    
    // Null is turned into "" so that the match check compares strings. A null password with an
    // empty confirmation counts as matching.
    if (password == null)
    {
      password = ""; // It's ok if password is empty
    }

    if (confirmPassword == null)
    {
      confirmPassword = ""; // It's ok if confirm password is empty
    }

    // Errors are keyed by the form fields "password" and "confirmPassword" so the UI can show them
    // next to those fields.
    PropertyExceptions problems   = new PropertyExceptions();
    ValidationUtils.validatePasswordsMatch(problems, 
                                           "password", 
                                           "confirmPassword",
                                           password, 
                                           confirmPassword);

    // This throws before updateProperties, so nothing reaches either MBean when the passwords
    // differ.
    if ((problems.getExceptions() != null) && 
        problems.getExceptions().size() > 0)
    {
      // throw this exception for the UI to render
      throw problems;      
    }

    // update the remote SAF context properties
    JMXMBeanUtils.updateProperties(context, 
                                   remoteSAFContextMBean,                   
                                   _remoteSAFContextConfigBean);
    
    // update the login context properties
    JMXMBeanUtils.updateProperties(context, 
                                   contextBean,                   
                                   _remoteSAFContextConfigBean);    
    
    // This runs after updateProperties, so unsetting overrides what was just written. With no URL,
    // all four login descriptors are cleared. With a URL but no user name or password, only the
    // credentials are cleared. Example: URL set, user "a", password null → Username, Password and
    // PasswordEncrypted are unset, and LoginURL is kept.
    if (StringUtils.isEmptyString(loginUrl))
    {
      JMXMBeanUtils.unsetDescriptorProperty(context, contextBean, "LoginURL");
      JMXMBeanUtils.unsetDescriptorProperty(context, contextBean, "Username");
      JMXMBeanUtils.unsetDescriptorProperty(context, contextBean, "Password");
      JMXMBeanUtils.unsetDescriptorProperty(context, contextBean, "PasswordEncrypted");
    }
    else if (StringUtils.isEmptyString(username) ||
             StringUtils.isEmptyString(password))
    {
      JMXMBeanUtils.unsetDescriptorProperty(context, contextBean, "Username");
      JMXMBeanUtils.unsetDescriptorProperty(context, contextBean, "Password");
      JMXMBeanUtils.unsetDescriptorProperty(context, contextBean, "PasswordEncrypted");
    }
  }

  /** Target CVO bean object for the render and update operations of the attributes on the page */
    private RemoteSAFContextConfigBean _remoteSAFContextConfigBean;
}
