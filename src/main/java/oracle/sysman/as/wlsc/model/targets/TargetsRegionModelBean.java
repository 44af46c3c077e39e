/*
 * Lets a page pick targets for one entity MBean and writes the choice back through the edit MBean
 * connection. initializeData resets the cached target tree and takes the entity's ObjectName from
 * the JMX handle unless one was set directly. getTargetSelects then builds the tree lazily: the
 * current targets come from an earlier selection or from the entity attribute named by
 * _mbeanAttributeName, the candidates from _availableTargets or a parent partition, and
 * TargetUtils turns both into tree nodes. setSelectedTargets turns posted nodes into ObjectNames,
 * and update writes them only when they differ, as a set, from the targets captured when the tree
 * was built.
 */
package oracle.sysman.as.wlsc.model.targets;

import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.targets.utils.TargetUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;

/**
 * @brief Model bean for managing cluster and managed server deployments
 */
public class TargetsRegionModelBean extends BaseRegionTxModelBean {

    // The default logger instance
    private static final Logger s_log =
        Logger.getLogger(TargetsRegionModelBean.class);

    // The name of this ModelBean
    public static final String BEAN_NAME =
        "pageFlowScope.oracle_sysman_as_wlsc_model_targets_TargetsRegionModelBean";

    // Scope parameter key of the target tree model
    public static final String KEY_TARGET_TREE_MODEL =
        "KEY_TARGET_TREE_MODEL";


    // The MBeanServerConnection instances
    protected MBeanServerConnection _domainRuneTimeConn;
    protected MBeanServerConnection _editConn;
    
    // The name of the entity that is managed by this MBean
    private ObjectName _entityMBeanName;

    // targets Tree
    private List<AbstractTreeNode> _targetsTree = null;

    /**
     * Tree nodes exactly as last posted to setSelectedTargets, including null entries, kept for
     * the selected-targets table.
     */
    private List<AbstractTreeNode> _selectedTargetTable = null;
    
    // Selected targets
    private List<ObjectName> _selectedTargets = null;

    /**
     * Snapshot of the targets taken when the tree was built; update compares the selection against
     * it to decide whether to write.
     */
    private List<ObjectName> _currentTargets = null;

    /**
     * Optional candidate list set by the page; when null, _initTargetSelects reads candidates from
     * a parent partition, if there is one.
     */
    private List<ObjectName> _availableTargets = null;

    protected String _pageMessage = null;
    protected String _pageHeader = null;
    protected String _helpId = null;

    // Targets tree controller attributes
    private boolean _clusterMembersIncluded = true;
    private boolean _singleSelection = false;
    /**
     * These initializers read static fields declared further down; static fields are set when the
     * class is initialized, before any instance exists, so they already hold their values.
     */
    private String _mode = MODE_STANDALONE;
    private String _mbeanAttributeName = MBEAN_ATTR_NAME_TARGETS;
    /**
     * Comma-separated type names, split by _findDeploymentTarget before being passed to
     * TargetUtils.
     */
    private String _targetTypesIncluded = "Server,Cluster";

    /**
     * AvailableTargets is read from the parent partition MBean, not from the entity itself.
     */
    private static String MBEAN_ATTR_NAME_AVAILABLE_TARGETS = 
        "AvailableTargets";
        
    private static String MBEAN_ATTR_NAME_TARGETS ="Targets";

    private static String MODE_STANDALONE = "standalone";

    private static String MODE_EMBEDDED = "embedded";

    private static String MODE_REVIEW = "review";

    /********************************************************
     * Stubs required by ValueObjectController
     ********************************************************/
    
     public List<ConsoleValueObject> getCollection() throws Exception {
         return null;
     }

     public String getPageMessage() {
         return _pageMessage;
     }
     
     public void setPageMessage(String data) {
         _pageMessage = data;
     }

    public Boolean isClusterMembersIncluded() {
        return _clusterMembersIncluded;
    }

    public void setClusterMembersIncluded(Boolean data) {
        // A null from the page keeps the default of including cluster members.
        _clusterMembersIncluded = data == null ? true : data.booleanValue();
    }

    public void setSingleSelection(Boolean data) {
        // Null means multi-selection.
        _singleSelection = data == null ? false : data.booleanValue();
    }
    
    public Boolean isSingleSelection() {
        return _singleSelection;
    }

    @Override
    public String getMode() {
        return _mode;
    }
    
    @Override
    public void setMode(String mode) {
        // Null falls back to standalone mode.
        _mode = mode == null ? MODE_STANDALONE : mode;
    }

    public void setAvailableTargets(List<ObjectName> availableTargets) {
        _availableTargets = availableTargets;
    }

    public List<ObjectName> getAvailableTargets() {
        return _availableTargets;
    }
    
    public void setTargetTypesIncluded(String targetTypesIncluded) {
        // Null or blank input is ignored and the previous value is kept; the starting value is
        // "Server,Cluster".
        if (targetTypesIncluded != null && targetTypesIncluded.trim().length() > 0) {
            _targetTypesIncluded = targetTypesIncluded;
        }
    }

    public String getTargetTypesIncluded() {
        return _targetTypesIncluded;
    }

    public void setMbeanAttributeName(String mbeanAttributeName) {
        // Null or blank input is ignored, so the attribute stays Targets unless a real name is
        // given.
        if (mbeanAttributeName != null && mbeanAttributeName.trim().length() > 0) {
            _mbeanAttributeName = mbeanAttributeName;
        }
    }

    public String getMbeanAttributeName() {
        return _mbeanAttributeName;
    }

    public String getPageHeader() {
        return _pageHeader;
    }

    public void setPageHeader(String data) {
        // Whitespace-only headers become null.
        _pageHeader = data == null || data.trim().length() == 0 ? null : data;
    }

    public void setHelpId(String helpId) {
        _helpId = helpId;
    }

    public String getHelpId() {
        return  _helpId;
    }

    private String _getDefaultHelpId() {

        return "";
    }

    /***************************************************************************
     *End of Stubs required by ValueObjectController
     **************************************************************************/

    // Selected targets 
    public List<ObjectName> getSelectedTargetsValueObject() {
         return _selectedTargets;
    }

    /**
     * Also takes effect at the next tree build: _initTargetSelects prefers this list over the
     * MBean attribute as the current targets.
     */
    public void setSelectedTargetsValueObject(List<ObjectName> data) {
        // Just updates the internal data. The actual work is done later in the
        // update method
        _selectedTargets = data;
    }
    
    /******************************************
     * Start of Model Bean initialization methods
     ******************************************/

    public TargetsRegionModelBean() {
        super();        
    }
    
    protected void registerChangeCenterRefreshListener() {
    }

    @Override
    public void initializeData() {
        // We need to initialize the mbean server connections
        // so we can talk to WebLogic
        try {
            super.initializeData();

            // Get the edit mbean server connection
            MBeanServerConnection editConn = getEditMBeanConnection();
            // A missing connection is only logged and initialization continues; _initTargetSelects
            // and update check the edit connection again themselves.
            if (editConn == null) {
                s_log.warning("Not able to get application deployment information." +
                              " MBeanServerConnection is null.");
            }
            
            // Get domain runtime mbean server connection
            MBeanServerConnection domainRuntimeConn = getMasConn();
            if (domainRuntimeConn == null) {
                s_log.warning("Not able to get application deployment information." +
                              " MBeanServerConnection is null.");
            }

            // The targets involved are taken from the handle's mbean, whose
            // attribute is Targets unless the caller says otherwise
            JMXHandle handle = (JMXHandle) getJMXHandle();

            // Drop any target tree model kept from an earlier visit
            removeScopeParameter(KEY_TARGET_TREE_MODEL);
                
            // Forgetting the tree makes the next getTargetSelects call rebuild it from the MBean
            // instead of reusing the nodes from a previous visit.
            _targetsTree = null;
                
            // A name already set through setEntityMBeanName wins over the handle, and it survives
            // later calls because nothing here clears it.
            if(handle != null && _entityMBeanName == null) {
                _entityMBeanName = ((JMXHandle)getJMXHandle()).getObjectName();
            }

            if ( (_pageMessage != null) && (_pageMessage.trim().length() == 0) ) {

            }

            // A null or blank help id is replaced with the default from _getDefaultHelpId.
            if ( (_helpId == null) || (_helpId.trim().length() == 0) ) {
                _helpId = _getDefaultHelpId();
            }
        } catch (EMSystemException e) {
            s_log.warning("Exception received in initializing application deployment model",
                          e);
            // Only EMSystemException propagates; any other failure is logged and initialization
            // ends quietly, with the tree already cleared if that step was reached.
            throw e;
        } catch (Exception e) {
            s_log.warning("Exception received in initializing application deployment model",
                          e);
        }
    }

    /**
     * Delegates tree building to TargetUtils; on failure the error is logged and the empty list
     * created first is returned.
     */
    private List<AbstractTreeNode> _findDeploymentTarget(ObjectName [] preselected, 
                                                  ObjectName [] availableTargets) {
        List<AbstractTreeNode> roots = new ArrayList<AbstractTreeNode>();                                                  
        try {
            // For "Server,Cluster" the array is ["Server", "Cluster"]; nothing is trimmed, so
            // "Server, Cluster" yields " Cluster" with a leading space.
            String[] typesIncluded = getTargetTypesIncluded() == null ? 
                                     null : getTargetTypesIncluded().split(",");
                                     
            roots = TargetUtils.findDeploymentTarget(getWLSModelContext(),
                                  preselected,
                                  availableTargets,
                                  isClusterMembersIncluded(),
                                  getEditMBeanConnection(),
                                  getMasConn(),
                                  typesIncluded);
        }
        catch (Exception e) {
            s_log.warning("Exception occured while building targe tree.", e);
        }
        
        return roots;
    }
    
    protected void _initTargetSelects() {
        MBeanServerConnection conn = getEditMBeanConnection();
        // Without an edit connection nothing is built and _targetsTree stays null, so each
        // getTargetSelects call tries again.
        if (conn == null) {
            s_log.warning("Not able to get targets information." +
                          " Edit MBeanServerConnection is null.");
            return;
        }

        try {
            // Initialize the currently selected targets
            if (_selectedTargets != null) {
                // A copy is taken because setSelectedTargets clears and refills _selectedTargets
                // in place; a shared list would make the baseline follow the selection, and update
                // would then see no change.
                _currentTargets = new ArrayList<ObjectName>();
                _currentTargets.addAll(_selectedTargets);
            } else {
                //get current targets from the mbean
                ObjectName[] currentTargets = new ObjectName[0];
                // Without an entity name, the current targets stay an empty array.
                if ( _entityMBeanName != null) {
                    try {
                        // A read failure is logged only at fine level and leaves the empty array,
                        // so the tree shows nothing preselected.
                        currentTargets = (ObjectName[])conn.getAttribute(_entityMBeanName,
                                                                         _mbeanAttributeName);
                    } catch (Exception e) {
                        if (s_log.isFineEnabled())
                            s_log.fine(e.getMessage(), e);
                    }
                }
                
                // If the attribute itself returns null, _currentTargets keeps whatever it held
                // before.
                if (currentTargets != null) {
                    _currentTargets = new ArrayList<ObjectName>();
                    for (int i = 0; i < currentTargets.length; i++) {
                        _currentTargets.add(currentTargets[i]);
                    }
                }
            }

            // Initialize the candidate targets
            ObjectName[] availableTargets = null;
            if (_availableTargets == null) {
                ObjectName parentPartition =
                _entityMBeanName == null ? null :
                WLSMTUtils.getParentPartitionMBean(_entityMBeanName);
                            
                // Only a resource group inside a partition reads candidates from the partition's
                // AvailableTargets; for any other entity, availableTargets is still null when it
                // is passed to TargetUtils.
                if (parentPartition != null &&
                    ScopeUtil.isResourceGroupType(_entityMBeanName)) {
                    try {
                        availableTargets =
                                   (ObjectName[])conn.getAttribute(parentPartition,
                                                                   MBEAN_ATTR_NAME_AVAILABLE_TARGETS);
                    } catch (Exception e) {
                        if (s_log.isFineEnabled())
                            s_log.fine(e.getMessage(), e);
                    }
                }
            } else {
                // An explicit list from setAvailableTargets takes precedence over any partition
                // lookup.
                availableTargets = _availableTargets.toArray(new ObjectName[0]);
            }
            
            // Build the target tree
            ObjectName[] preselected = _currentTargets == null ? 
                                      new ObjectName[0] :
                                      _currentTargets.toArray(new ObjectName[0]);
                                                  
            // The preselection is _currentTargets, or an empty array when that is null.
            _targetsTree = _findDeploymentTarget(preselected, availableTargets);
        } catch (Exception e) {
            // On failure _targetsTree is left as it was, null after initializeData, so the next
            // getTargetSelects call retries.
            s_log.warning("Not able to get targets information. Exception occured.", e);
            return;
        }
    }
    
    /**
     * Builds the tree on first use and caches it until initializeData clears it.
     */
    public List<AbstractTreeNode> getTargetSelects() {
        if (_targetsTree == null)
            _initTargetSelects();
        return _targetsTree;
    }

    public List<AbstractTreeNode> getSelectedTargetsTable() {
        return _selectedTargetTable;
    }

    /**
     * Null clears the selection but leaves the table untouched. Nodes that are null or have no
     * ObjectName property are skipped for _selectedTargets, yet every posted entry goes into the
     * table: posting [A, null, B] where only A carries an ObjectName gives one selected target and
     * three table rows.
     */
    public void setSelectedTargets (List<AbstractTreeNode> targets) {
        if (targets == null) {
            _selectedTargets = null;
            return;
        }

        List<ObjectName> selected = new ArrayList<ObjectName>();
        for (AbstractTreeNode targetNode : targets) {
            if (targetNode == null) continue;
            ObjectName targetOName = (ObjectName)targetNode.getProperty("ObjectName");
            if (targetOName == null) {
                continue;
            }
            selected.add(targetOName);
        }

        // The list is refilled in place, so a reference obtained earlier from
        // getSelectedTargetsValueObject sees the new content.
        if (_selectedTargets != null) {
            _selectedTargets.clear();
            _selectedTargets.addAll(selected);
        } else {
            _selectedTargets = selected;
        }
        
        _selectedTargetTable = (_selectedTargetTable == null) ?
                           new ArrayList<AbstractTreeNode> () : _selectedTargetTable;
        _selectedTargetTable.clear();
        _selectedTargetTable.addAll(targets);
    }

    /* Subclass can override this method to do any per page update */
    @Override
    protected void update(Object context) throws Exception {
        // Both checks run before any write: a missing edit connection, or an entity name that was
        // never resolved, fails with IllegalArgumentException.
        MBeanServerConnection conn = getEditMBeanConnection();
        if (conn == null) {
            throw new IllegalArgumentException("Not able to update targets." +
                             " Edit MBeanServerConnection is null.");
        }

        if ( _entityMBeanName == null) {
            throw new IllegalArgumentException("No handle nor Entity mbean name is set.");
        }

        // Compares against the baseline from the last tree build; an unchanged set returns without
        // touching the MBean.
        try {
            // Update targets mbean attribute
            int updated = 0;
            // Check if there is a change
            if (_isSameTargetSet(_currentTargets, _selectedTargets) ) {
                return;
            } else {
                // A null selection is written as an empty array, which clears the attribute;
                // against a non-null baseline this counts as a change, so a baseline of [a] with
                // no posted selection writes [].
                Attribute attr =
                    new Attribute(_mbeanAttributeName, _selectedTargets == null ?
                                  new ObjectName[0] : _selectedTargets.toArray(new ObjectName[0]));
                // Sets the attribute named by _mbeanAttributeName, normally Targets, and replaces
                // its whole value.
                conn.setAttribute(_entityMBeanName, attr);
                updated = 1;
                if (s_log.isFineEnabled()) {
                    s_log.fine("Targets is updated for mbean :" + _entityMBeanName);
                }
            }

        } catch(Exception e) {
            throw e;
        }

    }

    private String _getLocalizedMessage(String msgID) {
        String msg = null;
        try {
            msg =
                    MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                     msgID);
        } catch (Exception e) {
            if (s_log.isFineEnabled()) s_log.fine(e.getMessage(), e);
        }

        // Falls back to the message key itself when the lookup fails or yields null.
        return msg == null ? msgID : msg;
    }

    /**
     * Compares as sets and ignores order: both null are equal, exactly one null is unequal, then
     * the sizes must match and each element must appear in the other list. [a, b] and [b, a]
     * match; so do [a, a, b] and [a, b, b], since duplicates are not counted.
     */
    private static boolean _isSameTargetSet(List<ObjectName> existingTargets,
                                            List<ObjectName> newTargets) {
        if ( (existingTargets == null) && (newTargets == null) ) {
            return true;
        }
        if ( (existingTargets == null) && (newTargets != null) ) {
            return false;
        }
        if ( (existingTargets != null) && (newTargets == null) ) {
            return false;
        }
       

        // Sanity check for the size of the two list
        if (!(existingTargets.size() == newTargets.size()))
            return false;

        // Iterate through lists and make sure everything in there
        for (int i = 0; i < existingTargets.size(); i++)
        {
            boolean matchfound = false;
            for (int j = 0; j < newTargets.size(); j++)
            {
                if (existingTargets.get(i).equals(newTargets.get(j))) {
                    matchfound = true;
                    break;
                }
            }
            if (!matchfound)
                return false;
        }

        for (int i = 0; i < newTargets.size(); i++)
        {
            boolean matchfound = false;
            for (int j = 0; j < existingTargets.size(); j++)
            {
                if (newTargets.get(i).equals(existingTargets.get(j))) {
                    matchfound = true;
                    break;
                }
            }
            if (!matchfound)
                return false;
        }

        return true;
    }
   

    /******************************************
       * End of Model Bean initialization methods
       ******************************************/

    public String getEntityName() {
        // Returns the Name key property, which is null if the ObjectName has no such key; an empty
        // string comes back only when no entity name is set.
        if (_entityMBeanName != null) {
            return _entityMBeanName.getKeyProperty("Name");
        }
        return "";
    }

    /**
     * Sets the mbean name of the entity whose targets are to be updated
     *
     * @param entityMBeanName the name of the entity mbean being edited
     */
    public void setEntityMBeanName(String entityMBeanName) {
        try {
        // An unparsable name is logged and _entityMBeanName keeps its previous value, which may
        // have come from the handle.
        _entityMBeanName = new ObjectName(entityMBeanName);
        } catch (Exception e) {
            s_log.warning("Invalid mbean name : " + entityMBeanName);
        }
    }

}
