/*
 * Backs the general-settings region of a foreign JMS server by building a
 * ForeignJMSServerConfigBean from the server's MBean and writing user edits back to it.
 * getForeignJMSServerConfigBean fills the bean on first use and caches it; initializeData clears
 * the cache. When the resource is inherited from RGT, values from an override MBean are layered on
 * top of the base values. update writes through that same cached field, so the bean must have been
 * fetched first. isOverridable refetches on every call, which replaces the cached bean.
 */
package oracle.sysman.as.wlsc.model.jms.foreign;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign.ForeignJMSServerConfigBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyExceptions;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.JMXSecurityUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class ForeignJMSServerConfigGeneralRegionModelBean extends JMSResourceBaseRegionModelBean
{
  private static final Logger LOG = Logger.getLogger(ForeignJMSServerConfigGeneralRegionModelBean.class,"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  /**
   * Page-flow-scope key under which this bean is registered.
   */
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_ForeignJMSServerConfigGeneralRegionModelBean";

  // not persisted
  private ForeignJMSServerConfigBean _foreignJMSServerConfigBean;

  /**
   * Names used both as source and target attribute lists when copying from the override MBean, and
   * when seeding default override info; the "JNDIProperties" entry also keys the override-field
   * map read during fetch.
   */
  private String[] overrideFieldList = new String[] { "InitialContextFactory", "ConnectionURL", "JNDIProperties" };

  public ForeignJMSServerConfigGeneralRegionModelBean()
  {

  }

  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
      // not persisted so reset
      _foreignJMSServerConfigBean = null;
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }


  public ForeignJMSServerConfigBean getForeignJMSServerConfigBean() throws Exception
  {
    // Lazy load: the first call fetches, and later calls return the same instance until
    // initializeData or isOverridable replaces it.
    if (_foreignJMSServerConfigBean == null)
    {
      _fetchForeignJMSServerConfigBean();
    }
    return _foreignJMSServerConfigBean;
  }

  private void _fetchForeignJMSServerConfigBean() throws Exception
  {
    JMXHandle handle = (JMXHandle) getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    WLSMBeanWrapper overrideMBean = null;
    WLSMBeanWrapper[] currentProps = null;

    // validate args
    if (handle == null)
    {
      // Thrown before any MBean is touched, so the field keeps its previous value.
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
        LOG.fine("ForeignJMSServerConfigGeneralRegionModelBean called for handle " + handle);
    }

    // fetch the mbean and create our data bean
    WLSMBeanWrapper foreignJMSServerMBean = JMXMBeanUtils.getMBean(context,handle);
    _foreignJMSServerConfigBean = new ForeignJMSServerConfigBean();

    _foreignJMSServerConfigBean.setHandle(handle);
    JMXMBeanUtils.fetchProperties(context,_foreignJMSServerConfigBean,foreignJMSServerMBean);
    // The credential is copied separately because the bean property JndiPropertiesCredential and
    // the MBean attribute JNDIPropertiesCredential are spelled differently.
    JMXMBeanUtils.fetchProperty(context, _foreignJMSServerConfigBean, "JndiPropertiesCredential", foreignJMSServerMBean, "JNDIPropertiesCredential");
    // Captured before any override fetch overwrites the bean's credential, so overrideProperty can
    // compare the base value with the override value.
    String originalJndiValue = _foreignJMSServerConfigBean.getJndiPropertiesCredential();

    // JNDIProperties
    currentProps = foreignJMSServerMBean.getAttributeMBeanArray("JNDIProperties");
    StringBuffer props = new StringBuffer();
    // Flattens the properties into one "Key=Value" line each; for example, keys a=1 and b=2 give
    // "a=1\nb=2\n", and an empty array gives "".
    for (int i = 0; i < currentProps.length; i++)
    {
      if ("java.naming.security.credentials".equals(currentProps[i].getAttributeString("Key").toLowerCase()))
      {
        //TODO : do we need to do something with this ??
      }
      props.append(currentProps[i].getAttributeString("Key") + "=" +
                        currentProps[i].getAttributeString("Value") + "\n");
    }
    _foreignJMSServerConfigBean.setJNDIProperties(props.toString());

    // check if this is from RGT then we get the override values and display
    WLSMBeanWrapper parentMBean = getParentMBean();
    if (isInheritedFromRGT())
    {
      // Set before the override lookup, so the region is marked overridable even when no override
      // MBean exists yet.
      setOverridable(true);
      overrideMBean = getOverrideMBean(parentMBean, "lookup");
      if (overrideMBean != null)
      {
        // Replaces only the fields in overrideFieldList with the override MBean's values; all
        // other fields keep their base values.
        JMXMBeanUtils.fetchProperties(context, _foreignJMSServerConfigBean, overrideMBean, overrideFieldList, overrideFieldList, true);
        JMXMBeanUtils.fetchProperty(context, _foreignJMSServerConfigBean, "JndiPropertiesCredential", overrideMBean, "JNDIPropertiesCredential");
        JMXMBeanUtils.overrideProperty(_foreignJMSServerConfigBean, originalJndiValue, _foreignJMSServerConfigBean.getJndiPropertiesCredential(), "JNDIPropertiesCredential");

        // JNDIProperties
        currentProps = overrideMBean.getAttributeMBeanArray("JNDIProperties");
        StringBuffer propsString = new StringBuffer();
        for (WLSMBeanWrapper currentProp : currentProps) {
          // Override properties are read from the "Name" attribute, whereas the base loop reads
          // "Key".
          propsString.append(currentProp.getAttributeString("Name") + "=" +
                             currentProp.getAttributeString("Value") + "\n");
        }
        _foreignJMSServerConfigBean.setJNDIProperties(propsString.toString());
        Map<String, String> jndiDisplayProps = (Map<String, String>)_foreignJMSServerConfigBean.getOverrideFields().get("JNDIProperties");
        // Keeps the base JNDI text under "originalConfigValue" so the region can show it beside
        // the override text; this relies on fetchProperties having created a map for
        // "JNDIProperties".
        jndiDisplayProps.put("originalConfigValue", props.toString());
      }
      else
      {
        // With no override MBean, the override fields get default info instead of values.
        JMXMBeanUtils.populateDefaultValueForOverrideFieldInfo(_foreignJMSServerConfigBean, overrideFieldList);
      }
    }

    // The confirm field is preset to the loaded credential, so the two match until the user edits
    // one of them.
    _foreignJMSServerConfigBean.setConfirmJndiPropertiesCredential(_foreignJMSServerConfigBean.getJndiPropertiesCredential());
    
    //SubDeploymentName
    _foreignJMSServerConfigBean.setSubDeploymentName(foreignJMSServerMBean.getAttributeString("SubDeploymentName"));
    
    //Is ForeignJMSServer targeted
    _foreignJMSServerConfigBean.setDeployed(JMXJMSUtils.isResourceDeployed(handle));

    ArrayList<LabelValueBean> subDeploymentNames = new ArrayList<LabelValueBean>();
    WLSMBeanWrapper[] subDeploymentMBeans = JMXJMSUtils.getSubDeployments(context, handle, getScopeMBean());

    if (subDeploymentMBeans != null)
    {
        for (int i = 0; i < subDeploymentMBeans.length; i++)
        {
            // Only subdeployments that validSubDeployment accepts for this server become choices;
            // each uses its name as both label and value.
            if (JMXJMSUtils.validSubDeployment(
                    foreignJMSServerMBean, subDeploymentMBeans[i])) 
            {         
                String name = subDeploymentMBeans[i].getName();
                subDeploymentNames.add(new LabelValueBean(name, name));
            }
        }
    }

    // An empty subdeployment, or one equal to the server's own name, is shown as "None"; for
    // example, server "FS1" with subdeployment "FS1" displays None.
    if (StringUtils.isEmptyString (_foreignJMSServerConfigBean.getSubDeploymentName()) ||
        _foreignJMSServerConfigBean.getSubDeploymentName().equals(
              _foreignJMSServerConfigBean.getName()))
    {
        _foreignJMSServerConfigBean.setSubDeploymentName("None");
    }

    // The localized None entry goes at index 0, and its value "None" matches the value set just
    // above.
    subDeploymentNames.add(0, new LabelValueBean(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmstopicconfiggeneral.templates.none"), "None"));
    _foreignJMSServerConfigBean.setSubDeploymentNames(subDeploymentNames);
  }

  // failures are rethrown wrapped in a localized error
  @Override
  public void update(Object context) throws Exception  // NOPMD
  {
    try
    {
      updateForeignJMSServerConfigBean();
    }
    catch (Exception e)
    {
      // Any failure from the update is wrapped with a fixed localized summary plus the cause's
      // message.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating Foreign JMS Server config."), new LocalizedMessage(e.getMessage()), e);
    }

  }


  private void updateForeignJMSServerConfigBean() throws Exception  // NOPMD
  {
    JMXHandle handle = (JMXHandle) getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    WLSMBeanWrapper foreignJMSServerMBean = null;

    // validate args
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
    {
        LOG.fine("ForeignJMSServerConfigUpdatedAction called for handle " + handle);
    }

    WLSMBeanWrapper parentMBean = getParentMBean();

    // Default-targeting state is set here and read by the subdeployment branch below.
    JMXJMSUtils.setDefaultTartgetingEnabled(_foreignJMSServerConfigBean);

    if (isInheritedFromRGT())
    {
      // Inherited resources are written to the override MBean, and the subdeployment is left
      // untouched.
      foreignJMSServerMBean = getOverrideMBean(parentMBean, "update");
    }
    else
    {
      foreignJMSServerMBean = JMXMBeanUtils.getMBean(context, handle);

      //Update SybDeploymentName
      String subDeploymentName = _foreignJMSServerConfigBean.getSubDeploymentName();
      // Empty, "None" or default targeting unsets the MBean's subdeployment and nulls it in the
      // bean.
      if (StringUtils.isEmptyString(subDeploymentName) ||
          "None".equals(subDeploymentName) ||
          _foreignJMSServerConfigBean.isDefaultTargetingEnabled())
      {
                foreignJMSServerMBean.invokeOperation("unSet", "SubDeploymentName");
                _foreignJMSServerConfigBean.setSubDeploymentName(null);
      }
      else if (!StringUtils.isEmptyString(subDeploymentName) &&
               !subDeploymentName.equals(foreignJMSServerMBean.getAttributeString("SubDeploymentName")))
      {
                // Written only when it differs from the MBean's current value, which avoids a
                // redundant set.
                foreignJMSServerMBean.setAttribute("SubDeploymentName", subDeploymentName);
      }

    }

    // check there is a newly set credential
    String credential = (_foreignJMSServerConfigBean.getJndiPropertiesCredential() == null) ? "" : _foreignJMSServerConfigBean.getJndiPropertiesCredential();
    String confirmCredential = (_foreignJMSServerConfigBean.getConfirmJndiPropertiesCredential() == null) ? "" : _foreignJMSServerConfigBean.getConfirmJndiPropertiesCredential();
    if (!credential.equals(confirmCredential))
    {
      //cannot render
    }

    PropertyExceptions pe = new PropertyExceptions();
    //Handle namings of JNDIProperties and JNDIPropertiesCredential manually
    JMXMBeanUtils.updateProperties(context, foreignJMSServerMBean, _foreignJMSServerConfigBean);

    //Update JNDIProperties
    WLSMBeanWrapper[] currentProps = foreignJMSServerMBean.getAttributeMBeanArray("JNDIProperties");
    //destroy currently configured JNDIProperties
    for (int i = 0; i < currentProps.length; i++)
    {
      // Every existing JNDI property is destroyed before the text is re-created, so lines the user
      // removed vanish from the MBean.
      foreignJMSServerMBean.invokeOperation("destroyJNDIProperty",
                    new String[] { "javax.management.ObjectName" }, new Object[] { currentProps[i].getObjectName() });
    }

    try
    {
      JMXMBeanUtils.updateProperty(context, foreignJMSServerMBean, _foreignJMSServerConfigBean, "JNDIPropertiesCredential", "JndiPropertiesCredential");
      // An emptied, modified credential also unsets the encrypted attribute.
      if (JMXSecurityUtils.passwordModified(_foreignJMSServerConfigBean.getJndiPropertiesCredential()) && "".equals(_foreignJMSServerConfigBean.getJndiPropertiesCredential()))
      {
        foreignJMSServerMBean.invokeOperation("unSet", new String[]{"JNDIPropertiesCredentialEncrypted"});
      }
    }
    catch (Exception e)
    {
      // Credential errors are only logged, so re-creating the JNDI properties still runs.
      LOG.warning("Exception occurs during unSet JNDIPropertiesCredentialEncrypted from ForeignJMSServerConfigGeneralRegionModelBean.updateForeignJMSServerConfigBean", e);
    }

    //Create new JNDIProperties array
    String propsText = _foreignJMSServerConfigBean.getJNDIProperties();
    // Parses the "name=value" text back into Properties; duplicate names keep one value, and
    // creation order follows the Properties enumeration rather than the text.
    Properties props = StringUtils.stringToProperties(propsText);
    //Create new JNDIProperties array
    for (Enumeration e = props.propertyNames(); e.hasMoreElements();)
    {
      String propName = (String) e.nextElement();
      // Each property is created by name and then given its value.
      WLSMBeanWrapper propBean = (WLSMBeanWrapper) foreignJMSServerMBean.invokeOperation("createJNDIProperty", propName);
      propBean.setAttribute("Value", props.getProperty(propName));
    }
  }

  @Override
  public boolean isOverridable() throws Exception
  {
    // Refetching discards unsaved edits in the cached bean, and it sets the overridable flag
    // before the superclass reads it.
    _fetchForeignJMSServerConfigBean();
    return super.isOverridable();
  }
}
