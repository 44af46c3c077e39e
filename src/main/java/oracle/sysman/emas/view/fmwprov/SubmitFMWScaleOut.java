/*
 * Turns the scale-out settings held in a DomainInfo into a deployment procedure definition and
 * submits it. The constructor splits the domain's servers into new servers and servers flagged for
 * a new machine. submitProcedure then builds the source admin host, one software host per distinct
 * host that needs an install, one managed server host per new server and one machine per flagged
 * server. It picks the online or offline definition by provisioning mode. Its return value is
 * whatever SubmitDeploymentProcedureHandler.submitDP returns.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.sysman.emSDK.core.job.cred.exception.CredentialException;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emas.model.fmwprov.CommonUtil;
import oracle.sysman.emas.model.fmwprov.SubmitDeploymentProcedureHandler;
import oracle.sysman.emas.model.fmwprov.dpdef.DPDefinition;
import oracle.sysman.emas.model.fmwprov.dpdef.DestinationManagedServerHost;
import oracle.sysman.emas.model.fmwprov.dpdef.DestinationSoftwareHost;
import oracle.sysman.emas.model.fmwprov.dpdef.ScaleDomainDPDefinitionNG;
import oracle.sysman.emas.model.fmwprov.dpdef.SourceAdminHost;
import oracle.sysman.emas.model.fmwprov.dpdef.WLS_Machine;
import oracle.sysman.emas.model.fmwprov.dpdef.WebTierHost;
import oracle.sysman.emas.model.fmwprov.exceptions.FMWProvException;
import oracle.sysman.emas.pagemodel.fmwprov.DomainInfo;
import oracle.sysman.emas.pagemodel.fmwprov.ServerInfo;

public class SubmitFMWScaleOut 
{
	private DomainInfo m_domainInfo;
	/**
	 * newServerList holds servers marked new. newMachineList holds every server whose machine info
	 * is NEW_MACHINE, compared ignoring case, whether or not the server is new.
	 */
	private List<ServerInfo> newServerList;
	private List<ServerInfo> newMachineList;
	private WebTierHost webTierHosts[];

	public SubmitFMWScaleOut(DomainInfo domainInfo,WebTierHost[] webTierHosts)
	{
		m_domainInfo = domainInfo;
		this.webTierHosts = webTierHosts;
		populateNewServerList(domainInfo);
	}

	void populateNewServerList (DomainInfo domainInfo)
	{
		newServerList = new ArrayList<ServerInfo>();
		newMachineList = new ArrayList<ServerInfo>();
		List<ServerInfo> serverList = domainInfo.getServerInfoList();
		for (ServerInfo serverInfo : serverList) {
			if (serverInfo.isIsNew()) {
				newServerList.add(serverInfo);
			}
			// This test does not depend on isIsNew, so one server can be added to both lists.
			if(serverInfo.getMachineInfo()!=null && serverInfo.getMachineInfo().equalsIgnoreCase("NEW_MACHINE")){
			    
			     newMachineList.add(serverInfo);
			}
		}

	}

	public String submitProcedure() 
	throws FMWProvException, CredentialException
	{
		WLS_Machine[] wlsMachine = null;
		ArrayList<DestinationSoftwareHost> destSwHostList = new ArrayList<DestinationSoftwareHost>();
		ArrayList<DestinationManagedServerHost> destMSList = new ArrayList<DestinationManagedServerHost>();
		boolean swInstall = false;

		// Source Admin Host
		SourceAdminHost admHost = SourceAdminHost.createTargetHostWithOverridenCredentails(m_domainInfo.getAdminHostName(),
				"na",
				"na",
				m_domainInfo.getWorkingDir(),
				m_domainInfo.getFmwHome(),
				m_domainInfo.getDomainHome(),
"*.mem");
		admHost.setSourceAdminHostCredRef(ScaleDomainDPDefinitionNG.generateOneTimeHostCredential("na",
				"na",
				null, true));
		admHost.setWls_username(m_domainInfo.getWlsUsername());
		admHost.setWls_password(m_domainInfo.getWlsPassowrd());
		admHost.setWlsDirectory(m_domainInfo.getWlsHome());
		admHost.setOracleHomes(m_domainInfo.getOracleHomes());
		// Integer.parseInt throws NumberFormatException if the admin port text is not a whole
		// number, before anything is submitted.
		admHost.setListenPort(Integer.parseInt(m_domainInfo.getAdminServerPort()));
		List<ServerInfo> serverList = m_domainInfo.getServerInfoList();
		// Records each managed server host that already has a software host. Two new servers that
		// need an install on the same host therefore produce one DestinationSoftwareHost. Only the
		// keys are read.
		Hashtable unique_hosts = new Hashtable();
		for (ServerInfo server : serverList) {
			if (server.isIsNew()) {
			        DestinationSoftwareHost dest = null;
			        // Servers that need no install still get a managed server host below, but no
			        // software host.
			        if (server.isSwInstallRequired()) {
			        	if(!unique_hosts.containsKey(server.getManagedServerHost())) {
							dest = DestinationSoftwareHost.createTargetHostWithOverridenCredentails(server.getManagedServerHost(),
									"na",
									"na",
									server.getWorkingDir(),
									server.getFmwHome(),
	false);
	
						dest.setDestSwHostCredRef(ScaleDomainDPDefinitionNG.generateOneTimeHostCredential("na",
								"na",
								null,
	true));
					
					dest.setDomainDirectory(server.getDomainDir());
					dest.setWlsDirectory(server.getWlsHome());
					dest.setNmAddress(server.getNodeManagerAddress());
					dest.setNmPort(server.getNodeManagerPort());

						destSwHostList.add(dest);

						unique_hosts.put(server.getManagedServerHost(), server.getManagedServerHost());
								// swInstall becomes true only when at least one software host is
								// added, and it is passed on to the definition.
								swInstall = true;
			        	}

					}

					// Built for every new server, including servers on hosts already seen. A null
					// working dir is sent as na.
					DestinationManagedServerHost dmsHost = DestinationManagedServerHost.createTargetHostWithOverridenCredentails(server.getManagedServerHost(),
							"na",
							"na",
							m_domainInfo.getWlsUsername(),
							m_domainInfo.getWlsPassowrd(),
							(server.getWorkingDir() == null) ? "na" : server.getWorkingDir(),
							server.getFmwHome(),
							server.getDomainDir(),
							server.getServerName(),
							m_domainInfo.getAdminHostName(),
							Integer.parseInt(m_domainInfo.getAdminServerPort()),
							true);

					dmsHost.setDestSwHostCredRef(ScaleDomainDPDefinitionNG.generateOneTimeHostCredential("na",
							"na",
							null, true));

					dmsHost.setListenAddress((server.getListenAddress()));
					// The listen port, and the SSL port when SSL is enabled, go through
					// Integer.parseInt and must be numeric.
					dmsHost.setListenPort(Integer.parseInt(server.getListenPort()));


					dmsHost.setWlsDirectory(server.getWlsHome());
					dmsHost.setMachineName(server.getMachineName());

					dmsHost.setSSLEnabled(server.isSslEnabled());
					dmsHost.setNmAddress(server.getNodeManagerAddress());
					dmsHost.setNmPort(server.getNodeManagerPort());
					dmsHost.setServerMigratable(server.isServerMigratable());
					dmsHost.setJmsLocation(server.getJmsLocation());
					dmsHost.setCustomLocalDomain(server.getCustomLocalDomain());
					if(server.isSslEnabled())
					{
						dmsHost.setSslPort(Integer.parseInt(server.getSslPort()));
						
					}
					// A non-empty clonedFrom marks the server as a clone of that source server.
					// Otherwise clone is false and the source name is empty.
					if(!CommonUtil.isNullorEmpty(server.getClonedFrom()))
					{
						dmsHost.setSourceServerName(server.getClonedFrom());
						dmsHost.setClone(!CommonUtil.isNullorEmpty(server.getClonedFrom()));
					}
					else
					{
					    	dmsHost.setClone(false);
					    	dmsHost.setSourceServerName("");
					}
					// A null or empty cluster name is sent as an empty string.
					if(!CommonUtil.isNullorEmpty(server.getClusterName()))
					{
					    	
					    	dmsHost.setClusterName(server.getClusterName());
					}
					else
					{
					    	
					    	dmsHost.setClusterName("");
					}
					
					destMSList.add(dmsHost);
			}
		}

		// These arrays are empty when no server is new, or when no new server needs an install.
		DestinationSoftwareHost[] destSwHost = destSwHostList.toArray(new DestinationSoftwareHost[destSwHostList.size()]);
		DestinationManagedServerHost[] destMSHost = destMSList.toArray(new DestinationManagedServerHost[destMSList.size()]);

		// wlsMachine stays null when no server is flagged for a new machine. Each machine is named
		// after the server's machine name, and its node manager port text is parsed as an int.
		if(newMachineList.size()>0)
		{
		      ArrayList<WLS_Machine> machineList = new ArrayList<WLS_Machine>();
		      for(ServerInfo newMachine:newMachineList)
		      {

		    	  WLS_Machine w1 = WLS_Machine.createTargetHostWithOverridenCredentails(newMachine.getMachineName(), "", "",newMachine.getMachineName(), 
		    			  newMachine.getNodeManagerAddress(), Integer.parseInt(newMachine.getNodeManagerPort()));
		    	  machineList.add(w1);
		      }
		      wlsMachine = machineList.toArray(new WLS_Machine[machineList.size()]);
		}
		DPDefinition dpDefinition;
		// Any mode other than online, compared ignoring case, takes the offline branch;
		// getProvisioningMode must not return null here.
		if (m_domainInfo.getProvisioningMode().equalsIgnoreCase("online")) {
			dpDefinition = ScaleDomainDPDefinitionNG.createDefinitionForOnlineOperation(m_domainInfo.getWlsUsername(),
					m_domainInfo.getWlsPassowrd(),
			swInstall,m_domainInfo.isServerMigration(),m_domainInfo.getISCustomLocalDomain(),  
					admHost,
					destSwHost,
					wlsMachine,
					null,
					destMSHost,m_domainInfo.getFarmPrefix(),
			webTierHosts,null,false,false,m_domainInfo.getDomainTargetName(),"",false);
		}
		else {

			dpDefinition = ScaleDomainDPDefinitionNG.createDefinitionForOfflineOperation(admHost,
					destSwHost,
					wlsMachine,
					null,
					destMSHost,m_domainInfo.getFarmPrefix(),
			swInstall,m_domainInfo.isServerMigration(),m_domainInfo.getISCustomLocalDomain(),webTierHosts,false,m_domainInfo.getDomainTargetName(),"",false);
		}

		// The procedure id, the definition and the bundle text under key SCALEUP_DP go to the
		// submit handler.
		String procedureGUID = m_domainInfo.getProcId();
		Schedule sch = new Schedule();
		TimeZoneInfo tz = new TimeZoneInfo();
		sch.setTimeZoneInfo(tz);

		return SubmitDeploymentProcedureHandler.submitDP(procedureGUID,dpDefinition,m_domainInfo.getBundle().getString("SCALEUP_DP"));		

	}



}
