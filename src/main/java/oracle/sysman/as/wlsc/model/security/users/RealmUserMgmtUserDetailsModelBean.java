package oracle.sysman.as.wlsc.model.security.users;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.management.MBeanException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.users.GroupBean;
import oracle.sysman.as.wlsc.model.cvo.security.users.UserBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.security.realm.RealmDetailsDrillDownModelHelper;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import weblogic.management.utils.InvalidParameterException;

/**
 * An implementation of the managed bean used by the User Details page.
 * 
 * It manages the details of a single user of the selected realm.
 */
public class RealmUserMgmtUserDetailsModelBean extends BaseTxModelBean implements RealmDetailsDrillDownModelHelper
{
	private static final Logger LOG = Logger.getLogger(RealmUserMgmtUserDetailsModelBean.class);
	public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_security_users_RealmUserMgmtUserDetailsModelBean";
	// The realm object which is passed on from the calling page.
	private String _selectedRealmMBeanName;

	private List<Map<String, String>> _userAttributeList = null;
	private List<String> _currentSelectedGroups = null;
	private Object _groupSelectChoice = null;
	private String _selectedUserName;
	private UserBean _userBean;
	private boolean _userPasswordEditor = false;
	private boolean _userAttributeReader = false;
	private boolean _userEditor = false;
	private boolean _groupMemberList = false;
	private boolean _isGroupUpdaterMBean = false;

	/**
	 * Default constructor.
	 */
	public RealmUserMgmtUserDetailsModelBean()
	{
		super();
	}

	/**
	 * This method is called everytime when the initial page is loaded. It is marked with the PostConstruct annotation so the framework can pick it up, and it will be called before the getter and setter of this managed bean are invoked.
	 * This method uses the provider handle and the selected user name passed in from the calling page; without them the page cannot be loaded.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@PostConstruct
	public void initializeData()
	{
		try
		{
			super.initializeData();
			//turn off change center message here so that it won't show up in the read only UI mode
			getChangeCenterManager().setShowingChangeCenterMessage(false);
			
			// This is a drill down page. Selected user object should already be passed in.
			JMXHandle handle = (JMXHandle) getJMXHandle();
			// Any exception thrown in this block is caught and only logged below, so a missing
			// handle or user name leaves the page with the fields' previous or default values.
			// getUserBean then supplies an empty bean.
			if (handle == null || handle.getObjectName() == null)
			{
				throw new IllegalArgumentException("No proper handle passed in. The page cannot be loaded.");
			}
			if (GeneralUtil.isEmpty(_selectedUserName))
			{
				throw new IllegalArgumentException("No proper user name passed in. The page cannot be loaded.");
			}

			// get all necessary objects for the page
			WLSMBeanWrapper provider = _getProviderMBean();

			// Capability flags are read once per page load from the provider's interfaces and
			// exposed through the isXxx getters. They are not refreshed until initializeData runs
			// again.
			_userPasswordEditor = UserUtils.isUserPasswordEditorMBean(provider);
			_userAttributeReader = UserUtils.isUserAttributeReaderMBean(provider);
			_userEditor = UserUtils.isUserEditorMBean(provider);
			_groupMemberList = UserUtils.isGroupMemberListMBean(provider);
			_isGroupUpdaterMBean = UserUtils.isGroupUpdaterMBean(provider);

			// The user object for rendering
			_userBean = new UserBean();
			_userBean.setName(_selectedUserName);
			String description = (String) provider.invokeOperation("getUserDescription", _selectedUserName);
			_userBean.setDescription(description);
			// Attribute names are fetched only from a provider that reads user attributes;
			// otherwise the bean keeps whatever attributes it was built with.
			if (_userAttributeReader)
			{
				String[] attributes = (String[]) provider.getAttribute("SupportedUserAttributeNames");
				_userBean.setAttributes(attributes);
			}

			// now reset data so we can get fresh data
			_userAttributeList = null;
			_currentSelectedGroups = null;
			_groupSelectChoice = null;
		}
		catch (Exception e)
		{
			LOG.warning("Exception occurs during initializeData", e);
		}
	}

	/**
	 * Get page header text
	 * @return  String  page header text
	 */
	public String getPageHeader()
	{
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "user.details.page.header", getSelectedUserName(), getSelectedRealmName());
	}

	@Override
	public void setSelectedRealm(String selectedRealmMBeanName)
	{
		_selectedRealmMBeanName = selectedRealmMBeanName;
	}

	@Override
	public String getSelectedRealm()
	{
		return _selectedRealmMBeanName;
	}

	/**
	 * Gets the Auth provider MBean wrapper which contains the selected user.
	 * 
	 * @return An WLSMBeanWrapper instance which represents the authentication provider MBean.
	 * 
	 * @throws Exception
	 *             thrown when error occurs.
	 */
	private WLSMBeanWrapper _getProviderMBean() throws Exception
	{
		JMXHandle handle = (JMXHandle) getJMXHandle();
		return new WLSMBeanWrapper(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), handle.getObjectName());
	}

	/**
	 * Gets the selected user name
	 * 
	 * @return The selected user name.
	 */
	public String getSelectedUserName()
	{
		return _selectedUserName;
	}

	/**
	 * Sets the selected user name
	 * 
	 * @param data
	 *            The name of the user which should be selected.
	 */
	public void setSelectedUserName(String data)
	{
		_selectedUserName = data;
	}

	public boolean isUserPasswordEditor()
	{
		return _userPasswordEditor;
	}

	public boolean isUserAttributeReader()
	{
		return _userAttributeReader;
	}

	public boolean isUserEditor()
	{
		return _userEditor;
	}

	public boolean isGroupMemberList()
	{
		return _groupMemberList;
	}

	public boolean isGroupUpdaterMBean()
	{
		return _isGroupUpdaterMBean;
	}

	/**
	 * Get user bean, method called by PF framework via reflection
	 * 
	 * @return UserBean value object
	 */
	public UserBean getUserBean()
	{
		// Creates an empty bean so callers never get null, for example when initializeData failed
		// before the bean was built.
		if (_userBean == null)
		{
			_userBean = new UserBean();
		}
		return _userBean;
	}

	/**
	 * Get number of user custom attributes, method called by PF framework via reflection
	 * 
	 * @return user custom attribute count
	 */
	public int getUserAttributeCount()
	{
		List<Map<String, String>> attrList = getUserAttributeList();
		return attrList == null ? 0 : attrList.size();
	}

	/**
	 * Get user attribute list, method is called by JSP via reflection
	 * 
	 * @return List<Map<String, String>> user attribute list
	 */
	public List<Map<String, String>> getUserAttributeList()
	{
		// Built once per initializeData. Edits to the entries' "value" keys therefore survive
		// until commitSave reads the same list.
		if (_userAttributeList == null)
		{
			_userAttributeList = _getUserAttributeList();
		}
		return _userAttributeList;
	}

	/**
	 * Get a list of chosen groups.
	 * @return List<String> chosen user groups
	 */
	public List<String> getSelectedGroups()
	{
		// On failure the field stays null, so this returns null and the next call tries the
		// provider again.
		if (_currentSelectedGroups == null)
		{
			try
			{
				WLSMBeanWrapper provider = _getProviderMBean();
				_currentSelectedGroups = UserUtils.getGroupsForUser(provider, _selectedUserName);
			}
			catch (Exception e)
			{
				LOG.warning("Error occurs while loading the available groups", e);
			}
		}
		return _currentSelectedGroups;
	}

	/**
	 * Set chosen groups values
	 * @param data chosen groups
	 */
	public void setSelectedGroups(List<String> data)
	{
		_currentSelectedGroups = data;
	}

	/**
	 * Get all user groups for select choice
	 * @return select choice data
	 */
	public Object getGroupSelectChoice()
	{
		if (_groupSelectChoice == null)
		{
			try
			{
				//initialize this to an empty list to avoid error for EL resolve
				_groupSelectChoice = new ArrayList<Object>();
				WLSMBeanWrapper provider = _getProviderMBean();
				//use 0 in size param to indicate that the value is for select choice field, go get all data
				List<ConsoleValueObject> groups = UserUtils.getGroups(provider, null, null, 0);
				String[] groupNames = new String[groups.size()];
				for (int i = 0; i < groups.size(); i++)
				{
					// Every element is cast to GroupBean; a ClassCastException lands in the catch
					// and leaves the empty list.
					groupNames[i] = ((GroupBean) groups.get(i)).getName();
				}
				_groupSelectChoice = GeneralUtil.getSelectChoiceUIData(groupNames);
			}
			catch (Exception e)
			{
				LOG.warning("Error occurs while loading the available groups", e);
			}
		}
		return _groupSelectChoice;
	}

	private List<Map<String, String>> _getUserAttributeList()
	{
		List<Map<String, String>> result = new ArrayList<Map<String, String>>();
		try
		{
			//ideally, the following map should just be a NamedMapList which can contains Map objects, and 
			//then these map objects will be converted into UI data object based on the target page type.
			//ppr for what and how, but for now just defining this for adf table to consume.
			Map<String, Map<String, String>> attrMap = new TreeMap<String, Map<String, String>>();
			WLSMBeanWrapper provider = _getProviderMBean();
			String[] attributes = _userBean.getAttributes();
			for (int i = 0; i < attributes.length; i++)
			{
				OpenType openType = (OpenType) provider.invokeOperation("getSupportedUserAttributeType", attributes[i]);
				// Defaults to read-only. A null open type leaves "type" null and the row
				// non-editable.
				String isEditable = Boolean.FALSE.toString();
				String attrType = null;
				if (openType != null)
				{
					if (SimpleType.STRING.equals(openType))
					{
						attrType = String.class.getName();
						// Only string type is editable
						isEditable = Boolean.TRUE.toString();
					}
					else
					{
						attrType = openType.toString();
					}
				}
				//now get the value of this attribute for the user
				//some connectors throw exception on this operation.
				Object value = null;
				// A failure here affects only this attribute: its value stays null and shows as
				// "".
				try
				{
					value = provider.invokeOperation("getUserAttributeValue", _selectedUserName, attributes[i]);
				}
				catch (Exception e)
				{
					LOG.warning("Error occurs while loading value for attribute " + attributes[i], e);
				}

				Map<String, String> entry = new HashMap<String, String>();
				// "value" and "existingvalue" start equal; _updateUserAttributes writes only rows
				// where they differ.
				String strValue = value == null ? "" : value.toString();
				entry.put("name", attributes[i]);
				entry.put("value", strValue);//will be used for converting
				entry.put("existingvalue", strValue);//will be used for comparing whether value is changed
				entry.put("editable", isEditable);
				entry.put("type", attrType);
				attrMap.put(attributes[i], entry);
			}
			result.addAll(attrMap.values());
		}
		catch (Exception e)
		{
			LOG.warning("Error occurs while loading the attributes", e);
		}
		return result;
	}

	/**
	 * Saves the changed user attribute values.
	 * @throws Exception 
	 */
	private void _updateUserAttributes() throws Exception
	{
		// Null means the attribute list was never loaded for this page, so no row can have been
		// edited.
		if (_userAttributeList == null)
		{
			return;
		}
		WLSMBeanWrapper provider = _getProviderMBean();
		for (int i = 0; i < _userAttributeList.size(); i++)
		{
			Map<String, String> entry = _userAttributeList.get(i);
			String name = entry.get("name");
			String value = entry.get("value");
			String existingValue = entry.get("existingvalue");

			if (GeneralUtil.valueChangedIgnorNull(value, existingValue))
			{
				// The explicit signature declares the third parameter as Object, matching the
				// operation's declared type rather than the runtime String class. Writes are not
				// rolled back: if one fails, earlier attributes stay updated and later ones are
				// skipped.
				provider.invokeOperation("setUserAttributeValue", new String[] { String.class.getName(), String.class.getName(), Object.class.getName() }, new Object[] { _selectedUserName, name, value });
				if (LOG.isFineEnabled())
				{
					LOG.fine("Attribute updated :" + name + " = " + value);
				}
			}
		}
	}

	/**
	 * Updates parent groups for the user name.
	 * @throws Exception 
	 */
	private void _updateGroups() throws Exception
	{
		try
		{
			//update the parent groups of the user entry if necessary
			//first get the existing group names
			WLSMBeanWrapper provider = _getProviderMBean();
			// Current membership is re-read from the provider at save time, so the comparison uses
			// the stored state, not the list cached by getSelectedGroups.
			List<String> existingSelectedGroups = UserUtils.getGroupsForUser(provider, _selectedUserName);
			// A null selection is passed as an empty list, never as null.
			List<String> currentSelectedGroups = new ArrayList<String>();
			if (_currentSelectedGroups != null)
			{
				currentSelectedGroups.addAll(_currentSelectedGroups);
			}
			UserUtils.setParentGroupNames(provider, _selectedUserName, existingSelectedGroups, currentSelectedGroups);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Gets the scoping object type for the Table based framework for this Bean.
	 * 
	 * The scoping object is used by the work flows to filter list of tasks and actions displayed to the user. The scoping object information is also used when result of the selected tasks are finally presented to the
	 * user.
	 * 
	 * @return the type name of the scoping object.
	 */
	public String getScopingObjectType()
	{
		return "weblogic.management.security.RealmMBean";
	}

	/** 
	 * For update user.
	 * 
	 * @throws Exception
	 */
	public void commitSave(String tab) throws Exception
	{
		try
		{
			// Only the four tab names below do anything; any other value saves nothing.
			if ("general".equals(tab))
			{
				// call setUserDescription() regardless
				WLSMBeanWrapper provider = _getProviderMBean();
				provider.invokeOperation("setUserDescription", _userBean.getName(), _userBean.getDescription());
			}
			else if ("passwords".equals(tab))
			{
				// validate that password is valid
				String validationMsg = null;
				// The mismatch is rejected before any provider call, so no password change is
				// attempted.
				if (GeneralUtil.valueChanged(_userBean.getPassword(), _userBean.getPasswordConfirm()))
				{
					validationMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "user.validate.error.password.notmatch");
					throw ExceptionUtils.createEMApplicationException(validationMsg, validationMsg);
				}

				try
				{
					WLSMBeanWrapper provider = _getProviderMBean();
					provider.invokeOperation("resetUserPassword", _userBean.getName(), _userBean.getPassword());
				}
				catch (MBeanException e)
				{
					if (LOG.isFineEnabled())
						LOG.fine("Exception recevied while setting new password.", e);
					Exception te = e.getTargetException();
					if (te != null && te instanceof InvalidParameterException)
					{
						validationMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "user.validate.error.password.invalid");
						if (te.getMessage() != null)
						{
							// The provider's reason is appended after a space, e.g.
							// "<invalid-password text> <provider message>".
							validationMsg += " " + te.getMessage();
						}
						throw ExceptionUtils.createEMApplicationException(validationMsg, validationMsg);
					}
					throw e;
				}
			}
			else if ("attributes".equals(tab))
			{
				_updateUserAttributes();
			}
			else if ("groups".equals(tab))
			{
				_updateGroups();
			}
		}
		catch (Exception e)
		{
			throw e;
		}
	}
}// class
