/*
 * Loads and edits the settings of one existing domain target for a scale-up flow. The constructor
 * copies feature flags from the current ScheduleModel. init then fills the name, farm prefix,
 * admin host, port, protocol, domain type, domain home, OS and platform from repository queries
 * and from TargetManager. The later lookup methods read the domainTargetName and adminHostName
 * fields that init sets, so init is expected to run first. validate and validateName check the
 * server being edited against serverInfoList, and validate leaves its messages in a buffer that
 * getMessage returns.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emSDK.core.rfb.RfbHostBean;
import oracle.sysman.emSDK.core.sec.credstore.EMActivity;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.core.sec.credstore.EMCredsExtraInfo;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMCredsSegmentBean;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.CommonUtil;
import oracle.sysman.emas.model.fmwprov.NodeManagerBean;
import oracle.sysman.emas.model.fmwprov.Validable;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;
import oracle.sysman.emas.rsc.fmwprov.ScaleUpMsg;

/** 
 *	This class contains information of domain like host, login credentials, existing servers 
 *	mount point, and other domain related configurations
 ***/

public class DomainInfo extends EMObject implements Validable{
	/**
	 * Each of the four flags is set only when a current ScheduleModel exists and reports true.
	 * Otherwise the field keeps its initializer value of false, so the constructor never clears a
	 * flag.
	 */
	public DomainInfo(){ 
		ScheduleModel sm = ScheduleModel.getCurrentInstance();
		if (sm != null && sm.getCustomAppDir())
		{
			setCustomAppDir(true); 
		} 

		if (sm != null && sm.getIsSSLSupported())
		{
			setIsSSLSupported(true); 
		} 
		if (sm != null && sm.isIndividualDomainTypeSupported())
		{
			setIndividualDomainTypeSupported(true); 
		} 
		
		if (sm != null && sm.getIsWebTierConfigured())
		{
			setIsWebTierConfigured(true); 
		}
	}
	/**
	 * Every lookup below prints its exception and lets init go on, so a failed query leaves only
	 * its own field unset. The domainName and farm arguments matter only when the target name has
	 * three slash-separated parts, in which case they are recomputed. port and domainHome are used
	 * as given only when they are non-empty; otherwise they are looked up.
	 */
	public void init(String domainName, String domainHome, String port, String farm, String domainTargetName){
		
		Connection conn = getConnection();
		setDomainTargetName(domainTargetName);
		
		// The plain-domain check is passed the exact target name, before any "%" suffix is added
		// below.
		setPlainDomain(checkForPlainDomain(domainTargetName));
		String[] temp = domainTargetName.split("/");
		TargetManager tManager = TargetManager.getInstance();
		
		// For a made-up name "/fx_dom1/dom1", split gives ["", "fx_dom1", "dom1"]. Removing
		// temp[2].length() characters from temp[1] leaves "fx_", and dropping the last character
		// gives the farm prefix "fx". temp[1] must be longer than temp[2], or substring throws
		// StringIndexOutOfBoundsException.
		if (temp.length == 3 )
		{
			domainName = temp[2];
			farm = temp[1].substring(0, temp[1].length() - temp[2].length());
			farm = farm.substring(0, farm.length()-1);
			setDomainName(domainName);
			setFarmPrefix(farm);
		}
		
		// The unmodified name is kept for the TargetManager calls, which need an exact target
		// name. The copy ending in "%" is bound as a SQL LIKE pattern, so the queries match every
		// target whose name begins with the domain target name.
		String domainTargetName1=domainTargetName;
		domainTargetName=domainTargetName.concat("%");
				
		// existNMList is filled before the admin host is known, because its query depends only on
		// the name pattern.
		populateAllExistNM(domainTargetName); 
		
		// Only the first matching row is used. If no server target under the pattern has
		// isAdminServer = 'YES', adminHostName keeps its previous value.
		String serverHostQuery = "select t.host_name from mgmt_target_properties tp," +
									" mgmt_targets t where t.target_guid = tp.target_guid and " +
									"t.target_type='weblogic_j2eeserver'" +
									" and t.target_name like ?"+
									" and tp.PROPERTY_NAME = 'isAdminServer' and tp.PROPERTY_VALUE = 'YES' ";
		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
			ps = conn.prepareStatement(serverHostQuery);
			ps.setString(1, domainTargetName);
			rs = ps.executeQuery();
			if(rs.next()){ 
				setAdminHostName(rs.getString(1));
			}
			ps.close();
			rs.close();
		}
		catch(SQLException e){
			e.printStackTrace();
		}finally {
			JDBCUtil.close(ps, rs);
		}
		
		// This query is bound with the admin host found above as a second LIKE pattern, so it
		// depends on that step having run. The first ListenPort row wins.
		if(port == null || port.length() == 0){
			String serverPortQuery = "select tp.property_value from mgmt_target_properties tp, mgmt_targets t where t.target_guid = tp.target_guid and " +
			"t.target_type='weblogic_j2eeserver' and t.target_name like ?" +
			" and t.host_name like ?" +
			" and tp.property_name= 'ListenPort'";



			try{
				ps = conn.prepareStatement(serverPortQuery);
				ps.setString(1, domainTargetName);
				ps.setString(2, getAdminHostName());
				rs = ps.executeQuery();
				if(rs.next()){
					setAdminServerPort(rs.getString(1)) ;
				}
				ps.close();
				rs.close();
			}
			catch(SQLException e){
				e.printStackTrace();
			}finally {
				JDBCUtil.close(ps, rs);
			}
			
		}
		else
			setAdminServerPort(port);
		
		// When the domain target and an admin-server member exist, the host, protocol and port
		// found here replace the values the SQL steps set.
		try{
			TargetInstance domainInstance = tManager.getTargetInstance(domainTargetName1,"weblogic_domain");
			if(domainInstance!=null) 
			{ 
				String prtcol=domainInstance.getProperty("Protocol");
				String domainPort=domainInstance.getProperty("Port");
				// Once the domain instance is found, wlsVersion is never left null; a missing
				// property becomes the empty string.
				String Wls_version = domainInstance.getProperty("orcl_gtp_target_version");
				if(Wls_version!=null)
					setWlsVersion(Wls_version);
				else
					setWlsVersion("");
				
				// Only the first member whose isAdminServer property equals "YES", ignoring case,
				// is used; the loop breaks after it.
				Collection<TargetInstance> members=tManager.getMembers(domainTargetName1,"weblogic_domain");
				for(TargetInstance tgtInst:members)
				{

					if(tgtInst.getType().equals("weblogic_j2eeserver"))
					{
						if("YES".equalsIgnoreCase(tgtInst.getProperty("isAdminServer")))
						{
							
							String addminhost =tgtInst.getHost();
							setAdminHostName(addminhost);
							setProtocol(prtcol);

							// For "t3s" the choice goes like this. If the domain Port equals the
							// admin SSLListenPort, that port is used. Otherwise the domain Port is
							// used and adminPortEnabled is set. Both branches mark the secured
							// protocol. The Protocol property must be non-null here, and for "t3s"
							// so must Port, because equals is called on them.
							if(prtcol.equals("t3s"))
							{
								
								
								String adminsslport=tgtInst.getProperty("SSLListenPort");
								if(domainPort.equals(adminsslport))
								{
									
									port=adminsslport;
									setSecuredProtocolUsed(true);
								}
								else{
									
									setAdminPortEnabled(true); 
									setSecuredProtocolUsed(true); 
									port = domainPort; 
								}
							}
							else{
								
								// A non-t3s protocol takes the admin server's plain ListenPort.
								port=tgtInst.getProperty("ListenPort");
							}
							setAdminServerPort(port);
							break;
						}
						else continue;
					}
				}
				
				// The first member in iteration order of type 'bea_alsb' or 'oracle_soainfra'
				// decides the type. If neither occurs, domainType keeps its default "General".
				for(TargetInstance tgtInst:members){

					if(tgtInst.getType().equals("bea_alsb")){
						setDomainType("OSB");
						break;
					}
					else if(tgtInst.getType().equals("oracle_soainfra")){

						setDomainType("SOA");
						break;
					}
					else continue;
				}


			}}
		catch(TargetException ex)
		{
			ex.printStackTrace();

		}
		
		
		// DOMAIN_HOME is read from a member reached through an 'app_composite_contains'
		// association of the domain target. The first distinct value wins.
		if(domainHome == null || domainHome.length() == 0){
			String domainHomeQuery = "select distinct p.property_value from gc_assoc_instances a, " +
			"mgmt_targets t, mgmt_target_properties p where t.target_type='weblogic_domain' and t.target_guid = a.source_me_guid " +
			"and a.assoc_type = 'app_composite_contains' and p.target_guid = a.dest_me_guid and " +
			"p.property_name = 'DOMAIN_HOME' and t.target_name like ?";


			try{
				ps = conn.prepareStatement(domainHomeQuery);
				ps.setString(1, domainTargetName);
				rs = ps.executeQuery();
				if(rs.next()){
					setDomainHome(rs.getString(1));
				}
				ps.close();
				rs.close();
			}
			catch(SQLException e){
				e.printStackTrace();
			}finally{
				JDBCUtil.close(ps, rs);
			}

		}
		else setDomainHome(domainHome);


		// OS and Platform are matched with "=" against a target named exactly like adminHostName.
		// If no admin host was found, the parameter is null and no row is returned.
		String osQuery = "select p.PROPERTY_VALUE from mgmt_targets t, mgmt_target_properties p " +
				"where t.target_guid = p.TARGET_GUID and t.target_name = ? " +
				"and p.PROPERTY_NAME = 'OS'";

		try{
			ps = conn.prepareStatement(osQuery);
			ps.setString(1, getAdminHostName());
			rs = ps.executeQuery();
			if(rs.next())
				setOs(rs.getString(1));

			ps.close();
			rs.close();
		}
		catch(SQLException e){
			e.printStackTrace();
		}
		finally{
			JDBCUtil.close(ps, rs);
		}

		String platformQuery = "select p.PROPERTY_VALUE from mgmt_targets t, mgmt_target_properties p " +
		"where t.target_guid = p.TARGET_GUID and t.target_name = ? " +
		"and p.PROPERTY_NAME = 'Platform'";

		try{
			ps = conn.prepareStatement(platformQuery);
			ps.setString(1, getAdminHostName());
			rs = ps.executeQuery();
			if(rs.next())
				setPlatform(rs.getString(1));

			ps.close();
			rs.close();
		}
		catch(SQLException e){
			e.printStackTrace();
			return;
		}
		finally{
			// This is the only close call in init that is passed the connection, so the connection
			// stays in use across all the queries above.
			JDBCUtil.close(conn, ps, rs);
		}
	}

	/**
	 * Flag to disable Preferred Credential. By default it will be false
	 */
	public void setDisablePreferredCredentials(String disablePreferredCredentials){
		this.disablePreferredCredentials = disablePreferredCredentials;
	}

	public String getDisablePreferredCredentials(){
		return disablePreferredCredentials;
	}

	public void setIsDomainSelected(boolean isDomainSelected){
		this.isDomainSelected = isDomainSelected;
	}

	public void setIsCustomLocalDomain(boolean isCustomLocalDomain){
		this.isCustomLocalDomain = isCustomLocalDomain;
	}

	public boolean getISCustomLocalDomain(){
		return isCustomLocalDomain;
	}

	/**
	 * The result depends only on domainName being non-empty and ignores the isDomainSelected field
	 * written by the setter.
	 */
	public boolean isIsDomainSelected(){
		return !CommonUtil.isNullorEmpty(domainName);
	}

	public void setWorkingDir(String workingDir){
		this.workingDir = workingDir;
	}

	public String getWorkingDir(){
		return workingDir;
	}

	public void setProcId(String procId){
		this.procId = procId;
	}

	public String getProcId(){
		return procId;
	}

	/**
	 * The value returned is always the SCALEUP_DP entry of the message bundle for the current
	 * locale.
	 */
	public String getProcessName(){
		String DPName = "";
		DPName = "~~ScaleUp Domain ~~~";
		DPName = getBundle().getString("SCALEUP_DP");
		return DPName;
	}

	/**
	 * The bundle is resolved by the class name of ScaleUpMsg for the inherited getLocale().
	 * ResourceBundle caches loaded bundles, so repeated calls are cheap.
	 */
	public ResourceBundle getBundle(){
		String bundleName = ScaleUpMsg.class.getName();
		return ResourceBundle.getBundle(bundleName, getLocale());
	}

	public void setSrcCredOption(String srcCredOption){
		this.srcCredOption = srcCredOption;
	}

	public String getSrcCredOption(){
		return srcCredOption;
	}
	
	
	public void setFarmPrefix (String farmPrefix){
		
		this.farmPrefix = farmPrefix;
	}

	public String getFarmPrefix (){
		
		return farmPrefix;
	}
	
	public void setAgentCredentials(boolean agentCredentials){
		this.agentCredentials = agentCredentials;
	}
	
	public boolean isAgentCredentials(){
		return agentCredentials;
	}
	
	public void setServerMigration(boolean serverMigration){
		this.serverMigration = serverMigration;
	}
	
	public boolean isServerMigration(){
		return serverMigration;
	}
	
	//Credential Segment Bean - The host on which the domain will expand if the existing hosts are unable to handle the load.
	public void setHostCredsSegmentBean(EMCredsSegmentBean hostCredsSegmentBean){
		this.hostCredsSegmentBean = hostCredsSegmentBean;
	}
	
	public EMCredsSegmentBean getHostCredsSegmentBean(){
		return hostCredsSegmentBean;
	}
	
	public void setTrgHostCredsSegmentBean(EMCredsSegmentBean trgHostCredsSegmentBean){
		this.trgHostCredsSegmentBean = trgHostCredsSegmentBean;
	}
	
	public EMCredsSegmentBean getTrgHostCredsSegmentBean(){
		return trgHostCredsSegmentBean;
	}
	
	//Credential Segment Bean - Weblogic domain credential
	public void setWlsCredsSegmentBean(EMCredsSegmentBean wlsCredsSegmentBean){
		this.wlsCredsSegmentBean = wlsCredsSegmentBean;
	}
	
	public EMCredsSegmentBean getWlsCredsSegmentBean(){
		return wlsCredsSegmentBean;
	}
	
	//If the admin default plain-text port is disabled, it should be enabled, assign the plain-text admin port to the flag.
	public void setAdminPortEnabled(boolean adminPortEnabled) {
		this.adminPortEnabled = adminPortEnabled;
	}

	public boolean isAdminPortEnabled() {
		return adminPortEnabled;
	}
	
	public void setSecuredProtocolUsed(boolean securedProtocolUsed) {
		this.securedProtocolUsed = securedProtocolUsed;
	}

	public boolean isSecuredProtocolUsed() {
		return securedProtocolUsed;
	}

	public void setDomainType(String domainType) {
		this.domainType = domainType;
	}

	public String getDomainType() {
		return domainType;
	}
	
	public void setIndividualDomainTypeSupported(boolean individualDomainTypeSupported) {
		this.individualDomainTypeSupported = individualDomainTypeSupported;
	}

	public boolean isIndividualDomainTypeSupported() {
		return individualDomainTypeSupported;
	}
	
	/**
	 * The live map is returned; gatherNICInfo appends to it, keyed by host name.
	 */
	public Map<String, List<String>> getAlternateHostNames() {
		return alternateHostNames;
	}

	public void setAdminServerListenAddress(String adminServerListenAddress) {
		this.adminServerListenAddress = adminServerListenAddress;
	}

	public String getAdminServerListenAddress() {
		return adminServerListenAddress;
	}

	/**
	 * The live map is returned, so callers can fill it in place.
	 */
	public Map<String, String> getHostIpMap() {
		return hostIpMap;
	}

	/**
	 * The live list is returned; isDisableHostMenu reads its size.
	 */
	public List<String> getMsHostList() {
		return msHostList;
	}

	public void setWlsVersion(String wlsVersion){
		this.wlsVersion=wlsVersion;
	}
	
	public String getWlsVersion(){
		return wlsVersion;
	}
	
	
	public void setCoherenceEnabled(boolean coherenceEnabled)
	{
		this.coherenceEnabled = coherenceEnabled;
	}
	
	public boolean isCoherenceEnabled()
	{
		return coherenceEnabled;
	}
	
	public void setCoherencePort(String coherencePort)
	{
		this.coherencePort = coherencePort;
	}
	
	public String getCoherencePort()
	{
		return coherencePort;
	}

	public void setListenPortEnabled(boolean listenPortEnabled) {
		this.listenPortEnabled = listenPortEnabled;
	}

	public boolean isListenPortEnabled() {
		return listenPortEnabled;
	}
	
	public void setIsWebTierConfigured(boolean isWebTierConfigured) {
		this.isWebTierConfigured = isWebTierConfigured;
	}

	public boolean getIsWebTierConfigured() {
		return isWebTierConfigured;
	}
	/**
	 * Used only as the argument to serverInfoList.indexOf, where ArrayList calls
	 * argument.equals(element). That makes the match a case-insensitive comparison against each
	 * ServerInfo's server name. The match is one-sided, because ServerInfo.equals is not asked,
	 * and hashCode is not overridden, so this type is unfit for hash-based collections.
	 */
	class MyString {
		private String str;

		public MyString(String str) {
			this.str = str;
		}

		public boolean equals(Object obj) {
			if (obj instanceof ServerInfo) {
				ServerInfo si = (ServerInfo) obj;
				return si.getServerName().equalsIgnoreCase(str);
			}

			return super.equals(obj);
		}
	}

	public void setDomainName(String domainName){
		this.domainName=domainName;
	}

	public String getDomainName(){
		return domainName;
	}

	/**
	 * The argument is discarded. getDomainEmpty always returns the localized NO_DOMAIN_SELECTED
	 * text, so writes through this property have no effect.
	 */
	public void setDomainEmpty(String domainEmpty){
		
	}


	public String getDomainEmpty(){

		return getBundle().getString("NO_DOMAIN_SELECTED");
	}
	public void setHostName(String hostName){
		this.hostName=hostName;
	}

	public String getHostName(){
		return hostName;
	}

	public void setWlsHome(String wlsHome){
		this.wlsHome=wlsHome;
	}

	public String getWlsHome(){
		return wlsHome;
	}

	public void setDomainHome(String domainHome){
		this.domainHome=domainHome;
	}

	public String getDomainHome(){
		return domainHome;
	}

	public void setFmwHome(String fmwHome){
		this.fmwHome=fmwHome;
	}

	public String getFmwHome(){
		return fmwHome;
	}

	public void setAdminHostName(String adminHostName){
		this.adminHostName=adminHostName;
	}

	public String getAdminHostName(){
		return adminHostName;
	}

	public void setProvisioningMode(String provisioningMode){
		this.provisioningMode=provisioningMode;
	}

	public String getProvisioningMode(){
		return provisioningMode;
	}


	public void setWlsUsername(String wlsUsername){
		this.wlsUsername=wlsUsername;
	}

	public String getWlsUsername(){
		return wlsUsername;
	}

	public void setWlsPassowrd(String wlsPassowrd){
		this.wlsPassowrd=wlsPassowrd;
	}

	public String getWlsPassowrd(){
		return wlsPassowrd;
	}
	public void setServerInfoList(List<ServerInfo> serverInfoList){
		this.serverInfoList = serverInfoList;
	}

	public List<ServerInfo> getServerInfoList(){
		return serverInfoList;
	}

	public void setSelectedServer(ServerInfo selectedServer){
		this.selectedServer=selectedServer;
	}

	public ServerInfo getSelectedServer(){
		return selectedServer;
	}

	/**
	 * Returns a fresh ServerInfo without touching the selectedServer field.
	 */
	public ServerInfo resetSelectedServer(){		
		return new ServerInfo();
	}

	public void setExistNMList(List<NodeManagerBean> existNMList){
		this.existNMList = existNMList;
	}

	public List<NodeManagerBean> getExistNMList(){
		return existNMList;
	}

	/**
	 * The argument is used directly as a LIKE pattern; init passes it with a "%" suffix.
	 * existNMList is replaced only when the query succeeds. On SQLException the earlier list,
	 * initially empty, stays in place.
	 */
	public void populateAllExistNM(String  domainTargetName)

	{

		Connection conn = getConnection();
		List<NodeManagerBean> nmList = null;
		NodeManagerBean bean = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String nmQuery =  "select distinct nm.machinename, nm.listenaddress, nm.listenport, nm.nmtype " +
				"from mgmt$ecm_current_snapshots ecm, mgmt$weblogic_nodemanager nm where " +
				"ecm.target_type = 'weblogic_j2eeserver' and ecm.ecm_snapshot_id = nm.ecm_snapshot_id " +
				"and ecm.target_name like ? ";


		try{
			ps = conn.prepareStatement(nmQuery);
			ps.setString(1, domainTargetName);
			rs = ps.executeQuery();
			nmList = new ArrayList<NodeManagerBean>();
			while(rs.next()){
				String nmType = rs.getString(4);
				// getInt turns a SQL NULL port into 0, so such a port is stored as "0". The type
				// is lower-cased, and null is kept as null.
				bean = new NodeManagerBean(rs.getString(1), rs.getString(2), String.valueOf(rs.getInt(3)), nmType == null ? null : nmType.toLowerCase());
				nmList.add(bean);
			}
			setExistNMList(nmList);
		}
		catch(SQLException e){
			e.printStackTrace();
		}
		finally{
			JDBCUtil.close(ps, rs);
		}
	}

	/**
	 * The domainTargetName field is bound without a "%" suffix, so only a target of exactly that
	 * name matches, apart from LIKE wildcard characters. Every row is applied in turn, so the last
	 * row's value is kept.
	 */
	public void populateWLSHome(){
		Connection conn = getConnection();
		String wlsQuery = "select distinct p.property_value from gc_assoc_instances a, " +
		"mgmt_targets t, mgmt_target_properties p where t.target_type='weblogic_domain' and t.target_guid = a.source_me_guid " +
		"and a.assoc_type = 'app_composite_contains' and p.target_guid = a.dest_me_guid and " +
		"p.property_name = 'WebLogicHome' and t.target_name like ?";

		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
			ps = conn.prepareStatement(wlsQuery);
			ps.setString(1, domainTargetName);
			rs = ps.executeQuery();
			while(rs.next()){
				String propValue = rs.getString(1);
				setWlsHome(propValue);
			}
			// The middleware home is loaded only when the home query succeeded.
			populateMWH();
		}
		catch(SQLException e){
			e.printStackTrace();
		}
		finally{
			JDBCUtil.close(ps, rs);
		}
	}

	/**
	 * Same association lookup as populateWLSHome, keeping only the first MiddlewareHome value.
	 */
	private void populateMWH(){
		Connection conn = getConnection();
		PreparedStatement ps = null;
		ResultSet rs = null;
		String fmwQuery = "select distinct p.property_value from gc_assoc_instances a, " +
		"mgmt_targets t, mgmt_target_properties p where t.target_type='weblogic_domain' and t.target_guid = a.source_me_guid " +
		"and a.assoc_type = 'app_composite_contains' and p.target_guid = a.dest_me_guid and " +
		"p.property_name = 'MiddlewareHome' and t.target_name like ?";

		try{
			ps = conn.prepareStatement(fmwQuery);
			ps.setString(1, domainTargetName);
			rs = ps.executeQuery();
			if(rs.next()){
				setFmwHome(rs.getString(1));
			}
		}
		catch(SQLException e){
			e.printStackTrace();
		}
		finally{
			JDBCUtil.close(ps, rs);
		}
	}

	public void setDomainTargetName(String domainTargetName){
		this.domainTargetName = domainTargetName;
	}

	public String getDomainTargetName(){
		return domainTargetName;
	}

	/**
	 * adminServerName must be set first, through getAdminServerName or its setter. With null,
	 * "display_name != ?" is never true in SQL and no rows come back. Each row carries one
	 * property of one server. Rows for servers not already in serverInfoList are skipped.
	 */
	public  void populateServerInfoToList() {

		Connection conn = getConnection();
		
		String serverInfoQuery = " select tp.property_name, tp.property_value, t.display_name, "  +
				" t.target_name     from mgmt_target_properties tp, mgmt_targets t  " +
				" where t.target_guid = tp.target_guid   "+
				" and t.display_name!= ? " +
				" and tp.property_name  in( 'ServerNames','ListenAddress','ListenPort','CurrentMachine','SSLListenPort','SSLListenPortEnabled','ListenPortEnabled')  and t.target_type='weblogic_j2eeserver' "  +
				" and t.target_name like ? " +
				" order by display_name";     


		PreparedStatement ps = null; 
		ResultSet rs = null;
		try{
			ps = conn.prepareStatement(serverInfoQuery);
			ps.setString(1, adminServerName);
			ps.setString(2, domainTargetName + "%");

			rs = ps.executeQuery();
			while(rs.next()){
				String propName = rs.getString(1);
				String propValue = rs.getString(2);
				String displayName = rs.getString(3);
				// A matching ServerInfo is found case-insensitively by display name through
				// MyString.
				int index = serverInfoList.indexOf(new MyString(displayName));
				if(index > -1){
					ServerInfo serverInfo = serverInfoList.get(index);
					serverInfo.setServerProperty(propName, propValue);
					// The listen-address list is refreshed after every property row, so it
					// reflects whatever address and port values have been applied so far.
					serverInfo.refreshListenAddressList(null);
				}
			}
		}
		catch(SQLException e){
			e.printStackTrace();
			return;
		}
		finally{
			JDBCUtil.close(ps, rs);		
		}
		
	}
	
		
	/**
	 * Each row overwrites the host name, so with several matches the last one wins. With none,
	 * serverInfo is left unchanged.
	 */
	public void populateServerHostInfo(ServerInfo serverInfo){
		Connection conn = getConnection();
		String serverInfoQuery = "select host_name from  mgmt_targets " +
				" where target_type='weblogic_j2eeserver' and display_name= ?" +
				" and target_name like ?";
		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
			ps = conn.prepareStatement(serverInfoQuery);
			ps.setString(1, serverInfo.getServerName());
			ps.setString(2, domainTargetName + "%");
			rs = ps.executeQuery();
			while(rs.next()){
				String hostName = rs.getString(1);
				serverInfo.setHostName(hostName);
				
			}
		}
		catch(SQLException e){
			e.printStackTrace();
			return;
		}
		finally{
			JDBCUtil.close(ps, rs);
		}	
	}
	
	/**
	 * Besides returning the name, this stores it in adminServerName for populateServerInfoToList.
	 * If no row matches or the query fails, the previous value is returned. With several rows, the
	 * last one wins.
	 */
	public String getAdminServerName() {
		Connection conn = getConnection();
		String adminServerQuery = " select t.display_name,t.target_name from mgmt_targets t , mgmt_target_properties tp "+
				"   where t.target_guid= tp.target_guid  and t.target_type='weblogic_j2eeserver' " +                  
				" and tp.property_name like 'isAdminServer'  "+   
				" and tp.property_value like 'YES' "+
				" and t.target_name like  ? ";	

		PreparedStatement ps = null;
		ResultSet rs = null;


		try{
			ps = conn.prepareStatement(adminServerQuery);
			ps.setString(1, domainTargetName+"%");
			rs = ps.executeQuery();
			while(rs.next()){
				adminServerName = rs.getString(1); 
			}
		}
		catch(SQLException e){
			e.printStackTrace();
		}
		finally{
			JDBCUtil.close(ps, rs);
		}   
		return adminServerName;
	}
	/**
	 * Reads category_prop_1 of the host target whose host_name equals adminHostName into
	 * osPlatform; the last row wins, and no row leaves it unchanged.
	 */
	public void updateOSPlatform(){
		Connection conn = getConnection();
		String osPlatformQuery = "SELECT  category_prop_1"+ " FROM  mgmt_targets "+ "WHERE target_type = 'host' and host_name = ?";

		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
			ps = conn.prepareStatement(osPlatformQuery);
			ps.setString(1, adminHostName);
			rs = ps.executeQuery();
			while(rs.next()){
				osPlatform = rs.getString(1);

			}
		}
		catch(SQLException e){
			e.printStackTrace();
			return;
		}
		finally{
			JDBCUtil.close(ps, rs);
		}
	}
	
	
	public void setAdminServerName(String adminServerName){
		this.adminServerName=adminServerName;
	} 
	/**
	 * Appends to any existing value rather than replacing it. Starting from null, ["a","b"] gives
	 * "a,b", and a later call with ["c"] gives "a,b,c". An empty list changes nothing.
	 */
	public void setOracleHomes(List<String> ohList){
		for(int i=0; i< ohList.size(); i++){
			oracleHomes = (oracleHomes == null)? ohList.get(i) : oracleHomes + ","+ ohList.get(i);
		}
	}

	public void setOracleHomes(String oracleHomes){
		this.oracleHomes = oracleHomes;
	}

	public String getOracleHomes(){
		return oracleHomes;
	}

	public void setAdminServerPort(String adminServerPort)
	{
		this.adminServerPort=adminServerPort;
	}

	public String getAdminServerPort(){
		return adminServerPort;
	}
	public void setOs(String os){
		this.os=os;
	}

	public String getOs(){
		return os;
	}

	public void setPlatform(String platform){
		this.platform=platform;
	}

	public String getPlatform(){
		return platform;
	}

	public void setProtocol(String protocol)
	{
		this.protocol=protocol;
	}

	public void setCustomAppDir(boolean customAppDir){
		this.customAppDir = customAppDir;
	}
	
	public boolean getCustomAppDir(){
		return customAppDir;
	}
	
	
	public String getProtocol(){
		return protocol;
	}
	
	public boolean isConfigLockExists(){
		return configLockExists;
	}

	public void setConfigLockExists(boolean configLockExists){
		this.configLockExists = configLockExists;
	}

	/**
	 * msg is created only by validate. Until validate has run, it is null and this throws
	 * NullPointerException.
	 */
	@Override
	public String getMessage(){

		return msg.toString();
	}	

	/**
	 * Used as a JSF validator, and checked only while the selected server is new. The selected
	 * server itself is skipped by reference, and names are compared case-sensitively. A duplicate
	 * raises a ValidatorException carrying the localized DUPLICATE_SERVER_NAME text. value must be
	 * non-null, since toString is called on it.
	 */
	public void validateName(FacesContext context, UIComponent toValidate, Object value) throws ValidatorException{
		String strVal = value.toString();
		ServerInfo currentServer = getSelectedServer();
		if(currentServer.isIsNew()){
			List<ServerInfo> serverList = getServerInfoList();
			for(ServerInfo si : serverList){
				if(si != currentServer && strVal != null && strVal.equals(si.getServerName())){
					FacesMessage fm= new FacesMessage();
					fm.setSeverity(FacesMessage.SEVERITY_ERROR);
					fm.setDetail(getBundle().getString("DUPLICATE_SERVER_NAME"));
					throw new ValidatorException(fm);
				}
			}
		}
	}
	
	/**
	 * Each call starts a new message with the localized DOMAIN_CONFIGURATION header and a colon.
	 * The method returns at the first failing stage, in this order: the name patterns, then the
	 * duplicate machine name, then the duplicate node manager address and port.
	 */
	@Override
	public boolean validate() {
		msg = new StringBuffer();
		msg.append(getBundle().getString("DOMAIN_CONFIGURATION") + ":");

		// A node manager address equal to this literal skips the address pattern check.
		String alLAddress = "All Local Addresses";
		HashMap<String,ArrayList> machineMap  = new HashMap<String,ArrayList>();
		ServerInfo currentServer = getSelectedServer();
		List<ServerInfo> serverList = getServerInfoList();

		if(currentServer.getMachineInfo() != null && currentServer.getMachineInfo().equalsIgnoreCase(NEW_MACHINE)){

			boolean flag = true;

			// A machine name may use only letters, digits, dot, underscore and hyphen; the "*"
			// quantifier also accepts an empty name.
			if(!CommonUtil.validateExpression(currentServer.getMachineName(),"^[a-zA-Z0-9._-]*$")){
				msg.append(getBundle().getString("ERROR_MACHINE_NAME_PATTERN"));
				flag = false;
			}
			// Other addresses must start and end with a letter or digit, so they need at least two
			// characters. When the machine name also failed, a newline separates the two error
			// texts.
			if(!currentServer.getNodeManagerAddress().equals(alLAddress) && !CommonUtil.validateExpression(currentServer.getNodeManagerAddress(),"^[A-Za-z0-9]+[A-Za-z0-9._-]*[A-Za-z0-9]$")){
				if(!flag){
					msg.append("\n");
					msg.append(getBundle().getString("ERROR_NM_ADDRESS_PATTERN"));
				}
				else{
					flag = false;
					msg.append(getBundle().getString("ERROR_NM_ADDRESS_PATTERN"));
				}

			}
			if(!flag)
				return flag;
		}	


		// Collects machine name to [address, port] for every other server set up on a new machine.
		// Entries are gathered only while the current server's own node manager address and port
		// are both non-empty. A repeated machine name keeps the last server's pair.
		for(ServerInfo si : serverList){
			if(si.getMachineInfo() != null && si.getMachineInfo().equalsIgnoreCase(NEW_MACHINE) && !ValidationUtil.isNullorEmpty(si.getMachineName()) && !ValidationUtil.isNullorEmpty(currentServer.getNodeManagerAddress()) && !ValidationUtil.isNullorEmpty(currentServer.getNodeManagerPort()) && !(si.equals(currentServer))){
				ArrayList<String> addressPortPair = new ArrayList<String>();
				addressPortPair.add(si.getNodeManagerAddress());
				addressPortPair.add(si.getNodeManagerPort());
				machineMap.put(si.getMachineName() , addressPortPair);
			}
		}
		if(!ValidationUtil.isNullorEmpty(currentServer.getMachineName()) && machineMap.containsKey(currentServer.getMachineName())){
			msg.append(getBundle().getString("ERROR_DUPLICATE_MACHINE_NAME"));
			return false;
		}
		ArrayList<String> addressPortPair = new ArrayList<String>();
		addressPortPair.add(currentServer.getNodeManagerAddress());
		addressPortPair.add(currentServer.getNodeManagerPort());

		// containsValue compares lists element by element, in order. For example, a current pair
		// ["nmhost", "5000"] clashes only with another server whose pair is exactly ["nmhost",
		// "5000"].
		if((!ValidationUtil.isNullorEmpty(currentServer.getNodeManagerAddress())&& !ValidationUtil.isNullorEmpty(currentServer.getNodeManagerPort())) && machineMap.containsValue(addressPortPair)){
			msg.append(getBundle().getString("ERROR_DUPLICATE_ADDR_PORT"));
			return false;
		}

		return true;
	}
	
	/**
	 * Builds the credential segment beans "instance1" to "instance3". All three are in edit mode
	 * on the TARGETS stripe, use the Preferred credential set and have an empty target name. The
	 * beans differ in target type and accepted credential types: 'weblogic_domain' with WLMCreds,
	 * host with HostCreds or HostSSHCreds, and host with HostCreds only. Any exception is logged,
	 * and the beans not yet assigned keep their previous values.
	 */
	public void createNewCredentialSegmentBeans(){
		try{
			wlsCredsSegmentBean = EMCredentialObjectFactory.createCredsSegmentBean("instance1");
			wlsCredsSegmentBean.setAuthenticatingTargetType("weblogic_domain");
			wlsCredsSegmentBean.setNewCredAllowed(true);
			wlsCredsSegmentBean.setSearchByCredName(true);
			wlsCredsSegmentBean.setSearchByCredSet(true);
			wlsCredsSegmentBean.setMode(EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
			wlsCredsSegmentBean.setSupportedCredTypes(new String[]{"WLMCreds"});
			wlsCredsSegmentBean.setTitle("");
			wlsCredsSegmentBean.setPasswordVerificationAllowed(true);
			wlsCredsSegmentBean.setStripeName("TARGETS");
			wlsCredsSegmentBean.setCredSetUsageType(EMCredentialService.CredSetType.Preferred);
			wlsCredsSegmentBean.setTarget("", "weblogic_domain");
			wlsCredsSegmentBean.setAlwaysSaveNewCred(true);
			wlsCredsSegmentBean.applyInputSettings();
			wlsCredsSegmentBean.setAlwaysSaveNewCred(true);


			hostCredsSegmentBean = EMCredentialObjectFactory.createCredsSegmentBean("instance2");
			hostCredsSegmentBean.setAuthenticatingTargetType("host"); 
			hostCredsSegmentBean.setNewCredAllowed(true);
			hostCredsSegmentBean.setSearchByCredName(true);
			hostCredsSegmentBean.setSearchByCredSet(true);
			hostCredsSegmentBean.setMode(EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
			hostCredsSegmentBean.setSupportedCredTypes(new String[]{"HostCreds", "HostSSHCreds"});
			hostCredsSegmentBean.setTitle("");
			hostCredsSegmentBean.setPasswordVerificationAllowed(true);
			hostCredsSegmentBean.setStripeName("TARGETS");
			hostCredsSegmentBean.setCredSetUsageType(EMCredentialService.CredSetType.Preferred);
			hostCredsSegmentBean.setTarget("", "host");
			hostCredsSegmentBean.setAlwaysSaveNewCred(true);
			hostCredsSegmentBean.applyInputSettings();
			hostCredsSegmentBean.setAlwaysSaveNewCred(true);


			trgHostCredsSegmentBean = EMCredentialObjectFactory.createCredsSegmentBean("instance3");
			trgHostCredsSegmentBean.setAuthenticatingTargetType("host");
			trgHostCredsSegmentBean.setNewCredAllowed(true);
			trgHostCredsSegmentBean.setSearchByCredName(true);
			trgHostCredsSegmentBean.setSearchByCredSet(true);
			trgHostCredsSegmentBean.setMode(EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
			trgHostCredsSegmentBean.setSupportedCredTypes(new String[]{"HostCreds"});
			trgHostCredsSegmentBean.setTitle("");
			trgHostCredsSegmentBean.setPasswordVerificationAllowed(true);
			trgHostCredsSegmentBean.setStripeName("TARGETS");
			trgHostCredsSegmentBean.setCredSetUsageType(EMCredentialService.CredSetType.Preferred);	
			trgHostCredsSegmentBean.setTarget("", "host");
			trgHostCredsSegmentBean.setAlwaysSaveNewCred(true);
			trgHostCredsSegmentBean.applyInputSettings();
			trgHostCredsSegmentBean.setAlwaysSaveNewCred(true);


		}
		catch(Exception ex){
			s_log.severe("Could not create WLS cred segment bean", ex);
		}

	}
	
	
	public void setRfbHost(String rfbHost){
		this.rfbHost=rfbHost;
	}

	public String getRfbHost(){
		return rfbHost;
	}
	
	/**
	 * For a credential-set reference, the target name is taken from the current rfbHost, so
	 * setRfbHost has to be called before this setter. A failure to set it is printed and the
	 * reference is still stored.
	 */
	public void setRfbCredRef(EMCredentialReference rfbCredRef){
		this.rfbCredRef=rfbCredRef;
		if(rfbCredRef != null && rfbCredRef.getCredReferenceType().equals(EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET)){
			try{
				((EMCredentialReferenceForCredSet)rfbCredRef).setTargetName(getRfbHost());
			}
			catch(Exception excp){
				excp.printStackTrace();
			}
		}
	}

	public EMCredentialReference getRfbCredRef(){
		return rfbCredRef;
	}
	
	/**
	 * Always returns a list holding one RfbHostBean, for the trimmed rfbHost. rfbHost must be
	 * non-null, because trim is called on it. The stored credential reference is attached only
	 * when one exists.
	 */
	public ArrayList getHostList()
	{
		String arrTargetNames[]={""};

			arrTargetNames= new String[1];
			arrTargetNames[0]= getRfbHost();
		
		
		ArrayList listTargets = new ArrayList();

		for (int i=0; i<arrTargetNames.length; i++)
		{
			
			RfbHostBean objBean = new RfbHostBean(arrTargetNames[i].trim());
			objBean.setRestrictToStartingPath(false);				
			if (getRfbCredRef()!=null)
				objBean.setCredentialReference(getRfbCredRef());
			
			listTargets.add(objBean);
		}

		return listTargets;

	}

	/**
	 * These three getters return fixed values and do not depend on any state.
	 */
	public String getSelectionType(){
		return "single";
	}

	public String getDisplayType(){
		return "RFS_DIRS";
	}
	
	public boolean isShowTree(){
		return true;
	}
	
	/**
	 * Looks up the credential held in the host set "HostCredsNormal" for the named host target.
	 * Errors while building the new-credential reference are ignored, and an EMCredentialException
	 * from the lookup is printed.
	 */
	public void checkCredTypeforDestinationHost(String hostName)
	{
		EMCredential emCred;
	    String credSet         = "HostCredsNormal";
	    String targetHost      = hostName;
	    EMCredsExtraInfo       extraInfo                  = null;
	    EMCredentialInfo       eci                        = null;
	    EMCredentialReference  ref                        = null;
	    EMActivity             activity                   = null;
	    
	    try
	    {
	      HashMap map = new HashMap();
	      extraInfo  = EMCredentialObjectFactory.createEMCredsExtraInfo(map);
	      activity   = EMCredentialObjectFactory.createDefaultActivity();
	      eci        = EMCredentialObjectFactory.createCredentialInfo();
	      ref        = EMCredentialObjectFactory.createCredentialReferenceUsingNewCred(null,eci, extraInfo, activity);
	    }
	    catch (Exception excp)
	    {
	    	
	    }
	    try
	    {
	      EMCredentialReference hostref = EMCredentialObjectFactory.createCredentialReferenceUsingSetName("host", credSet,null,null);
	      emCred = ((EMCredentialReferenceForCredSet)hostref).getCredential(targetHost);
	    }
	    catch (EMCredentialException e)
	    {
	    	e.printStackTrace();
	    }
	}
	/**
	 * A domain counts as plain unless isJRFApplicable parses as "true", ignoring case, so a
	 * missing property gives true. On TargetException the method returns false.
	 */
	private boolean checkForPlainDomain(String targetName) {
		boolean plainDomain = false;
		TargetManager tgtMgr = TargetManager.getInstance();
		try {
			TargetInstance tgtInstance = tgtMgr.getTargetInstance(targetName, "weblogic_domain");
			plainDomain = !Boolean.parseBoolean(tgtInstance.getProperty("isJRFApplicable"));
		} catch (TargetException te) {
			te.printStackTrace();
		}
		return plainDomain;
	}
	
	public void setPlainDomain(boolean plainDomain) {
		this.plainDomain = plainDomain;
	}

	public boolean isPlainDomain() {
		return plainDomain;
	}
	
	public void setCustomCertSet(boolean customCertSet){
		this.customCertSet = customCertSet;
	}
	
	public boolean isCustomCertSet(){
		return customCertSet;
	}
	
	public void setIdentityKSFilename(String identityKSFilename){
		this.identityKSFilename = identityKSFilename;
	}
	
	public String getIdentityKSFilename(){
		return identityKSFilename;
	}
	
	public void setIdentityKSType(String identityKSType){
		this.identityKSType = identityKSType;
	}
	
	public String getIdentityKSType(){
		return identityKSType;
	}
	
	public void setIdentityKSPassword(String identityKSPassword){
		this.identityKSPassword = identityKSPassword;
	}
	
	public String getIdentityKSPassword(){
		return identityKSPassword;
	}
	
	public void setIdentityKeyStores(String identityKeyStores) {
		this.identityKeyStores = identityKeyStores;
	}
	
	public String getIdentityKeyStores() {
		return identityKeyStores;
	}
	
	public void setTrustKeyStores(String trustKeyStores) {
		this.trustKeyStores = trustKeyStores;
	}

	public String getTrustKeyStores() {
		return trustKeyStores;
	}

	public void setTrustKSType(String trustKSType){
		this.trustKSType = trustKSType;
	}
	
	public String getTrustKSType(){
		return trustKSType;
	}
	
	public void setTrustKSPassword(String trustKSPassword){
		this.trustKSPassword = trustKSPassword;
	}
	
	public String getTrustKSPassword(){
		return trustKSPassword;
	}
	
	public void setPrivateKeyPassPhrase(String privateKeyPassPhrase){
		this.privateKeyPassPhrase = privateKeyPassPhrase;
	}
	
	public String getPrivateKeyPassPhrase(){
		return privateKeyPassPhrase;
	}
	
	public void setPrivateKeyAlias(String privateKeyAlias){
		this.privateKeyAlias = privateKeyAlias;
	}
	
	public String getPrivateKeyAlias(){
		return privateKeyAlias;
	}
	
	public void setIsSSLSupported(boolean isSSLSupported){
		this.isSSLSupported = isSSLSupported;
	}
	
	public boolean getIsSSLSupported(){
		return isSSLSupported;
	}
	public void setSwitcherOptionCert(String switcherOptionCert){
		this.switcherOptionCert = switcherOptionCert;
	}
	
	public String getSwitcherOptionCert(){
		return switcherOptionCert;
	}
	public void gatherNICInfo(List<String> hostList) {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// host names are bound as parameters; an empty list matches nothing
		List<String> hosts = (hostList == null || hostList.isEmpty()) ? Collections.singletonList("") : hostList;
		// One placeholder is added per host. For example, ["h1", "h2"] produces "?,?".
		StringBuilder placeholders = new StringBuilder();
		for (int i = 0; i < hosts.size(); i++) {
			placeholders.append(i == 0 ? "?" : ",?");
		}
		String query =
			new StringBuilder()
			.append("select host_name, inet_address, host_aliases from mgmt$hw_nic where target_type = 'host' and host_name in (")
			.append(placeholders)
			.append(") ")
			.append("and inet_address <> '-' ")
			.append("and inet_address <> '127.0.0.1'")
			.toString();

		try {
			stmt = getConnection().prepareStatement(query);
			for (int i = 0; i < hosts.size(); i++) {
				stmt.setString(i + 1, hosts.get(i));
			}
			rs = stmt.executeQuery();
			// Each row appends its aliases, split on commas, and then its address to the host's
			// list. Repeated calls therefore add to what earlier calls collected instead of
			// replacing it.
			while (rs.next()) {
				String tgtName = rs.getString(1);
				List<String> aliases = alternateHostNames.get(tgtName);
				if (aliases == null) {
					aliases = new ArrayList<String>();
					alternateHostNames.put(tgtName, aliases);
				}
				if (rs.getString(3) != null) {
					aliases.addAll(FmwProvCommonPojoUtil.explodeString(rs
							.getString(3), ","));
				}
				aliases.add(rs.getString(2));
			}
		} catch (SQLException e) {
			s_log.warning("Unable to fetch network interface information. "
					+ e.getMessage(), e);
			return;
		} finally {
			JDBCUtil.close(stmt, rs);
		}
	}
	
	/**
	 * True only when msHostList holds exactly one host; an empty list gives false.
	 */
	public boolean isDisableHostMenu() {
		return (msHostList.size() == 1);
	}
	
	/*
	 * Fields for Scaleup Page
	 */

	public static final String BEAN_NAME = "domainInfo";
	/**
	 * Set by init when the protocol is "t3s" and the domain Port differs from the admin server's
	 * SSL port.
	 */
	private boolean adminPortEnabled = false;	
	private boolean securedProtocolUsed = false;	
	private boolean customCertSet = false;
	private String switcherOptionCert = "DEMO_CERTIFICATE";
	private String identityKSFilename;
	private String identityKSType;
	private String identityKSPassword;
	private String identityKeyStores = "CustomIdentityAndCustomTrust";
	private String trustKeyStores;
	private String trustKSType;
	private String trustKSPassword;
	private String privateKeyAlias;
	private String privateKeyPassPhrase;
	private boolean isSSLSupported = false;
	private boolean isWebTierConfigured = false;
	/**
	 * Defaults to true, unlike the other flags.
	 */
	private boolean listenPortEnabled=true;
	private String procId;
	private String domainName;
	/**
	 * Filled only by updateOSPlatform.
	 */
	private String osPlatform;
	private String farmPrefix;
	private String domainTargetName;
	private String adminServerName;
	private String adminServerPort;
	private String adminServerListenAddress;
	private String adminHostName;
	private String adminHostUser;
	/**
	 * Stays "t3" unless init finds an admin-server member of the domain target.
	 */
	private String protocol = "t3";
	private String adminHostPassword;
	private String provisioningMode = "online";
	private String wlsUsername;
	private String wlsPassowrd;
	private boolean isDomainSelected;
	private boolean serverMigration;
	private boolean customAppDir = false;
	private boolean isCustomLocalDomain;
	private boolean plainDomain = false;
	private String workingDir;
	private String oracleHomes;
	private String srcCredOption = "override";
	private String disablePreferredCredentials = "false";
	/**
	 * Built by validate and returned by getMessage.
	 */
	private StringBuffer msg;

	/*
	 * Fields for Provision Page
	 */

	private   String hostName;
	private   String wlsHome;
	private   String domainHome;
	private   String fmwHome;
	private   boolean agentCredentials;
	private   String os;
	private   String platform;
	private boolean configLockExists;
	/**
	 * Starts empty so getExistNMList never returns null before populateAllExistNM succeeds.
	 */
	private List<NodeManagerBean> existNMList = new ArrayList<NodeManagerBean>();
	private Map<String, String> hostIpMap = new HashMap<String, String>();
	private List<String> msHostList = new ArrayList<String>();
	/**
	 * Must hold the servers before populateServerInfoToList runs, since that method only updates
	 * entries already present.
	 */
	private List<ServerInfo> serverInfoList = new ArrayList<ServerInfo>();
	/**
	 * Starts non-null, so validate and validateName can read the selected server before any
	 * selection is made.
	 */
	private ServerInfo selectedServer = new ServerInfo();
	public static final String NEW_MACHINE = "NEW_MACHINE";
	
	private EMCredsSegmentBean hostCredsSegmentBean;
	private EMCredsSegmentBean trgHostCredsSegmentBean;
	private EMCredsSegmentBean wlsCredsSegmentBean;
	private String rfbHost;
	private EMCredentialReference rfbCredRef = null;
	private boolean coherenceEnabled=false;
	private String coherencePort="7890";
	private static final Logger s_log = Logger
	.getLogger("oracle.sysman.emas.fmwprov");
	/**
	 * Replaced by init only when a member of type 'bea_alsb' or 'oracle_soainfra' is found.
	 */
	private String domainType= "General";
	private boolean individualDomainTypeSupported = false;
	private String wlsVersion;
	/**
	 * Keyed by host_name. Each value accumulates aliases and addresses over every gatherNICInfo
	 * call.
	 */
	private Map<String, List<String>> alternateHostNames = new HashMap<String, List<String>>();

}
