package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model bean class corresponding to create sub-deployment wizard of a JMS module.
 * 
 */
public class JMSCreateSubdeploymentModelBean extends BaseTxModelBean
{

   public static final String BEAN_NAME = "viewScope.as_wlsc_model_jms_resources_lcm_JMSCreateSubdeploymentModelBean";

   private static final Logger LOG = Logger.getLogger(JMSCreateSubdeploymentModelBean.class);

   private String _containingJMSModuleMBeanName;

   private ObjectName _containingJMSModuleMBean;

   private ConsoleValueObject _subdeploymentleDataBean;

   private ArrayList<ObjectName> _selcetedTargets;

   private ObjectName _createdSubdeploymentleMBean;

   private List<ObjectName> _moduleTargets;

   /**
    * No Action Constructor
    */
   public JMSCreateSubdeploymentModelBean()
   {

   }

   /**
    * @param containingJMSModuleMBeanName object name of the containing JMS Module MBean
    * 
    */
   public void setContainingJMSModuleMBeanName(String containingJMSModuleMBeanName)
   {
      this._containingJMSModuleMBeanName = containingJMSModuleMBeanName;
   }

   /**
    * @return object name of the containing JMS Module MBean
    */
   public String getContainingJMSModuleMBeanName()
   {
      return _containingJMSModuleMBeanName;
   }

   /**
    * @param name candidate sub-deployment name
    * @return true if no sub-deployment with this name exists in the containing module
    */
   @Override
   protected boolean isUniqueName(String name)
   {
      try
      {
         // The object name is parsed once and cached here. update() parses
         // _containingJMSModuleMBeanName again and does not use this cache.
         if (_containingJMSModuleMBean == null)
         {
            _containingJMSModuleMBean = new ObjectName(_containingJMSModuleMBeanName);
         }
         // To check if there is already existing SubDeployment having same name
         String queryString = "com.bea:JMSSystemResource=" + _containingJMSModuleMBean.getKeyProperty("Name")
               + ",Type=SubDeployment,Name=" + name + ",*";
         // The trailing ",*" makes this a pattern that ignores any other key properties. For
         // module "M1" and name "SD1" it is
         // com.bea:JMSSystemResource=M1,Type=SubDeployment,Name=SD1,*.
         ObjectName query = new ObjectName(queryString);
         Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
         // A null or empty result means no sub-deployment has this name, so the name counts as
         // unique.
         return (beans == null) || (beans.size() == 0);
      }
      catch (Exception e)
      {
         if (LOG.isFineEnabled())
         {
            LOG.fine(e.getMessage(), e);
         }
         // Any failure makes the name count as unique, including a name that is not a valid
         // ObjectName or a query error.
         return true;
      }
   }

   /**
    * @return unique name for the sub-deployment
    */
   protected String getUniqueName()
   {
      // Message key and bundle passed to the base class to generate the default sub-deployment
      // name.
      return super.getUniqueName("jms.subdeployment.name.seed", "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
   }

   @Override
   @PostConstruct
   public void initializeData()
   {
      // Initialization failures are logged, not thrown, so the bean is still constructed.
      try
      {
         super.initializeData();
      }
      catch (Exception e)
      {
         LOG.warning("Exception occurs during initializeData", e);
      }
   }

   /**
    * @return data bean containing information about the sub-deployment being created
    */
   public ConsoleValueObject getSubdeploymentDataBean()
   {
      // Built on first access with a generated name. Later calls return the same object, so values
      // entered in the wizard are kept.
      if (_subdeploymentleDataBean == null)
      {
         _subdeploymentleDataBean = new ConsoleValueObject();
         _subdeploymentleDataBean.setName(getUniqueName());
      }
      return _subdeploymentleDataBean;
   }

   /**
    * @return always null
    */
   public ArrayList<ObjectName> getModuleTargets()
   {
      return null;
   }

   /**
    * @return wls targets selected by user to which the sub-deployment will be targeted
    */
   public ArrayList<ObjectName> getSelectedTargets()
   {
      // Never returns null. The list starts empty and callers may add targets to it directly.
      if (_selcetedTargets == null)
      {
         _selcetedTargets = new ArrayList<ObjectName>();
      }
      return _selcetedTargets;
   }

   /**
    * @return MBean of the created sub-deployment
    */
   public ObjectName getCreatedSubdeploymentleMBean()
   {
      return _createdSubdeploymentleMBean;
   }

   /**
    * Creates the sub-deployment in the containing JMS module and sets its targets.
    * 
    * @param context
    * @throws Exception
    */
   @Override
   protected void update(Object context) throws Exception
   {
      try
      {
         MBeanServerConnection conn = getEditMBeanConnection();
         ConsoleValueObject dataBean = getSubdeploymentDataBean();
         // If _containingJMSModuleMBeanName is not a valid ObjectName, this throws before anything
         // is created.
         WLSMBeanWrapper parentMBean = new WLSMBeanWrapper(conn, new ObjectName(_containingJMSModuleMBeanName));

         // Create SubDeployment
         WLSMBeanWrapper subdepMBean = parentMBean.invokeOperationMBean("createSubDeployment",
               dataBean.getName());

         // Set following attributes
         // 1. Targets
         ArrayList<ObjectName> targets = getSelectedTargets();
         // With no targets selected, the Targets attribute is not written at all.
         if (targets != null && targets.size() > 0)
         {
            subdepMBean.setAttribute("Targets", targets.toArray(new ObjectName[0]));
         }

         // Set only after creation and targeting both succeed. If setting Targets throws, the
         // sub-deployment already exists but this field stays null.
         _createdSubdeploymentleMBean = subdepMBean.getObjectName();

      }
      catch (Exception e)
      {
         throw e;
      }
   }

}
