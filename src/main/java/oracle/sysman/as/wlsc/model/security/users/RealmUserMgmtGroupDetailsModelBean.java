/*
 * Backs a page that shows one group of a security provider and saves edits to its description and
 * to the groups selected for it. initializeData checks the JMX handle and the group name, reads
 * the group's description and the provider's capability flags, and clears two lazy caches.
 * getSelectedGroups and getGroupSelectChoice fill those caches from the provider on first read.
 * commitSave writes back either the description or the selected-group list, depending on the tab.
 * Each provider call goes through a new WLSMBeanWrapper built from the handle's object name on the
 * domain runtime connection.
 */
package oracle.sysman.as.wlsc.model.security.users;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.users.GroupBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.security.realm.RealmDetailsDrillDownModelHelper;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class RealmUserMgmtGroupDetailsModelBean extends BaseTxModelBean implements RealmDetailsDrillDownModelHelper
{
    private static final Logger LOG                           = Logger.getLogger(RealmUserMgmtGroupDetailsModelBean.class);

    public static final String BEAN_NAME                      = "viewScope.oracle_sysman_as_wlsc_model_security_users_RealmUserMgmtGroupDetailsModelBean";

    private String _selectedRealmMBeanName;
    /**
     * Groups chosen on the page; null means not loaded yet, so the next getSelectedGroups fetches
     * them from the provider.
     */
    private List<String> _currentSelectedGroups = null;
    /**
     * Cached choice list for the group picker; null means it is not built yet.
     */
    private Object _groupSelectChoice = null;

    private String _selectedGroupName;
    private GroupBean _groupBean;

    private boolean _groupEditor = false;
    private boolean _groupMemberList = false;

    private boolean _isGroupUpdaterMBean = false;

    @Override
    @PostConstruct
    public void initializeData()
    {
        try
        {
            super.initializeData();
            getChangeCenterManager().setShowingChangeCenterMessage(false);
            JMXHandle handle = (JMXHandle)getJMXHandle();
            // the handle must point to the provider MBean
            if ((handle == null) || (handle.getObjectName() == null))
                throw new IllegalArgumentException("No proper handle passed in. The page cannot be loaded.");

            // Needs _selectedGroupName set before this runs; otherwise it throws here, the catch
            // below logs it, and none of the later steps run.
            if(GeneralUtil.isEmpty(_selectedGroupName))
                throw new IllegalArgumentException("No proper user name passed in. The page cannot be loaded.");

            WLSMBeanWrapper provider = _getProviderMBean();

            this._groupEditor = UserUtils.isGroupEditorMBean(provider);
            this._groupMemberList = UserUtils.isGroupMemberListMBean(provider);

            this._isGroupUpdaterMBean = UserUtils.isGroupUpdaterMBean(provider);

            // Reads the description through a JMX operation invoked by name; the result is cast to
            // String, so a non-String result throws and is only logged.
            String description = (String)provider.invokeOperation("getGroupDescription", _selectedGroupName);

            this._groupBean=new GroupBean();
            this._groupBean.setName(_selectedGroupName);
            this._groupBean.setDescription(description);
            
            // Clearing both caches makes the next reads of getSelectedGroups and
            // getGroupSelectChoice reload from the provider.
            this._currentSelectedGroups=null;
            this._groupSelectChoice=null;
        }
        catch(Exception e)
        {
            // Failures are logged, not rethrown, so the page still renders with whatever fields
            // were set before the failing step.
            LOG.warning("Exception occurs during initializeData", e);
        }
    }

    public String getPageHeader()
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "group.details.page.header", getSelectedGroupName(), getSelectedRealmName());
    }

    @Override
    public void setSelectedRealm(String selectedRealmMBeanName)
    {
        this._selectedRealmMBeanName = selectedRealmMBeanName;
    }

    @Override
    public String getSelectedRealm()
    {
        return this._selectedRealmMBeanName;
    }

    /**
     * Builds a fresh wrapper on each call and assumes the handle is non-null, which initializeData
     * checks first.
     */
    private WLSMBeanWrapper _getProviderMBean() throws Exception
    {
        JMXHandle handle = (JMXHandle)getJMXHandle();

        return new WLSMBeanWrapper(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), handle.getObjectName());
    }

    public String getSelectedGroupName()
    {
        return this._selectedGroupName;
    }

    public void setSelectedGroupName(String data)
    {
        this._selectedGroupName = data;
    }

    public boolean isGroupEditor()
    {
        return this._groupEditor;
    }

    public boolean isGroupMemberList()
    {
        return this._groupMemberList;
    }

    public boolean isGroupUpdaterMBean()
    {
        return this._isGroupUpdaterMBean;
    }

    /**
     * Creates an empty bean on demand so page bindings never see null, for example after
     * initializeData failed before building it.
     */
    public GroupBean getGroupBean()
    {
        if(this._groupBean == null)
            this._groupBean=new GroupBean();

        return this._groupBean;
    }

    public List<String> getSelectedGroups()
    {
        if(this._currentSelectedGroups == null)
        {
            try
            {
                WLSMBeanWrapper provider = _getProviderMBean();
                // Loads the current selection from getGroupsForUser, keyed by this group's name.
                // On failure the field stays null, so the next read tries again.
                this._currentSelectedGroups=UserUtils.getGroupsForUser(provider, this._selectedGroupName);
            }
            catch(Exception e)
            {
                LOG.warning("Error occurs while loading the available groups", e);
            }
        }

        return this._currentSelectedGroups;
    }

    public void setSelectedGroups(List<String> data)
    {
        this._currentSelectedGroups = data;
    }

    public Object getGroupSelectChoice()
    {
        if(this._groupSelectChoice == null)
        {
            try
            {
                // Set to an empty list first so that, if a later step throws, the cache is
                // non-null and the failed load is not repeated on every read.
                this._groupSelectChoice=new ArrayList<>();
                WLSMBeanWrapper provider = _getProviderMBean();
                List<ConsoleValueObject> groups=UserUtils.getGroups(provider, null, null, 0);

                List<String> groupNames=new ArrayList<String>();
                for(int i=0; i<groups.size();i++)
                {
                    // Each entry is cast to GroupBean; any other type throws and is caught below.
                    String gName=((GroupBean)groups.get(i)).getName();
                    // Skips null names and this group itself, so the picker never offers the group
                    // as a choice for itself; e.g. with groups A, B and C while editing B, the
                    // choices are A and C.
                    if((gName != null) && !gName.equals(this._selectedGroupName))
                    {
                        groupNames.add(gName);
                    }
                }

                this._groupSelectChoice =GeneralUtil.getSelectChoiceUIData(groupNames, null);
            }
            catch (Exception e)
            {
                LOG.warning("Error occurs while loading the available groups", e);
            }
        }

        return this._groupSelectChoice;
    }

    private void _updateGroups() throws Exception
    {
        try
        {
            WLSMBeanWrapper provider = _getProviderMBean();
            // Reads the membership fresh from the provider instead of the cached field, so the old
            // list passed below is the provider's state at save time, not what the page loaded.
            List<String> existingSelectedGroups=UserUtils.getGroupsForUser(provider, this._selectedGroupName);

            // Copies the page selection into a new list; a null selection becomes an empty list.
            List<String> currentSelectedGroups=new ArrayList<String>();
            if(this._currentSelectedGroups!=null)
            {
                currentSelectedGroups.addAll(this._currentSelectedGroups);
            }
            
            UserUtils.setParentGroupNames(provider, this._selectedGroupName, existingSelectedGroups, currentSelectedGroups);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    public String getScopingObjectType()
    {
        return "weblogic.management.security.RealmMBean";
    }

    public void commitSave(String tab) throws Exception
    {
        try
        {
            // Only the tabs "general" and "groups" save anything; any other value, including null,
            // leaves the provider untouched.
            if("general".equals(tab))
            {
                WLSMBeanWrapper provider = _getProviderMBean();
                // Reads the field directly rather than through getGroupBean, so it relies on
                // _groupBean having been set earlier.
                provider.invokeOperation("setGroupDescription", this._groupBean.getName(), this._groupBean.getDescription());
            }
            else if("groups".equals(tab))
            {
                this._updateGroups();
            }
        }
        catch(Exception e)
        {
            throw e;
        }
    }
}
