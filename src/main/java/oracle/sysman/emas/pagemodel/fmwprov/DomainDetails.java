/*
 * Gathers details of a WebLogic domain and its admin server and host for a provisioning page flow,
 * then passes some of them to other page-flow beans. init does the work in order. It resolves the
 * domain target, reads its properties and walks its members to find the admin server, a cluster
 * and any OSB member, then updates ChooseExistingInstallationMedia, FileModel and DomainBean. Last
 * it looks up the host found on the admin server. populatePlatformID fills platform_id from a
 * repository query on that host's ARUID property. Target lookup failures are printed and shown as
 * fatal Faces messages, and processing goes on.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

public class DomainDetails extends EMObject
{

	/**
	 * Key used by getCurrentInstance to find this bean in page-flow scope.
	 */
	public static final String BEAN_NAME = "pageFlowScope.DomainDetails";

	private String procId;

	private String hostName;

	private String fmwHome;

	private String wlsHome;

	private String wlsVersion;

	private String domainHome;

	private String domainTargetName = null;

	/**
	 * Has no setter; only init assigns it, taking the display name of the last weblogic_cluster
	 * member it sees. It stays null when there is none.
	 */
	private String clusterName = null;

	private boolean displayDomainInformation = false;

	private String wlsUsername;

	private String wlsPassword;

	private String oracleHomes;

	private String os;

	private String platform;

	private String platform_id;

	private String port;

	private String protocol;

	private String listenAddress;

	private String osbOracleHome;

	private String adminServerName;

	/**
	 * Starts as "General"; init only ever changes it to "OSB".
	 */
	private String domainType = "General";;

	public static DomainDetails getCurrentInstance()
	{
		return (DomainDetails) CommonCode.getManagedBeanValue(BEAN_NAME);
	}

  /**
   * Loads the domain, admin server and host details from the target manager.
   */
	public void init(String domainName, String farm_pfx, String domainTargetName)
	{
		// Set before any lookup, so the flag is true even when a lookup later fails.
		setDisplayDomainInformation(true);

    if(domainTargetName == null || domainTargetName.trim().length() == 0){
      // Example: prefix "P_" and domain "d1" give "/P_d1/d1".
      domainTargetName = "/"+farm_pfx+domainName+"/"+domainName;
    }

    setDomainTargetName(domainTargetName);

		ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
		TargetManager tManager = TargetManager.getInstance();
		try
		{
			// A null result skips every property read and member walk; domainName then keeps the
			// value passed in.
			TargetInstance domainInstance = tManager.getTargetInstance(domainTargetName, "weblogic_domain");
			if (domainInstance != null)
			{
				// The display name replaces the argument and is what media.setDomain receives.
				domainName = domainInstance.getDisplayName();
				String Wls_version = domainInstance.getProperty("orcl_gtp_target_version");
				setProtocol(domainInstance.getProperty("Protocol"));
				setPort(domainInstance.getProperty("Port"));
				// A missing version is stored as "" rather than null.
				if (Wls_version != null)
				{
					setWlsVersion(Wls_version);
				}
				else
				{
					setWlsVersion("");
				}
				Collection<TargetInstance> members = tManager.getMembers(domainTargetName, "weblogic_domain");
				for(TargetInstance tgtInst : members)
				{
					// The admin server is the weblogic_j2eeserver member whose isAdminServer is
					// "YES", ignoring case. If several match, the last one's values remain.
					if (tgtInst.getType().equals("weblogic_j2eeserver")
							&& "YES".equalsIgnoreCase(tgtInst.getProperty("isAdminServer")))
					{
						setHostName(tgtInst.getHost());
						setListenAddress(tgtInst.getProperty("ListenAddress"));
						setFmwHome(tgtInst.getProperty("MiddlewareHome"));
						setWlsHome(tgtInst.getProperty("WebLogicHome"));
						setDomainHome(tgtInst.getProperty("DOMAIN_HOME"));
						setAdminServerName(tgtInst.getProperty("ServerNames"));
						// Runs one repository query for each matching admin server member.
						populatePlatformID(tgtInst);
					}
          if(tgtInst.getType().equals("weblogic_cluster")){
            clusterName = tgtInst.getDisplayName();
          }
          // An OSB member marks the domain as OSB
          if (tgtInst.getType().equals("bea_alsb")){
            //Save osb type in domain bean
            DomainBean bean = DomainBean.getCurrentInstance();
            bean.setOsbType(true);
            setDomainType("OSB");
          }


				}

        // The domain counts as plain unless isJRFApplicable parses as true. A missing property
        // gives parseBoolean(null), which is false, so the domain is plain.
        media.setPlainDomain(isPlainDomain(domainInstance));

			}
		} catch (TargetException ex)
		{
			ex.printStackTrace();
			FacesMessage fmm = new FacesMessage();
      fmm.setSeverity(FacesMessage.SEVERITY_FATAL);
      fmm.setDetail(getBundle().getString("FATAL_TARGET_EXCEPTION"));
			fmm.setSummary(getBundle().getString("FATAL_TARGET_EXCEPTION"));
      FacesContext.getCurrentInstance().addMessage(null, fmm);
		}

		// Runs on every path, including after a TargetException.
		media.setDomain(domainName);

		FileModel fm = FileModel.getCurrentInstance();
		if (fm != null)
		{
			// Source and destination host are both set to the admin server's host.
			fm.setSrcHost(this.getHostName());
			fm.setDestHost(this.getHostName());
		}

		try
		{
			// Depends on hostName having been set by the member loop above; if no admin server was
			// found, it may be null or left over from an earlier call.
			TargetInstance hostInstance = tManager.getTargetInstance(this.getHostName(), "host");
			if (hostInstance != null)
			{
				setOs(hostInstance.getProperty("OS"));
				setPlatform(hostInstance.getProperty("Platform"));
			}
		} catch (TargetException ex)
		{
			ex.printStackTrace();
			FacesMessage ffm = new FacesMessage();
      ffm.setSeverity(FacesMessage.SEVERITY_FATAL);
      ffm.setDetail(getBundle().getString("FATAL_TARGET_EXCEPTION"));
			ffm.setSummary(getBundle().getString("FATAL_TARGET_EXCEPTION"));
      FacesContext.getCurrentInstance().addMessage(null, ffm);
		}
	}

	public void populatePlatformID(TargetInstance targetInstance)
	{
		// Only weblogic_j2eeserver targets are queried; any other type leaves platform_id as it
		// was.
		if (!"weblogic_j2eeserver".equals(targetInstance.getType()))
		{
			return;
		}
		// Joins the server to its host by host_name and reads that host's ARUID property.
		final String POPULATE_TARGET_PLATFORM_ID_SQL="select hostprop.property_value from mgmt$target server, mgmt$target_properties " +
													  "hostprop where server.target_type = 'weblogic_j2eeserver' " +
													  "and server.target_name = ? " +
													  "and server.host_name = hostprop.target_name " +
													  "and hostprop.target_type = 'host' " +
													  "and hostprop.property_name = 'ARUID' ";
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// The connection is opened before the try and is closed in finally together with the
		// statement and result set.
		Connection conn = getConnection();
		try
		{
			stmt = conn.prepareStatement(POPULATE_TARGET_PLATFORM_ID_SQL);
			stmt.setString(1, targetInstance.getName());

			rs = stmt.executeQuery();

			// Only the first row is used; when there is no row, platform_id keeps its earlier
			// value.
			if (rs.next())
			{
				String platformID = rs.getString(1);
				setPlatform_id(platformID);
			}
		} 
		catch (SQLException e)
		{
			// SQL failures are only printed; nothing is reported to the page and platform_id is
			// unchanged.
			e.printStackTrace();
		} 
		finally
		{
			JDBCUtil.close(conn, stmt, rs);
		}
	}

	public void setOs(String os)
	{
		this.os = os;
	}

	public String getOs()
	{
		return os;
	}

	public void setPlatform(String platform)
	{
		this.platform = platform;
	}

	public String getPlatform()
	{
		return platform;
	}

	public void setPlatform_id(String platform_id)
	{
		this.platform_id = platform_id;
	}

	public String getPlatform_id()
	{
		return platform_id;
	}

	public void setOracleHomes(String oracleHomes)
	{
		this.oracleHomes = oracleHomes;
	}

	public String getOracleHomes()
	{
		return oracleHomes;
	}

	public void setHostName(String hostName)
	{
		this.hostName = hostName;
	}

	public String getHostName()
	{
		return hostName;
	}

	public void setFmwHome(String fmwHome)
	{
		this.fmwHome = fmwHome;
	}

	public String getFmwHome()
	{
		return fmwHome;
	}

	public void setWlsHome(String wlsHome)
	{
		this.wlsHome = wlsHome;
	}

	public String getWlsHome()
	{
		return wlsHome;
	}

	public void setWlsVersion(String wlsVersion)
	{
		this.wlsVersion = wlsVersion;
	}

	public String getWlsVersion()
	{
		return wlsVersion;
	}

	public void setDomainHome(String domainHome)
	{
		this.domainHome = domainHome;
	}

	public String getDomainHome()
	{
		return domainHome;
	}

	public void setDisplayDomainInformation(boolean displayDomainInformation)
	{
		this.displayDomainInformation = displayDomainInformation;
	}

	public boolean isDisplayDomainInformation()
	{
		return displayDomainInformation;
	}

	public void setWlsUsername(String wlsUsername)
	{
		this.wlsUsername = wlsUsername;
	}

	public String getWlsUsername()
	{
		return wlsUsername;
	}

	public void setWlsPassword(String wlsPassword)
	{
		this.wlsPassword = wlsPassword;
	}

	public String getWlsPassword()
	{
		return wlsPassword;
	}

	public void setPort(String port)
	{
		this.port = port;
	}

	public String getPort()
	{
		return port;
	}

	public void setProcId(String procId)
	{
		this.procId = procId;
	}

	public String getProcId()
	{
		return procId;
	}

	public String getProcessName()
	{
		return getBundle().getString("FMWPROV_DP");
	}

	public ResourceBundle getBundle()
	{
		// The bundle is looked up on every call, by the FMWProvMsg class name and the locale
		// returned by getLocale.
		String bundleName = FMWProvMsg.class.getName();
		return ResourceBundle.getBundle(bundleName, getLocale());
	}

	private boolean isPlainDomain(TargetInstance domainInstance)
	{
		boolean plainDomain = false;
		plainDomain = !(Boolean.parseBoolean(domainInstance.getProperty("isJRFApplicable")));
		return plainDomain;
	}

	public void setDomainType(String domainType)
	{
		this.domainType = domainType;
	}

	public String getDomainType()
	{
		return domainType;
	}

	public void setDomainTargetName(String domainTargetName)
	{
		this.domainTargetName = domainTargetName;
	}

	public String getDomainTargetName()
	{
		return domainTargetName;
	}

	public String getClusterName()
	{
		return clusterName;
	}

	public void setProtocol(String protocol)
	{
		this.protocol = protocol;
	}

	public String getProtocol()
	{
		return protocol;
	}

	public void setListenAddress(String listenAddress)
	{
		this.listenAddress = listenAddress;
	}

	public String getListenAddress()
	{
		return listenAddress;
	}

	public void setOsbOracleHome(String osbOracleHome)
	{
		this.osbOracleHome = osbOracleHome;
	}

	public String getOsbOracleHome()
	{
		return osbOracleHome;
	}

	public void setAdminServerName(String adminServerName)
	{
		this.adminServerName = adminServerName;
	}

	public String getAdminServerName()
	{
		return adminServerName;
	}
}
