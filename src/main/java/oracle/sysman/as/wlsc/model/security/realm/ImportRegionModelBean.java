/*
 * Prepares and runs a security realm import, into one selected provider or into all providers of a
 * realm. The page sets the realm name and optionally a provider name before initializeData parses
 * them into ObjectNames. For a single provider, initializeData reads the import constraints and
 * formats and stores them as display text and a choice list in a RealmMigrationImportBean.
 * doImport chooses the mode from the parsed provider name and delegates to RealmConfigModelHelper.
 * Per-provider success and failure lists are handed over only when importing into all providers.
 */
package oracle.sysman.as.wlsc.model.security.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.realm.RealmMigrationImportBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class ImportRegionModelBean extends BaseRegionModelBean
{
	private final static Logger _LOG = Logger.getLogger(ImportRegionModelBean.class);
	public final static String BEAN_NAME = "pageFlowScope.as_wlsc_model_security_realm_ImportRegionModelBean";

	private String _selectedRealmMBeanName; // the selected realm mbean
											// objectName in string format

	private ObjectName _selectRealmMBean; // the selected realm bean

	private String _selectedProviderMBeanName; // the selected provider mbean name, if set, it is in
											   // single provider mode, otherwise, multiple provider
											   // mode

	private ObjectName _selectedProviderMBean;

	private RealmMigrationImportBean _dataBeanImport;

	/**
	 * Prefix used only in the warning logged by initializeData.
	 */
	String _logPrefix = " ## ImportRegionModelBean ## ";
	/**
	 * Replaced by new lists on every doImport and null until then; they stay empty in
	 * single-provider mode.
	 */
	private List<ConsoleMessage> _ImportExportSucList;
	private List<ConsoleMessage> _ImportExportFailList;
	/* (non-Javadoc)
	 * @see oracle.sysman.as.wlsc.model.BaseRegionModelBean#getCollection()
	 */
	@Override
	public List<ConsoleValueObject> getCollection() throws Exception
	{
		// Immutable empty list; this region has no tabular data.
		return Collections.emptyList();
	}


	public String getSelectedRealm()
	{
		return _selectedRealmMBeanName;
	}
	
	public void setSelectedRealm(String selectedRealmMBeanName)
	{
		this._selectedRealmMBeanName = selectedRealmMBeanName;
	}
	
	public ObjectName getSelectRealmMBean() {
		return _selectRealmMBean;
	}


	public void setSelectedProvider(String _selectedProviderMBeanName)
	{
		this._selectedProviderMBeanName = _selectedProviderMBeanName;
	}
	
	public String getSelectedProvider()
	{
		return _selectedProviderMBeanName;
	}
	
	/**
	 * Depends on the ObjectName built in initializeData, so a provider string set afterwards has
	 * no effect until it runs again.
	 */
	public boolean isSingleProviderMode()
	{
		boolean singleProviderMode = false;
		if (_selectedProviderMBean != null)
		{
			singleProviderMode = true;
		}
		
		return singleProviderMode;
	}
	
	@Override
	@PostConstruct
	public void initializeData()
	{
		super.initializeData();
		
		try
		{
			// Without a realm name the method leaves everything unset, including the import data
			// bean.
			if (_selectedRealmMBeanName == null) 
			{
				return;
			}

			// A malformed name throws and is caught below; the provider name is then never parsed.
			_selectRealmMBean = new ObjectName(_selectedRealmMBeanName);
			
			//for single provider mode
			if (!GeneralUtil.isEmpty(_selectedProviderMBeanName)) 
			{
				_selectedProviderMBean = new ObjectName(_selectedProviderMBeanName);	
			}
			
			// Built for both modes, but only single-provider mode fills its constraints and
			// formats here.
			_dataBeanImport = new RealmMigrationImportBean();
			if (_selectedProviderMBean != null) //single provider mode
			{
				WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(getMasConn(), _selectedProviderMBean);
				
				// import constraints
				String supportedConstString = null;
				String[] supportedCons = providerMBean
						.getAttributeStringArray("SupportedImportConstraints");

				// Null or empty arrays keep the string null so the localized "none" text replaces
				// it; several constraints are joined with commas.
				if (supportedCons != null && supportedCons.length > 0)
				{
					supportedConstString = StringUtils.getStringArrayCommaString(supportedCons);
				}

				// Also applies if the joined string comes out empty.
				if (GeneralUtil.isEmpty(supportedConstString))
				{
					supportedConstString = SecurityUtils
							.getLocalizedMessage("security.providers.migration.import.constraints.none");
				}
				_dataBeanImport.setSupportedImportConstraints(supportedConstString);
				
				// import formats
				String[] formats = providerMBean.getAttributeStringArray("SupportedImportFormats");
				// Formats double as option values and labels.
				Object selects = GeneralUtil.getSelectChoiceUIData(formats, formats);
				_dataBeanImport.setImportFormats(selects);
				// The first supported format becomes the default; if none are reported, no current
				// format is set.
				if (formats != null && formats.length > 0)
				{
					_dataBeanImport.setCurrentImportFormat(formats[0]);
				}
			}
			
		} catch (Exception e)
		{
			// Load failures are logged and swallowed, so the page may show partial or null data.
			_LOG.warning(_logPrefix + " " + e.getMessage(), e);
		}
	}
	
	public RealmMigrationImportBean getDataBeanImport()
	{
		return _dataBeanImport;
	}
	

	public void doImport() throws Exception
	{
		try
		{
			// Fresh lists for each import prevent results from earlier runs from mixing in.
			_ImportExportSucList = new ArrayList<ConsoleMessage>();
			_ImportExportFailList = new ArrayList<ConsoleMessage>();

			RealmConfigModelHelper helper = new RealmConfigModelHelper();

			if (isSingleProviderMode())
			{ // single provider mode
				WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(getMasConn(), _selectedProviderMBean);
				helper.doImportSingleProvider(providerMBean, getDataBeanImport());
			} else
			{ // all providers import
				WLSMBeanWrapper realmMBean = new WLSMBeanWrapper(getMasConn(), _selectRealmMBean);
				helper.doImportAllProviders(realmMBean, getDataBeanImport(), 
						_ImportExportSucList,_ImportExportFailList);
			}
		} catch (Exception e)
		{
			_LOG.warning(e.getMessage(), e);
			// Rethrown after logging so the failure reaches the caller.
			throw e;
		}
	}

	public List<ConsoleMessage> getImportExportSucList()
	{
		return _ImportExportSucList;
	}

	public List<ConsoleMessage> getImportExportFailList()
	{
		return _ImportExportFailList;
	}
}
