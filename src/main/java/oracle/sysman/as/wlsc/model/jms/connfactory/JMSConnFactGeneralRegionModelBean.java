/*
 * Backs the general configuration region of a JMS connection factory. It reads the factory's
 * MBean, addressed by the page's JMX handle, into a JMSConnectionFactoryConfigGeneralBean and
 * writes that bean back on update. The bean is fetched lazily on the first getter call and cached
 * in a field, and initializeData clears the cache so the next render reads fresh values. Reading
 * merges the factory MBean with its ClientParams, LoadBalancingParams and TransactionParams child
 * MBeans and builds the subdeployment drop-down, where "None" stands for no subdeployment. update
 * writes back that same cached instance, so the getter must have run first.
 */
package oracle.sysman.as.wlsc.model.jms.connfactory;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.connfactory.JMSConnectionFactoryConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSConnFactGeneralRegionModelBean
  extends JMSResourceBaseRegionModelBean
{
  /** Logger for JMSConnFactGeneralRegionModelBean */
    private static final Logger LOG = Logger.getLogger(JMSConnFactGeneralRegionModelBean.class, 
                                                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  
  public static final String BEAN_NAME = "pageFlowScope." + "oracle_sysman_as_wlsc_model_jms_connfactory_JMSConnFactGeneralRegionModelBean";

  /**
   * Cached view of the factory's settings; null means not yet fetched, and update writes this same
   * object, with the page's edits, back to the MBean.
   */
  private JMSConnectionFactoryConfigGeneralBean _jMSConnectionFactoryConfigGeneralBean;

  /**
   * Runs the superclass initialization, then drops the cache so the next getter call refetches
   * from JMX; exceptions are logged at severe level and not rethrown.
   */
  public void initializeData() 
  {
    try
    {
      super.initializeData();
      _jMSConnectionFactoryConfigGeneralBean = null;
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Returns a bean with the information about the Connection Factory for region render.
   *
   * @return an NI bean to display an JMS Connection Factory information for render
   * @throws Exception Exception
   */
  public JMSConnectionFactoryConfigGeneralBean getJMSConnectionFactoryConfigGeneralBean() throws Exception
  {

    // Only the first call after initialization reads from JMX; later calls return the cached
    // object, including any edits bound to it.
    if (_jMSConnectionFactoryConfigGeneralBean == null) {
      _fetchJMSConnectionFactoryConfigGeneralBean();
    }

    return _jMSConnectionFactoryConfigGeneralBean;

  }

  /**
   * Fetches the general configuration of the JMS Connection Factory.
   * 
   * @throws Exception Exception
   */
  private void _fetchJMSConnectionFactoryConfigGeneralBean() throws Exception
  {

    JMXHandle handle = (JMXHandle) getJMXHandle();
    WLSModelContext context = getWLSModelContext();

    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    if (LOG.isFineEnabled())
      LOG.fine("JMSConnFactGeneralRegionModelBean called for handle " + handle);
    
    // Resolves the handle to the connection factory MBean; the same wrapper supplies the child
    // parameter MBeans read below.
    WLSMBeanWrapper jMSConnectionFactoryBean = JMXMBeanUtils.getMBean(context, handle);

    _jMSConnectionFactoryConfigGeneralBean = new JMSConnectionFactoryConfigGeneralBean();
    _jMSConnectionFactoryConfigGeneralBean.setHandle(handle);

    // Each fetchProperties call copies attributes into the one bean, so the properties of the
    // factory and of its three parameter MBeans end up flattened together.
    JMXMBeanUtils.fetchProperties(context, _jMSConnectionFactoryConfigGeneralBean, jMSConnectionFactoryBean);
    JMXMBeanUtils.fetchProperties(context, _jMSConnectionFactoryConfigGeneralBean, 
                                  jMSConnectionFactoryBean.getAttributeMBean("ClientParams"));
    JMXMBeanUtils.fetchProperties(context, _jMSConnectionFactoryConfigGeneralBean, 
                                  jMSConnectionFactoryBean.getAttributeMBean("LoadBalancingParams"));
    JMXMBeanUtils.fetchProperties(context, _jMSConnectionFactoryConfigGeneralBean, 
                                  jMSConnectionFactoryBean.getAttributeMBean("TransactionParams"));

    _jMSConnectionFactoryConfigGeneralBean.setSubDeploymentName(jMSConnectionFactoryBean.
                                                                getAttributeString("SubDeploymentName"));
     
     _jMSConnectionFactoryConfigGeneralBean.setDeployed(JMXJMSUtils.isResourceDeployed(handle));

    //Fetch the subdeployment names
    ArrayList<LabelValueBean> subDeploymentNames = new ArrayList<LabelValueBean>();

    // Candidate subdeployments are looked up for the current target, target type and scope MBean;
    // a null result leaves the list holding only the None entry added later.
    WLSMBeanWrapper[] subDeploymentMBeans = 
        JMXJMSUtils.getSubDeployments(context, handle, getTargetName(), getTargetType(), 
                                      getScopeMBean());

    if (subDeploymentMBeans != null)
    {
      for (int i = 0; i < subDeploymentMBeans.length; i++)
      {
        // Only subdeployments that JMXJMSUtils accepts for this factory become options, each using
        // its name as both label and value.
        if (JMXJMSUtils.validSubDeployment(jMSConnectionFactoryBean, subDeploymentMBeans[i]))
        {
          String name = subDeploymentMBeans[i].getName();
          subDeploymentNames.add(new LabelValueBean(name, name));
        }
      }
    }

    // An unset subdeployment, or one with the same name as the factory itself, is shown as None.
    // For example, a factory CF1 whose SubDeploymentName reads CF1 displays None. This value must
    // match the "None" value of the first list entry added next so the drop-down can select it.
    if ((StringUtils.isEmptyString(_jMSConnectionFactoryConfigGeneralBean.getSubDeploymentName())) ||
        (_jMSConnectionFactoryConfigGeneralBean.getSubDeploymentName().equals(_jMSConnectionFactoryConfigGeneralBean.getName())))
      _jMSConnectionFactoryConfigGeneralBean.setSubDeploymentName("None");

    // add None at the top of the drop down list
    subDeploymentNames.add(0,
                              new LabelValueBean(MessageUtils.getLocalizedMessage(
                                                 "oracle.sysman.as.wlsc.model.rsc.jms",
                                                 "jms.destinations.jmstopicconfiggeneral.templates.none"), 
                                                 "None"));

    
    _jMSConnectionFactoryConfigGeneralBean.setSubDeploymentNames(subDeploymentNames);
  }

    /**
     * Wraps any failure from the write in an EMSystemException that carries the original message
     * as detail.
     */
    @Override
    public void update(Object context) throws Exception 
    {
        try
        {
            updateJMSConnectionFactoryConfigGeneralBean();
            
        }catch(Exception e)
        {
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating JMS Connection Factory."), new LocalizedMessage(e.getMessage()), e);
        }
    }

  /**
   * Writes the values of the model bean to the JMS Connection Factory MBean
   * and its client, load balancing and transaction parameters.
   *
   */
  private void updateJMSConnectionFactoryConfigGeneralBean() throws Exception
  {

        JMXHandle handle = (JMXHandle) getJMXHandle();
        WLSModelContext context = getWLSModelContext();

        if (handle == null)
        {
            throw new IllegalArgumentException("handle must be specified");
        }

        if (LOG.isFineEnabled())
            LOG.fine("JMSConnectionFactoryConfigGeneralAction called for handle " + handle);
        
        // Default targeting is settled before the properties are written and before the
        // subdeployment decision below reads isDefaultTargetingEnabled.
        JMXJMSUtils.setDefaultTartgetingEnabled(_jMSConnectionFactoryConfigGeneralBean);
        WLSMBeanWrapper jMSConnectionFactoryBean = JMXMBeanUtils.getMBean(context, handle);

        // Writes the bean's values to the factory MBean and to the same three parameter MBeans
        // that were read, so each field shown maps back to its source.
        JMXMBeanUtils.updateProperties(context, jMSConnectionFactoryBean, _jMSConnectionFactoryConfigGeneralBean);
        JMXMBeanUtils.updateProperties(context, jMSConnectionFactoryBean.getAttributeMBean("ClientParams"), _jMSConnectionFactoryConfigGeneralBean);
        JMXMBeanUtils.updateProperties(context, jMSConnectionFactoryBean.getAttributeMBean("LoadBalancingParams"), _jMSConnectionFactoryConfigGeneralBean);
        JMXMBeanUtils.updateProperties(context, jMSConnectionFactoryBean.getAttributeMBean("TransactionParams"), _jMSConnectionFactoryConfigGeneralBean);

        String subDeploymentName = _jMSConnectionFactoryConfigGeneralBean.getSubDeploymentName();

        // A real subdeployment name is written only when default targeting is off. An empty name,
        // the None choice, or enabled default targeting unsets the attribute instead. Example:
        // choosing SD1 with default targeting off sets SubDeploymentName to SD1, while choosing
        // None calls unSet.
        if (!StringUtils.isEmptyString(subDeploymentName) && !"None".equals(subDeploymentName) && !_jMSConnectionFactoryConfigGeneralBean.isDefaultTargetingEnabled())
        {
            // Skips the write when the MBean already holds the same name, so an unchanged
            // selection causes no attribute change.
            if (!StringUtils.isEmptyString(subDeploymentName) && 
                        !subDeploymentName.equals(jMSConnectionFactoryBean.getAttributeString("SubDeploymentName")))
            {
                jMSConnectionFactoryBean.setAttribute("SubDeploymentName", subDeploymentName);
            }
        }
        else
        {
            jMSConnectionFactoryBean.invokeOperation("unSet", "SubDeploymentName");
        }
  }
  
}
