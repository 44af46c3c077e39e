package oracle.sysman.as.wlsc.model.security.users;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.users.UserBean;
import oracle.sysman.as.wlsc.model.handles.SecurityObjectHandle;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.JMXSecurityUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * An implementation of the managed bean used by the User Table page.
 */
public class RealmUserMgmtUserTblModelBean extends BaseTableModelBean
{
	private static final Logger LOG = Logger.getLogger(RealmUserMgmtUserTblModelBean.class);
	public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_security_users_RealmUserMgmtUserTblModelBean";
	private List<ConsoleValueObject> _result = null;
	private ObjectName _realm;
	private Map<ObjectName, String> _providers;
	private Object _providerSelectChoice;
	private String _defultSelectedProvidereMBeanName;
	private UserBean _newUserEntry;
	private boolean _haveRemover = false;
	private boolean _haveEditor = false;
	private boolean _haveReader = false;
	private boolean _chosenColumnInitialized = false;

	/**
	 * Default constructor.
	 */
	public RealmUserMgmtUserTblModelBean()
	{
		super();
	}

	/**
	 * This method is called everytime when the initial page is loaded. It is marked with the PostConstruct annotation so the framework can pick it up, and it will be called before the getter and setter of this managed bean are invoked.
	 * 
	 * This method calls the super classes data initialization methods, then loads the authentication providers of the realm (the default realm if none is selected) and resets the table data.
	 */
	@Override
	@PostConstruct
	public void initializeData()
	{
		try
		{
			super.initializeData();
			// The flag keeps the three columns from being added again when doNewRealmSelected
			// re-runs initializeData on the same instance.
			if (!_chosenColumnInitialized)
			{
				/*
				 *  Currently, we have only added these three columns. Once we finished the total solution and found out how to add new columns to the chooser,
				 *  we can add more columns here.
				 */
				addChosenColumn("Name");
				addChosenColumn("Description");
				addChosenColumn("Provider");
				_chosenColumnInitialized = true;
			}

			// The default realm is used only when none is set; doNewRealmSelected sets _realm
			// before re-initializing.
			if (_realm == null)
			{
				// get the default realm
				WLSMBeanWrapper defaultRealm = JMXSecurityUtils.getDefaultRealm(getWLSModelContext());
				_realm = defaultRealm.getObjectName();
			}
			// Providers must be loaded first: the feature flags and the creation choice below are
			// both derived from _providers.
			_providers = UserUtils.getAuthenticationProvider(new WLSMBeanWrapper(getMasConn(), _realm));
			_initializeFeatureEnabledFlags();
			_providerSelectChoice = UserUtils.getAuthenticationProviderChoiceForCreation(getMasConn(), _providers);
			// This default pre-fills the provider of each new user entry in beginCreate and
			// getNewUserEntry.
			_defultSelectedProvidereMBeanName = (String) GeneralUtil.getDefaultSelection((List) _providerSelectChoice);
			//now reset data so we can get fresh data
			_result = null;
		}
		catch (Exception e)
		{
			LOG.warning("Exception occurs during initializeData", e);
		}
	}

	/**
	 * Gets the data model for the table.
	 */
	@Override
	public List<ConsoleValueObject> getCollection() throws Exception
	{
		// If loading fails, _result stays null, so this returns null and the next call retries.
		if (_result == null)
		{
			try
			{
				_initializeTableData();
			}
			catch (Exception e)
			{
				LOG.warning("Exception occurred while initializing table data.", e);
			}
		}
		return _result;
	}

	/**
	 * Reset the content of the table result set.
	 */
	public void resetTableData()
	{
		_result = null;
	}

	/**
	 * For some action/context menu in the table, we will only show it when user has certain roles.
	 * There are cases when different providers can perform different functionalities. As a result, we need to check each realm, and based on if each relm's
	 * auth provider can remove/edit user, we decide whether they should be enabled.
	 * This is the method which perform this check.
	 * 
	 * @throws Exception
	 */
	private void _initializeFeatureEnabledFlags() throws Exception
	{
		// Results collect in locals and are copied to the fields only at the end. A failure
		// midway, or null _providers, therefore leaves the previous flags unchanged.
		boolean haveRemover = false;
		boolean haveEditor = false;
		boolean haveReader = false;

		if (_providers == null)
			return;

		// iterate all providers, if anyone of them implements these 3 interfaces, then _haveRemover/_haveEditor should be true 
		for (ObjectName provider : _providers.keySet())
		{
			WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(getMasConn(), provider);
			// The checks nest. Remover counts only for readers, and editor only for readers that
			// are also removers. A provider that is reader and editor but not remover sets
			// haveReader only.
			if (UserUtils.isUserReaderMBean(providerMBean))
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
		_haveRemover = haveRemover;
		_haveEditor = haveEditor;
		_haveReader = haveReader;
	}

	/**
	 * For a user table, it displays all registered providers' users.
	 * This method is called when the page is loaded, and set _result to the table.
	 * 
	 * @throws Exception
	 */
	private void _initializeTableData() throws Exception
	{
		long start = System.currentTimeMillis();
		if (_result == null)
		{
			String[] selectedColumns = null;
			List<String> columns = this.getChosenColumns();
			// An empty column list is passed as null, not as an empty array.
			if (columns != null && columns.size() > 0)
			{
				selectedColumns = columns.toArray(new String[] {});
			}
			_result = UserUtils.getUsers(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), _providers, selectedColumns);
		}
		if (LOG.isFineEnabled())
		{
			LOG.info(("_initializeTableData for user table page took: " + (System.currentTimeMillis() - start)));
		}
	}

	/**
	 * Get all provider select choice, used for creating new user page
	 * @return select choice data
	 */
	public Object getProviderSelectChoice()
	{
		return _providerSelectChoice;
	}

	/**
	 * Called by the ADF framework via EL to ask whether any of the provider of this realm implements the UserRemover interface. 
	 * 
	 * @return boolean value that indicates whether any provider implements the UserRemover interface.
	 */
	public boolean isHaveRemover()
	{
		return _haveRemover;
	}

	/**
	 * Called by the ADF framework via EL to ask whether any of the provider of this realm implements the UserEditor interface. 
	 * 
	 * @return boolean value that indicates whether any provider implements the UserEditor interface.
	 */
	public boolean isHaveEditor()
	{
		return _haveEditor;
	}

	/**
	 * Whether any of the provider of this realm implements the UserReader interface.
	 * 
	 * @return boolean value that indicates whether any provider implements the UserReader interface.
	 */
	public boolean isHaveReader()
	{
		return _haveReader;
	}

	/**
	 * This call is called when the Create button action event is triggered. It initializes a new UserBean object and returns it to the dialog window.
	 * 
	 * @return UserBean which represents the User object created by the Dialog.
	 */
	public UserBean beginCreate()
	{
		_newUserEntry = new UserBean();
		_newUserEntry.setProviderMBeanName(_defultSelectedProvidereMBeanName);
		return _newUserEntry;
	}

	/**
	 * Gets the new user entry object.
	 * 
	 * @return UserBean object which represents the new user that will be created.
	 */
	public UserBean getNewUserEntry()
	{
		if (_newUserEntry == null)
		{
			_newUserEntry = new UserBean();
			_newUserEntry.setProviderMBeanName(_defultSelectedProvidereMBeanName);
		}
		return _newUserEntry;
	}

	/**
	 * This is called when the realm changes.
	 * 
	 * @param newRealm
	 */
	public void doNewRealmSelected(ObjectName newRealm)
	{
		_realm = newRealm;
		initializeData();
	}

	/**
	 * This is called when user clicks the Ok button in the create user dialog. It validates the password and creates the user in the chosen auth provider unless the user already exists.
	 * 
	 * @throws Exception
	 */
	public void commitCreate() throws Exception
	{
		try
		{
			UserBean newUser = _newUserEntry;
			if (newUser == null)
			{
				return;
			}

			// validate that password is valid
			String validationMsg = null;
			// The comparison trims both sides, but the untrimmed password is sent to createUser.
			// "abc " and "abc" pass, and "abc " is stored. A null in either field is treated as a
			// mismatch.
			if (newUser.getPassword() == null || newUser.getPasswordConfirm() == null || !newUser.getPassword().trim().equals(newUser.getPasswordConfirm().trim()))
			{
				validationMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "user.validate.error.password.notmatch");
				throw ExceptionUtils.createEMApplicationException(validationMsg, validationMsg);
			}

			String provider = _newUserEntry.getProviderMBeanName();
			if (provider == null)
			{
				throw new IllegalArgumentException("No provider MBean found.");
			}
			// The provider name must parse as an ObjectName; a malformed string throws
			// MalformedObjectNameException.
			WLSMBeanWrapper providerBean = new WLSMBeanWrapper(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), new ObjectName(provider));
			Boolean exists = (Boolean) providerBean.invokeOperation("userExists", newUser.getName());
			// A null answer from userExists is treated as "does not exist", and creation proceeds.
			if (exists != null && exists)
			{
				validationMsg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "user.validate.error.exists");
				throw ExceptionUtils.createEMApplicationException(validationMsg, validationMsg);
			}
			providerBean.invokeOperation("createUser", newUser.getName(), newUser.getPassword(), newUser.getDescription());
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * This is called when user clicks the Delete button to delete selected user(s).
	 * 
	 * @param selected List of user objects which are selected by the user in the NamedTable.
	 * @throws Exception
	 */
	public void commitDelete(List<UserBean> selected) throws Exception
	{
		try
		{
			if (selected == null)
			{
				return;
			}
			UserBean userBean = null;
			SecurityObjectHandle handle = null;
			WLSMBeanWrapper provider = null;
			for (int i = 0; i < selected.size(); i++)
			{
				userBean = selected.get(i);
				//removeUser method is on a auth provider, need to create the WLSMBeanWrapper for it
				handle = (SecurityObjectHandle) userBean.getHandle();
				provider = new WLSMBeanWrapper(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), handle.getObjectName());
				provider.invokeOperation("removeUser", userBean.getName());
			}
		}
		catch (Exception e)
		{
			throw e;
		}
	}
}// class
