/*
 * Holds the state of the composites deployment train as a mutable bean. It carries the selected
 * SoaComposite list, host, port, protocol and credential values for the SOA infra server, admin
 * server and domain, several installation home paths, an optional Schedule and a buffer of
 * composite details. Every property is a plain field with a setter and getter, with no validation
 * or derived values, so whatever one caller sets is exactly what the next caller reads. Only
 * initializeData does more than field access.
 */
package oracle.sysman.emas.model.soaprov.composites;

import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Bean object to be accessed within EL expressions. This bean may be retrieved using
 * <code>pageFlowScope.emas_model_soaprov_composites_TrainModel Map entry</code>
 * All pages will access this bean object to retrieve attributes of the
 * composites deployment train.
 */
public class TrainModel extends EMASObject{
	
	/**
	 * Instance logger bound to the package name and the CompositesProvMsg resource bundle; being
	 * non-static, it is fetched again for each TrainModel.
	 */
	Logger s_log = Logger.getLogger("oracle.sysman.emas.model.soaprov.composites" ,"oracle.sysman.emas.rsc.soaprov.composites.CompositesProvMsg");
	
	/**
	 * Key string naming this bean in pageFlowScope; code that uses this constant to look the bean
	 * up depends on it matching that entry name.
	 */
	public static final String BEAN_NAME = "pageFlowScope.emas_model_soaprov_composites_TrainModel";
	
	/**
	 * The setter keeps the caller's list reference, so later changes to that list show up here.
	 */
	private List<SoaComposite> composites;
	/**
	 * Ports and hosts in this bean are kept as Strings and are never parsed or range-checked.
	 */
	private String agentHost; 
	private String soainfraHost;
	private String soainfraPort;
	private String soaInfraServerTargetName;
	private String soaInfraServerName;
	private String soaInfraServerProtocol;
	/**
	 * Admin and host credentials are held as plain String fields and returned unchanged by their
	 * getters.
	 */
	private String adminUser;
	private String adminPassword;
	private String hostUser;
	private String hostPassword;
	private String soaOracleHome;
	private String adminServiceURL;
	private String adminServerPort;
	private String weblogicHome;
	private String soaServiceURL;
	private String middlewareHome;
	private String domainTargetName;
	private String domainHost;
	private String domainPort;
	private String domainProtocol;
	private String domainHome;
	
	/**
	 * Stays null until setScheduleBean is called, so readers must handle a missing schedule.
	 */
	private Schedule scheduleBean = null;
	/**
	 * Starts as an empty buffer. getCompositeDetails returns this same object, so appending to the
	 * result changes the model, while setCompositeDetails replaces it outright.
	 */
	private StringBuffer compositeDetails = new StringBuffer();
	
	@Override
	public void initializeData() {

		System.out.println("TrainModel initialized..");

	}
	
	public void setComposites(List<SoaComposite> composites) {
		this.composites = composites;
	}
	
	public List<SoaComposite> getComposites() {
		return composites;
	}


	/**
	 * The parameter name differs from the field, but the value is stored in agentHost.
	 */
	public void setAgentHost(String adminHost) {
		this.agentHost = adminHost;
	}

	public String getAgentHost() {
		return agentHost;
	}

	public void setSoainfraHost(String soaHost) {
		this.soainfraHost = soaHost;
	}

	public String getSoainfraHost() {
		return soainfraHost;
	}

	public void setSoainfraPort(String soaPort) {
		this.soainfraPort = soaPort;
	}

	public String getSoainfraPort() {
		return soainfraPort;
	}

	public void setAdminUser(String adminUser) {
		this.adminUser = adminUser;
	}

	public String getAdminUser() {
		return adminUser;
	}

	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}

	public String getAdminPassword() {
		return adminPassword;
	}

	public void setHostUser(String hostUser) {
		this.hostUser = hostUser;
	}

	public String getHostUser() {
		return hostUser;
	}

	public void setHostPassword(String hostpassWord) {
		this.hostPassword = hostpassWord;
	}

	/**
	 * Reads the same hostPassword field as getHostPassword, so the EL properties hostpassWord and
	 * hostPassword both resolve to one value.
	 */
	public String getHostpassWord() {
		return hostPassword;
	}

	public String getHostPassword() {
		return hostPassword;
	}

	public void setScheduleBean(Schedule scheduleBean) {
		this.scheduleBean = scheduleBean;
	}

	public Schedule getScheduleBean() {
		return scheduleBean;
	}

	public void setSoaOracleHome(String soaOracleHome) {
		this.soaOracleHome = soaOracleHome;
	}

	public String getSoaOracleHome() {
		return soaOracleHome;
	}

	public void setCompositeDetails(StringBuffer compositeDetails) {
		this.compositeDetails = compositeDetails;
	}

	public StringBuffer getCompositeDetails() {
		return compositeDetails;
	}

	public void setAdminServiceURL(String adminServiceURL) {
		this.adminServiceURL = adminServiceURL;
	}

	public String getAdminServiceURL() {
		return adminServiceURL;
	}

	public void setSoaServiceURL(String soaServiceURL) {
		this.soaServiceURL = soaServiceURL;
	}

	public String getSoaServiceURL() {
		return soaServiceURL;
	}

	public void setDomainTargetName(String domainTargetName) {
		this.domainTargetName = domainTargetName;
	}

	public String getDomainTargetName() {
		return domainTargetName;
	}

	public void setSoaInfraServerTargetName(String soaInfraServerTargetName) {
		this.soaInfraServerTargetName = soaInfraServerTargetName;
	}

	public String getSoaInfraServerTargetName() {
		return soaInfraServerTargetName;
	}

	public void setSoaInfraServerName(String soaInfraServerName) {
		this.soaInfraServerName = soaInfraServerName;
	}

	public String getSoaInfraServerName() {
		return soaInfraServerName;
	}

	public void setDomainHost(String domainHost) {
		this.domainHost = domainHost;
	}

	public String getDomainHost() {
		return domainHost;
	}

	public void setDomainPort(String domainPort) {
		this.domainPort = domainPort;
	}

	public String getDomainPort() {
		return domainPort;
	}

	public void setDomainProtocol(String domainProtocol) {
		this.domainProtocol = domainProtocol;
	}

	public String getDomainProtocol() {
		return domainProtocol;
	}

	public void setDomainHome(String domainHome) {
		this.domainHome = domainHome;
	}

	public String getDomainHome() {
		return domainHome;
	}

	public void setAdminServerPort(String adminServerPort) {
		this.adminServerPort = adminServerPort;
	}

	public String getAdminServerPort() {
		return adminServerPort;
	}

	public void setSoaInfraServerProtocol(String soaInfraServerProtocol) {
		this.soaInfraServerProtocol = soaInfraServerProtocol;
	}

	public String getSoaInfraServerProtocol() {
		return soaInfraServerProtocol;
	}


	public void setMiddlewareHome(String middlewareHome) {
		this.middlewareHome = middlewareHome;
	}

	public String getMiddlewareHome() {
		return middlewareHome;
	}

	public void setWeblogicHome(String weblogicHome) {
		this.weblogicHome = weblogicHome;
	}

	public String getWeblogicHome() {
		return weblogicHome;
	}

}
