/*
 * Prepares and runs a security realm export, either from one selected provider or from all
 * providers of a realm. The page first sets the realm name and an optional provider name as
 * strings. initializeData then turns them into ObjectNames and, for a single provider, fills a
 * RealmMigrationExportBean with that provider's export constraints text and a format choice list.
 * doExport picks the mode by whether a provider ObjectName was built and passes the work to
 * RealmConfigModelHelper. It gives the helper fresh success and failure lists only in
 * all-providers mode.
 */
package oracle.sysman.as.wlsc.model.security.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.realm.RealmMigrationExportBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class ExportRegionModelBean extends BaseRegionModelBean
{
	private final static Logger _LOG = Logger.getLogger(ExportRegionModelBean.class);
	public final static String BEAN_NAME = "pageFlowScope.as_wlsc_model_security_realm_ExportRegionModelBean";

	private String _selectedRealmMBeanName;
	private ObjectName _selectRealmMBean; // the selected realm bean
	private String _selectedProviderMBeanName; 
	private ObjectName _selectedProviderMBean; // the selected provider bean, if not null, it is in single provider mode, otherwise, multiple provider mode

	private RealmMigrationExportBean _dataBeanExport;

	/**
	 * Prefix added to warnings logged by initializeData only; doExport logs the bare message.
	 */
	String _logPrefix = " ## ExportRegionModelBean ## ";
	/**
	 * Recreated at the start of every doExport and null before the first one; in single-provider
	 * mode they are created but never passed to the helper.
	 */
	private List<ConsoleMessage> _ImportExportSucList;
	private List<ConsoleMessage> _ImportExportFailList;
	/* (non-Javadoc)
	 * @see oracle.sysman.as.wlsc.model.BaseRegionModelBean#getCollection()
	 */
	@Override
	public List<ConsoleValueObject> getCollection() throws Exception
	{
		// Returns an immutable empty list, so this region supplies no rows to the base class.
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
	 * Reflects the parsed ObjectName, not the string, so calling setSelectedProvider changes the
	 * mode only after initializeData runs again.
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
			// Without a realm name nothing is built and getDataBeanExport returns null.
			if (_selectedRealmMBeanName == null)
			{
				return;
			}

			// A malformed name throws here and is caught below, leaving the data bean null.
			_selectRealmMBean = new ObjectName(_selectedRealmMBeanName);
			
			//for single provider mode
			if (!GeneralUtil.isEmpty(_selectedProviderMBeanName))
				_selectedProviderMBean = new ObjectName(_selectedProviderMBeanName);			
			// Created in both modes; in all-providers mode it keeps no constraints or formats from
			// this method.
			_dataBeanExport = new RealmMigrationExportBean();
			
			if (_selectedProviderMBean != null) // export from a single provider
			{
				WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(getMasConn(), _selectedProviderMBean);
				
				// string of supported export constraints
				String supportedConstString = null;
				String[] supportedCons = providerMBean
						.getAttributeStringArray("SupportedExportConstraints");

				// A null or empty array leaves the string null, so the localized "none" message
				// below is used; two constraints become one comma-separated string.
				if (supportedCons != null && supportedCons.length > 0)
				{
					supportedConstString = StringUtils.getStringArrayCommaString(supportedCons);
				}

				// Also covers a join that results in an empty string.
				if (GeneralUtil.isEmpty(supportedConstString))
				{
					supportedConstString = SecurityUtils
							.getLocalizedMessage("security.providers.migration.export.constraints.none");
				}
				_dataBeanExport.setSupportedExportConstraints(supportedConstString);
				
				// string of supported export formats
				String[] formats = providerMBean.getAttributeStringArray("SupportedExportFormats");
				// The same array serves as both the values and the labels of the choices.
				Object selects = GeneralUtil.getSelectChoiceUIData(formats, formats);
				_dataBeanExport.setExportFormats(selects);
				// Preselects the first format; for formats {"A","B"} the current format becomes
				// "A". With no formats, none is selected.
				if (formats != null && formats.length > 0)
				{
					_dataBeanExport.setCurrentExportFormat(formats[0]);
				}
			}
			
			
		} catch (Exception e)
		{
			_LOG.warning(_logPrefix + " " + e.getMessage(), e);
		}
	}
	
	public RealmMigrationExportBean getDataBeanExport()
	{
		return _dataBeanExport;
	}
	
	public void doExport() throws Exception
	{
		try
		{
			// New lists for each export, so results from an earlier run do not carry over.
			_ImportExportSucList = new ArrayList<ConsoleMessage>();
			_ImportExportFailList = new ArrayList<ConsoleMessage>();

			RealmConfigModelHelper helper = new RealmConfigModelHelper();

			if (isSingleProviderMode())
			{ // single provider mode
				WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(getMasConn(), _selectedProviderMBean);
				helper.doExportSingleProvider(providerMBean, getDataBeanExport());
			} else
			{ // all providers export
				WLSMBeanWrapper realmMBean = new WLSMBeanWrapper(getMasConn(), _selectRealmMBean);
				helper.doExportAllProviders(realmMBean, getDataBeanExport(), _ImportExportSucList,
						_ImportExportFailList);
			}
		} catch (Exception e)
		{
			_LOG.warning(e.getMessage(), e);
			// Rethrown after logging so the caller can report the failed export.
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
