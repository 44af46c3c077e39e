/*
 * Backing bean, kept in the page-flow scope, that shows the details of a provisioning artifact
 * chosen as a gold image. init copies homes, version, platform and OS from either a WLSDomain or
 * an FMWHome, and for any other artifact only turns on the display flag. While copying it also
 * writes into other page beans: DomainBean, SelectSourceModel, ChooseExistingInstallationMedia and
 * TargetSelectorBean. The host name and Java home fields are never set by init and are filled only
 * through their setters.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.entity.FMWHome;
import oracle.sysman.emas.model.fmwprov.entity.FMWProvisioningArtifact;
import oracle.sysman.emas.model.fmwprov.entity.WLSDomain;

public class DomainDetailsForGold extends EMObject{

	public static final String BEAN_NAME = "pageFlowScope.DomainDetailsForGold";
	
	private String hostName;
	private String fmwHome;
	private String wlsHome;
	private String wlsVersion;
	private String domainHome;
	
	private String osbHome = null;
	private String soaHome = null;
	
	private String platform_id;
	private String platform;
	private String os;
	/**
	 * Copied as text from the artifact or its fusion home; this class does not read its value.
	 */
	private String plain;
	private boolean displayDomainInformation = false;
	private String javaHome;
	private boolean isJDKExternal;
	/**
	 * Set to true by init only when the domain has no fusion home.
	 */
	private boolean isMWBinaryExcluded = false;
	/**
	 * Keeps "General" when an FMWHome is given, since only the WLSDomain branch replaces it.
	 */
	private String domainType ="General";

	public static DomainDetailsForGold getCurrentInstance() {
		return (DomainDetailsForGold) CommonCode.getManagedBeanValue(DomainDetailsForGold.BEAN_NAME);
	}
	
	/**
	 * The display flag is set before the type check, so it is on even when the artifact is neither
	 * type.
	 */
	public void init(FMWProvisioningArtifact component) {
		setDisplayDomainInformation(true);
		if(component instanceof WLSDomain)
		{	
			WLSDomain domain = (WLSDomain)component;
			setDomainHome(domain.getPath());
			setFmwHome(domain.getFmwHomeLocation());
			setWlsHome(domain.getWlsHomeLocation());
			setWlsVersion(domain.getWlsVersion());
			setPlatform_id(domain.getPlatform_id());
			String platform = domain.getPlatform();
			String os = domain.getOs();
			setPlatform(platform);
			setOs(os);
			setDomainType(domain.getDomainType());
			
			DomainBean bean = DomainBean.getCurrentInstance();
			SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
			// An "OSB" domain marks the domain bean as OSB and passes the domain's OSB home to the
			// source model; other types leave both beans alone.
			if(domainType.equals("OSB")){
				bean.setOsbType(true);
				ssm.setOsbOracleHome(domain.getOsbOracleHome());
			}
			// With a fusion home the middleware binaries stay included and its plain value is
			// used; without one, binary provisioning is turned off, the binaries are marked
			// excluded and the target selector is switched to "existing" mode.
			if(domain.getFusionHome()!=null){
				setIsMWBinaryExcluded(false);
				setPlain(domain.getFusionHome().getPlain());
			}
			else{
				ChooseExistingInstallationMedia.getCurrentInstance().setProvisionMwh(false);
				TargetSelectorBean tsb = TargetSelectorBean.getCurrentInstance();
				setIsMWBinaryExcluded(true);
				if(tsb!=null){
					tsb.setTargetMode("existing");
				}
			}
		}
		else if(component instanceof FMWHome){
			FMWHome home = (FMWHome)component;
			// An FMW home has no domain, so the domain home is set to empty text and not left at
			// an earlier value.
			setDomainHome("");
			setFmwHome(home.getFmwHomeLocation());
			setWlsHome(home.getWlsHomeLocation());
			setPlain(home.getPlain());
			String platform = home.getPlatform();
			String os = home.getOs();
			
			// The two homes are stored first and then passed with SOA first, OSB second, so the
			// media bean's domain choices match this home.
			this.osbHome = home.getOsbHome();
			this.soaHome = home.getSoaHome();	
			ChooseExistingInstallationMedia.getCurrentInstance().resetDomainSelections(this.soaHome, this.osbHome);
			
			setPlatform(platform);
			setOs(os);
			setWlsVersion(home.getWlsVersion());
			
		}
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

	
	public void setPlain(String plain) {
		this.plain = plain;
	}


	public String getPlain() {
		return plain;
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
	
	public void setPlatform_id(String platform_id) {
		this.platform_id = platform_id;
	}

	public String getPlatform_id() {
		return platform_id;
	}
	
	public void setWlsHome(String wlsHome) {
		this.wlsHome = wlsHome;
	}


	public String getWlsHome() {
		return wlsHome;
	}
	
	public void setWlsVersion(String wlsVersion) {
		this.wlsVersion = wlsVersion;
	}


	public String getWlsVersion() {
		return wlsVersion;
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

	public void setJavaHome(String javaHome) {
		this.javaHome = javaHome;
	}

	public String getJavaHome() {
		return javaHome;
	}

	public void setIsJDKExternal(boolean isJDKExternal) {
		this.isJDKExternal = isJDKExternal;
	}


	public boolean getIsJDKExternal() {
		return isJDKExternal;
	}
	
	
	public void setIsMWBinaryExcluded(boolean isMWBinaryExcluded) {
		this.isMWBinaryExcluded = isMWBinaryExcluded;
	}


	public boolean getIsMWBinaryExcluded() {
		return isMWBinaryExcluded;
	}
	
	public void setDomainType(String domainType) {
		this.domainType = domainType;
	}

	public String getDomainType() {
		return domainType;
	}
	
	public void setOsbHome(String osbHome) {
		this.osbHome = osbHome;
	}
	
	public void setSoaHome(String soaHome) {
		this.soaHome = soaHome;
	}
	
	public String getOsbHome() {
		return this.osbHome;
	}
	
	public String getSoaHome() {
		return this.soaHome;
	}
}
