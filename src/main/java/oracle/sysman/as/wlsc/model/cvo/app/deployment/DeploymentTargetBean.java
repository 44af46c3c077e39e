package oracle.sysman.as.wlsc.model.cvo.app.deployment;

import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.cvo.TargetedBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

import weblogic.deploy.api.shared.WebLogicTargetType;
import weblogic.management.configuration.TargetMBean;

/**
 * A (JMX) target bean which translates into a cell in the target column of the deployment table.
 */
public class DeploymentTargetBean extends TargetedBean
{
    
    private String m_label;
    
    private String m_displayType;
    
    private String               m_emTargetName;
    
    private String               m_emTargetType;
    
    private JMXHandle  m_JMXHandle;
    
    // em target bean corresponding to the j2ee target
    private Object m_emTargetBean;
    
    /**
     * getDisplayType localizes a type only when it equals a first-column entry exactly, with case
     * counted.
     */
    private static final String [][] TARGET_TYPE_MAP = {
                    {WebLogicTargetType.SERVER.toString(),        "DEPLOYMENT_TARGET_DISPTYPE_SERVER"},
                    {WebLogicTargetType.CLUSTER.toString(),       "DEPLOYMENT_TARGET_DISPTYPE_CLUSTER"},
                    {WebLogicTargetType.JMSSERVER.toString(),    "DEPLOYMENT_TARGET_DISPTYPE_JMSSERVER"},
                    {WebLogicTargetType.VIRTUALHOST.toString(),  "DEPLOYMENT_TARGET_DISPTYPE_VIRTUALHOST"},
                    {WebLogicTargetType.SAFAGENT.toString(),         "DEPLOYMENT_TARGET_DISPTYPE_SAFAGENT"},
                    {"UNKNOWN",                             "UNKNOWN"}
                  };
    
    /**
     * 
     * @param targetMBean
     * - the WebLogic target to wrap
     * @param emTargetManager
     * - used to look up the matching em target, may be null
     */
    public DeploymentTargetBean(TargetMBean targetMBean, EMTargetManager emTargetManager )
    {
      m_JMXHandle = new JMXHandle(targetMBean);
      String name = targetMBean.getName();
      String type = targetMBean.getType();
      // The raw type, possibly null, is stored. The "UNKNOWN" default below only affects the local
      // branch checks.
      setType(type);
      setName(name);
      // Get the associated target type
      if (type == null)
          type = "UNKNOWN";       // default to unknown.
      
      m_displayType = null;
      
      // By default, the m_label will be the getName() - unless it is one of the target types below.
      m_label = name;

      // The match here ignores case, unlike the exact match in getDisplayType.
      if (type.equalsIgnoreCase(WebLogicTargetType.SERVER.toString()))
      {
    	  // Without a manager m_emTargetName stays null, so getEmTargetName returns getName().
    	  // When a manager finds no instance, the name is "" and is returned as is.
    	  if (null != emTargetManager)
    	  {
            TargetInstance ti = emTargetManager.getEMTargetInstance("weblogic_j2eeserver",name);
            m_emTargetName = ti==null? "" : ti.getName();
    	  }
          // The em type is set even without a manager. For non-server, non-cluster targets it
          // stays null.
          m_emTargetType = "weblogic_j2eeserver";
      }
      else if (type.equalsIgnoreCase(WebLogicTargetType.CLUSTER.toString()))
      {
    	  if (null != emTargetManager)
    	  {
            TargetInstance ti = emTargetManager.getEMTargetInstance("weblogic_cluster",
                                                                                            name);
            m_emTargetName = ti==null? "" : ti.getName();
    	  }      
          m_emTargetType = "weblogic_cluster";
      }

    }
    
    
    public String getEmTargetName()
    {
    	return m_emTargetName != null ? m_emTargetName : getName();
    }
    
    public String getEmTargetType()
    {
      return m_emTargetType;
    }

    
    public String getDisplayType()
    {
      // The result is cached only on a match. Unmatched types rescan the table on every call and
      // return the raw type.
      if(m_displayType == null)
      {
        for(int i=0;i<TARGET_TYPE_MAP.length; i++)
        {
          if(getType().equals(TARGET_TYPE_MAP[i][0]))
          {
            // The lookup key is the mapped key in the table's second column.
            m_displayType = DeploymentModelUtil.getLocalizedString(TARGET_TYPE_MAP[i][1]);
            break;
          }
        }
      }
      return ( m_displayType == null ? getType() : m_displayType);            
    } 
    

    public String getLabel()
    {
      return m_label;
    }

    
    public JMXHandle getJmxHandle()
    {
      return m_JMXHandle;
    }
    
    /**
     * Get the em target bean corresponding to the underlying target,
     * creating it on first use.
     */
    public Object getEmTargetBean()
    {
    	if( null == m_emTargetBean)
    	{
    		// Created lazily on the first call from the name and em type; the em type may be null
    		// here.
    		m_emTargetBean = EMTargetManager.getNewEmTargetBean( getName(), m_emTargetType);
    	}
    	
    	return m_emTargetBean;
    }
}
