/*
 * Backs a region, held in page-flow scope, that lists the groups of a realm's authentication
 * providers and offers create and delete actions. initializeData turns the realm name into an
 * ObjectName, loads the realm's providers, the provider choice with its default and the read,
 * remove and edit flags, then records whether a server restart is pending. getCollection fetches
 * the rows once and caches them until resetTableData or initializeData clears them. The pending
 * entry from beginCreate or getNewUserEntry is submitted by commitCreate, and commitDelete removes
 * each selected group through the provider in its handle.
 */
package oracle.sysman.as.wlsc.model.security.users;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.users.GroupBean;
import oracle.sysman.as.wlsc.model.handles.SecurityObjectHandle;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

public class RealmUserMgmtGroupTblRegionModelBean extends BaseRegionModelBean
{
    private static final Logger    LOG                         = Logger.getLogger(RealmUserMgmtGroupTblRegionModelBean.class);

    public static final String   BEAN_NAME                   = "pageFlowScope.oracle_sysman_as_wlsc_model_security_users_RealmUserMgmtGroupTblRegionModelBean";

    private String _selectedRealmMBeanName;
    private ObjectName _realm;
    
    /**
     * Cached table rows; null means getCollection reloads them.
     */
    private List<ConsoleValueObject> _result = null;

    /**
     * Providers of the current realm keyed by MBean name; their keys feed the flag scan and the
     * row load.
     */
    private Map<ObjectName, String> _providers;
    private Object _providerSelectChoice;
    /**
     * Provider preselected for a new group, taken as the default of the choice list.
     */
    private String _defultSelectedProvidereMBeanName;
    /**
     * Pending group that commitCreate submits.
     */
    private GroupBean _newUserEntry;
    
    private boolean _haveRemover=false;
    private boolean _haveEditor=false;
    private boolean _haveReader=false;
    
    /**
     * Refreshed on each initializeData from the model context and exposed through
     * isServerRestartRequired.
     */
    private boolean _isServerRestartRequired;

    @Override
    @PostConstruct
    public void initializeData()
    {
        try
        {
            super.initializeData();
            
            // This parse runs on every call; doNewRealmSelected stores the new realm's name first.
            // A null or malformed name throws, is logged at fine level only, and leaves _realm
            // unchanged.
            try
            {
                this._realm = new ObjectName(this._selectedRealmMBeanName);
            }
            catch(Exception e)
            {
                if(LOG.isFineEnabled())
                {
                    LOG.fine(e.getMessage(), e);
                }
            }
            
            // Skipped when no realm is resolved; then _providers, the provider choice, the default
            // and the flags keep their values from any earlier call.
            if(this._realm != null)
            {
                this._providers=UserUtils.getAuthenticationProvider(new WLSMBeanWrapper(getMasConn(), _realm));

                this._providerSelectChoice=UserUtils.getAuthenticationProviderChoiceForCreation(getMasConn(), this._providers);
                this._defultSelectedProvidereMBeanName=(String)GeneralUtil.getDefaultSelection((List)this._providerSelectChoice);

                this._initializeFeatureEnabledFlags();
            }
            
            // Runs even when the realm is unknown, so the restart flag is refreshed on every
            // initialisation.
            this._isServerRestartRequired=JMXMBeanUtils.isServerRestartRequired(getWLSModelContext());
            
            // Clears cached rows so the next getCollection loads them for the current providers.
            this._result=null;
        }
        catch(Exception e)
        {
            LOG.warning("Exception occurs during initializeData", e);
        }
    }
    
    public boolean isServerRestartRequired()
    {
        return this._isServerRestartRequired;
    }
    
    @Override
    public List<ConsoleValueObject> getCollection() throws Exception
    {
        if (_result == null)
        {
            try
            {
                _initializeTableData();
            }
            catch (Exception e)
            {
                // A failed load is only logged; _result stays null, the caller gets null, and the
                // next call tries again.
                LOG.warning("Exception occurred while initializing table data.", e);
            }
        }

        return _result;
    }

    public void resetTableData()
    {
        this._result=null;
    }
    
    /**
     * A flag becomes true as soon as one provider qualifies. Remover needs reader, and editor
     * needs reader and remover; e.g. P1 (reader, remover) with P2 (reader, editor, not remover)
     * yields reader and remover true, editor false.
     */
    private void _initializeFeatureEnabledFlags() throws Exception
    {
        boolean haveRemover=false;
        boolean haveEditor=false;
        boolean haveReader=false;
        
        // Returns before the assignments below, so the earlier flag values stay when there are no
        // providers.
        if(this._providers == null)
        {
            return;
        }
        
        for(ObjectName provider:this._providers.keySet())
        {
            WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(getMasConn(), provider);
            if(UserUtils.isGroupReaderMBean(providerMBean))
            {
                haveReader=true;
                if(UserUtils.isGroupRemoverMBean(providerMBean))
                {
                    haveRemover=true;
                    if(UserUtils.isGroupEditorMBean(providerMBean))
                    {
                        haveEditor=true;
                    }
                }
            }
        }
        
        // Written only after the loop finishes, so an exception part way through keeps the
        // previous flags.
        this._haveRemover=haveRemover;
        this._haveEditor=haveEditor;
        this._haveReader=haveReader;
    }
    
    private void _initializeTableData() throws Exception
    {
        long start = System.currentTimeMillis();
        if (_result == null)
        {
            this._result=UserUtils.getGroups(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), this._providers);
        }
        if (LOG.isFineEnabled())
        {
            // Logs the load time in milliseconds at info level, gated on fine logging.
            LOG.info("_initializeTableData for user table page took: " + (System.currentTimeMillis() - start), new Object[0]);
        }
    }
    
    public String getSelectedRealm()
    {
        return this._selectedRealmMBeanName;
    }
    
    public void setSelectedRealm(String selectedRealmMBeanName)
    {
        this._selectedRealmMBeanName = selectedRealmMBeanName;
    }
    
    public Object getProviderSelectChoice()
    {
        return this._providerSelectChoice;
    }
    
    public boolean isHaveRemover()
    {
        return this._haveRemover;
    }
    
    public boolean isHaveEditor()
    {
        return this._haveEditor;
    }
    
    public boolean isHaveReader()
    {
        return this._haveReader;
    }
    
    public void doNewRealmSelected(ObjectName newRealm)
    {
        this._realm = newRealm;
        // Sets the name as well because initializeData rebuilds _realm from the name; with a null
        // realm the name is null and the provider block in initializeData is skipped.
        this._selectedRealmMBeanName = (newRealm == null) ? null : newRealm.toString();
        initializeData();
    }
    
    public GroupBean beginCreate()
    {
        // Discards any earlier pending entry and starts a new one preset to the default provider.
        this._newUserEntry=new GroupBean();
        this._newUserEntry.setProviderMBeanName(this._defultSelectedProvidereMBeanName);
        
        return this._newUserEntry;
    }
    
    public GroupBean getNewUserEntry()
    {
        if(this._newUserEntry == null)
        {
            this._newUserEntry = new GroupBean();
            this._newUserEntry.setProviderMBeanName(this._defultSelectedProvidereMBeanName);
        }

        return this._newUserEntry;
    }
    
    public void commitCreate() throws Exception
    {
        try
        {
            GroupBean newUser=this._newUserEntry;
            // No pending entry means nothing to create, so the call returns without error.
            if(newUser == null)
                return;
            
            String provider = this._newUserEntry.getProviderMBeanName();
            if(provider == null)
                throw new IllegalArgumentException("No provider MBean found.");
           
            WLSMBeanWrapper providerBean = new WLSMBeanWrapper(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), new ObjectName(provider));
            
            Boolean exists=(Boolean)providerBean.invokeOperation("groupExists", newUser.getName());
            // A null answer is treated as not existing; an existing name raises the localized
            // error, used as both message and detail, before createGroup is reached.
            if((exists != null) && exists)
            {
                String validationMsg= getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "group.validate.error.exists");
                
                throw ExceptionUtils.createEMApplicationException(validationMsg, validationMsg);
            }
            
            providerBean.invokeOperation("createGroup", newUser.getName(), newUser.getDescription());
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    
    public void commitDelete(List<GroupBean> selected) throws Exception
    {
        try
        {
            if(selected == null)
                return;
            
            for(int i=0; i<selected.size();i++)
            {
                // Each row's handle must be a SecurityObjectHandle giving the provider that owns
                // that group; another type throws.
                SecurityObjectHandle handle = (SecurityObjectHandle)selected.get(i).getHandle();
                WLSMBeanWrapper provider = new WLSMBeanWrapper(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), handle.getObjectName());
                
                // Groups are removed one by one with no rollback, so a failure stops the loop and
                // keeps removals already done.
                provider.invokeOperation("removeGroup", selected.get(i).getName());
            }
              
        }
        catch(Exception e)
        {
            throw e;
        }
    }
}
