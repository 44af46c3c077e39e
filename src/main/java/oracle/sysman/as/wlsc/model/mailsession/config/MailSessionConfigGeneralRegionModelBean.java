/*
 * Backs the general settings region of one mail session, in both create ("new") and edit mode.
 * getMailSessionConfigBean builds the form bean once. In new mode it is blank with a generated
 * unique name; otherwise fetchData reads it from the MBean behind the JMX handle. For a session
 * scoped to a partition and inherited from a resource group template, fetchData reads user name,
 * password and properties from the partition's override MBean when one exists. When none exists,
 * it records the original values. update then writes either to that override MBean, creating it on
 * demand, or straight to the session MBean through setMailSessionMBean. createMailSession uses the
 * same write path after creating the MBean under the selected scope.
 */
package oracle.sysman.as.wlsc.model.mailsession.config;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.deployment.AppConfigProperty;
import oracle.sysman.as.wlsc.model.cvo.mailsession.MailSessionConfigBean;
import oracle.sysman.as.wlsc.model.exceptions.UIMessageException;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.JMXSecurityUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

/**
 * Mail Session Configuration General Bean
 *
 */
public class MailSessionConfigGeneralRegionModelBean extends BaseRegionTxModelBean {

  private static final Logger LOG = Logger.getLogger(MailSessionConfigGeneralRegionModelBean.class);

  public static final String BEAN_NAME = "as_wlsc_mailSessionConfigGeneralRegionModelBean";

  /**
   * Cached form bean; null until the first getMailSessionConfigBean or setMailSessionConfigBean
   * call, and reset by initializeData.
   */
  private MailSessionConfigBean mailSessionConfigBean = null;

  /**
   * Either "new" or "edit"; must be set before getMailSessionConfigBean is first called.
   */
  private String mailSessionType = null;

  private static final String MAILSESSION_QUERY = "com.bea:Type=MailSession";
  private static final String NEW_MAIL = "new";
  private static final String EDIT_MAIL = "edit";

  private ScopeSelectorDataBean _scopeDataBean;

  /**
   * Attributes a partition override can replace; the same array is passed as both source and
   * target names to fetchProperties.
   */
  private String[] overrideFieldList =new String[] {"SessionUsername","SessionPassword"};

  /**
   * Properties shown as inherited from the resource group template; filled by fetchData.
   */
  private ArrayList<AppConfigProperty> rgtAppConfigProperties = null;
  private String rgtName = null;
  /**
   * Snapshot taken only when no override MBean exists yet; update compares the form against it to
   * detect "no change".
   */
  private MailSessionConfigBean originalConfigValues;

  /**
   * Set to true once fetchData finds an existing override MBean; update then skips the no-change
   * check.
   */
  private boolean overriden = false;

  @Override
  public void initializeData() {
    // The cached fields are cleared after the base setup, so the next access reloads from the
    // MBeans instead of showing stale values.
    super.initializeData();
    mailSessionConfigBean = null;
    rgtAppConfigProperties = null;
    originalConfigValues = null;
    rgtName = null;
    overriden = false;
  }

  public MailSessionConfigBean getMailSessionConfigBean() throws Exception {

    // The bean is built once; it is rebuilt only after initializeData or
    // setMailSessionConfigBean(null) clears it.
    if (mailSessionConfigBean == null) {
      if (mailSessionType.equals(NEW_MAIL)) {
        ArrayList<AppConfigProperty> appConfigProperties = new ArrayList<AppConfigProperty>();
        mailSessionConfigBean = new MailSessionConfigBean();
        // The name comes from getUniqueName, which checks candidates against existing MailSession
        // MBeans through isUniqueName.
        mailSessionConfigBean.setName(getUniqueName());
        mailSessionConfigBean.setMailProperties(appConfigProperties);
      } else {
        mailSessionConfigBean = fetchData();
      }
    }
    return mailSessionConfigBean;
  }

  public void setMailSessionConfigBean(MailSessionConfigBean mailSessionConfigBean) {
    this.mailSessionConfigBean = mailSessionConfigBean;
  }

  /**
   * When the handle resolves to no MBean, an empty MailSessionConfigBean is returned and no
   * override state is touched.
   */
  private MailSessionConfigBean fetchData() throws Exception {
    MailSessionConfigBean msConfigBean = new MailSessionConfigBean();
    WLSModelContext context = getWLSModelContext();
    Handle handle = getJMXHandle();
    WLSMBeanWrapper overrideMBean = null;
    ArrayList<AppConfigProperty> overrideAppConfigProperties = null;
    WLSMBeanWrapper mailSessionBean = JMXMBeanUtils.getMBean(context, (JMXHandle)handle);

    if (mailSessionBean != null) {
      msConfigBean.setName(mailSessionBean.getAttributeString("Name"));
      msConfigBean.setJndiName(mailSessionBean.getAttributeString("JNDIName"));
      msConfigBean.setSessionUsername(mailSessionBean.getAttributeString("SessionUsername"));
      ScopeSelectorDataBean dataBean = ScopeSelectorDataBean.getNewInstanceByResourceMBean(getEditMBeanConnection(), mailSessionBean.getObjectName());
      if (dataBean != null) {
        msConfigBean.setScopeDisplayName(dataBean.getSelectedScopeDisplayName());
      }
      msConfigBean.setMailProperties(getProperties(mailSessionBean));

      //Mirror the session password into the confirm field.
      msConfigBean.setConfirmSessionPassword(msConfigBean.getSessionPassword());
      // At this point this is the same list object the form edits, taken from the session MBean
      // itself.
      rgtAppConfigProperties = msConfigBean.getMailProperties();

     /* if Resource is scoped to partition, populate *inherited* property via Override MBean */
     String partitionName = ScopeUtil.getPartitionKey(mailSessionBean.getObjectName());
      if(partitionName!=null && isInheritedFromRGT()){
        setOverridable(true);

        // obtain the resource override mbean
        overrideMBean = getOverrideMBean(mailSessionBean, context, "lookup");

        //if retrieved override MBean not null  and Overriden fields has been fetched from
        // override MBean override fields populating done using standard API.
        if (overrideMBean !=null){
          overriden = true;
         //get all override fields using overrideFieldList
          JMXMBeanUtils.fetchProperties(context, msConfigBean, overrideMBean, overrideFieldList, overrideFieldList, true);
          overrideAppConfigProperties = getProperties(overrideMBean);
          // An override with no properties keeps the inherited properties in the form.
          if (overrideAppConfigProperties != null && overrideAppConfigProperties.size() > 0) {
            msConfigBean.setMailProperties(overrideAppConfigProperties);
          }

       }
        else{
          //populate with default values when the override MBean does not exist
          JMXMBeanUtils.populateDefaultValueForOverrideFieldInfo(msConfigBean, overrideFieldList);
          originalConfigValues = new MailSessionConfigBean();
          originalConfigValues.setSessionUsername(msConfigBean.getSessionUsername());
          originalConfigValues.setSessionPassword(msConfigBean.getSessionPassword());
          // A second, separate list is read here, so form edits to the first list do not change
          // the snapshot and isBeanModified can detect them.
          rgtAppConfigProperties = getProperties(mailSessionBean);
          originalConfigValues.setMailProperties(rgtAppConfigProperties);
        }
      }

     }
    return msConfigBean;
   }

  public void addMailProperty() {
    // Appends a blank name/value row; the form bean must already be loaded, or this call fails on
    // null.
    mailSessionConfigBean.getMailProperties().add(new AppConfigProperty("", ""));
  }

  public void removeMailProperty(int index) {
    // ArrayList.remove(int) throws IndexOutOfBoundsException unless 0 <= index < size.
    mailSessionConfigBean.getMailProperties().remove(index);
  }

  @Override
  public void update (Object context) throws Exception {
    WLSModelContext wlscontext = getWLSModelContext();
    Handle handle = getJMXHandle();
    WLSMBeanWrapper mailSessionBean = null;
    mailSessionBean = JMXMBeanUtils.getMBean(wlscontext, (JMXHandle)handle);
    String partitionName = ScopeUtil.getPartitionKey(mailSessionBean.getObjectName());
    if(partitionName!=null && isInheritedFromRGT()){
      // With no existing override and an unchanged form, a localized "no update"
      // UIMessageException is thrown, so no override MBean is created just to repeat inherited
      // values.
      if(!(this.overriden) && !isBeanModified(mailSessionConfigBean, originalConfigValues)){
        String message = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg", "page.noupdate");
        throw new UIMessageException(message);
      }
      // The "update" mode makes getOverrideMBean create the override when the lookup finds none.
      WLSMBeanWrapper overrideMailSessionMBean = getOverrideMBean(mailSessionBean, wlscontext, "update");
      overrideMailSessionMBean.setAttribute("SessionUsername", mailSessionConfigBean.getSessionUsername());
      // A null password leaves the stored value as it is; an empty string is written.
      if (mailSessionConfigBean.getSessionPassword() != null) {
        overrideMailSessionMBean.setAttribute("SessionPassword", mailSessionConfigBean.getSessionPassword());
      }

      setProperties(overrideMailSessionMBean,mailSessionConfigBean);
    }else{
      setMailSessionMBean(mailSessionBean, mailSessionConfigBean);
    }
  }

  /**
   * Null strings count as "" and null property lists as empty. The method returns true when either
   * bean is null, so a missing snapshot always counts as modified. Example: form user name null
   * against an original "" counts as equal.
   */
  private boolean isBeanModified(MailSessionConfigBean uiConfigBean, MailSessionConfigBean originalBean) {
     if(uiConfigBean!=null && originalBean!=null) {
    	 String uiUserName =  (uiConfigBean.getSessionUsername() == null)?"":uiConfigBean.getSessionUsername();
    	 String uipassName =  (uiConfigBean.getSessionPassword() == null)?"":uiConfigBean.getSessionPassword();
         ArrayList<AppConfigProperty> configList = (uiConfigBean.getMailProperties()==null)? new ArrayList<AppConfigProperty>():uiConfigBean.getMailProperties();
         
    	 String orgUserName =  (originalBean.getSessionUsername() == null)?"":originalBean.getSessionUsername();
    	 String origpassName =  (originalBean.getSessionPassword() == null)?"":originalBean.getSessionPassword();
    	 ArrayList<AppConfigProperty> origConfigList = (originalBean.getMailProperties()==null)? new ArrayList<AppConfigProperty>():originalBean.getMailProperties();
    	 
    	 if (uiUserName.equals(orgUserName) && uipassName.equals(origpassName) && isPropertiesEqual(origConfigList,configList)) {
           return false;
          }
     }
      return true;
  }

  /**
   * Order is ignored: sizes must match and each original entry must be found through contains,
   * which relies on AppConfigProperty.equals. Example: original [x=1, y=2] and form [y=2, x=1] are
   * equal.
   */
  private boolean isPropertiesEqual(ArrayList<AppConfigProperty> origConfigList, ArrayList<AppConfigProperty> configList) {
      int origConfigListSize = origConfigList.size();
      int count = 0; 
      if (origConfigList.size() != configList.size())
    	  return false;
      
      for (AppConfigProperty origConfig :origConfigList) {
    	if (configList.contains(origConfig)) {
    	  count++;
        } else {
          return false;
        }
      }
    
    if (count == origConfigListSize) {
      return true;
    }
    return false;
  }

  protected String getUniqueName() {
    // The name seed is read from the message key under the given bundle; getUniqueName in the base
    // class checks each candidate with isUniqueName.
    return super.getUniqueName("mail.mailsession.create.name.seed", "oracle.sysman.as.wlsc.model.rsc.mailsessionMsg");
  }

  @Override
  protected boolean isUniqueName(String name) {
    try {
      // Example: name "MS-1" gives the pattern "com.bea:Type=MailSession,Name=MS-1,*", which
      // matches in any scope.
      String queryString = getMailSessionQueryPattern() + ",Name=" + name + ",*";
      ObjectName query = new ObjectName(queryString);

      Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
      return beans == null || beans.size() == 0;
    } catch (Exception e) {
      // A malformed name or a query failure is logged at FINE, and the name is then treated as
      // unique.
      if (LOG.isFineEnabled()) {
        LOG.fine(e.getMessage(), e);
      }
    }
    return true;
  }

  protected String getMailSessionQueryPattern() {

    return MAILSESSION_QUERY;
  }

  public void setMailSessionType(String mailSessionType) {
    this.mailSessionType = mailSessionType;
  }

  public String getMailSessionType()
  {
    return mailSessionType;
  }

  public void createMailSession(Object msObj)
  throws Exception {
    // msObj must be a MailSessionConfigBean, or the cast throws ClassCastException; it also
    // replaces the cached form bean.
    mailSessionConfigBean = (MailSessionConfigBean)msObj;
    if (mailSessionConfigBean != null) {
      MBeanServerConnection conn = getEditMBeanConnection();
      WLSMBeanWrapper parentMBean =
        new WLSMBeanWrapper(conn, mailSessionConfigBean.getScopeBean().getSelectedScopeMBean());
      String command = "createMailSession";
      // Invoking createMailSession with the name returns a wrapper for the new MBean, which then
      // receives the form values.
      WLSMBeanWrapper mailSessionMBean = parentMBean.invokeOperationMBean((command), mailSessionConfigBean.getName());
      setMailSessionMBean(mailSessionMBean, mailSessionConfigBean);
      // Targets are set only when the form has a selected target list; that list is converted to
      // an ObjectName array.
      if (mailSessionConfigBean.getSelectedTargets() != null)
        mailSessionMBean.setAttribute("Targets", mailSessionConfigBean.getSelectedTargets().toArray(new ObjectName[0]));
    }
  }

  public void setMailSessionMBean(WLSMBeanWrapper mailSessionMBean, MailSessionConfigBean mailSessionConfigBean)
  throws Exception {
    mailSessionMBean.setAttribute("JNDIName", mailSessionConfigBean.getJndiName());
    mailSessionMBean.setAttribute("SessionUsername", mailSessionConfigBean.getSessionUsername());
    if (mailSessionConfigBean.getSessionPassword() != null) {
      mailSessionMBean.setAttribute("SessionPassword", mailSessionConfigBean.getSessionPassword());
    }
    // A failure to unset the password is logged as a warning and not rethrown. The attribute
    // writes above stay in place.
    try {
      boolean isPasswordModified = JMXSecurityUtils.passwordModified(mailSessionConfigBean.getSessionPassword());
      // An empty password that JMXSecurityUtils reports as modified triggers unSet of
      // SessionPasswordEncrypted on the MBean.
      if (isPasswordModified && "".equals(mailSessionConfigBean.getSessionPassword())) {
        mailSessionMBean.invokeOperation("unSet",
                                         new String[] { "SessionPasswordEncrypted" });
      }
    } catch (Exception e) {
      LOG.warning("Exception occurs during unSet PasswordEncrypted from ForeignJNDIProvider", e);
    }
    // Properties are written last, after the password handling.
    setProperties(mailSessionMBean,mailSessionConfigBean);
  }

  /**
   * A fresh Properties built from the form replaces the whole Properties attribute, so rows
   * removed in the form disappear. Because Properties is a Hashtable, each row's name and value
   * must be non-null.
   */
  private void setProperties(WLSMBeanWrapper mailSessionMBean, MailSessionConfigBean mailSessionConfigBean) throws Exception {
    Properties props = new Properties();
    if(mailSessionMBean!=null) {
    ArrayList<AppConfigProperty> appConfigProperties = mailSessionConfigBean.getMailProperties();
    for (AppConfigProperty appConfigProperty : appConfigProperties) {
      props.put(appConfigProperty.getName(), appConfigProperty.getValue());
    }
    }
    mailSessionMBean.setAttribute("Properties", props);
   }

  /**
   * Builds one AppConfigProperty per entry in Hashtable enumeration order and returns an empty
   * list when the attribute is null.
   */
  private ArrayList<AppConfigProperty> getProperties(WLSMBeanWrapper mailSessionMBean) throws Exception {
    Properties properties = (Properties)mailSessionMBean.getAttribute("Properties");
    ArrayList<AppConfigProperty> appConfigProperties = new ArrayList<AppConfigProperty> ();
    AppConfigProperty appConfigProperty = null;

    if (properties != null) {
      Enumeration keys = properties.keys();
      while (keys.hasMoreElements()) {
        String name = (String) keys.nextElement();
        String value = (String) properties.get(name);
        appConfigProperty = new AppConfigProperty(name,value);
        appConfigProperties.add(appConfigProperty);
      }
    }
    return appConfigProperties;
  }

  public ScopeSelectorDataBean getScopeDataBean()
  {
    if (_scopeDataBean == null) {
      // Built once from the object name behind the handle and then reused.
      _scopeDataBean = ScopeSelectorDataBean.getNewInstanceByParentMBean(getObjectNameFromHandle());
    }
    return _scopeDataBean;
  }

  public String getScopeHelpMsg() {
    return null;
  }
  public boolean isNew() {

    // A null type makes both isNew and isEdit return false.
    if(mailSessionType!=null && mailSessionType.equals(NEW_MAIL))
      return true;
    return false;
  }

  public boolean isEdit() {

    if(mailSessionType!=null && mailSessionType.equals(EDIT_MAIL))
      return true;
    return false;
  }

  /**
   * The partition name comes from the session's object name; for example, partition "p1" gives the
   * query "com.bea:Name=p1,Type=Partition". The override is looked up by the session's name. Only
   * type "update" creates a missing override; any other type returns null when none exists. The
   * method also returns null when the partition MBean is not found.
   */
  private WLSMBeanWrapper getOverrideMBean(WLSMBeanWrapper mailSessionMBean, WLSModelContext context, String type) throws Exception {
    WLSMBeanWrapper mailSessionOverrideMBean = null;
    String partitionName = null;
    ObjectName mbeanObjectName = mailSessionMBean.getObjectName();
    //Obtain partition  Name using Object name
    partitionName = ScopeUtil.getPartitionKey(mbeanObjectName);
    String partitionQuery = "com.bea:Name="+partitionName+",Type=Partition";
    WLSMBeanWrapper partitionMBean = JMXMBeanUtils.getMBean(context, new ObjectName(partitionQuery));
    if(partitionMBean!=null){
      mailSessionOverrideMBean = partitionMBean.invokeOperationMBean("lookupMailSessionOverride",
          mailSessionMBean.getName());
      if(type.equals("update") && (mailSessionOverrideMBean==null)){
        mailSessionOverrideMBean = partitionMBean.invokeOperationMBean("createMailSessionOverride",
            mailSessionMBean.getName());
      }
    }
    return mailSessionOverrideMBean;

  }
  public ArrayList<AppConfigProperty> getRgtAppConfigProperties() {
    return rgtAppConfigProperties;
  }
  public String getRgtName() {
    try{
      // Resolved once, from the template found through the handle's object name, and cached; a
      // failure is logged and leaves null.
      if(rgtName==null && isInheritedFromRGT() ){
        JMXHandle handle = (JMXHandle)getJMXHandle();
        WLSMBeanWrapper rgtMBean = JMXMBeanUtils.getRGTFromPartitionApp(handle.getObjectName(), getWLSModelContext());
        rgtName =  rgtMBean.getName();
      }
    }catch (Exception e){
      LOG.warning("Exception while getting RGT NAme from the Mail Session", e);
    }


    return rgtName;
  }

  public MailSessionConfigBean getOriginalConfigValues() {
    return originalConfigValues;
  }

  public boolean isOverriden() {
    return overriden;
  }

  @Override
  public boolean isOverridable() throws Exception {
    // fetchData is run only for its side effects: setOverridable(true) for inherited partition
    // sessions, plus the override flag and snapshot fields. Its return value is discarded and the
    // cached form bean is unchanged.
    fetchData();

    return super.isOverridable();
  }	
  
  
}
