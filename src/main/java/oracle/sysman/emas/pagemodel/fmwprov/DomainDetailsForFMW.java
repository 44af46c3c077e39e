/*
 * Backing bean that gathers a WebLogic domain's location, version and host details for a
 * provisioning page, looked up in the page-flow scope under BEAN_NAME. init fills it in one of two
 * ways: with no domain target it takes the given homes and reads the version and a count of Oracle
 * homes from repository views; with a domain target it reads the domain target and its admin
 * server member instead. Either way it then pushes the host and home into
 * ChooseExistingInstallationMedia and reads OS and platform from the host target. Each failure is
 * logged and shown as one fatal JSF message from the resource bundle, and init carries on.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

public class DomainDetailsForFMW extends EMObject {

	public static final String BEAN_NAME = "pageFlowScope.DomainDetailsForFMW";
	private String hostName;
	private String fmwHome;
	private String wlsHome;
	private String domainHome;
	private String oracleHomes;	
	private String os;
	private String platform;
	/**
	 * Stays false until init runs, which sets it to true before any lookup.
	 */
	private boolean displayDomainInformation = false;
	private String wlsversion;


	/**
	 * Returns the instance stored in the page-flow scope, so values set by init are the ones later
	 * reads of that scope see.
	 */
	public static DomainDetailsForFMW getCurrentInstance() {
		return (DomainDetailsForFMW) CommonCode.getManagedBeanValue(DomainDetailsForFMW.BEAN_NAME);
	}
    
    /**
     * method to set the host details and domain home name
     * @param hostName
     * @param fmwHome
     * @param mwHome
     * @param domainTarget
     * @param homeType
     */
    public void init(String hostName, String fmwHome, String mwHome, String domainTarget, String homeType) {

		// The flag is set first, so domain information is shown even if the lookups below fail.
		setDisplayDomainInformation(true);
		ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
		TargetManager tManager = TargetManager.getInstance();
		TargetInstance adminTG = null;
		// Stays -1 unless the home-count query returns a row; isPlainMWH(-1) counts the home as
		// plain.
		int count = -1;

		try {
			if(domainTarget == null) {
				setHostName(hostName);
				setFmwHome(fmwHome);
				setWlsHome(mwHome);
				final String versionQuery = "select version from mgmt$oh_component where host_name = ? and home_location = ? and component_name in ('WebLogic Server','Oracle WebLogic Server','oracle.wls.core.app.server')";
				Connection conn1 = getConnection();
				PreparedStatement ps1 = null;
				ResultSet rs1 = null;
				try {
					ps1 = conn1.prepareStatement(versionQuery);
					ps1.setString(1, hostName);
					// A home type of "W" looks the version up under mwHome; any other type, null
					// included, uses fmwHome.
					ps1.setString(2, "W".equals(homeType) ? mwHome : fmwHome);
					rs1 = ps1.executeQuery();

					if (rs1.next()) {
						String version = rs1.getString(1);
						// Strips the leading marker and pads a patch digit, e.g. "WLS 10.3" gives
						// substring(4) = "10.3", stored as "10.3.0".
						if(version.startsWith("WLS")){
							version = version.substring(4)+".0";
						}
						setWlsversion(version);
					} else {
						// With no matching component row, "n/a" is shown as the version.
						setWlsversion("n/a");
					}
				} catch (SQLException sqle) {
					sqle.printStackTrace();
					FacesMessage fm = new FacesMessage();
					fm.setSeverity(FacesMessage.SEVERITY_FATAL);
					fm.setDetail(getBundle().getString("FATAL_TARGET_EXCEPTION"));
					fm.setSummary(getBundle().getString("FATAL_TARGET_EXCEPTION"));
					FacesContext.getCurrentInstance().addMessage(null, fm);
				}finally{
					JDBCUtil.close(ps1, rs1);
				}
				
				// Only a "W" home is checked for registered Oracle homes under it; the bound value
				// is the fmwHome argument stored above.
				if ( homeType != null && homeType.equals("W") ) {
					final String tgtQuery = "select count(oh.target_name) from mgmt$target_properties oh, mgmt$target_properties mw where oh.target_guid = mw.target_guid and oh.target_type = 'oracle_home' and oh.property_name = 'HOME_TYPE' and oh.property_value = 'O' and mw.property_name = 'MW_HOME' and mw.property_value = ?";
					Connection conn = getConnection();
					PreparedStatement ps = null;
					ResultSet rs = null;
					try {
						ps = conn.prepareStatement(tgtQuery);
						ps.setString(1, getFmwHome());
						rs = ps.executeQuery();
						
						
						if (rs.next()) {
							count = rs.getInt(1);
						} 
					} catch (SQLException sqle) {
						sqle.printStackTrace();
						FacesMessage fm = new FacesMessage();
						fm.setSeverity(FacesMessage.SEVERITY_FATAL);
						fm.setDetail(getBundle().getString("FATAL_TARGET_EXCEPTION"));
						fm.setSummary(getBundle().getString("FATAL_TARGET_EXCEPTION"));
						FacesContext.getCurrentInstance().addMessage(null, fm);
						}finally{
							JDBCUtil.close(ps, rs);
						}
						// A count of 0, or -1 on error, marks the domain plain; any count above 0
						// marks it not plain.
						media.setPlainDomain(isPlainMWH(count));
				} else {
					// Any home type other than "W" passes 1, so the domain is always marked not
					// plain.
					media.setPlainDomain(isPlainMWH(1));
				}
			} else {
				TargetInstance domainInstance = tManager.getTargetInstance( domainTarget, "weblogic_domain" );
				if (domainInstance != null) {
					// A missing version property gives an empty version, not "n/a" as in the other
					// branch.
					String wls_version = domainInstance.getProperty("orcl_gtp_target_version");
					if(wls_version!=null){
						setWlsversion(wls_version);
					}else{
						setWlsversion("");
					}
					Collection<TargetInstance> members = tManager.getMembers(domainTarget, "weblogic_domain");
					Iterator itr = members.iterator();
					while (itr.hasNext()) {
						TargetInstance tgInst = (TargetInstance) itr.next();
						// Takes the first member whose type is weblogic_j2eeserver and whose
						// isAdminServer property is "YES" in any case; the break ignores any later
						// match.
						if(tgInst.getType().equals("weblogic_j2eeserver") && "YES".equalsIgnoreCase(tgInst.getProperty("isAdminServer"))) {
							adminTG = tgInst;
							break;
						}
					}
				}
				
				// Host, homes and plain flag all come from the admin server; without one none of
				// them is changed and only the fatal message is added.
				if( adminTG != null ) {
					setTargetName(domainTarget);
					setHostName(adminTG.getHost());
					setFmwHome(adminTG.getProperty("MiddlewareHome"));
					setWlsHome(adminTG.getProperty("WebLogicHome"));
					setDomainHome(adminTG.getProperty("DOMAIN_HOME"));
					media.setPlainDomain(isPlainMWH(adminTG));
				} else {
					FacesMessage fm = new FacesMessage();
					fm.setSeverity(FacesMessage.SEVERITY_FATAL);
					fm.setDetail(getBundle().getString("FATAL_TARGET_EXCEPTION"));
					fm.setSummary(getBundle().getString("FATAL_TARGET_EXCEPTION"));
					
					FacesContext.getCurrentInstance().addMessage(null, fm);
				}
			}
		} catch (TargetException ex) {
			ex.printStackTrace();
			FacesMessage fm = new FacesMessage();
			fm.setSeverity(FacesMessage.SEVERITY_FATAL);
			fm.setDetail(getBundle().getString("FATAL_TARGET_EXCEPTION"));
			fm.setSummary(getBundle().getString("FATAL_TARGET_EXCEPTION"));
			FacesContext.getCurrentInstance().addMessage(null, fm);
		}	
		// Runs after either branch, so the media bean gets whatever host and home this bean holds,
		// which may be null if the lookups failed.
		media.setFmwHome(getHostName());
		media.setFmwHomeDir(getFmwHome());	
		
		try {
			// The host lookup uses the host name set above; if it is still null or unknown, OS and
			// platform keep their old values.
			TargetInstance hostInstance = tManager.getTargetInstance( getHostName(), "host" );
			
			if (hostInstance != null) {
				setOs(hostInstance.getProperty("OS"));
				setPlatform(hostInstance.getProperty("Platform"));				
			}
		} catch (TargetException ex) {
			ex.printStackTrace();
			FacesMessage fm = new FacesMessage();
			fm.setSeverity(FacesMessage.SEVERITY_FATAL);
			fm.setDetail(getBundle().getString("FATAL_TARGET_EXCEPTION"));
			fm.setSummary(getBundle().getString("FATAL_TARGET_EXCEPTION"));
			FacesContext.getCurrentInstance().addMessage(null, fm);
		}
	}
    
    public void setOs(String os) {
		this.os = os;
	}

	public String getOs() {
		return os;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getPlatform() {
		return platform;
	}
	
	public void setOracleHomes(String oracleHomes) {
		this.oracleHomes = oracleHomes;
	}


	public String getOracleHomes() {
		return oracleHomes;
	}
	
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHostName() {
		return hostName;
	}


	public void setFmwHome(String fmwHome) {
		this.fmwHome = fmwHome;
	}


	public String getFmwHome() {
		return fmwHome;
	}


	public void setWlsHome(String wlsHome) {
		this.wlsHome = wlsHome;
	}


	public String getWlsHome() {
		return wlsHome;
	}


	public void setDomainHome(String domainHome) {
		this.domainHome = domainHome;
	}


	public String getDomainHome() {
		return domainHome;
	}


	public void setDisplayDomainInformation(boolean displayDomainInformation) {
		this.displayDomainInformation = displayDomainInformation;
	}


	public boolean isDisplayDomainInformation() {
		return displayDomainInformation;
	}
	
	/**
	 * Plain unless the target's isJRFApplicable property parses as true; parseBoolean treats null
	 * or any other text as false, so those count as plain.
	 */
	private boolean isPlainMWH(TargetInstance ti) {
		boolean plainMWH = false;
		plainMWH = !Boolean.parseBoolean(ti.getProperty("isJRFApplicable"));
		return plainMWH;
	}
	
	/**
	 * Only a positive count makes the home not plain; zero and negative counts keep the default of
	 * true.
	 */
	private boolean isPlainMWH(int count) {
		boolean plainMWH = true;
		if ( count > 0 ) {
			plainMWH = false;
		}
		return plainMWH;
	}
	
	/**
	 * Looks the message bundle up again on each call, using this object's locale.
	 */
	public ResourceBundle getBundle() {
		String bundleName = FMWProvMsg.class.getName();
		return ResourceBundle.getBundle(bundleName, getLocale());
	}

	public void setWlsversion(String wlsversion) {
		this.wlsversion = wlsversion;
	}

	public String getWlsversion() {
		return wlsversion;
	}
}
