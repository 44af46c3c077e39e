/*
 * Backs a table of the users in one security realm, plus the dialogs that create and delete users.
 * initializeData turns the realm name set through setSelectedRealm into an ObjectName. It then
 * loads the realm's authentication providers that can list users or groups, derives the capability
 * flags and the provider choice for new users, and reads whether a server restart is required.
 * getCollection fills the rows lazily through UserUtils.getUsers and caches them until
 * initializeData, resetTableData or doNewRealmSelected clears the cache. commitCreate and
 * commitDelete call createUser or removeUser on the provider MBean chosen for each user.
 */
package oracle.sysman.as.wlsc.model.security.users;

import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.users.UserBean;
import oracle.sysman.as.wlsc.model.handles.SecurityObjectHandle;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

public class RealmUserMgmtUserTblRegionModelBean extends BaseRegionModelBean
{
    private static final Logger LOG = Logger.getLogger(
        RealmUserMgmtUserTblModelBean.class);

    /**
     * Page-flow-scope key for this bean, built from its package and class name.
     */
    public static final String BEAN_NAME = "pageFlowScope." +
        "oracle_sysman_as_wlsc_model_security_users_" +
        "RealmUserMgmtUserTblRegionModelBean";

    /**
     * String form of the realm ObjectName; initializeData parses it into _realm, so it must be set
     * first.
     */
    private String _selectedRealmMBeanName;

    /**
     * Cached table rows; null means the next getCollection call rebuilds them.
     */
    private List<ConsoleValueObject> _result = null;

    private ObjectName _realm;
    /**
     * Provider ObjectName mapped to its display name; only providers that can list users or groups
     * are included.
     */
    private Map<ObjectName, String> _providers;
    /**
     * UI choice data listing only providers that can create users or groups.
     */
    private Object _providerSelectChoice;
    /**
     * Default value of that choice; each new UserBean starts with this provider.
     */
    private String _defultSelectedProvidereMBeanName;

    private UserBean _newUserEntry;

    private boolean _haveRemover = false;
    private boolean _haveEditor = false;
    private boolean _haveReader = false;

    /**
     * initializeData can run many times on one instance, so this makes sure the columns are added
     * only once.
     */
    private boolean _chosenColumnInitialized = false;

    private boolean _isServerRestartRequired;

    @Override
    public void initializeData()
    {
        try
        {
            super.initializeData();

            // add all possible columns listed in the Tables page
            if (!_chosenColumnInitialized)
            {
                // getUsers only looks for "description" and "groups", ignoring case. With Name,
                // Description and Provider chosen, descriptions are read and groups are never
                // fetched.
                addChosenColumn("Name");
                addChosenColumn("Description");
                addChosenColumn("Provider");
                _chosenColumnInitialized = true;
            }

            try
            {
                // If parsing fails, including for a null name, _realm keeps its previous value,
                // which is null on first load.
                _realm = new ObjectName(_selectedRealmMBeanName);
            } catch(Exception e)
            {
                if ( LOG.isFineEnabled() )
                    LOG.fine(e.getMessage(), e);
            }

            if ( _realm != null )
            {
                _providers = UserUtils.getAuthenticationProvider(
                    new WLSMBeanWrapper(getMasConn(), _realm));
                _initializeFeatureEnabledFlags();
                // The default is taken from the creation choice, not from _providers, so it always
                // names a provider that can create users or groups.
                _providerSelectChoice = UserUtils.getAuthenticationProviderChoiceForCreation(getMasConn(), _providers);
                _defultSelectedProvidereMBeanName = (String)GeneralUtil.getDefaultSelection((List) _providerSelectChoice);
            }

            _isServerRestartRequired =
                JMXMBeanUtils.isServerRestartRequired(getWLSModelContext());

            // Cleared after the providers change so that the next getCollection reloads rows
            // against them.
            _result = null;
        }
        catch(Exception e)
        {
            // Failures are only logged; fields already set in this call keep their new values and
            // the rest keep their old ones.
            LOG.warning("Exception occurs during initializeData", e);
        }
    }

    public String getSelectedRealm()
    {
        return _selectedRealmMBeanName;
    }

    public void setSelectedRealm(String selectedRealmMBeanName)
    {
        _selectedRealmMBeanName = selectedRealmMBeanName;
    }


    public boolean isServerRestartRequired()
    {
        return _isServerRestartRequired;
    }

    @Override
    public List<ConsoleValueObject> getCollection() throws Exception
    {
        // A failed load leaves _result null, so this can return null, and the next call tries
        // again.
        if (_result == null)
        {
            try
            {
                _initializeTableData();
            }
            catch (Exception e)
            {
                // Log and continue rather than propagating the failure.
                LOG.warning("Exception occurred while initializing table data.", e);
            }
        }
        return _result;
    }

    public void resetTableData()
    {
        _result = null;
    }
    
    /**
     * Example: a provider that has listUsers and createUser but lacks removeUser sets only
     * _haveReader, because editing is checked only inside the remover branch.
     */
    private void _initializeFeatureEnabledFlags() throws Exception
    {
        boolean haveRemover = false;
        boolean haveEditor = false;
        boolean haveReader = false;

        // Returning here leaves all three flags at their previous values rather than false.
        if ( _providers == null )
        {
            // nothing to inspect without providers
            return;
        }

        for(ObjectName provider: _providers.keySet())
        {
            WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(getMasConn(), provider);

            // removing only counts for providers that can read users,
            // and editing only for those that can also remove

            if ( UserUtils.isUserReaderMBean(providerMBean) )
            {
                haveReader = true;

                if (UserUtils.isUserRemoverMBean(providerMBean))
                {
                    haveRemover = true;

                    if (UserUtils.isUserEditorMBean(providerMBean))
                    {
                        haveEditor = true;
                    }
                }
            }
        }

        // The flags are assigned only after the loop, so they change together.
        _haveRemover = haveRemover;
        _haveEditor = haveEditor;
        _haveReader = haveReader;
    }

    private void _initializeTableData() throws Exception
    {
        long start = System.currentTimeMillis();

        if (_result == null)
        {
            // A null array makes getUsers fetch both descriptions and groups; it stays null only
            // when no column is chosen.
            String[] selectedColumns = null;
            List<String> columns = getChosenColumns();
            if ((columns != null) && (columns.size() > 0))
            {
                selectedColumns = columns.toArray(new String[0]);
            }

            // Rows are read over the domain runtime connection, while the providers and flags come
            // from getMasConn.
            _result = UserUtils.getUsers(
                getWLSModelContext().getDomainRuntimeMBeanServerConnection(),
                _providers,
                selectedColumns);
        }

        if ( LOG.isFineEnabled() )
            LOG.info("_initializeTableData for user table page took: " + (System.currentTimeMillis() - start),
                    new Object[]{});

    }

    // --- Every get* method here are backing up a UI bean/tag ---

    public Object getProviderSelectChoice()
    {
        return _providerSelectChoice;
    }

    // --- Following methods indicate if the interested operation is available on a certain authentication provider

    public boolean isHaveRemover()
    {
        return _haveRemover;
    }

    public boolean isHaveEditor()
    {
        return _haveEditor;
    }

    public boolean isHaveReader()
    {
        return _haveReader;
    }

    // --- create user dialog relation methods ---

    public UserBean beginCreate()
    {
        // start the new user in the default selected provider
        _newUserEntry = new UserBean();
        _newUserEntry.setProviderMBeanName(_defultSelectedProvidereMBeanName);
        return _newUserEntry;
    }

    public UserBean getNewUserEntry()
    {
        // in case component lifecycle does not go beginCreate first
        if (_newUserEntry == null)
        {
            _newUserEntry = new UserBean();
            _newUserEntry.setProviderMBeanName(_defultSelectedProvidereMBeanName);
        }

        return _newUserEntry;
    }

    /**
     * With a null realm, parsing fails in initializeData and _realm stays null. The providers,
     * flags and choice then keep their old values, but the table still reloads because _result is
     * cleared.
     */
    public void doNewRealmSelected(ObjectName newRealm)
    {
        _realm = newRealm;
        _selectedRealmMBeanName = (newRealm == null) ? null : newRealm.toString();
        initializeData();
    }

    
    /**
     * Checks run in order: passwords match, a provider is set, the user does not already exist;
     * only then is createUser invoked.
     */
    public void commitCreate() throws Exception
    {
        try
        {
            UserBean newUser = _newUserEntry;
            if ( newUser == null )
            {
                // stale page??
                return;
            }
            String validationMsg = null;
            // Both values are trimmed only for this comparison, so "abc " and "abc" match, and the
            // untrimmed password is what createUser receives.
            if (newUser.getPassword() == null ||
                newUser.getPasswordConfirm() == null ||
                !(newUser.getPassword().trim().equals(newUser.getPasswordConfirm().trim())))
            {
                validationMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg",
                                    "user.validate.error.password.notmatch");
                throw ExceptionUtils.createEMApplicationException(validationMsg, validationMsg);
            }

            String provider = _newUserEntry.getProviderMBeanName();
            if ( provider == null )
            {
                throw new IllegalArgumentException("No provider MBean found.");
            }

            WLSMBeanWrapper providerBean = new WLSMBeanWrapper(
                    getWLSModelContext().getDomainRuntimeMBeanServerConnection(), new ObjectName(provider));

            Boolean exists = (Boolean)providerBean.invokeOperation("userExists", newUser.getName());
            // A null reply from userExists counts as "does not exist".
            if (exists != null && exists)
            {
                validationMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg",
                                    "user.validate.error.exists");
                throw ExceptionUtils.createEMApplicationException(validationMsg, validationMsg);
            }
            
            providerBean.invokeOperation("createUser",
                newUser.getName(),
                newUser.getPassword(),
                newUser.getDescription());
        }
        catch (Exception e)
        {
            // Rethrow to the caller.
            throw e;
        }
    }

    /**
     * Each row's handle carries the ObjectName of the provider that listed it, so users are
     * removed from their own provider. The first failure stops the loop, and users removed before
     * it stay removed.
     */
    public void commitDelete(List<UserBean> selected)
        throws Exception
    {
        try
        {
            if ( selected == null )
            {
                // a stale page??
                return;
            }
            for(int i = 0; i < selected.size(); i++)
            {
                SecurityObjectHandle handle = (SecurityObjectHandle)selected.get(i).getHandle();
                WLSMBeanWrapper provider = new WLSMBeanWrapper(getWLSModelContext().getDomainRuntimeMBeanServerConnection(),
                    handle.getObjectName());
                provider.invokeOperation("removeUser", selected.get(i).getName());
            }
        }
        catch (Exception e)
        {
            // Rethrow to the caller.
            throw e;
        }
    }
}
