/*
 * Backs the wizard page that collects host and WebLogic credentials. The constructor fetches the
 * shared credentials page model and train bean, reinitializes the model when the train requires
 * it, and registers this view with the train. On Next, handleDoNext validates the credential
 * regions. For the admin server, it reads the stored credential for the domain target and tests it
 * against the admin server; on success it keeps the user, password and a new JMX connection in the
 * page model. saveData turns each region's preferred or named credential choice, plus its lock
 * flag, into a variable zone and saves the zones into the procedure's configuration data.
 */
package oracle.sysman.emas.wsm.ui.view;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.beans.FmwProvCommonVarZone;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionInputParam;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionRowData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwProvCommonCredData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.fmw.provcommon.model.FmwProvCommonJMXConnection;
import oracle.sysman.emas.fmw.provcommon.model.dao.FmwProvcommonDao;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonUtil;
import oracle.sysman.emas.wsm.ui.beans.ServerMachineMappingBean;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmConfigureServersPageModel;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmCredentialsPageModel;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmTrainPageModelBean;
import oracle.sysman.emas.wsm.ui.util.WebLogicWsmUiUtil;

public class WebLogicWsmCredentialsView extends WebLogicWsmAbstractViewBean
{
	private WebLogicWsmTrainPageModelBean trainBean							= null;
	/**
	 * Page model shared with the rest of the wizard; it holds the three credential regions and,
	 * after validation, the WebLogic user, password and JMX connection.
	 */
	private WebLogicWsmCredentialsPageModel credentialsPageModel			= null;
	
	/* Logger */
	private static final Logger logger 										= Logger.getLogger(WebLogicWsmCredentialsView.class);

	/**
	 * Instantiates a new WebLogic WSM credentials view.
	 */
	public WebLogicWsmCredentialsView()
	{
		credentialsPageModel = (WebLogicWsmCredentialsPageModel)FmwProvCommonUIUtil.getEMObject("wls_wsm_credentials_pagemodel", true);
		trainBean = (WebLogicWsmTrainPageModelBean)FmwProvCommonUIUtil.getEMObject("trainBean", true);
		
		// Reinitialize only when the train asks for it, so values entered earlier survive when the
		// user returns to this page.
		if(trainBean.shouldPageBeReinitialized("wls-wsm-credentials"))
		{
			credentialsPageModel.initializeData();
		}
		
		// Registers this view with the train bean.
		trainBean.setWsmAbstractViewBean(this);
	}
	/**
	 * Validates the host and WebLogic credentials entered in the page before moving to the next step.
	 */
	@Override
	public boolean handleDoNext()
	{
		// Every present region is checked even after an earlier one fails, so all error messages
		// appear together; any single failure makes the result false.
		boolean retVal = true;

		if(credentialsPageModel.getAdminHostCredRegionInputParam()!=null)
		{
			retVal = credentialsPageModel.getAdminHostCredRegionInputParam().validateData();
			logger.info("Admin host credential validation: "+retVal);
		}
		
		if(credentialsPageModel.getMsHostCredRegionInputParam()!=null)
		{
			if(!credentialsPageModel.getMsHostCredRegionInputParam().validateData())
			{
				retVal = false;
			}
			logger.info("retVal value after MS host credentials validation: "+retVal);
		}
		
		// The WebLogic check contacts the admin server, so it runs only when the admin server
		// credential region exists.
		if(credentialsPageModel.getAdminServerCredRegionInputParam()!=null)
		{
			if(!validateWLSCredentials())
			{
				retVal = false;
			}
			logger.info("retVal value after AdminServer credentials validation: "+retVal);
		}
		
		return retVal;
	}
	
	/**
	 * Returns false and queues an error under component emT:r2 in three cases: no credential
	 * exists for the domain target, reading it throws, or the admin server rejects it.
	 */
	private boolean validateWLSCredentials()
	{
		boolean valid = false;

		WebLogicWsmConfigureServersPageModel confServerPageModel = (WebLogicWsmConfigureServersPageModel)FmwProvCommonUIUtil.getEMObject("wls_wsm_confservers_pagemodel", true);
		String domainTargetName = confServerPageModel.getDomainTargetName();
		FmwProvcommonDao fpDao =  confServerPageModel.getDomainObject();

		String username = null;
		String password = null;
		// The domain target name comes from the configure-servers page model, so that page must
		// already have chosen a domain.
		EMCredentialReference emCredRef = credentialsPageModel.getAdminServerCredRegionInputParam().getCredentialReferenceForTarget(domainTargetName);
		if (emCredRef != null)
		{
			try
			{
				username = new String(emCredRef.getCredential().getAttributeValue("WLUserName"));
				password = new String(emCredRef.getCredential().getAttributeValue("WLPassword"));
			}
			catch (EMCredentialException ece)
			{
				String errSummaryMsg = WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_SUMM");
				String errMsgDesc = WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_DESC");
				FmwProvCommonUIUtil.addErrorMessage("emT:r2", errSummaryMsg, errMsgDesc);
				
				return valid;
			}
		}
		else
		{
			String errSummaryMsg = WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_SUMM");
			String errMsgDesc = WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_DESC");
			FmwProvCommonUIUtil.addErrorMessage("emT:r2", errSummaryMsg, errMsgDesc);
			
			return valid;
		}
		// Tests the pair against the admin server, using the protocol, host and port held by the
		// domain object.
		valid = FmwProvCommonUtil.validateWLSCredential(fpDao.getProtocol(), fpDao.getAdminHostName(), fpDao.getPort(), username, password);
		if(!valid)
		{
			String errSummaryMsg = WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_SUMM");
			String errMsgDesc = WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_DESC");
			FmwProvCommonUIUtil.addErrorMessage("emT:r2", errSummaryMsg, errMsgDesc);
		}
		else	// WL credentials validated, save in page model
		{
			credentialsPageModel.setWlsUser(username);
			credentialsPageModel.setWlsPass(password);
			FmwProvCommonJMXConnection conn = new FmwProvCommonJMXConnection(fpDao.getProtocol(), 
																fpDao.getAdminHostName(), 
																fpDao.getPort(), 
																username, 
																password);
			// The old connection is destroyed before it is replaced, so repeated Next clicks do
			// not leave earlier connections open.
			if(credentialsPageModel.getJmxConnection()!=null)
			{
				credentialsPageModel.getJmxConnection().destroy();
			}
			
			credentialsPageModel.setJmxConnection(conn);
		}
		return valid;
	}

	/**
	 * Saves the data being collected in this page to the perspective storage .
	 *
	 * Eg: Data being collected in a particular page may be needed to be stored in the config data 
	 */
	@Override
	public void saveData() 
	{
		// When this bean is absent, nothing is saved.
		FmwProvCommonProcedureConfigData procDataBean = (FmwProvCommonProcedureConfigData)FmwProvCommonUIUtil.getEMObject("fmw_provcommon_configprop_pagemodel", true);
		List <FmwProvCommonVarZone> varZoneList = null;
		
		if(procDataBean != null)
		{
			varZoneList = new ArrayList<FmwProvCommonVarZone>();
			FmwProvCommonVarZone varZone = new FmwProvCommonVarZone();
			
			// Admin Host cred zone
			varZone.setVarZone("ADMIN_HOST_CRED_ZONE");
			// Each zone carries its region's lock flag, which the lock handlers below toggle.
			varZone.setLock(credentialsPageModel.getAdminHostCredRegionInputParam().isLocked());
			
			setCredentialValToConfigData("ADMIN_HOST_PREF_CRED_TYPE", "ADMIN_HOST_NAMED_CRED", credentialsPageModel.getAdminHostCredRegionInputParam(), varZone, false);
			varZoneList.add(varZone);
			
			// WLS cred zone
			varZone = new FmwProvCommonVarZone();
			varZone.setVarZone("WLS_CRED_ZONE");
			varZone.setLock(credentialsPageModel.getAdminServerCredRegionInputParam().isLocked());
			
			setCredentialValToConfigData("ADMIN_SERVER_PREF_CRED_TYPE", "ADMIN_SERVER_NAMED_CRED", credentialsPageModel.getAdminServerCredRegionInputParam(), varZone, false);
			varZoneList.add(varZone);
			
			// MS host cred zone
			varZone = new FmwProvCommonVarZone();
			varZone.setVarZone("MS_HOST_CRED_ZONE");
			varZone.setLock(credentialsPageModel.getMsHostCredRegionInputParam().isLocked());
			
			// Only the managed-server host region passes true, so its named credentials are
			// ordered by the configured server hosts.
			setCredentialValToConfigData("MS_HOST_PREF_CRED_TYPE", "MS_HOST_NAMED_CRED_LIST", credentialsPageModel.getMsHostCredRegionInputParam(), varZone, true);
			varZoneList.add(varZone);
			
			FmwProvCommonProcedureUtil.saveZoneData(procDataBean.getProcedure(), procDataBean.getConfigData(), varZoneList);
		}
	}
	
	/**
	 * A null event is ignored; each event flips the admin host region's lock.
	 */
	public void handleAdminHostLock(final ActionEvent ae)
	{
		if(ae != null)
		{
			credentialsPageModel.getAdminHostCredRegionInputParam().setLocked(!credentialsPageModel.getAdminHostCredRegionInputParam().isLocked());
		}
	}
	
	public void handleAdminServerLock(final ActionEvent ae)
	{
		if(ae != null)
		{
			credentialsPageModel.getAdminServerCredRegionInputParam().setLocked(!credentialsPageModel.getAdminServerCredRegionInputParam().isLocked());
		}
	}
	
	public void handleMsHostLock(final ActionEvent ae)
	{
		if(ae != null)
		{
			credentialsPageModel.getMsHostCredRegionInputParam().setLocked(!credentialsPageModel.getMsHostCredRegionInputParam().isLocked());
		}
	}
	
	/**
	 * Adds one variable to the zone. In preferred mode it is the preferred credential set name
	 * under prefCredSetTypeVar. Otherwise it is a comma-joined list of "name:owner" entries under
	 * nameCredVar, and that variable is left out entirely when no entry is usable.
	 */
	private void setCredentialValToConfigData(String prefCredSetTypeVar, String nameCredVar, FmwCredRegionInputParam inputParam, FmwProvCommonVarZone varZone, boolean managed)
	{
		// Case of preferred credentials
		if(inputParam.getDefaultCredOpt().equals(FmwCredRegionInputParam.CredentialOption.PREFERRED))
		{
			varZone.addVarDef(prefCredSetTypeVar, inputParam.getPrefCredSetName());
			logger.info("Setting into Config Data value: " + inputParam.getPrefCredSetName() + " for variable " + prefCredSetTypeVar);
		}
		// case of named credentials
		else
		{
			List <String> nameCredList = new ArrayList<String>();
			String namedCredVal = null;
			// With one credential for all hosts, the list has at most one entry.
			if(inputParam.getNamedCredOptSelected().equals(FmwCredRegionInputParam.NamedCredOption.SAME_FOR_ALL))
			{
				if(inputParam.getSameForAllNamedCredData()!=null)
				{
					namedCredVal = getFormattedCredVal(inputParam.getSameForAllNamedCredData());
					if(!FmwProvCommonUtil.isNullOrEmpty(namedCredVal))
					{
						nameCredList.add(namedCredVal);
					}
				}
			}
			else
			{
				// Need to add credential data on the basis of hosts in case of managed
				if(managed)
				{
					WebLogicWsmConfigureServersPageModel confServerPageModel = (WebLogicWsmConfigureServersPageModel)FmwProvCommonUIUtil.getEMObject("wls_wsm_confservers_pagemodel", true);
					// Walks the configured servers in order and takes the first row whose host
					// name matches. For example, hosts h1, h2 with rows h2 to B:o and h1 to A:o
					// give "A:o,B:o". Hosts with no matching row or an incomplete credential add
					// nothing.
					for(ServerMachineMappingBean bean: confServerPageModel.getConfigurationList())
					{
						String host = bean.getHostName();
						List<FmwCredRegionRowData> credRowDataList = inputParam.getRowDataList();
						if(credRowDataList!=null && credRowDataList.size()>0)
						{
							for(FmwCredRegionRowData row:credRowDataList)
							{
								if(host.equals(row.getHostName()))
								{
									String val = getFormattedCredVal(row.getCredData());
									if(!FmwProvCommonUtil.isNullOrEmpty(val))
									{
										nameCredList.add(val);
									}
									// Stops at the first matching row, so duplicate rows for a
									// host are ignored.
									break;
								}
							}
						}
					}
				}
				else
				{
					// Without host ordering, rows are taken in their own list order.
					List<FmwCredRegionRowData> credRowDataList = inputParam.getRowDataList();
					if(credRowDataList!=null && credRowDataList.size()>0)
					{
						for(FmwCredRegionRowData row:credRowDataList)
						{
							String val = getFormattedCredVal(row.getCredData());
							if(!FmwProvCommonUtil.isNullOrEmpty(val))
							{
								nameCredList.add(val);
							}
						}
					}
				}
			}
			
			// An empty list writes nothing, rather than an empty value.
			if(nameCredList.size()>0)
			{
				varZone.addVarDef(nameCredVar, FmwProvCommonUtil.implodeList(nameCredList, ","));
				logger.info("Setting into Config Data value: " + FmwProvCommonUtil.implodeList(nameCredList, ",") + " for variable " + nameCredVar);
			}
		}
	}
	
	/**
	 * Builds "name:owner", for example name WLCRED and owner ADMIN give "WLCRED:ADMIN". It returns
	 * null when the data is null or either part is empty, and callers skip null values.
	 */
	private String getFormattedCredVal(FmwProvCommonCredData credData)
	{
		String nameCred = null;
		String SEP = ":";
		
		if(credData!=null && !FmwProvCommonUtil.isNullOrEmpty(credData.getCredOwner()) && !FmwProvCommonUtil.isNullOrEmpty(credData.getCredName()))
		{
			nameCred = credData.getCredName() + SEP + credData.getCredOwner();
		}
		
		return nameCred;
	}
}
