package oracle.sysman.as.wlsc.model.jms.config.jmsserver;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.server.config.JMSServerConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSServerConfigGeneralModelBean extends BaseTxModelBean
{
  private static final Logger LOG = Logger.getLogger(JMSServerConfigGeneralModelBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.jms");
  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_config_jmsserver_JMSServerConfigGeneralModelBean";

  private JMSServerConfigGeneralBean _jMSServerConfigGeneralBean;

  public JMSServerConfigGeneralModelBean ()
  {
    super();
  }

  @PostConstruct
  public void initializeData ()
  {
    try {
      super.initializeData ();
      // Errors from base init or the fetch are logged and swallowed, so the page still builds.
      _fetchJMSServerConfigGeneralBean ();
    } catch (Exception e) {
      LOG.severe (e.getMessage(), e);
    }
  }

  //////////////////////////////////////
  //  METHODS - JMSServerConfigGeneralModelBean
  //////////////////////////////////////

  public JMSServerConfigGeneralBean getJMSServerConfigGeneralBean() throws Exception
  {
    // The bean is fetched lazily and only while the field is null.
    if (_jMSServerConfigGeneralBean==null)
      _fetchJMSServerConfigGeneralBean ();
    return (_jMSServerConfigGeneralBean);
  }

  private void _fetchJMSServerConfigGeneralBean () throws Exception
  {
     // The bean is created before the null-handle check. If the check or any later step throws,
     // the field is reset to null so that the getter fetches it again.
     _jMSServerConfigGeneralBean = new JMSServerConfigGeneralBean();
     try {

     WLSModelContext context = getWLSModelContext();
     JMXHandle handle = (JMXHandle)getJMXHandle();

     if (handle==null)
       throw new IllegalArgumentException("handle must be specified");

     String noneMsg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.server.jmsserverconfiggeneral.none.label");
     String defaultStoreMsg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ps.store.defaultstore.type");
     WLSMBeanWrapper jMSServerMBean = JMXMBeanUtils.getMBean(context, handle);

     if (LOG.isFineEnabled())
       LOG.fine("JMSServerConfigGeneralModelBean._fetchJMSServerConfigGeneralBean() called for handle "+handle);
     _jMSServerConfigGeneralBean.setHandle(new JMXHandle(jMSServerMBean.getObjectName()));
     JMXMBeanUtils.fetchProperties(context,_jMSServerConfigGeneralBean,jMSServerMBean);

     // The parent scope supplies the store and system-resource choices. Replicated stores are
     // offered only when that parent is the domain.
     WLSMBeanWrapper scopeMBean = jMSServerMBean.getAttributeMBean("Parent");

     // set available p-store choices.
     // Get persistent store configured for the JMS Server mbean.
     if(jMSServerMBean.getAttributeMBean("PersistentStore") != null)
       _jMSServerConfigGeneralBean.setPersistentStoreName(jMSServerMBean.getAttributeMBean("PersistentStore").getAttributeString("Name"));
     else
       _jMSServerConfigGeneralBean.setPersistentStoreName("(none)");
     // get distribution policy data.
     Map<String , String> dpMap = JMXJMSUtils.getDistributionPoliciesInfo();

     // we determine the options based on the file/replicated/jdbc store MBeans
     // linked to the domain or the target (skip replicated store if target is not domain)
     WLSMBeanWrapper[] fileStoreMBeans = scopeMBean.getAttributeMBeanArray("FileStores");
     WLSMBeanWrapper[] jdbcStoreMBeans = scopeMBean.getAttributeMBeanArray("JDBCStores");
     // The capacity is file stores plus JDBC stores plus one for the default option. For example,
     // 2 file and 1 JDBC store give 4. Replicated stores can grow the list past this.
     ArrayList options = new ArrayList(fileStoreMBeans.length+jdbcStoreMBeans.length+1);
     // The value "(none)" is what the update treats as clearing the persistent store.
     if (scopeMBean.isTypeOf("Domain"))
       options.add(new LabelValueBean(defaultStoreMsg, "(none)"));

     for (int i=0; i<fileStoreMBeans.length;i++)
     {
       String storeName = fileStoreMBeans[i].getName();
       // Only the label carries the distribution-policy suffix. The value stays the bare store
       // name, which the update looks up.
       if(!StringUtils.isEmptyString(fileStoreMBeans[i].getAttributeString("DistributionPolicy")))
         options.add(new LabelValueBean(storeName+ dpMap.get(fileStoreMBeans[i].getAttributeString("DistributionPolicy")), storeName));
       else
         options.add(new LabelValueBean(storeName, storeName));
     }

     for (int i=0; i<jdbcStoreMBeans.length;i++)
     {
       String storeName = jdbcStoreMBeans[i].getName();
       if(!StringUtils.isEmptyString(jdbcStoreMBeans[i].getAttributeString("DistributionPolicy")))
         options.add(new LabelValueBean(storeName+ dpMap.get(jdbcStoreMBeans[i].getAttributeString("DistributionPolicy")), storeName));
       else
         options.add(new LabelValueBean(storeName, storeName));
     }

     if (scopeMBean.isTypeOf("Domain"))
     {
       WLSMBeanWrapper[] replicatedStoreMBeans = scopeMBean.getAttributeMBeanArray("ReplicatedStores"); // not for cluster and servers
       for (int i=0; i<replicatedStoreMBeans.length; i++)
       {
         String storeName = replicatedStoreMBeans[i].getName();
         options.add(new LabelValueBean(storeName, storeName));
       }
     }

     // if no file or jdbc p-stores are available outside the domain scope, populate "(none)"
     if (fileStoreMBeans.length == 0 && jdbcStoreMBeans.length == 0 && !scopeMBean.isTypeOf("Domain"))
       _jMSServerConfigGeneralBean.setPersistentStoreName("(none)");
     _jMSServerConfigGeneralBean.setPersistentStoreOptions(options);

     // set choices and configured system to the Template Resource dropdown:
     // link JMS Server to available system resources
     WLSMBeanWrapper[] jmsSysResMBeans = scopeMBean.getAttributeMBeanArray("JMSSystemResources");

     // populate choices - add the (none) option first:
     options = new ArrayList(jmsSysResMBeans.length+1);
     // The value "(none)" matches the check in the update that clears both template attributes.
     options.add(new LabelValueBean(noneMsg, "(none)"));
     for (int i=0; i<jmsSysResMBeans.length; i++)
     {
       String sysResName = jmsSysResMBeans[i].getName();
       options.add(new LabelValueBean(sysResName , sysResName));
     }

     // if no system resources or no template resource configured, populate "(none)"
     if (jmsSysResMBeans.length == 0 || jMSServerMBean.getAttributeMBean("TemporaryTemplateResource")==null) 
       _jMSServerConfigGeneralBean.setTemporaryTemplateResource("(none)");
     _jMSServerConfigGeneralBean.setTemporaryTemplateResourceOptions(options);
     }
     catch (Exception e)
     {
       _jMSServerConfigGeneralBean = null;
       throw e;
     }
  }

  public void update (Object context) throws Exception {
    try {
      updateJMSServerConfigGeneralBean ();
    }
    catch (Exception e) {
      // Any failure is rethrown as an EMSystemException that keeps the original cause and its
      // message.
      throw new EMSystemException (MessageType.ERROR, new LocalizedMessage("Error JMS Server general configuration."),new LocalizedMessage(e.getMessage()),e);
    }
  }

  
  
  private void updateJMSServerConfigGeneralBean () throws Exception
  {

    Handle handle = getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    WLSMBeanWrapper jMSServerMBean = JMXMBeanUtils.getMBean(context, (JMXHandle)handle);

    WLSMBeanWrapper scopeMBean = jMSServerMBean.getAttributeMBean("Parent");

    // check if the user chose to set persistent store
    String persistentStoreName = _jMSServerConfigGeneralBean.getPersistentStoreName();
    
    // Trim the name before finding the store object. 
    if (persistentStoreName!= null)
      persistentStoreName = persistentStoreName.trim(); 
    
    // A null, blank or whitespace-only name, or "(none)", clears the store instead of looking one
    // up.
    if (persistentStoreName!= null && persistentStoreName.length()>0 && !"(none)".equals(persistentStoreName))
    {
    
      // look in the parent scope for the store MBean, and set if found (if not already set):
      // a file store, jdbc store or replicated store
      WLSMBeanWrapper oldStoreMBean = jMSServerMBean.getAttributeMBean("PersistentStore");
    
      // The store is replaced only when the name differs from the current one. Lookup order is
      // file store, then JDBC store, then replicated store (domain scope only), and the first
      // match wins. An unknown name leaves the current store unchanged.
      if (oldStoreMBean == null || !persistentStoreName.equals(oldStoreMBean.getAttribute("Name")))
      {
        // if not already set then search the store
        // first look in the file stores:
        WLSMBeanWrapper storeMBean = scopeMBean.invokeOperationMBean("lookupFileStore", persistentStoreName);
  
        if (storeMBean == null)
          // new persistent store not found - try a jdbc store
          storeMBean = scopeMBean.invokeOperationMBean("lookupJDBCStore", persistentStoreName);

        if (storeMBean == null && scopeMBean.isTypeOf("Domain"))
          // new persistent store not found - try the replicated store (domain scope only)
          storeMBean = scopeMBean.invokeOperationMBean("lookupReplicatedStore", persistentStoreName);

        
        
        // store mbean found:
        if (storeMBean!= null)
          // set the selected store
          jMSServerMBean.setAttribute("PersistentStore", storeMBean);
      }
    
    }
    else // no store - clear the field

    jMSServerMBean.setAttribute("PersistentStore", null);
    // This runs on every path. Without braces, only the null setAttribute above belongs to the
    // else.
    _jMSServerConfigGeneralBean.setPropertyValueValid("persistentStoreName", false); // ensure new value is fetched next time

    String temporaryTemplateResource = _jMSServerConfigGeneralBean.getTemporaryTemplateResource();
    // "(none)" clears the resource and the template name together. Any other value copies both
    // from the bean.
    if (temporaryTemplateResource != null && "(none)".equals(temporaryTemplateResource))
    {
      jMSServerMBean.setAttribute("TemporaryTemplateResource", null);
      jMSServerMBean.setAttribute("TemporaryTemplateName", null);
    }
    else
    {
      jMSServerMBean.setAttribute("TemporaryTemplateResource", _jMSServerConfigGeneralBean.getTemporaryTemplateResource());
      jMSServerMBean.setAttribute("TemporaryTemplateName", _jMSServerConfigGeneralBean.getTemporaryTemplateName());
    }
    _jMSServerConfigGeneralBean.setPropertyValueValid("temporaryTemplateResource", false); // ensure new value is fetched next time
    _jMSServerConfigGeneralBean.setPropertyValueValid("temporaryTemplateName", false); // ensure new value is fetched next time


    // This runs after the explicit store and template writes. Those properties were marked invalid
    // above so that the next read fetches them fresh.
    JMXMBeanUtils.updateProperties (context,jMSServerMBean, _jMSServerConfigGeneralBean);
  }


}
