/*
 * Backs a page that creates one self-tuning component: a work manager, a request class or a
 * thread/capacity constraint, in either global (domain) or partition scope. The user picks a
 * component type from a tree of options, and a helper chosen for that type supplies the labels,
 * the data bean, the unique-name seed and the actual MBean creation. getSelfTuningMBean resolves
 * the SelfTuning MBean of the domain or of the partition, which both the uniqueness check and
 * update() use. Shared state is the pair of scope flags, the partition MBean name, the selected
 * targets and the cached helper. setCreateDirectWMComponnet and setBaseWorkManagerObjectName only
 * take effect if they are called before the helper is next built.
 */
package oracle.sysman.as.wlsc.model.env.workmanager.lcm;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.adf.share.ADFContext;
import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class WorkManagerCreateModelBean extends BaseTxModelBean
{
  private static final Logger LOG = Logger.getLogger(WorkManagerCreateModelBean.class );
  private List<AbstractTreeNode> _wmTypeSelects;
  /**
   * The default matches the "value" property of the work manager leaf, which is the node the tree
   * marks as selected.
   */
  private String _selectedWMType = "WorkManager";
  /**
   * initializeData sets exactly one of these two flags from the page scope, and getHelper may
   * later set partitionWM as well.
   */
  private boolean globalWM;
  private boolean partitionWM;
  private ObjectName _partitionMBeanName;
  private boolean createDirectWMComponnet;
  private String _baseWorkManagerObjectName;
  /**
   * Holds the ObjectNames of the chosen targets. It is created lazily by getSelectedTargets and is
   * read by update() only for global components.
   */
  private ArrayList<ObjectName> _selcetedTargets;
  /**
   * This helper is cached for the current _selectedWMType. Setting a new type clears it, so the
   * next getHelper call builds a helper for the new type.
   */
  private WMCreateHelperBase _helper;
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_WorkManagerCreateModelBean";

  /**
   * Builds three expanded group nodes: work manager, request classes and constraints. Only the
   * leaves carry a "value" property, and that value is the MBean type string later used to pick
   * the helper.
   */
  private List<AbstractTreeNode> _buildWMTypeTree()
  {
    List<AbstractTreeNode> result = new ArrayList<AbstractTreeNode>();
    String descKey = "desc";
    String valueKey = "value";
    // The group header and its single leaf share the same label, but only the leaf has a value, so
    // only the leaf is a real choice.
    AbstractTreeNode wmgroup = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.workmanagers.type.workmanager"));
    wmgroup.setGroupNode(true);
    wmgroup.setExpanded(true);
    AbstractTreeNode wm = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.workmanagers.type.workmanager"));
    wm.setProperty(valueKey, "WorkManager");
    wm.setSelected(true);
    wmgroup.addChild(wm);
    
    AbstractTreeNode rc = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg", "workmanagers.requestclasses.node"));
    rc.setGroupNode(true);
    rc.setExpanded(true);
    AbstractTreeNode restimerc = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.workmanagers.type.responsetimerequestclass"));
    AbstractTreeNode fiarsharerc = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.workmanagers.type.fairsharerequestclass"));
    AbstractTreeNode contextrc = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.workmanagers.type.contextrequestclass"));
    restimerc.setProperty(valueKey, "ResponseTimeRequestClass");
    fiarsharerc.setProperty(valueKey, "FairShareRequestClass");
    contextrc.setProperty(valueKey, "ContextRequestClass");
    rc.addChild(restimerc);
    rc.addChild(fiarsharerc);
    rc.addChild(contextrc);
    
    AbstractTreeNode cons = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg", "workmanagers.constraints.node"));
    cons.setGroupNode(true);
    cons.setExpanded(true);
    AbstractTreeNode maxtconst = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.workmanagers.type.maxthreadsconstraint"));
    AbstractTreeNode mintconst = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.workmanagers.type.minthreadsconstraint"));
    AbstractTreeNode capacityconst = new AbstractTreeNode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.workmanagers.type.capacity"));
    maxtconst.setProperty(valueKey, "MaxThreadsConstraint");
    mintconst.setProperty(valueKey, "MinThreadsConstraint");
    capacityconst.setProperty(valueKey, "Capacity");
    cons.addChild(maxtconst);
    cons.addChild(mintconst);
    cons.addChild(capacityconst);
    result.add(wmgroup);
    result.add(rc);
    result.add(cons);
    return result;
  }

  public List<AbstractTreeNode> getWMTypeTree()
  {
    return _wmTypeSelects;
  }
  
  /**
   * The helper supplies the seed, so generated default names depend on the selected component
   * type.
   */
  protected String getUniqueName(String baseName) {
      return super.getUniqueName(getHelper().getUniqueNameSeed(), baseName);
  }
  
  @SuppressWarnings("unchecked")  
  public boolean isUniqueName(String name) 
  {
      try {
        WLSMBeanWrapper selfTuningMBean = getSelfTuningMBean();
        if (selfTuningMBean.invokeOperation("lookupCapacity", name) != null)
        {           
            return false;
        }
        
        // Work managers are matched by comparing names across the whole array. A null array skips
        // the loop.
        WLSMBeanWrapper workManagerMBeans[] = selfTuningMBean.getAttributeMBeanArray("WorkManagers");
        for (int i=0;workManagerMBeans != null && i<workManagerMBeans.length;i++)
        {
            if (workManagerMBeans[i].getName().equals(name))
            {
                return false;
            }   
        }
        
        if (selfTuningMBean.invokeOperation("lookupMinThreadsConstraint", name) != null)
        {
            return false;
        }
        if (selfTuningMBean.invokeOperation("lookupMaxThreadsConstraint", name) != null)
        {
            return false;
        }
        if (selfTuningMBean.invokeOperation("lookupContextRequestClass", name) != null)
        {
            return false;
        }
        if (selfTuningMBean.invokeOperation("lookupFairShareRequestClass", name) != null)
        {
            return false;
        }
        if (selfTuningMBean.invokeOperation("lookupResponseTimeRequestClass", name) != null)
        {
            return false;
        }
      }
      catch (Exception e)
      {
          LOG.warning("Exception occurs during isUniqueName", e);
          return true;
      }

      return true;
  } 
  
  @PostConstruct 
  public void initializeData() {
    try
      {
    	super.initializeData();
    	if (isPartitionScope())
        {
    	   partitionWM = true;
        }
    	else
    	{
    		globalWM = true;
    	}
        _wmTypeSelects = _buildWMTypeTree();
        // The preselected entry of the partition choices becomes the partition whose SelfTuning
        // MBean is used when none has been resolved yet.
        setPartitionMBeanName((ObjectName) GeneralUtil.getDefaultSelection(getPartitionSelects()));
    } catch (Exception e) 
    {
    	LOG.warning("Exception occurs during initializeData", e);
    }
  }

    @Override
    protected void update(Object context)  throws Exception{
        try {
            MBeanServerConnection conn = getEditMBeanConnection();
            WLSMBeanWrapper selfTuningMBean = getSelfTuningMBean();
            WLSMBeanWrapper wmMBean = getHelper().update(selfTuningMBean);
            // Targets are written through the edit connection only for global components. An empty
            // list still sets an empty Targets array.
            if (globalWM && getSelectedTargets()!= null)
            {
                Attribute attr = new Attribute("Targets", getSelectedTargets().toArray(new ObjectName[0]));
                conn.setAttribute(wmMBean.getObjectName(),attr);
            }
            setResult(wmMBean.getObjectName());
            // In direct-create mode, the new ObjectName is stored in session scope under a key
            // chosen by its Type key property. For example, a created MaxThreadsConstraint is
            // stored under selectedMaxThreadConstraint. A WorkManager type matches no branch, so
            // nothing is stored for it.
            if (createDirectWMComponnet)
            {
                String mBeanType = wmMBean.getObjectName().getKeyProperty("Type");
                if ("FairShareRequestClass".equals(mBeanType) || "ResponseTimeRequestClass".equals(mBeanType) || "ContextRequestClass".equals(mBeanType))
                {
                    ADFContext.getCurrent().getSessionScope().put("selectedRequestClass", wmMBean.getObjectName());
                }
                else if ("Capacity".equals(mBeanType))
                {
                    ADFContext.getCurrent().getSessionScope().put("selectedCapacityConstraint", wmMBean.getObjectName());
                }
                else if ("MaxThreadsConstraint".equals(mBeanType))
                {
                    ADFContext.getCurrent().getSessionScope().put("selectedMaxThreadConstraint", wmMBean.getObjectName());
                }
                else if ("MinThreadsConstraint".equals(mBeanType))
                {
                    ADFContext.getCurrent().getSessionScope().put("selectedMinThreadConstraint", wmMBean.getObjectName());
                }
            }

        } catch (Exception e) {
          // Rethrowing passes the failure on to the caller, which handles it for the transaction.
          throw e;
        }
      }
    

    public void setSelectedWMType(String selectedWMType)
    {
        _selectedWMType = selectedWMType;
        // Dropping the helper forces getHelper to build a new one for the new type.
        _helper = null;
    }

    public String getSelectedWMType()
    {
        return _selectedWMType;
    }
    

    public String getSelectedWMTypeIntro()
    {
        // Returns an empty string when no helper could be obtained for the selected type.
        return getHelper() == null ? "" : getHelper().getWMTypeIntro();
    }

    public String getSelectedWMLabel()
    {
        return getHelper() == null ? "" : getHelper().getWMTypeLabel();
    }

    public ConsoleValueObject getDataBean()
    {
        return getHelper().getDataBean(this);
    }

    /**
     * Builds the helper lazily from _selectedWMType. In direct-create mode it also reads the base
     * work manager, so the new component inherits that work manager's scope and, for global scope,
     * its targets.
     */
    public WMCreateHelperBase getHelper()
    {
      if (_helper == null) {
        _helper =
                WorkManagerCreateHelperUtils.getHelper(_selectedWMType, this);
        if (createDirectWMComponnet)
        {
            try
            {
                WLSMBeanWrapper workManagerMBean = JMXMBeanUtils.getMBean(getWLSModelContext(), (JMXHandle)HandleUtils.getHandle(_baseWorkManagerObjectName));
                // A base work manager whose ObjectName has a Partition key lives in a partition.
                // The partition MBean is found two Parent hops above it, and that partition's
                // SelfTuning MBean is then used.
                if (workManagerMBean.getObjectName().getKeyPropertyList().containsKey("Partition"))
                {
                    partitionWM = true;
                    _partitionMBeanName = workManagerMBean.getAttributeMBean("Parent").getAttributeMBean("Parent").getObjectName();
                }
                // The base work manager's targets are appended to the selected list, and only for
                // global scope.
                if (!partitionWM)
                {
                    WLSMBeanWrapper[] targets = workManagerMBean.getAttributeMBeanArray("Targets");
                    if (targets!= null)
                    {
                        for (WLSMBeanWrapper target : targets)
                        {
                            getSelectedTargets().add(target.getObjectName());
                        }
                    }
                }
            } 
            catch (Exception e)
            {
                // Failures while reading the base work manager are only logged, so the helper is
                // still returned with its scope and targets as they were.
                LOG.warning("Exception occurs during initializeData", e);
            }
        }
      }
      return _helper;
    }
    
    public WLSMBeanWrapper getSelfTuningMBean()
    throws Exception
    {
        WLSMBeanWrapper selfTuningMBean = null;
        // Partition scope applies either when the flag is set or when the page itself is partition
        // scoped. The partition MBean name is resolved from the current partition name only if it
        // is still null.
        if (partitionWM || isPartitionScope()) 
        {
            if (_partitionMBeanName == null)
            {
                _partitionMBeanName = JMXMBeanUtils.getPartitionMBean(getWLSModelContext(), getPartitionName()).getObjectName();
            }
            selfTuningMBean = JMXMBeanUtils.getMBean(getWLSModelContext(), _partitionMBeanName).getAttributeMBean("SelfTuning");
            
        }
        else
        {
            selfTuningMBean = JMXMBeanUtils.getDomainMBean(getWLSModelContext()).getAttributeMBean("SelfTuning");
        }
        return selfTuningMBean;   
    }
    

    public void setGlobalWM(boolean globalWM)
    {
        this.globalWM = globalWM;
    }

    public boolean isGlobalWM()
    {
        return globalWM;
    }

    public void setPartitionWM(boolean partitionWM)
    {
        this.partitionWM = partitionWM;
    }

    public boolean isPartitionWM()
    {
        return partitionWM;
    }

    public void setPartitionMBeanName(ObjectName _partitionMBeanName)
    {
        this._partitionMBeanName = _partitionMBeanName;
    }

    public ObjectName getPartitionMBeanName()
    {
        return _partitionMBeanName;
    }

    /**
     * Never returns null. Callers add to the returned list directly, so it is shared state rather
     * than a copy.
     */
    public ArrayList<ObjectName> getSelectedTargets()
    {
        if (_selcetedTargets ==  null)
        {
            _selcetedTargets = new ArrayList<ObjectName>();
        }
        return _selcetedTargets;
    }
    
    public String getScopeDisplayString()
    throws Exception
    {
        // Built from the partition flag. For a partition named p1, the result is the localized
        // "Partition" text, a space and p1. Otherwise it is the localized "Global" text.
        String scopeString ="";
        
        if (partitionWM)
        {
            // This line assumes _partitionMBeanName is set whenever partitionWM is true, as
            // initializeData or getHelper normally arrange.
            scopeString = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon","Partition")+" "+_partitionMBeanName.getKeyProperty("Name");
        }
        else
        {
            scopeString = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon","Global");
        }
        return scopeString;
        
    }
    
    /**
     * This flag must be set before the helper is first built, because getHelper reads it only when
     * it creates the helper.
     */
    public void setCreateDirectWMComponnet(boolean createDirectWMComponnet)
    {
        this.createDirectWMComponnet = createDirectWMComponnet;
    }

    public boolean isCreateDirectWMComponnet()
    {
        return createDirectWMComponnet;
    }

    /**
     * This value is read as a handle string when the helper is built in direct-create mode.
     */
    public void setBaseWorkManagerObjectName(String _baseWorkManagerObjectName)
    {
        this._baseWorkManagerObjectName = _baseWorkManagerObjectName;
    }

    public String getBaseWorkManagerObjectName()
    {
        return _baseWorkManagerObjectName;
    }

}
