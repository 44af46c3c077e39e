/*
 * Builds a domain-scaling deployment procedure from the extend-domain wizard's page state and
 * submits it. The constructor reads the DomainInfo bean from page flow scope and splits its
 * servers into new servers and servers on new machines. Both lists feed the plain-text debug
 * summary and the submission. submitProcedure saves any newly entered credentials, then builds the
 * admin host, one software host per distinct host needing install, a managed-server host per new
 * server, web tier hosts and new machines. It picks an online or offline definition and returns
 * what SubmitDeploymentProcedureHandler.submitNGDP returns. The credential reference fields are
 * set during submission, before any host object is built.
 */
package oracle.sysman.emas.view.fmwprov;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionInputParam;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.CommonUtil;
import oracle.sysman.emas.model.fmwprov.SubmitDeploymentProcedureHandler;
import oracle.sysman.emas.model.fmwprov.WebtierBean;
import oracle.sysman.emas.model.fmwprov.dpdef.DPDefinition;
import oracle.sysman.emas.model.fmwprov.dpdef.DestinationManagedServerHost;
import oracle.sysman.emas.model.fmwprov.dpdef.DestinationSoftwareHost;
import oracle.sysman.emas.model.fmwprov.dpdef.ScaleDomainDPDefinitionNG;
import oracle.sysman.emas.model.fmwprov.dpdef.SourceAdminHost;
import oracle.sysman.emas.model.fmwprov.dpdef.WLS_Machine;
import oracle.sysman.emas.model.fmwprov.dpdef.WebTierHost;
import oracle.sysman.emas.model.fmwprov.exceptions.FMWProvException;
import oracle.sysman.emas.model.fmwprov.exceptions.TargetCreateException;
import oracle.sysman.emas.pagemodel.fmwprov.DomainInfo;
import oracle.sysman.emas.pagemodel.fmwprov.ExtendDomainCredentialModel;
import oracle.sysman.emas.pagemodel.fmwprov.ScheduleModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServerInfo;
import oracle.sysman.emas.pagemodel.fmwprov.WebtierModel;

public class ExtendDomainReviewView {

	/**
	 * Used only for finest-level trace messages around building and submitting the definition.
	 */
	private static final Logger LOG  = Logger.getLogger(ExtendDomainReviewView.class);
	
	/**
	 * Holds the servers whose isIsNew flag is set.
	 */
	List<ServerInfo> newServerList;
	/**
	 * Holds the servers whose machine info is NEW_MACHINE, ignoring case; a server can sit in both
	 * lists.
	 */
	List<ServerInfo> newMachineList;
	
	DomainInfo domainInfo;
	
	/**
	 * Filled by setCredentialsReferece. trgCredRef ends up holding the reference for the last new
	 * server whose host params were found.
	 */
	EMCredentialReference srcCredRef = null;
	EMCredentialReference trgCredRef = null;
	EMCredentialReference wlsCredRef = null;
	
	/**
	 * Expects a DomainInfo in page flow scope; a null value there makes populateNewServerList
	 * throw a NullPointerException.
	 */
	public ExtendDomainReviewView() {
		domainInfo = (DomainInfo) CommonUtil.getManagedBeanValue("domainInfo" , "pageFlowScope");
		populateNewServerList(domainInfo);
	}
	
	/**
	 * Rebuilds both lists from scratch on each call. Example: a server with isIsNew true and
	 * machine info "new_machine" lands in both lists. Each server's getMachineInfo must be
	 * non-null, or the comparison throws.
	 */
	private void populateNewServerList(DomainInfo domainInfo) {
		newServerList = new ArrayList<ServerInfo>();
		newMachineList = new ArrayList<ServerInfo>();
		List<ServerInfo> serverList = domainInfo.getServerInfoList();
		for(ServerInfo server : serverList){
			if(server.isIsNew())
				newServerList.add(server);
			if(server.getMachineInfo().equalsIgnoreCase("NEW_MACHINE"))
				newMachineList.add(server);
		}
	}

	public void setNewServerList(List<ServerInfo> newServerList) {
		this.newServerList = newServerList;
	}
	
	public List<ServerInfo> getNewServerList() {
		return newServerList;
	}
	
	public void setNewMachineList(List<ServerInfo> newMachineList) {
		this.newMachineList = newMachineList;
	}
	
	public List<ServerInfo> getNewMachineList() {
		return newMachineList;
	}
	
	/**
	 * Public entry point; it adds nothing to submitDP, so its result and exceptions are submitDP's
	 * own.
	 */
	public String submitProcedure() throws FMWProvException, EMCredentialException, SQLException {
		return submitDP();
	}
	
	private String submitDP() throws FMWProvException, EMCredentialException, SQLException {
		// Built first from the lists captured at construction, so later changes to domainInfo's
		// server list are not reflected in this summary.
		String debugInfo =  getDebugInfo();
		WLS_Machine[] wlsMachine = null;
		WebTierHost[] webtierHosts = null;
		List<DestinationSoftwareHost> destSwHostList = new ArrayList<DestinationSoftwareHost>();
		List<DestinationManagedServerHost> destMSList = new ArrayList<DestinationManagedServerHost>();
		boolean swInstall = false;
		// Supplies the prerequisite-only flag, the procedure config, the schedule and the instance
		// name used at submission.
		ScheduleModel sm = ScheduleModel.getCurrentInstance();
		
		try {
			/*1. Source Admin Host*/
			setCredentialsReferece(domainInfo);
			
			SourceAdminHost admHost = SourceAdminHost.createTargetHostWithNamedCredentails(domainInfo.getAdminHostName(), 
				srcCredRef,
				domainInfo.getWorkingDir(),
				domainInfo.getFmwHome(),
				domainInfo.getDomainHome(), "*.mem");
			admHost.setWls_username(domainInfo.getWlsUsername());
			admHost.setWls_password(domainInfo.getWlsPassowrd());
			admHost.setWlsDirectory(domainInfo.getWlsHome());
			admHost.setWls_version(domainInfo.getWlsVersion());
			admHost.setOracleHomes(domainInfo.getOracleHomes());
			// The admin port is kept as a string; a non-numeric value throws NumberFormatException
			// and aborts the submission.
			admHost.setListenPort(Integer.parseInt(domainInfo.getAdminServerPort()));
			admHost.setListenAddress(domainInfo.getAdminServerListenAddress());
			//if domain type is OSB , then pass these parameters  
			if(domainInfo.getDomainType().equals("OSB")) {
				admHost.setCoherenceEnabled(domainInfo.isCoherenceEnabled());
				admHost.setCoherencePort(domainInfo.getCoherencePort());
				admHost.setListenAddList(domainInfo.getMsHostList());
			} 
			
			List<ServerInfo> serverList = domainInfo.getServerInfoList();
			if(domainInfo.getIsSSLSupported()) {
				admHost.setIsSSLSupported(domainInfo.getIsSSLSupported());
				admHost.setProtocol(domainInfo.getProtocol());
				admHost.setAdminPortEnabled(domainInfo.isAdminPortEnabled());
				//if domainInfo.isSecuredProtocolUsed set customCert and KeyStoreModel prop
				if(domainInfo.isSecuredProtocolUsed() && domainInfo.isCustomCertSet()) {
					admHost.setCustCertUsed("true");
					admHost.setIdentityKSFilename(domainInfo.getIdentityKSFilename());
					admHost.setIdentityKSType(domainInfo.getIdentityKSType());
					admHost.setIdentityKSPassword(domainInfo.getIdentityKSPassword());
					admHost.setIdentityKeyStores(domainInfo.getIdentityKeyStores());
					admHost.setTrustKeyStores(domainInfo.getTrustKeyStores());
					admHost.setTrustKSType(domainInfo.getTrustKSType());
					admHost.setTrustKSPassword(domainInfo.getTrustKSPassword());
					admHost.setPrivateKeyAlias(domainInfo.getPrivateKeyAlias());
					admHost.setPrivateKeyPassPhrase(domainInfo.getPrivateKeyPassPhrase());
					admHost.setKeyStoreType(domainInfo.getIdentityKSType());
					admHost.setKeyStoreFileName(domainInfo.getTrustKeyStores());
					admHost.setKeyStore("CustomTrust");
					admHost.setCustomCertificateUsed("true");
					admHost.setIsSSLSupported(true);
								}
			}
			
			//pass the individual domain type when it is supported
			if(domainInfo.isIndividualDomainTypeSupported()) {
				admHost.setDomainType(domainInfo.getDomainType());
				admHost.setIndividualDomainTypeSupported(true);
			}
			
			/*2. Software Destination Hosts*/
			Hashtable unique_hosts = new Hashtable();
			ExtendDomainCredentialModel credm = ExtendDomainCredentialModel.getCurrentInstance();
			/*3. Managed Server*/
			for (ServerInfo server : serverList) {		
				if (server.isIsNew()) {
						DestinationSoftwareHost dest = null;
						DestinationManagedServerHost dmsHost = null;
				
					/*Create dms List*/
						String host = server.getManagedServerHost();
					// The credential reference is looked up per host; it stays null when there are
					// no host credential params.
					FmwCredRegionInputParam hostCredParam = credm.getHostCredsParam();
					EMCredentialReference trgCredRefPerServer = null;
					if (hostCredParam != null) {
						trgCredRefPerServer = hostCredParam.getCredentialReferenceForHost(host); 
					}
						
					// Only the first install-requiring server on each host creates a software
					// host. That first one also sets swInstall, which tells the definition to
					// install software.
					if(server.isSwInstallRequired() && !unique_hosts.containsKey(server.getManagedServerHost())) {
						dest = DestinationSoftwareHost.createTargetHostWithNamedCredentails(server.getManagedServerHost(),
								trgCredRefPerServer,
								server.getWorkingDir(),
								server.getFmwHome(), false);
							dest.setDomainDirectory(server.getDomainDir()); 
							dest.setAppsDirectory(server.getAppDir()); 
						dest.setWlsDirectory(domainInfo.getWlsHome()); 					
							dest.setNmAddress(server.getNodeManagerAddress());
							dest.setNmPort(server.getNodeManagerPort());
							
						destSwHostList.add(dest);
						unique_hosts.put(server.getManagedServerHost(), server.getManagedServerHost());
							
							/*flag to indicate to DP that software install required */
							swInstall = true;
						}
						// Every new server gets a managed-server host whether or not software is
						// installed; a null working directory is passed as "na".
						dmsHost = DestinationManagedServerHost.createTargetHostWithNamedCredentails(server.getManagedServerHost(),
								trgCredRefPerServer,
								domainInfo.getWlsUsername(),
								domainInfo.getWlsPassowrd(),
								server.getWorkingDir() == null? "na" : server.getWorkingDir(),
								server.getFmwHome(),
								server.getDomainDir(),
								server.getServerName(),
								domainInfo.getAdminHostName(),
								Integer.parseInt(domainInfo.getAdminServerPort()),
								true);
											
					dmsHost.setListenAddress(server.getListenAddress());
					dmsHost.setListenPort(Integer.parseInt(server.getListenPort()));
					// The local admin port is overridden only when SSL is supported and the admin
					// port is enabled. In that case getMsOverridePort must be numeric.
					if(domainInfo.getIsSSLSupported() && domainInfo.isAdminPortEnabled())//override the new MS's local admin port by the specified one only if in secure mode
						dmsHost.setLocalAdminPortOverride(Integer.parseInt(server.getMsOverridePort()));
				
					dmsHost.setMachineName(server.getMachineName());
					dmsHost.setSSLEnabled(server.isSslEnabled());
					dmsHost.setNmAddress(server.getNodeManagerAddress());
					dmsHost.setNmPort(server.getNodeManagerPort());
					dmsHost.defaultServerMigration();
					dmsHost.setWlsDirectory(domainInfo.getWlsHome());
					dmsHost.setCustomLocalDomain("");
					// The SSL port is parsed only for SSL-enabled servers, so it may be unset
					// otherwise.
					if(server.isSslEnabled())
						dmsHost.setSslPort(Integer.parseInt(server.getSslPort()));
					
					//mark the server as a clone when a source server is given
					if(!CommonUtil.isNullorEmpty(server.getClonedFrom())) {
						dmsHost.setSourceServerName(server.getClonedFrom());
						dmsHost.setClone(!CommonUtil.isNullorEmpty(server.getClonedFrom()));
					} else {
						dmsHost.setClone(false);
						dmsHost.setSourceServerName("");
					}
					// An empty string is sent instead of a null or empty cluster name.
					if(!CommonUtil.isNullorEmpty(server.getClusterName())) {
						dmsHost.setClusterName(server.getClusterName());
					} else {
						dmsHost.setClusterName("");
					}
					destMSList.add(dmsHost);
				}
			}
			
			// Zero new servers give zero-length arrays here, not null.
			DestinationSoftwareHost[] destSwHost = destSwHostList.toArray(new DestinationSoftwareHost[destSwHostList.size()]);
			DestinationManagedServerHost[] destMSHost = destMSList.toArray(new DestinationManagedServerHost[destMSList.size()]);
			
			/*4. Webtier*/
			//webtier (opmn) host
			WebtierModel wm = WebtierModel.getCurrentInstance();
			// When the model returns null targets, webtierHosts stays null and is passed as null
			// to the online definition.
			List<WebtierBean> webtiers = wm.getTargets();
			if( webtiers != null) {
				webtierHosts = new WebTierHost[webtiers.size()];
				int i = 0;
				for(WebtierBean ohs : webtiers) {
					String host = ohs.getHost();
					FmwCredRegionInputParam hostCredParam = credm.getHostCredsParam();
					EMCredentialReference trgCredRefPerServer = null;
					if (hostCredParam != null) {
						trgCredRefPerServer = hostCredParam.getCredentialReferenceForHost(host);
					}
					webtierHosts[i] = WebTierHost.createTargetHostWithNamedCredential(host,
							trgCredRefPerServer,
							"",
							ohs.getInstanceHome(),
							ohs.getOhsCompName());
					webtierHosts[i].setDomainHost(domainInfo.getAdminHostName());
					webtierHosts[i].setDomainPort(domainInfo.getAdminServerPort());
					webtierHosts[i].setWorkDir(domainInfo.getWorkingDir());
					// Rebuilt for each web tier host. The setters run after every new server, so
					// the final call holds entries for all new servers.
					List<String> hostPortList = new ArrayList<String>(serverList.size());
					List<String> hostclonedhostList = new ArrayList<String>(serverList.size());
					for(ServerInfo server : serverList) {
						if (server.isIsNew()) {
							//get the host/port for the server from the selected MS eg :  host:10001
							String clonedfromserver = server.getClonedFrom();
							// A server that is not cloned maps to the admin host, because
							// getHostfromMs returns that for a null name. A name that matches no
							// server gives null and is skipped.
							String clonedfromhost = getHostfromMs(clonedfromserver);
							//collect the hosts the new servers are cloned from
							if(clonedfromhost != null)
								hostclonedhostList.add(clonedfromhost);
							// Each entry is the listen address plus the SSL port when SSL is
							// enabled, otherwise the listen port. For example, SSL off and listen
							// port 7003 on h1 gives "h1:7003".
							hostPortList.add(server.getListenAddress() + ":" + (server.isSslEnabled() ? server.getSslPort() : server.getListenPort()));
							webtierHosts[i].setHostClonedHostList(FmwProvCommonPojoUtil.implodeList(hostclonedhostList, ","));
							webtierHosts[i].setServerHostPortList(FmwProvCommonPojoUtil.implodeList(hostPortList, ","));
						}
					}
					i++;
				}
			}
			
			
			/*5. WLS_Machine*/
			//if there are any new machine list
			if(newMachineList.size() > 0)
			{
				List<WLS_Machine> machineList = new ArrayList<WLS_Machine>();
				for(ServerInfo newMachine : newMachineList)
				{
					WLS_Machine machine = WLS_Machine.createTargetHostWithOverridenCredentails(newMachine.getMachineName(),
							"", "", newMachine.getMachineName(), newMachine.getNodeManagerAddress(), Integer.parseInt(newMachine.getNodeManagerPort()));
					machineList.add(machine);
				}
				wlsMachine = machineList.toArray(new WLS_Machine[machineList.size()]);
			}
			
			DPDefinition dpDefinition;
			// "online" is matched ignoring case; any other mode takes the offline path. The
			// offline path receives neither the WLS username and password nor the web tier hosts.
			if (domainInfo.getProvisioningMode().equalsIgnoreCase("online")) {
				LOG.finest("Getting the NG online dpdefinition");
				dpDefinition = ScaleDomainDPDefinitionNG.createDefinitionForOnlineOperation(domainInfo.getWlsUsername(),
						domainInfo.getWlsPassowrd(),
						swInstall,
						false,
						false,
						admHost,
						destSwHost,
						wlsMachine,
						null,
						destMSHost,
						domainInfo.getFarmPrefix(),
						null,
						webtierHosts,
						Boolean.valueOf(sm.getPrereqOnlyDP()),
						domainInfo.isPlainDomain(),
						domainInfo.getDomainTargetName(),
						debugInfo,
						domainInfo.getCustomAppDir());
			}
			else {
				LOG.finest("Getting the NG offline dpdefinition");
				dpDefinition = ScaleDomainDPDefinitionNG.createDefinitionForOfflineOperation(admHost,
						destSwHost,
						wlsMachine,
						null,
						destMSHost,
						domainInfo.getFarmPrefix(),
						swInstall,
						false,
						false,
						null,
						Boolean.valueOf(sm.getPrereqOnlyDP()),
						domainInfo.getDomainTargetName(),
						debugInfo,
						domainInfo.getCustomAppDir());
			}
			LOG.finest("Submitting the NG dpdefinition");
			// The returned value is passed straight back to the caller.
			return SubmitDeploymentProcedureHandler.submitNGDP(sm.getConfigDataBean().getProcConfig(),
				sm.getScheduleBean(),
				dpDefinition,
				sm.getProcedureInstanceName());
		} catch (TargetCreateException e) {
			throw new IllegalStateException(e);
		}
	}
	
    /**
     * Saves only references whose type is NEW_CRED, so existing named credentials are reused
     * untouched. The domain params and the admin host's lookup are used without null checks here,
     * unlike the per-server loop below.
     */
    private void setCredentialsReferece(DomainInfo domainInfo) throws EMCredentialException, SQLException
    {
	ExtendDomainCredentialModel credm =  ExtendDomainCredentialModel.getCurrentInstance();
        wlsCredRef  = credm.getDomainCredsParam().getCredentialReference();
	srcCredRef = credm.getHostCredsParam().getCredentialReferenceForHost(domainInfo.getAdminHostName()); 
        if(EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NEW_CRED.equals(wlsCredRef.getCredReferenceType()))
                saveCreds(wlsCredRef);
        if(EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NEW_CRED.equals(srcCredRef.getCredReferenceType()))
                saveCreds(srcCredRef);
        List<ServerInfo> serverList = domainInfo.getServerInfoList();
	// save newly entered credentials for the hosts of the new servers
	    for(ServerInfo server : serverList){
	    	if(server.isIsNew()){
	    		String host = server.getManagedServerHost();
	    		FmwCredRegionInputParam hostCredParam = credm.getHostCredsParam();
	    		if (hostCredParam != null) {
	    			trgCredRef = hostCredParam.getCredentialReferenceForHost(host);
	    		}
	    		// When hostCredParam is null, trgCredRef keeps its previous value: the last
	    		// server's reference, or null, which would throw here.
	    		if(EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NEW_CRED.equals(trgCredRef.getCredReferenceType()))
					saveCreds(trgCredRef);
			}
	    }
    }
        
        /**
         * Persists one credential reference through the credential service, using the current
         * execution context's database connection.
         */
        private void saveCreds(EMCredentialReference emref) throws EMCredentialException, SQLException
    {
		Connection conn = EMExecutionContext.getExecutionContext().getConnection();//get the database connection

        	//get the executing login
        	EMSecurityContext.getSecurityContext();
        	EMCredentialService credService = EMSecurityContext.getCredentialService();
        	credService.saveCredentialReference(conn, emref);
    }
    
    /**
     * Builds a plain-text summary passed to the definition as debugInfo. Area and line separators
     * end in CRLF, but formatted table rows end in LF only.
     */
    public String getDebugInfo() {
    		StringBuilder config = new StringBuilder();
    		String AREA_SEPARATOR = "==========================================================\r\n";
    		String PAIR_SEPARATOR = ": ";
    		String LINE_SEPARATOR = "\r\n";
    		String format = null;
    		//Domain Info

			config.append(AREA_SEPARATOR);
			// Labels are resolved through ExtendTreeView.getLocalizedString, so the report follows
			// the current locale.
			config.append(ExtendTreeView.getLocalizedString("DOMAIN_INFORMATION")).append(LINE_SEPARATOR);
			config.append(AREA_SEPARATOR);
			config.append(ExtendTreeView.getLocalizedString("DOMAIN_NAME")).append(PAIR_SEPARATOR).append(domainInfo.getDomainName()).append(LINE_SEPARATOR);
			config.append(ExtendTreeView.getLocalizedString("WORKING_DIR")).append(PAIR_SEPARATOR).append(domainInfo.getWorkingDir()).append(LINE_SEPARATOR);
		
	    	// The machine section is emitted only when at least one server is on a new machine.
	    	if(newMachineList.size() > 0) {
	    		 
		    config.append(AREA_SEPARATOR);
		    config.append(ExtendTreeView.getLocalizedString("NEW_MACHINES_ADDED")).append(LINE_SEPARATOR);
		    config.append(AREA_SEPARATOR);
		    // Each column is left-justified and padded to 20 characters, without truncating longer
		    // values. Example: "m1" becomes "m1" followed by 18 spaces between the bars.
		    format =  "|%1$-20s|%2$-20s|%3$-20s|\n";
		    config.append(String.format(format, 
					ExtendTreeView.getLocalizedString("MACHINE_NAME"), 
					ExtendTreeView.getLocalizedString("NODE_MANAGER_ADDRESS"), 
					ExtendTreeView.getLocalizedString("NODE_MANAGER_PORT")));
				
		    for(ServerInfo obj : newMachineList) {
	    		config.append(String.format(format, obj.getMachineName(), obj.getNodeManagerAddress(), obj.getNodeManagerPort()));
	    	}
	    	}
	    	
    		// The server table has six columns; a null cluster name prints as "null".
    		if(newServerList.size() > 0) {
	    	    config.append(AREA_SEPARATOR);
	    	    config.append(ExtendTreeView.getLocalizedString("NEW_SERVERS_INFORMATION")).append(LINE_SEPARATOR);
	    	    config.append(AREA_SEPARATOR);
	    	    format =  "|%1$-20s|%2$-20s|%3$-20s|%4$-20s|%5$-20s|%6$-20s|\n";
	    	    config.append(String.format(format, 
					ExtendTreeView.getLocalizedString("SERVER_NAME"), 
					ExtendTreeView.getLocalizedString("LISTEN_ADDRESS"),
					ExtendTreeView.getLocalizedString("LISTEN_PORT"),
					ExtendTreeView.getLocalizedString("CLUSTER"),
					ExtendTreeView.getLocalizedString("MACHINE"),	
					ExtendTreeView.getLocalizedString("MANAGED_SERVER_INSTANCE_HOST")));
	    	    
	    	    for(ServerInfo obj : newServerList) {
					config.append(String.format(format, obj.getServerName(), obj.getListenAddress(), obj.getListenPort(), obj.getClusterName(), obj.getMachineName(), obj.getManagedServerHost()));
	    	    }
	    	 
    		}
	    	
	    	return config.toString();
    }
    
    /**
     * Finds the host of the server whose name equals the given name, ignoring case, and returns
     * the first match. A null name returns the admin host name, and a name that matches nothing
     * returns null.
     */
    String getHostfromMs(String clonedfromMs) {
    	if(clonedfromMs != null)
    	{
	    	List<ServerInfo> serverList = domainInfo.getServerInfoList();
			for (ServerInfo server : serverList) {
				if(server.getServerName().equalsIgnoreCase(clonedfromMs)) {
					return server.getHostName();
				}
			}
    	} else {
    		return domainInfo.getAdminHostName();
    	}
    	return null;
    }
}
