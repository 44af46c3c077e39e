/*
 * Region model bean that creates a JMS system module on the edit MBean connection.
 * getJMSModuleDataBean seeds a default name, checked by isUniqueName against existing
 * JMSSystemResource MBeans. The scope selector chooses the parent MBean. update calls
 * createJMSSystemResource with either the name alone or the name plus a descriptor path built from
 * the location and file name, then sets Targets from the selected-target list. initializeData
 * parses the create-like donor name into an ObjectName.
 */
package oracle.sysman.as.wlsc.model.jms.modules;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.jms.modules.JMSSystemModuleConfigGeneralBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Bean to handle creating a new JMS module. It is used as a region on the view to create / cancel the change in question.
 *
 */
public class JMSModuleCreateModelBean extends BaseTxModelBean
{
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_jms_modules_JMSModuleCreateModelBean";
  private static final Logger LOG = Logger.getLogger(JMSModuleCreateModelBean.class);
  /**
   * JMX domain and type used to look up existing modules by name.
   */
  private static final String JMS_SYS_RESOURCE_QUERY = "com.bea:Type=JMSSystemResource";
  /**
   * Suffix enforced on descriptor file names.
   */
  private static final String JMS_SYS_FILE_EXT = "-jms.xml";

  // selected scope/targets
  private ScopeSelectorDataBean _scopeDataBean;

  private String _locationinDomain;
  private String _createLikeDonorMBeanName;
  private ObjectName _createLikeDonorMBean;


  // the created/cloned object
  private JMSSystemModuleConfigGeneralBean _jmsModuleDataBean;
  private ArrayList<ObjectName> _selcetedTargets;

  public void setCreateLikeDonorMBeanName(String createLikeDonorMBeanName)
  {
    this._createLikeDonorMBeanName = createLikeDonorMBeanName;
  }

  public String getCreateLikeDonorMBeanName()
  {
    return _createLikeDonorMBeanName;
  }

  protected String getUniqueName()
  {
    // Uses a seed message key from the JMS resource bundle; the uniqueness check is delegated to
    // isUniqueName.
    return super.getUniqueName("jms.systemmodule.createmodule.name.seed","oracle.sysman.as.wlsc.model.rsc.jms");
  }
  @Override
  protected boolean isUniqueName(String name)
  {
    try
    {
      // For example, name "M1" gives the pattern "com.bea:Type=JMSSystemResource,Name=M1,*"; a
      // name that makes a malformed ObjectName throws into the catch.
      ObjectName query = new ObjectName(JMS_SYS_RESOURCE_QUERY+",Name="+name+",*");
      Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
      return beans == null || beans.size() == 0;
    }
    catch (Exception e)
    {
      if (LOG.isFineEnabled())
      {
      LOG.fine(e.getMessage(), e);
      }
    }
    // A failed query counts as unique, so name seeding never blocks on a connection error.
    return true;
  }

  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      super.initializeData();
      try
      {
        if (_createLikeDonorMBeanName != null )
          {
            // A malformed donor name is logged at fine level and leaves the donor ObjectName null.
            _createLikeDonorMBean = new ObjectName(_createLikeDonorMBeanName);
          }
      }
      catch (Exception e) 
      {
        if (LOG.isFineEnabled())
        {
          LOG.fine(e.getMessage(), e);
        }
      }
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurs during initializeData", e);
    }
  }

  //get jms module data bean

  public JMSSystemModuleConfigGeneralBean getJMSModuleDataBean()
  {
    // Created once with a generated unique name; later calls keep any user edits.
    if (_jmsModuleDataBean == null)
    {
      _jmsModuleDataBean = new JMSSystemModuleConfigGeneralBean();
      _jmsModuleDataBean.setName(getUniqueName());
    }
    return _jmsModuleDataBean;
  }

  public ArrayList<ObjectName> getSelectedTargets()
  {
    // Never returns null, so callers can add targets directly.
    if (_selcetedTargets == null) 
    {
      _selcetedTargets = new ArrayList<ObjectName>();
    }
    return _selcetedTargets;      
  }

  public ScopeSelectorDataBean getScopeDataBean()
  {
    if (_scopeDataBean == null)
    {
      // Scope choices are derived from the object named by this bean's handle.
      _scopeDataBean = ScopeSelectorDataBean.getNewInstanceByParentMBean(getObjectNameFromHandle());
    }

    return _scopeDataBean;
  }

  public String getScopeHelpMsg()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                        "jms.module.create.step1.scope.desc");
  }
    
  @Override
  protected void update(Object context) throws Exception
  {
    try
    {
      MBeanServerConnection conn = getEditMBeanConnection();
      ObjectName parentMBean =  getMBeanForCreate(getScopeDataBean().getSelectedScopeMBean()).getObjectName();
      JMSSystemModuleConfigGeneralBean dataBean = getJMSModuleDataBean();
      String descriptorFileName =  dataBean.getDescriptorFileName();

      // The location is prefixed only when both it and the file name are non-empty; for example,
      // "jms" and "mod" give "jms" + separator + "mod", which becomes "mod-jms.xml" under that
      // folder.
      if ((_locationinDomain != null) && !("".equals(_locationinDomain)) && !GeneralUtil.isEmpty(descriptorFileName))
      {
        descriptorFileName = _locationinDomain + File.separator + descriptorFileName;
      }
      ObjectName jmsModuleMBean;
      // With no file name, the single-argument create is used and the server picks the descriptor.
      if (GeneralUtil.isEmpty(descriptorFileName))
      {
        jmsModuleMBean = (ObjectName) conn.invoke(parentMBean,"createJMSSystemResource", new Object[]{dataBean.getName()}, new String[]{ String.class.getName()});        
      }
      else
      {
        // The suffix is appended only if it is missing, so "mod-jms.xml" stays as it is.
        if (!descriptorFileName.endsWith(JMS_SYS_FILE_EXT)) descriptorFileName = descriptorFileName + JMS_SYS_FILE_EXT;
        jmsModuleMBean = (ObjectName) conn.invoke(parentMBean,"createJMSSystemResource", new Object[]{dataBean.getName(), descriptorFileName }, new String[]{ String.class.getName(), String.class.getName()});
      }

      // Update the targets information
      if (getSelectedTargets() != null)
      {
        // The getter never returns null, so Targets is always set, possibly to an empty array.
        Attribute attr = new Attribute("Targets", getSelectedTargets().toArray(new ObjectName[0]));
        conn.setAttribute(jmsModuleMBean,attr);
        }
        
    }
    catch (Exception e)
    {
        throw e;
    }
  }

  public void setLocationinDomain(String _locationinDomain)
  {
    this._locationinDomain = _locationinDomain;
  }

  public String getLocationinDomain()
  {
    return _locationinDomain;
  }
}
