/*
 * Builds the weblogic_domain target instance used for secure discovery. getSecureDomainTarget
 * looks up the runtime and domain-runtime MBean servers through JNDI. It reads the domain name,
 * root directory and configuration version, and this server's listen address and port, then hands
 * host, port and a farm-prefixed name to createSecureTarget. If any step throws, the target comes
 * from createTargetFromConfig instead, which reads domain name, host and port through the config
 * parser. isDummYDomainTarget recognises the placeholder target by its fixed name and type.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.net.InetAddress;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.InitialContext;

import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.WeblogicTargetDiscovery;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.util.FMWDiscWLConfigParser;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.repoless.SecureTargetProvider;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.util.logging.log4j.Log4jLogger;

/**
 * Provides the WebLogic domain target for secure discovery, read from the
 * running server's MBeans or, failing that, from the domain config.
 */
public class WeblogicSecureTargetProvider extends SecureTargetProvider
{
	private static Log4jLogger s_log = Log4jLogger.getLogger("WeblogicSecureTargetProvider");
	private static String sFarmName = "Farm";
	@SuppressWarnings("restriction")
	public TargetInstance getSecureDomainTarget() throws Exception {
		// Stays null until the MBean path finishes; the catch block replaces it with the
		// config-based target.
		TargetInstance tgt = null;
		// Declared outside the try so the finally block can close it whether or not the lookups
		// succeed.
		InitialContext context = null;
		try {
			context = new InitialContext();
			// If either JNDI name is not bound, lookup throws and control goes to the config
			// fallback in the catch block.
			MBeanServer mbeanRuntimeServer = (MBeanServer) context.lookup("java:comp/env/jmx/runtime");
			MBeanServer mbeanDomainRuntimeServer = (MBeanServer) context.lookup("java:comp/env/jmx/domainRuntime");
			String runtimeServiceName = "com.bea:Name=RuntimeService,Type=weblogic.management.mbeanservers." +
					"runtime.RuntimeServiceMBean";
			String domainRuntimeServiceName = "com.bea:Name=DomainRuntimeService,Type=weblogic.management." +
					"mbeanservers.domainruntime.DomainRuntimeServiceMBean";
			ObjectName runtimeService = new ObjectName(runtimeServiceName);
			// ServerRuntime comes from the runtime server and gives this server's listen address
			// and port. DomainConfiguration comes from the domain-runtime server and gives the
			// domain-wide name, root directory and version.
			ObjectName serverRuntime = (ObjectName) mbeanRuntimeServer.getAttribute(runtimeService,
					"ServerRuntime");
			ObjectName domainRuntimeService = new ObjectName(domainRuntimeServiceName);
			ObjectName domainConfiguration = (ObjectName) mbeanDomainRuntimeServer.getAttribute(
					domainRuntimeService,
					"DomainConfiguration");
			String wlName = (String) mbeanDomainRuntimeServer.getAttribute(domainConfiguration, "Name");
			String domainHome = (String) mbeanDomainRuntimeServer.getAttribute(domainConfiguration,
					"RootDirectory");
			String listenAddress = (String) mbeanRuntimeServer.getAttribute(serverRuntime, "ListenAddress");
			Integer port = (Integer) mbeanRuntimeServer.getAttribute(serverRuntime, "ListenPort");
			String domainVersion = (String) mbeanDomainRuntimeServer.getAttribute(domainConfiguration,
					"ConfigurationVersion");

			// The version-based prefix goes into both the target name and the display name
			// farmPrefix_wlName.
			String farmPrefix = WeblogicTargetDiscovery.getFarmPrefix(domainVersion);
			String farmName = WeblogicTargetDiscovery.createWeblogicDomainTargetName(farmPrefix, wlName);

			String lStrAr[] = listenAddress.split("/");
			String host = lStrAr[0];
			tgt = createSecureTarget(host, port.toString(), farmName);
			tgt.setDisplayName(farmPrefix + "_" + wlName);
			// Adds DOMAIN_HOME to the property set that createSecureTarget attached, so this path
			// also carries the domain root directory.
			TargetProperties prop = tgt.getProperties();
			TargetProperty domainHomeProp = new TargetProperty("DOMAIN_HOME",
					domainHome);
			prop.setProperty(domainHomeProp);
		} catch (Throwable th) {
			// Catching Throwable sends errors as well as exceptions to the config path. An
			// exception thrown by the fallback itself propagates to the caller.
			s_log.fatal("Failed to create domain target. Creating  Domain Target from Config", th);
			tgt = createTargetFromConfig();
		} finally {
			if (context != null) {
				try {
					// A failure to close is only logged, so it cannot replace the target already
					// chosen.
					context.close();
				} catch (Exception e) {
					s_log.debug("Failed to close naming context");
				}
			}
		}
		return tgt;
	}

	public static TargetInstance createSecureTarget(String pHost, String pPort, String pTargetName) {
		TargetInstance tgt = new TargetInstance("weblogic_domain", pTargetName);
		TargetProperties prop = new TargetProperties();
		TargetProperty hostProp = new TargetProperty("MachineName", pHost);
		prop.setProperty(hostProp);
		TargetProperty portProp = new TargetProperty("Port", pPort);
		prop.setProperty(portProp);
		// isLocal is always "true" for targets built here.
		TargetProperty isLocalProp = new TargetProperty("isLocal", "true");
		prop.setProperty(isLocalProp);

		/**
		 * Protocol and JMX service URL for connecting to the admin server
		 */
		TargetProperty prtclProp = new TargetProperty("Protocol", "t3");
		prop.setProperty(prtclProp);
		String serviceURL = "service:jmx:t3://" + pHost + ":" + pPort +
				"/jndi/weblogic.management.mbeanservers.domainruntime";
		TargetProperty url = new TargetProperty("serviceURL", serviceURL);
		prop.setProperty(url);
		tgt.setProperties(prop);
		return tgt;
	}

	/**
	 * Creates domain Target from config information.
	 */
	private static TargetInstance createTargetFromConfig() throws Exception {

		if (s_log.isEnabledFor(Level.FINE)) {
			s_log.debug("In ");
		}
		// Reads the admin server information before the domain name, host and port are taken from
		// the parser.
		FMWDiscWLConfigParser lObj = new FMWDiscWLConfigParser();
		lObj.retriveAdminServerInfoForDisc();
		String lDName = lObj.getDomainName();
		String lHost = lObj.getHost();
		String lPort = lObj.getPort();
		// This path names the target with the fixed prefix "Domain" and shows it as Domain_<name>,
		// where the MBean path uses the version-based farm prefix.
		String lDomainName = getDomainTargetName(lDName);
		TargetInstance tgt = new TargetInstance("weblogic_domain", lDomainName);
		tgt.setDisplayName("Domain_" + lDName);
		TargetProperties prop = new TargetProperties();

		TargetProperty hostProp = new TargetProperty("MachineName", lHost);
		prop.setProperty(hostProp);
		TargetProperty portProp = new TargetProperty("Port", lPort);
		prop.setProperty(portProp);
		TargetProperty isLocalProp = new TargetProperty("isLocal", "true");
		prop.setProperty(isLocalProp);

		// No Protocol, serviceURL or DOMAIN_HOME property is set on this path.
		tgt.setProperties(prop);

		if (s_log.isEnabledFor(Level.INFO)) {
			s_log.info("Out returning target domain=" + lDName + " Host=" + lHost + " Port=" + lPort);
		}
		return tgt;
	}

	/**
	 * Fixed name that marks the placeholder target; isDummYDomainTarget compares against it
	 * exactly.
	 */
	private static String DOMAIN_NAME_DUMMY = "/Local_base_domain/base_domain";

	/**
	 * Create a dummy WLS domain Target
	 */
	private static TargetInstance createDummyTarget() throws Exception {

		TargetInstance tgt = new TargetInstance("weblogic_domain",
				DOMAIN_NAME_DUMMY);
		TargetProperties prop = new TargetProperties();
		// The host is the local machine's name. getLocalHost can throw UnknownHostException, which
		// leaves through the declared throws Exception.
		String lHost = InetAddress.getLocalHost().getHostName();
		String lPort = "7001";
		TargetProperty hostProp = new TargetProperty("MachineName", lHost);
		prop.setProperty(hostProp);
		TargetProperty portProp = new TargetProperty("Port", lPort);
		prop.setProperty(portProp);
		TargetProperty isLocalProp = new TargetProperty("isLocal", "true");
		prop.setProperty(isLocalProp);

		/**
		 * Protocol for connecting to the admin server
		 */
		TargetProperty prtclProp = new TargetProperty("Protocol", "t3");
		prop.setProperty(prtclProp);
		tgt.setProperties(prop);
		return tgt;
	}

	/**
	 * Returns true if given target is the dummy domain target.
	 */
	public static boolean isDummYDomainTarget(TargetInstance pTgt) {
		boolean retu = false;
		// Returns false for a null target, an empty name or any type other than weblogic_domain.
		// It returns true only when the name equals DOMAIN_NAME_DUMMY exactly.
		if (pTgt == null) {
			return retu;
		}
		String lName = pTgt.getName();
		String lType = pTgt.getType();
		if ((!JUtil.isNullOrEmpty(lName)) && ("weblogic_domain".equals(lType))) {
			if (DOMAIN_NAME_DUMMY.equals(lName)) {
				retu = true;
			}
		}
		return retu;
	}

	/**
	 * @param pDomainName
	 *            Name
	 * @return Domain Target
	 */
	private static String getDomainTargetName(String pDomainName) {
		String lFarmName = "Domain";
		// Applies the same naming helper as the MBean path, but with "Domain" as the prefix.
		return WeblogicTargetDiscovery.createWeblogicDomainTargetName(lFarmName, pDomainName);
	}
}
