/*
 * Backs a page flow that creates or edits one well-known address under a Coherence cluster
 * resource, where the JMX handle's display name names the cluster resource.
 * getCoherenceConfigWKABean() lazily builds the form bean: with wkaHandle set it looks up the
 * existing address and copies its name, handle and listen address, otherwise it starts a new bean
 * with a generated name. update() then creates the address when the bean has no handle, or looks
 * it up by handle, and writes the listen address. isUniqueName queries the edit MBean server for
 * an address of the same name.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceConfigWKABean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class CoherenceWKAConfigCreateModelBean extends BaseTxModelBean
{
  public final static String BEAN_NAME = "pageFlowScope.as_wlsc_CoherenceWKAConfigCreateModelBean";
  private static final Logger LOG = Logger.getLogger(CoherenceWKAConfigCreateModelBean.class);
  
  /**
   * Prefix of the ObjectName pattern that isUniqueName completes with the resource path and name.
   */
  private static final String COHERENCE_CLUSTER_WKA_QUERY = "com.bea:Type=weblogic.coherence.descriptor.wl.CoherenceClusterWellKnownAddressBean,Path=";
  /**
   * Both operation names are invoked on the cluster's well-known-address MBean, each taking one
   * string argument.
   */
  private static final String LOOKUP_OPERATION = "lookupCoherenceClusterWellKnownAddress";
  private static final String CREATE_OPERATION = "createCoherenceClusterWellKnownAddress";
  
  private CoherenceConfigWKABean coherenceConfigWKABean; 
  /**
   * Identifier of an existing address; null or empty selects create mode in
   * getCoherenceConfigWKABean().
   */
  private String wkaHandle;
  /**
   * Only stored and returned by this class.
   */
  private String changeCenterLastRefreshedTime;

  public void setChangeCenterLastRefreshedTime(String changeCenterLastRefreshedTime)
  {
    this.changeCenterLastRefreshedTime = changeCenterLastRefreshedTime;
  }

  public String getChangeCenterLastRefreshedTime()
  {
    return changeCenterLastRefreshedTime;
  }
  public void setWkaHandle(String wkaHandle)
  {
    this.wkaHandle = wkaHandle;
  }

  public String getWkaHandle()
  {
    return wkaHandle;
  }

  /**
   * Checks that no well-known address with the given name exists
   * under the current Coherence cluster resource.
   */
  @Override
  protected boolean isUniqueName(String name)
  {
    try {
      JMXHandle handle = (JMXHandle)getJMXHandle();
      // For display name C1 and name W1 this builds
      // Path=CoherenceClusterResource[C1]/CoherenceClusterParams/CoherenceClusterWellKnownAddresses/CoherenceClusterWellKnownAddresses[W1],Name=W1,*
      // after the prefix; the name counts as unique when no MBean matches.
      StringBuilder queryBuilder = new StringBuilder(COHERENCE_CLUSTER_WKA_QUERY);
      queryBuilder.append("CoherenceClusterResource[");
      queryBuilder.append(handle.getDisplayName());
      queryBuilder.append("]/CoherenceClusterParams/CoherenceClusterWellKnownAddresses/");
      queryBuilder.append("CoherenceClusterWellKnownAddresses[");
      queryBuilder.append(name);
      queryBuilder.append("]");
      queryBuilder.append(",Name=");
      queryBuilder.append(name);
      queryBuilder.append(",*");
      ObjectName query = new ObjectName(queryBuilder.toString());
      Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
      return (beans == null || beans.size() == 0);
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
    // Any failure building or running the query is logged and the name is reported as unique.
    return true;
  }
  
  protected String getUniqueName()
  {
    // The name is generated from a seed message in the Coherence resource bundle.
    return super.getUniqueName("coherence.createcoherenceclusterwellknownaddress.name.seed", "oracle.sysman.as.wlsc.model.rsc.coherence");
  }
  
  @Override
  @PostConstruct
  public void initializeData()
  {
    try {
      super.initializeData();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }
  
  public CoherenceConfigWKABean getCoherenceConfigWKABean()
  {
    // The bean is built once and cached. If the lookup or an attribute read fails, it stays
    // null and a later call tries again.
    if (coherenceConfigWKABean == null)
    {
      if (wkaHandle != null && wkaHandle.length() > 0)
      {
        try 
        {
          JMXHandle handle = (JMXHandle)getJMXHandle();
          WLSModelContext wlsModelContext = getWLSModelContext();
          WLSMBeanWrapper wkaAddressMBean = CoherenceUtils.getWKAAddressBean(wlsModelContext, handle.getDisplayName());
          WLSMBeanWrapper wkaConfig = wkaAddressMBean.invokeOperationMBean(LOOKUP_OPERATION, wkaHandle);
          
          coherenceConfigWKABean = new CoherenceConfigWKABean();
          String wkaName = wkaConfig.getName();
          coherenceConfigWKABean.setName(wkaName);          
          // Storing the handle is what makes update() take the lookup branch instead of creating a
          // new address.
          coherenceConfigWKABean.setHandle(new JMXHandle(wkaHandle));
          coherenceConfigWKABean.setListenAddress(wkaConfig.getAttributeString("ListenAddress"));
        }
        catch (Exception e)
        {
          coherenceConfigWKABean = null;
          LOG.severe(e.getMessage(), e);
        }          
      }
      else
      {        
        // Create config          
        coherenceConfigWKABean = new CoherenceConfigWKABean();
        // A new bean has no handle, which update() reads as the signal to create the address.
        coherenceConfigWKABean.setName(getUniqueName());
        
      }
    }
    
    return coherenceConfigWKABean;
  }
  
  @Override
  protected void update(Object context) throws Exception
  {
    // A missing handle is rejected up front because the cluster resource name comes from its
    // display name.
    JMXHandle handle = (JMXHandle)getJMXHandle();
    if (handle == null) 
    {
      throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "handle.mustbe.specified"));
    }
    try
    {
      WLSModelContext wlsModelContext = getWLSModelContext();
    
      // Returns the cached bean, so the values edited on the page are the ones written back here.
      CoherenceConfigWKABean dataBean = getCoherenceConfigWKABean();
      
      WLSMBeanWrapper wkaConfigMBean = null;
      WLSMBeanWrapper wkaAddressMBean = CoherenceUtils.getWKAAddressBean(wlsModelContext, handle.getDisplayName());
      
      if (dataBean.getHandle() == null)
      {
        // Creates the address under the bean's name and returns its MBean so the listen address
        // can be set on it.
        wkaConfigMBean = wkaAddressMBean.invokeOperationMBean(CREATE_OPERATION, dataBean.getName());
      }
      else
      {
        JMXHandle jmxHanlde = (JMXHandle)dataBean.getHandle();
        // The handle's object identifier is the same value passed to the lookup in
        // getCoherenceConfigWKABean().
        wkaConfigMBean = wkaAddressMBean.invokeOperationMBean(LOOKUP_OPERATION, jmxHanlde.getObjectIdentifier());        
      }
      
      // Reached for both a newly created and an existing address.
      wkaConfigMBean.setAttribute("ListenAddress", dataBean.getListenAddress());      
    }
    catch (Exception e)
    {
      // Logged here and rethrown so the transaction base class still sees the failure.
      LOG.severe(e.getMessage(), e);      
      throw e; 
    }
  }
}
