/*
 * Builds the procedure configuration for scaling out a domain. A static factory fills an instance
 * with the source admin host, destination hosts, machines, web tier hosts and flags, and
 * populateConfigData then turns that state into target lists and procedure variables on a
 * ConfigData. populateConfigData calls the private create_ methods to add host targets to the
 * ADMIN_HOST, FMW_TARGETS and DEST_MANAGED_SERVERS lists, and to the OHS_HOST and
 * EXISTING_OHS_HOST lists when those host arrays are non-empty, before writing the scalar
 * variables. Per-server values on the admin host target are packed into comma-separated strings
 * whose positions line up across properties. The static credential helpers create a one-task host
 * credential, optionally storing it and reading it back by GUID.
 */
package oracle.sysman.emas.model.fmwprov.dpdef;

import java.sql.Connection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import oracle.sysman.emInternalSDK.core.provcommon.ui.ProvCommonUtil;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.cred.exception.CredentialException;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.core.sec.credstore.types.host.HostCreds;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.exceptions.DPArtifactCreateException;
import oracle.sysman.emas.model.fmwprov.util.ObjectBuilder;

/**
 * Scale Domain DP definition class: handles definition of targets for the DP.
 */
public class ScaleDomainDPDefinitionNG implements DPDefinition
{
	/**
	 * Shared logger; credential attach failures in the FMW, admin and destination target builders
	 * are reported here at finest level only.
	 */
	private static final Logger LOGGER = Logger
			.getLogger(ScaleDomainDPDefinitionNG.class);

	/**
	 * Fixed names that populateConfigData copies unchanged into the same-named DP_VARIABLE
	 * entries.
	 */
	private static final String REF_PREREQ_ZIP = "prereq.zip";
	private static final String REF_SIZE_FILE = "sizeprereq";
	private static final String TEMPLATE = "template.jar";
	private static final String TEMPLATE_NAME = "mytemplate";
	private static final String APPS_ARCHIVE = "apps.zip";
	private static final String CLONING_JAR_NAME = "cloningclient.jar";
	private static final String ARCHIVE_FILE_NAME = "archive.jar";
	/**
	 * Not final; it contains no backslashes, so the replace call in create_FMW_TARGETS leaves it
	 * unchanged, and create_DEST_MANAGED_SERVERS passes it without any conversion.
	 */
	private static String JRE_LOC = "%emd_root%/jdk"; // assumed JRE location on the remote hosts
	private static final String APPS_LIST_FILE = "files.list";
	/**
	 * These three and OMS_WORK_DIR_LOC are written as they stand into the OMS_* procedure
	 * variables by populateConfigData.
	 */
	private static final String OMS_HOST_NAME = "";
	private static final String OMS_HOST_USERNAME = "";
	private static final String OMS_HOST_PASSWORD = "";
	private static final String OMS_WORK_DIR_LOC = "/tmp";
	/**
	 * Key under which every built target carries its host credential reference.
	 */
	private static final String DEFAULTHOSTCREDS = "normalHostCreds";

	/**
	 * Admin credentials; only the online factory assigns them, so an offline definition writes
	 * these initial values to ADMIN_WLS_USERNAME and ADMIN_WLS_PASSWORD, the password through the
	 * secure setter.
	 */
	private String WLS_USERNAME = "";
	private String WLS_PASSWORD = "";

	/**
	 * Copied unchanged into FARM_PREFIX by populateConfigData.
	 */
	private String farm_prefix;
	/**
	 * Flags copied from the factory arguments and written as the IS_CLONE, IS_SERVER_MIGRATION and
	 * IS_CUSTOM_LOCAL_DOMAIN booleans; IS_CLONE also gates isExecPrereq.
	 */
	private boolean IS_CLONE;
	private boolean IS_SERVER_MIGRATION;
	private boolean IS_CUSTOM_LOCAL_DOMAIN;

	/**
	 * Copied unchanged into DOMAIN_TARGET_NAME.
	 */
	private String DOMAIN_TARGET_NAME;
	private boolean ONLINE_MODE; // true if operation in online mode else
									// false
	private SourceAdminHost sourceAdminHost;
	/**
	 * destinationSoftwareHosts and destinationManagedServerHosts are iterated without a null
	 * check, so they must be non-null; machines is null-checked before each use and may be null.
	 */
	private DestinationSoftwareHost[] destinationSoftwareHosts;
	private WLS_Machine[] machines; // WLS machines.
	private SourceManagedServerHost[] sourceManagedServerHosts;
	private DestinationManagedServerHost[] destinationManagedServerHosts;
	/**
	 * webTierHosts feeds OHS_HOST and existingwebTierHosts feeds EXISTING_OHS_HOST; each is used
	 * only when non-null and non-empty. The offline factory never assigns existingwebTierHosts, so
	 * it stays null there.
	 */
	private WebTierHost[] webTierHosts;
	private WebTierHost[] existingwebTierHosts;

	/*******************************************************************
	 * 
	 * The enum constant names are used as procedure variable and property keys; do not rename them.
	 * 
	 *******************************************************************/
	private enum ADMIN_HOST {
		LISTEN_ADDRESS_PORT_LIST, DOMAIN_NAME_ADMIN_HOST, MIDDLEWARE_HOME, WLS_HOME_ADMIN_HOST, DOMAIN_HOME_ADMIN_HOST, WORK_DIR_LOC_ADMIN_HOST, EX_PATTERN, ORACLE_HOME, SERVER_NAME_ADMIN_HOST, CLUSTER_NAME_ADMIN_HOST, MACHINE_NAME_ADMIN_HOST, SERVER_ADDRESS, SERVER_PORT, MS_OVERRIDE_PORT, SSL_PORT, NODE_MANAGER_ADDRESS, NODE_MANAGER_PORT, SOURCE_SERVER_NAME, CLONE_MODE, IS_SERVER_MIGRATABLE, JMS_FILE_STORE_LOC;
	}

	private enum FMW_TARGETS {
		FMW_HOME_FMW_TARGETS, DOMAIN_HOME_FMW_TARGETS, APPS_HOME_FMW_TARGETS, WLS_HOME_FMW_TARGETS, ORACLE_HOME_FMW_TARGETS, WORK_DIR_LOC_FMW_TARGETS, JRE_LOC_FMW_TARGETS;
	}

	private enum OHS_HOST {
		SOURCE_MS_HOST_OHS_HOST, SOURCE_MS_PORT_OHS_HOST, DEST_MS_HOST_OHS_HOST, DEST_MS_PORT_OHS_HOST, INSTANCE_HOME_OHS_HOST, OHS_COMPONENT_NAME_OHS_HOST
	}

	private enum EXISTING_OHS_HOST {
		MS_HOST_COLON_PORT_STRING_EXISTING_OHS_HOST, INSTANCE_HOME_EXISTING_OHS_HOST, OHS_NAME_EXISTING_OHS_HOST, IS_DIFFERENT_HOST_EXISTING_OHS_HOST, CLONED_FROM_HOST_STRING_EXISTING_OHS_HOST, TOOLKITDIR_EXISTING_OHS_HOST
	}

	private enum DEST_MANAGED_SERVERS {
		FMW_HOME_DEST_MANAGED_SERVERS, WLS_HOME_DEST_MANAGED_SERVERS, DOMAIN_HOME_DEST_MANAGED_SERVERS, WORK_DIR_LOC_DEST_MANAGED_SERVERS, JRE_LOC, SERVER_NAME_DEST_MANAGED_SERVERS, CLUSTER_NAME_DEST_MANAGED_SERVERS, MS_PORT_DETAILS, NM_PORT_DETAILS, MACHINE_NAME, START_MS_USE_NM, START_SERVER_REQUIRED, DEST_MANAGED_SERVER_LISTEN_ADDRESS, NM_LISTEN_ADDRESS, NM_LISTEN_PORT, START_NM, CERT_KEY_STORE_FILE, CERT_KEY_STORE_PASS, CERT_KEY_STORE_ALIAS, PRIVATE_KEY_PASS, TRUST_KEY_STORE_FILE, TRUST_KEY_STORE_PASS, NETWORK_INTERFACE, NET_MASK, CUSTOM_LOCAL_DOMAIN_DEST_MANAGED_SERVERS;
	}

	/**
	 * Names of the ConfigData target lists that the create_ methods fill; each builder looks its
	 * list up by name().
	 */
	private enum DP_TARGET_LIST {
		ADMIN_HOST, SOURCE_MANAGED_SERVERS, DEST_MANAGED_SERVERS, WLS_MACHINE, FMW_TARGETS, OHS_HOST, EXISTING_OHS_HOST;
	}

	/**
	 * Keys of the scalar procedure variables written by populateConfigData; several are written
	 * only when the ConfigData already holds the variable.
	 */
	private enum DP_VARIABLE {
		COHERENCE_ENABLED, DOMAIN_TARGET_NAME, ONLINE_MODE, TEMPLATE, TEMPLATE_NAME, APPS_ARCHIVE, ADMIN_HOST_NAME, ADMIN_LISTEN_ADDRESS, ADMIN_LISTEN_PORT, ADMIN_PROTOCOL, KEYSTORE, KEYSTORE_TYPE, KEYSTORE_FILENAME, CUSTOM_CERTIFICATE_SET, KEYSTORES, CUSTOM_IDENTITY_KEYSTORE, CUSTOM_IDENTITY_KEYSTORE_TYPE, CUSTOM_IDENTITY_KEYSTORE_PASSPHRASE, CUSTOM_TRUST_KEYSTORE, CUSTOM_TRUST_KEYSTORE_TYPE, CUSTOM_TRUST_KEYSTORE_PASSPHRASE, PRIVATE_KEY_PASSPHRASE, PRIVATE_KEY_ALIAS, CUSTOM_CERTIFICATE_USED, ADMIN_WLS_USERNAME, ADMIN_WLS_PASSWORD, ADMIN_WORK_DIR_LOC, OMS_HOST_NAME, OMS_HOST_USERNAME, OMS_HOST_PASSWORD, OMS_WORK_DIR_LOC, ARCHIVE_FILE_NAME, CLONING_JAR_NAME, SESSION_TS_LOC, APPS_LIST_FILE_NAME, CLUSTER_NAME, REF_PREREQ_ZIP, REF_SIZE_FILE, FARM_PREFIX, NOT_WINDOWS, IS_OHS_EXIST, IS_CLONE, IS_PLAIN, IS_SERVER_MIGRATION, IS_CUSTOM_LOCAL_DOMAIN, USE_OWNER_CREDENTIALS, PREREQ_ONLY_DP, COMPUTE_SKIP_CLONE, USE_EXISTING_HOME, DOMAIN_TYPE, DEBUG_INFO, WLS_VERSION, IS_EXEC_PREREQ;
	}

	/**
	 * prereqOnlyDP is written to PREREQ_ONLY_DP; isPlain feeds the prerequisite decision and is
	 * written to IS_PLAIN only in custom app dir mode. The offline factory leaves isPlain false.
	 */
	private boolean prereqOnlyDP = false;
	private boolean isPlain = false;
	private boolean isServerMigration;
	/**
	 * customAppDir turns on APPS_HOME for each software host, START_MS_USE_NM for managed servers
	 * with a machine name, and the IS_PLAIN, USE_EXISTING_HOME and COMPUTE_SKIP_CLONE variables.
	 */
	private boolean customAppDir = false;

	private String debugInfo; // Debug info passed to the procedure
	/**
	 * Starts false and is only ever set to true in populateConfigData, so once set it stays true
	 * for any later call on the same instance.
	 */
	private boolean isExecPrereq = false;
	/**
	 * Private default constructor: do not allow direct instantiation of this class.
	 */
	private ScaleDomainDPDefinitionNG()
	{

	}

	/**
	 * Creates a scale domain dp definition for online operation.
	 * 
	 * @param wls_username
	 * @param wls_password
	 * @param isClone
	 * @param sourceAdminHost
	 * @param destinationSoftwareHosts
	 * @param machines
	 * @param sourceManagedServerHosts
	 * @param destinationManagedServerHosts
	 * @param webTierHosts
	 * @return
	 * @throws DPArtifactCreateException
	 */
	public static ScaleDomainDPDefinitionNG createDefinitionForOnlineOperation(String wls_username,
			String wls_password, boolean isClone, boolean isServerMigration, boolean isCustomLocalDomain,
			SourceAdminHost sourceAdminHost, DestinationSoftwareHost[] destinationSoftwareHosts,
			WLS_Machine[] machines, SourceManagedServerHost[] sourceManagedServerHosts,
			DestinationManagedServerHost[] destinationManagedServerHosts, String farmPrefix,
			WebTierHost[] webTierHosts, WebTierHost[] existingwebTierHosts, boolean prereqOnlyDP, boolean isPlain,
			String domain_target_name, String debugInfo, boolean customAppDir) throws DPArtifactCreateException
	{
		// Every argument is stored by reference with no copying or validation; ONLINE_MODE is
		// fixed to true.
		ScaleDomainDPDefinitionNG dpdef = new ScaleDomainDPDefinitionNG();
		dpdef.WLS_USERNAME = wls_username;
		dpdef.WLS_PASSWORD = wls_password;
		dpdef.IS_CLONE = isClone;
		dpdef.IS_SERVER_MIGRATION = isServerMigration;
		dpdef.IS_CUSTOM_LOCAL_DOMAIN = isCustomLocalDomain;
		dpdef.sourceAdminHost = sourceAdminHost;
		dpdef.destinationSoftwareHosts = destinationSoftwareHosts;
		dpdef.machines = machines;
		dpdef.sourceManagedServerHosts = sourceManagedServerHosts;
		dpdef.destinationManagedServerHosts = destinationManagedServerHosts;
		dpdef.farm_prefix = farmPrefix;
		dpdef.webTierHosts = webTierHosts;
		dpdef.existingwebTierHosts = existingwebTierHosts;
		dpdef.ONLINE_MODE = true;
		dpdef.prereqOnlyDP = prereqOnlyDP;
		dpdef.DOMAIN_TARGET_NAME = domain_target_name;
		dpdef.debugInfo = debugInfo;
		dpdef.isPlain = isPlain;
		dpdef.customAppDir = customAppDir;
		return dpdef;
	}

	/**
	 * Creates a scale domain dp definition for offline operation.
	 * 
	 * @param sourceAdminHost
	 * @param destinationSoftwareHosts
	 * @param machines
	 * @param sourceManagedServerHosts
	 * @param destinationManagedServerHosts
	 * @param farmPrefix
	 * @param isClone
	 * @param webTierHosts
	 * @param prereqOnlyDP
	 * @return
	 * @throws DPArtifactCreateException
	 */
	public static ScaleDomainDPDefinitionNG createDefinitionForOfflineOperation(
			SourceAdminHost sourceAdminHost, DestinationSoftwareHost[] destinationSoftwareHosts,
			WLS_Machine[] machines, SourceManagedServerHost[] sourceManagedServerHosts,
			DestinationManagedServerHost[] destinationManagedServerHosts, String farmPrefix, boolean isClone,
			boolean isServerMigration, boolean isCustomLocalDomain, WebTierHost[] webTierHosts,
			boolean prereqOnlyDP, String domain_target_name, String debugInfo, boolean customAppDir)
			throws DPArtifactCreateException
	{
		// Unlike the online factory, this one sets neither the admin credentials, isPlain nor
		// existingwebTierHosts, which keep their initial values; ONLINE_MODE is fixed to false.
		ScaleDomainDPDefinitionNG dpdef = new ScaleDomainDPDefinitionNG();
		dpdef.sourceAdminHost = sourceAdminHost;
		dpdef.destinationSoftwareHosts = destinationSoftwareHosts;
		dpdef.machines = machines;
		dpdef.sourceManagedServerHosts = sourceManagedServerHosts;
		dpdef.destinationManagedServerHosts = destinationManagedServerHosts;
		dpdef.farm_prefix = farmPrefix;
		dpdef.ONLINE_MODE = false;
		dpdef.IS_CLONE = isClone;
		dpdef.IS_SERVER_MIGRATION = isServerMigration;
		dpdef.IS_CUSTOM_LOCAL_DOMAIN = isCustomLocalDomain;
		dpdef.webTierHosts = webTierHosts;
		dpdef.prereqOnlyDP = prereqOnlyDP;
		dpdef.DOMAIN_TARGET_NAME = domain_target_name;
		dpdef.debugInfo = debugInfo;
		dpdef.customAppDir = customAppDir;

		return dpdef;
	}

	/**
	 * Adds one host target per web tier host to the OHS_HOST list, carrying source and destination
	 * managed server host and port, the instance home with forward slashes and the component name.
	 * Called only when webTierHosts is non-empty, and getInstanceHome must be non-null.
	 */
	private void create_OHS_HOSTS(ConfigData configData)
	{
		TargetList tList = configData.getTargetList(DP_TARGET_LIST.OHS_HOST.name());
		for (WebTierHost host : webTierHosts)
		{
			Target target = tList.createTarget();
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, OHS_HOST.SOURCE_MS_HOST_OHS_HOST.name(),
					host.getSourceMSHost());
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, OHS_HOST.SOURCE_MS_PORT_OHS_HOST.name(),
					String.valueOf(host.getSourceMSPort()));
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, OHS_HOST.DEST_MS_HOST_OHS_HOST.name(),
					host.getDestMSHost());
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, OHS_HOST.DEST_MS_PORT_OHS_HOST.name(),
					String.valueOf(host.getDestMSPort()));
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, OHS_HOST.INSTANCE_HOME_OHS_HOST.name(),
					host.getInstanceHome().replace("\\", "/"));
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, OHS_HOST.OHS_COMPONENT_NAME_OHS_HOST.name(),
					host.getOhsComponentName());
			target.setName(host.getName());
			target.setType("host");
			try
			{
				// Creates a placeholder credential in the store; the actual credential is not needed.
				EMCredentialReference ecr = generateOneTimeHostCredential("na", "na", target, true);
				// The reference was stored as a one-task credential and read back by GUID in
				// generateOneTimeHostCredential before being attached here.
				target.addCredential(DEFAULTHOSTCREDS, ecr);
			}
			catch (Exception e)
			{
				// A failure to create the credential is only printed; the target is still added,
				// without a credential.
				e.printStackTrace();
			}
			tList.add(target);
		}
	}

	/**
	 * Adds one target per existing web tier host, first marking hosts that coincide with the admin
	 * host or with any destination managed server host as not on a different host, then writing
	 * their properties and their own credential reference.
	 */
	private void create_EXISTING_OHS_HOST(ConfigData configData)
	{
		TargetList tList = configData.getTargetList(DP_TARGET_LIST.EXISTING_OHS_HOST.name());
		// destinationManagedServerHosts->to findout the distinct hosts in destination machine from which ms exist

		Set<String> DistinctManagedServerHosts = new HashSet<String>();
		// Set of destination managed server host names as given; the contains check below is
		// therefore case-sensitive, unlike the admin host comparison that uses equalsIgnoreCase.
		for (DestinationManagedServerHost desthost : destinationManagedServerHosts)
		{
			DistinctManagedServerHosts.add(desthost.getName()); //distinct hosts in destination machine from which ms exist
		}

		// When the list lookup returns null, every existing host is skipped without a message.
		if (tList != null)
		{
			for (WebTierHost host : existingwebTierHosts)
			{
				// Checking isohsondifferenthost is set to false if the OHS HOST and
				// Administration host is the same.
				if (sourceAdminHost.getName().equalsIgnoreCase(host.getName()))
				{
					// This changes the caller's WebTierHost object, so the new flag is still
					// visible after populateConfigData returns.
					host.setIsohsondifferenthost("false");
				}
				// checking isohsondifferenthost is set as false whether the hostname of the ohs is same as destination host .
				if (DistinctManagedServerHosts.contains(host.getName()))
				{
					// Otherwise the flag keeps the value the host already carried. Example: with
					// admin host adm1, a host named ADM1 is set to "false", while a host web1 that
					// is neither the admin host nor a destination host keeps its incoming value.
					host.setIsohsondifferenthost("false");
				}

				Target target = tList.createTarget();
				ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
						EXISTING_OHS_HOST.MS_HOST_COLON_PORT_STRING_EXISTING_OHS_HOST.name(),
						host.getServerHostPortList());
				ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
						EXISTING_OHS_HOST.INSTANCE_HOME_EXISTING_OHS_HOST.name(),
						host.getInstanceHome().replace("\\", "/"));
				ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
						EXISTING_OHS_HOST.OHS_NAME_EXISTING_OHS_HOST.name(), host.getOhsComponentName());
				ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
						EXISTING_OHS_HOST.TOOLKITDIR_EXISTING_OHS_HOST.name(), host.getWorkDir());
				ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
						EXISTING_OHS_HOST.IS_DIFFERENT_HOST_EXISTING_OHS_HOST.name(), host.getIsohsondifferenthost());
				ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
						EXISTING_OHS_HOST.CLONED_FROM_HOST_STRING_EXISTING_OHS_HOST.name(),
						host.getHostClonedHostList());
				target.setName(host.getName());
				target.setType("host");

				try
				{
					// The credential reference comes from the host itself rather than a
					// placeholder; attach failures are printed and the target is added anyway.
					target.addCredential(DEFAULTHOSTCREDS, host.getCredRef());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				tList.add(target);
			}
		}
	}

	/**
	 * Adds one host target per destination software host with its FMW, WLS, working and domain
	 * directories converted to forward slashes, plus JRE_LOC. Example: a domain directory
	 * C:\mw\dom is written as C:/mw/dom.
	 */
	private void create_FMW_TARGETS(ConfigData configData)
	// create FMW Targets
	{
		TargetList tList = configData.getTargetList(DP_TARGET_LIST.FMW_TARGETS.name());
		for (DestinationSoftwareHost host : destinationSoftwareHosts)
		{
			Target target = tList.createTarget();
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, FMW_TARGETS.FMW_HOME_FMW_TARGETS.name(),
					host.getFusionDirectory().replace("\\", "/"));
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, FMW_TARGETS.WLS_HOME_FMW_TARGETS.name(),
					host.getWlsDirectory().replace("\\", "/"));
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					FMW_TARGETS.WORK_DIR_LOC_FMW_TARGETS.name(),
					host.getWorkingDirectory().replace("\\", "/"));
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					FMW_TARGETS.DOMAIN_HOME_FMW_TARGETS.name(), host.getDomainDirectory().replace("\\", "/"));
			// getAppsDirectory is read only in custom app dir mode, so it may be null otherwise.
			if (customAppDir)
			{
				ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
						FMW_TARGETS.APPS_HOME_FMW_TARGETS.name(), host.getAppsDirectory().replace("\\", "/"));
			}
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, FMW_TARGETS.JRE_LOC_FMW_TARGETS.name(),
					JRE_LOC.replace("\\", "/"));
			target.setName(host.getName()); // populate by Host
											// Name in this case
			target.setType("host");
			try
			{
				target.addCredential(DEFAULTHOSTCREDS, host.getDestSwHostCredRef());
			}
			catch (Exception exception)
			{
				// Credential failures are logged at finest and the target is still added, without
				// a credential.
				LOGGER.finest("Exception while populating HOSTCREDS " + exception.getMessage());
			}
			tList.add(target);
		}
	}

	/**
	 * Builds the single ADMIN_HOST target: the admin host's directories, oracle homes and exclude
	 * pattern, plus one comma-separated list per managed server attribute covering all destination
	 * managed servers in array order.
	 */
	private void create_ADMIN_HOST(ConfigData configData)
	{
		TargetList tList = configData.getTargetList(DP_TARGET_LIST.ADMIN_HOST.name());
		Target target = tList.createTarget();

		// Only for the OSB domain type, compared case-sensitively, is the coherence listen list
		// computed; getDomainType must be non-null here.
		if (sourceAdminHost.getDomainType().equals("OSB"))
		{
			List<String> listenAddressList = sourceAdminHost.getListenAddList();
			Set<String> hostset = new HashSet<String>();
			String listenportAddress = "";
			String portNum = sourceAdminHost.getCoherencePort();

			for (String listenAdd : listenAddressList)
			{
				hostset.add(listenAdd + ":" + portNum); // Added to remove duplicate listenAddress+PortNo combination
			}

			// Joins the set with a comma after each entry. Example: listen addresses h1, h1, h2
			// with port 9001 give the set {h1:9001, h2:9001} and the string h1:9001,h2:9001,
			// before the last comma is cut; HashSet iteration order is unspecified, so entry order
			// may vary.
			Iterator iter = hostset.iterator();
			while (iter.hasNext())
				listenportAddress += iter.next() + ",";

			// This listenportAddress will be in below format.
			// HOSTNAME1:COHERENCEPORT1,HOSTNAME2:COHERENCEPORT2, ...

			listenportAddress = listenportAddress.substring(0, listenportAddress.length() - 1);
			// Setting for coherence listenportAdress from AdminHost for the OSB domain type.

			if (target.getProperty(ADMIN_HOST.LISTEN_ADDRESS_PORT_LIST.name()) != null)
			{
				// Reached only when the freshly created target already reports a
				// LISTEN_ADDRESS_PORT_LIST property; otherwise the computed list is not written.
				ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
						ADMIN_HOST.LISTEN_ADDRESS_PORT_LIST.name(), listenportAddress);
			}
		}

		// MIDDLEWARE_HOME keeps the path as given, while the other admin directories below are
		// converted to forward slashes.
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, ADMIN_HOST.MIDDLEWARE_HOME.name(),
				sourceAdminHost.getFusionDirectory());
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
				ADMIN_HOST.WORK_DIR_LOC_ADMIN_HOST.name(), sourceAdminHost.getWorkingDirectory()
						.replace("\\", "/"));
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
				ADMIN_HOST.DOMAIN_HOME_ADMIN_HOST.name(), sourceAdminHost.getDomainDirectory()
						.replace("\\", "/"));
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
				ADMIN_HOST.WLS_HOME_ADMIN_HOST.name(), sourceAdminHost.getWlsDirectory()
						.replace("\\", "/"));

		// set n/a for oracle home if not available.
		if (sourceAdminHost.getOracleHomes() != null && sourceAdminHost.getOracleHomes().trim().length() != 0)
		{
			// Commas become tildes before the slash conversion. Example: /u01/oh1,/u01/oh2 is
			// written as /u01/oh1~/u01/oh2.
			String OracleHomes = sourceAdminHost.getOracleHomes().replace(",", "~");
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					ADMIN_HOST.ORACLE_HOME.name(), OracleHomes.replace("\\", "/"));
		}
		else
		{
			// A null or blank value is replaced by the literal n/a.
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, ADMIN_HOST.ORACLE_HOME.name(),
					"n/a");
		}

		// getExcludePattern must be non-null; its backslashes are converted like the directory
		// paths.
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, ADMIN_HOST.EX_PATTERN.name(),
				sourceAdminHost.getExcludePattern().replace("\\", "/"));

		target.setName(sourceAdminHost.getName());
		target.setType("host");
		try
		{
			target.addCredential(DEFAULTHOSTCREDS, sourceAdminHost.getSourceAdminHostCredRef());
		}
		catch (Exception exception)
		{
			LOGGER.finest("Exception while populating HOSTCREDS " + exception.getMessage());
		}
		// Accumulators for the per-server lists; each gets one slot per destination managed
		// server, in array order.
		String serverName = "", clusterName = "", machineName = "", serverAddress = "", serverPort = "";
		String msoverridePort = "", nmAddress = "", nmPort = "", sourceServer = "", cloneMode = "", sslPort = "";
		String isServerMigratable = "", jmsLocation = "";

		int i = 0;
		for (DestinationManagedServerHost host : destinationManagedServerHosts)
		{
			// A separator goes into every list before each server after the first, even when that
			// server adds nothing to a list, so slot k of each list refers to the same server.
			// Example: servers ms1 and ms2 give ms1,ms2 for SERVER_NAME, and if only ms2's machine
			// matches, NODE_MANAGER_ADDRESS becomes ,nm2.
			if (i > 0)
			{
				serverName += ",";
				clusterName += ",";
				machineName += ",";
				serverAddress += ",";
				serverPort += ",";
				msoverridePort += ",";
				nmAddress += ",";
				nmPort += ",";
				sourceServer += ",";
				cloneMode += ",";
				sslPort += ",";
				isServerMigratable += ",";
				jmsLocation += ",";

			}
			serverName += host.getServername();
			clusterName += host.getClusterName();
			// A null machine name leaves an empty slot instead of the text null that string
			// concatenation would produce.
			if (host.getMachineName() != null)
			{
				machineName += host.getMachineName();
			}
			else
			{
				machineName += "";
			}
			serverAddress += host.getListenAddress();
			serverPort += String.valueOf(host.getListenPort());
			// Without SSL support nothing is appended here, leaving only separators;
			// MS_OVERRIDE_PORT is also written only when SSL is supported.
			if (sourceAdminHost.getIsSSLSupported())
			{
				msoverridePort += String.valueOf(host.getLocalAdminPortOverride());
			}
			sourceServer += host.getSourceServerName();
			cloneMode += String.valueOf(host.isClone());
			sslPort += String.valueOf(host.getSslPort());
			isServerMigratable += String.valueOf(host.isServerMigratable());
			jmsLocation += host.getJmsLocation();
			isServerMigration = isServerMigration || host.isServerMigratable();

			// set for adding node manager host and port
			if (machines != null)
			{
				// Takes the first machine whose name matches case-insensitively; a server with no
				// matching machine, or no machines at all, adds nothing to the node manager lists.
				for (WLS_Machine machine : machines)
				{
					if (host.getMachineName() != null
							&& host.getMachineName().equalsIgnoreCase(machine.getMachineName()))
					{
						nmAddress += machine.getNodeManagerAddress();
						nmPort += String.valueOf(machine.getNodeManagerPort());
						break;
					}
				}
			}
			i++;
		}

		// With no destination managed servers every list stays an empty string and is written that
		// way.
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, ADMIN_HOST.CLONE_MODE.name(),
				cloneMode);
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
				ADMIN_HOST.SERVER_NAME_ADMIN_HOST.name(), serverName);
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
				ADMIN_HOST.CLUSTER_NAME_ADMIN_HOST.name(), clusterName);
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
				ADMIN_HOST.MACHINE_NAME_ADMIN_HOST.name(), machineName);
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, ADMIN_HOST.SERVER_ADDRESS.name(),
				serverAddress);
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, ADMIN_HOST.SERVER_PORT.name(),
				serverPort);
		if (sourceAdminHost.getIsSSLSupported())
		{
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, ADMIN_HOST.MS_OVERRIDE_PORT.name(),
					msoverridePort);
		}
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, ADMIN_HOST.SSL_PORT.name(), sslPort);
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
				ADMIN_HOST.SOURCE_SERVER_NAME.name(), sourceServer);
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
				ADMIN_HOST.IS_SERVER_MIGRATABLE.name(), isServerMigratable);
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
				ADMIN_HOST.JMS_FILE_STORE_LOC.name(), jmsLocation);
		// node manager
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
				ADMIN_HOST.NODE_MANAGER_ADDRESS.name(), nmAddress);
		ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, ADMIN_HOST.NODE_MANAGER_PORT.name(),
				nmPort);

		tList.add(target);
	}

	/**
	 * Adds one host target per destination managed server with its directories, port details,
	 * keystore settings and node manager data; node manager start is requested only for the first
	 * server met on each machine.
	 */
	private void create_DEST_MANAGED_SERVERS(ConfigData configData)
	{
		TargetList tList = configData.getTargetList(DP_TARGET_LIST.DEST_MANAGED_SERVERS.name());
		// Raw Hashtable of machine names that already received START_NM true, keyed and valued by
		// the name as returned by getMachineName.
		Hashtable unique_machines = new Hashtable();

		for (DestinationManagedServerHost host : destinationManagedServerHosts)
		{
			Target target = tList.createTarget();
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.FMW_HOME_DEST_MANAGED_SERVERS.name(), host.getFusionDirectory()
							.replace("\\", "/"));
			if (host.getWlsDirectory() != null) // the WLS home may be absent
			{
				ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
						DEST_MANAGED_SERVERS.WLS_HOME_DEST_MANAGED_SERVERS.name(), host.getWlsDirectory()
								.replace("\\", "/"));
			}
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.WORK_DIR_LOC_DEST_MANAGED_SERVERS.name(), host.getWorkingDirectory()
							.replace("\\", "/"));
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.DOMAIN_HOME_DEST_MANAGED_SERVERS.name(), host.getDomainDirectory()
							.replace("\\", "/"));

			// getCustomLocalDomain is converted without a null check, so it must be non-null.
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.CUSTOM_LOCAL_DOMAIN_DEST_MANAGED_SERVERS.name(), host
							.getCustomLocalDomain().replace("\\", "/"));
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.START_SERVER_REQUIRED.name(),
					String.valueOf(host.isStartRequered()));
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.SERVER_NAME_DEST_MANAGED_SERVERS.name(), host.getServername());
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.CLUSTER_NAME_DEST_MANAGED_SERVERS.name(), host.getClusterName());
			// Builds port:type pairs. Example: listen port 7003, SSL enabled with port 7004, and
			// an admin host with SSL support and admin port enabled with override 9003 give
			// 7003:Listen Port,7004:SSL Listen Port,9003:MS Override Port; an SSL port of 0 or
			// less is left out even when SSL is enabled.
			String portDetails = String.valueOf(host.getListenPort()) + ":Listen Port";
			if (host.isSSLEnabled())
			{
				if (host.getSslPort() > 0)
					portDetails += "," + String.valueOf(host.getSslPort()) + ":SSL Listen Port"; // <port>:<listen
																									// type>,<port>:<listen
																									// type>
			}
			if (sourceAdminHost.getIsSSLSupported() && sourceAdminHost.isAdminPortEnabled())
			{
				portDetails += ","
						+ String.valueOf(host.getLocalAdminPortOverride())
						+ ":MS Override Port";
			}
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.MS_PORT_DETAILS.name(), portDetails);

			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.CERT_KEY_STORE_FILE.name(), host.getCertKeyFile());
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.CERT_KEY_STORE_PASS.name(), host.getCertKeyPassword());
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.CERT_KEY_STORE_ALIAS.name(), host.getCertKeyAlias());
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.PRIVATE_KEY_PASS.name(), host.getPrivateKeyPassword());
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.TRUST_KEY_STORE_FILE.name(), host.getTrustKeyFile());
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.TRUST_KEY_STORE_PASS.name(), host.getTrustKeyPassword());
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.NETWORK_INTERFACE.name(), host.getNetworkInterface());
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.NET_MASK.name(), host.getNetMask());

			// JRE_LOC is written without the slash conversion used in create_FMW_TARGETS.
			ProvCommonProcedureUtil
					.setTargetPropertyForStringVal(target, DEST_MANAGED_SERVERS.JRE_LOC.name(), JRE_LOC);
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.MACHINE_NAME.name(), host.getMachineName());

			// setting START_MS_USE_NM to TRUE for custom app dir mode if a machine name is defined.
			if (customAppDir && host.getMachineName() != null && host.getMachineName().length() > 0)
			{
				ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
						DEST_MANAGED_SERVERS.START_MS_USE_NM.name(), Boolean.TRUE.toString());
			}

			// The listen address is written only if the new target already reports that property.
			if (target.getProperty(DEST_MANAGED_SERVERS.DEST_MANAGED_SERVER_LISTEN_ADDRESS.name()) != null)
			{
				ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
						DEST_MANAGED_SERVERS.DEST_MANAGED_SERVER_LISTEN_ADDRESS.name(),
						host.getListenAddress());
			}

			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.NM_LISTEN_ADDRESS.name(), host.getNmAddress());
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.NM_LISTEN_PORT.name(), host.getNmPort());
			// START_NM defaults to false and is overwritten below for the first server on each
			// machine.
			ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
					DEST_MANAGED_SERVERS.START_NM.name(), Boolean.FALSE.toString());

			// Start the node manager and set its port details only once per machine.
			if (machines != null)
			{
				// Example: servers ms1 and ms2 both on machine M1 with node manager port 5556: ms1
				// gets START_NM true and NM_PORT_DETAILS 5556:Listen Port, while ms2 keeps
				// START_NM false and gets no NM_PORT_DETAILS.
				for (WLS_Machine machine : machines)
				{
					if (host.getMachineName() != null
							&& host.getMachineName().equalsIgnoreCase(machine.getMachineName())
							&& !unique_machines.containsKey(host.getMachineName()))
					{

						ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
								DEST_MANAGED_SERVERS.START_NM.name(), Boolean.TRUE.toString());
						ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
								DEST_MANAGED_SERVERS.NM_PORT_DETAILS.name(),
								String.valueOf(machine.getNodeManagerPort()) + ":Listen Port");
						// Overwrites MACHINE_NAME with the machine entry's own spelling, which may
						// differ in case from the server's.
						ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
								DEST_MANAGED_SERVERS.MACHINE_NAME.name(), machine.getMachineName());

						// setting START_MS_USE_NM to TRUE for custom app dir mode
						if (customAppDir)
						{
							ProvCommonProcedureUtil.setTargetPropertyForStringVal(target,
									DEST_MANAGED_SERVERS.START_MS_USE_NM.name(), Boolean.TRUE.toString());
						}
						// Recording the machine here makes every later server on it skip this
						// branch.
						unique_machines.put(host.getMachineName(), host.getMachineName());
						break;
					}
				}
			}

			target.setName(host.getName());
			target.setType("host");
			try
			{
				target.addCredential(DEFAULTHOSTCREDS, host.getDestSwHostCredRef());
			}
			catch (Exception exception)
			{
				// As in the other builders, a credential failure is logged and the target is still
				// added without a credential.
				LOGGER.finest("Exception while populating HOSTCREDS " + exception.getMessage());
			}
			tList.add(target);
		}
	}

	/**
	 * Populates the configuration data for this definition.
	 * 
	 * @param configData
	 */
	@Override
	public void populateConfigData(ConfigData configData)
	{
		// POPULATE TARGET LISTS
		create_ADMIN_HOST(configData);
		// The three core target lists are filled before any variable is written; both the admin
		// host and destination managed server builders iterate destinationManagedServerHosts.
		create_FMW_TARGETS(configData);
		create_DEST_MANAGED_SERVERS(configData);

		// USE_OWNER_CREDENTIALS flag: use owner credentials to run the procedure against the targets
		ProvCommonProcedureUtil
				.setConfigDataBoolean(configData, DP_VARIABLE.USE_OWNER_CREDENTIALS.name(), Boolean.TRUE);

		// Written only when the configuration already declares COHERENCE_ENABLED.
		if (configData.getVar(DP_VARIABLE.COHERENCE_ENABLED.name()) != null)
		{
			ProvCommonProcedureUtil.setConfigDataBoolean(configData,
					DP_VARIABLE.COHERENCE_ENABLED.name(), sourceAdminHost.isCoherenceEnabled());
		}

		// IS_OHS_EXIST reflects only whether webTierHosts has entries; existing web tier hosts do
		// not affect it.
		if (this.webTierHosts != null && this.webTierHosts.length != 0)
		{
			this.create_OHS_HOSTS(configData);
			ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.IS_OHS_EXIST.name(),
					Boolean.TRUE);
		}
		else
		{
			ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.IS_OHS_EXIST.name(),
					Boolean.FALSE);
		}

		if (this.existingwebTierHosts != null && this.existingwebTierHosts.length != 0)
		{
			this.create_EXISTING_OHS_HOST(configData);
		}

		// SESSION_TS_LOC takes whatever timestamp string ObjectBuilder produces at the time of
		// this call.
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.SESSION_TS_LOC.name(),
				ObjectBuilder.createTimeStamp());
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.APPS_LIST_FILE_NAME.name(),
				APPS_LIST_FILE);
		ProvCommonProcedureUtil
				.setConfigDataStr(configData, DP_VARIABLE.REF_PREREQ_ZIP.name(), REF_PREREQ_ZIP);
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.REF_SIZE_FILE.name(),
				REF_SIZE_FILE);
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.TEMPLATE.name(), TEMPLATE);
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.TEMPLATE_NAME.name(),
				TEMPLATE_NAME);
		ProvCommonProcedureUtil
				.setConfigDataStr(configData, DP_VARIABLE.APPS_ARCHIVE.name(), APPS_ARCHIVE);
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.CLONING_JAR_NAME.name(),
				CLONING_JAR_NAME);
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.ARCHIVE_FILE_NAME.name(),
				ARCHIVE_FILE_NAME);
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.ADMIN_HOST_NAME.name(),
				this.sourceAdminHost.getName());

		// The password goes through the secure setter while the username is a plain string.
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.ADMIN_WLS_USERNAME.name(),
				WLS_USERNAME);
		ProvCommonProcedureUtil.setConfigDataSecureStr(configData, DP_VARIABLE.ADMIN_WLS_PASSWORD.name(),
				WLS_PASSWORD);
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.ADMIN_WORK_DIR_LOC.name(),
				sourceAdminHost.getWorkingDirectory());
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.ADMIN_LISTEN_PORT.name(),
				String.valueOf(sourceAdminHost.getListenPort()));

		// Written only when ADMIN_LISTEN_ADDRESS is already declared; String.valueOf turns a null
		// address into the text null.
		if (configData.getVar(DP_VARIABLE.ADMIN_LISTEN_ADDRESS.name()) != null)
		{
			ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.ADMIN_LISTEN_ADDRESS.name(),
					String.valueOf(sourceAdminHost.getListenAddress()));
		}

		// Protocol and keystore variables are written only when the admin host supports SSL, and
		// the keystore set only when getCustomCertificateUsed equals "true" ignoring case; that
		// getter must then be non-null.
		if (sourceAdminHost.getIsSSLSupported())

		{
			// set ssl protocols and related information
			ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.ADMIN_PROTOCOL.name(),
					String.valueOf(sourceAdminHost.getProtocol()));

			// custom certificate settings
			if (sourceAdminHost.getCustomCertificateUsed().equalsIgnoreCase("true"))
			{
				// String.valueOf turns a null getter result into the text null rather than
				// failing.
				ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.KEYSTORE.name(),
						String.valueOf(sourceAdminHost.getKeyStore()));
				ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.KEYSTORE_TYPE.name(),
						String.valueOf(sourceAdminHost.getKeyStoreType()));
				ProvCommonProcedureUtil.setConfigDataStr(configData,
						DP_VARIABLE.KEYSTORE_FILENAME.name(),
						String.valueOf(sourceAdminHost.getKeyStoreFileName()));
				ProvCommonProcedureUtil.setConfigDataStr(configData,
						DP_VARIABLE.CUSTOM_CERTIFICATE_SET.name(),
						String.valueOf(sourceAdminHost.getCustomCertificateUsed()));

				ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.KEYSTORES.name(),
						String.valueOf(sourceAdminHost.getIdentityKeyStores()));
				ProvCommonProcedureUtil.setConfigDataStr(configData,
						DP_VARIABLE.CUSTOM_IDENTITY_KEYSTORE.name(),
						String.valueOf(sourceAdminHost.getIdentityKSFilename()));
				ProvCommonProcedureUtil.setConfigDataStr(configData,
						DP_VARIABLE.CUSTOM_IDENTITY_KEYSTORE_TYPE.name(),
						String.valueOf(sourceAdminHost.getIdentityKSType()));
				// Passphrases go through the secure setter, the other keystore values through the
				// plain one.
				ProvCommonProcedureUtil.setConfigDataSecureStr(configData,
						DP_VARIABLE.CUSTOM_IDENTITY_KEYSTORE_PASSPHRASE.name(),
						String.valueOf(sourceAdminHost.getIdentityKSPassword()));

				ProvCommonProcedureUtil.setConfigDataStr(configData,
						DP_VARIABLE.CUSTOM_TRUST_KEYSTORE.name(),
						String.valueOf(sourceAdminHost.getTrustKeyStores()));
				ProvCommonProcedureUtil.setConfigDataStr(configData,
						DP_VARIABLE.CUSTOM_TRUST_KEYSTORE_TYPE.name(),
						String.valueOf(sourceAdminHost.getTrustKSType()));
				ProvCommonProcedureUtil.setConfigDataSecureStr(configData,
						DP_VARIABLE.CUSTOM_TRUST_KEYSTORE_PASSPHRASE.name(),
						String.valueOf(sourceAdminHost.getTrustKSPassword()));

				ProvCommonProcedureUtil.setConfigDataStr(configData,
						DP_VARIABLE.CUSTOM_CERTIFICATE_USED.name(),
						String.valueOf(sourceAdminHost.getCustCertUsed()));
				ProvCommonProcedureUtil.setConfigDataSecureStr(configData,
						DP_VARIABLE.PRIVATE_KEY_PASSPHRASE.name(),
						String.valueOf(sourceAdminHost.getPrivateKeyPassPhrase()));
				ProvCommonProcedureUtil.setConfigDataStr(configData,
						DP_VARIABLE.PRIVATE_KEY_ALIAS.name(),
						String.valueOf(sourceAdminHost.getPrivateKeyAlias()));
			}
		}

		// domain type, when individual domain types are supported
		if (sourceAdminHost.isIndividualDomainTypeSupported())
		{
			// DOMAIN_TYPE is written only when the admin host reports individual domain type
			// support.
			ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DOMAIN_TYPE.name(),
					String.valueOf(sourceAdminHost.getDomainType()));
		}
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.OMS_HOST_NAME.name(),
				OMS_HOST_NAME);
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.OMS_HOST_USERNAME.name(),
				OMS_HOST_USERNAME);
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.OMS_HOST_PASSWORD.name(),
				OMS_HOST_PASSWORD);
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.OMS_WORK_DIR_LOC.name(),
				OMS_WORK_DIR_LOC);

		ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.ONLINE_MODE.name(),
				Boolean.valueOf(ONLINE_MODE));
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.FARM_PREFIX.name(), farm_prefix);
		ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.IS_CLONE.name(),
				Boolean.valueOf(IS_CLONE));
		ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.IS_SERVER_MIGRATION.name(),
				Boolean.valueOf(IS_SERVER_MIGRATION));
		ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.IS_CUSTOM_LOCAL_DOMAIN.name(),
				Boolean.valueOf(IS_CUSTOM_LOCAL_DOMAIN));
		// NOT_WINDOWS is always written as true, whatever the hosts are.
		ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.NOT_WINDOWS.name(),
				Boolean.TRUE);
		ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.PREREQ_ONLY_DP.name(),
				Boolean.valueOf(prereqOnlyDP));
		if (customAppDir)
		{
			// In custom app dir mode IS_PLAIN comes from isPlain, USE_EXISTING_HOME is fixed false
			// and COMPUTE_SKIP_CLONE fixed true; otherwise none of the three is written.
			ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.IS_PLAIN.name(),
					Boolean.valueOf(isPlain));
			ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.USE_EXISTING_HOME.name(),
					Boolean.valueOf(false));
			ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.COMPUTE_SKIP_CLONE.name(),
					Boolean.valueOf(true));
		}
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DOMAIN_TARGET_NAME.name(),
				DOMAIN_TARGET_NAME);
		ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.DEBUG_INFO.name(), this.debugInfo);

		// Written only when WLS_VERSION is already declared; the same version also feeds the
		// prerequisite decision below.
		if (configData.getVar(DP_VARIABLE.WLS_VERSION.name()) != null)
		{
			ProvCommonProcedureUtil.setConfigDataStr(configData, DP_VARIABLE.WLS_VERSION.name(),
					sourceAdminHost.getWls_version());
		}

		// For a clone, run the prerequisites unless it is a plain domain with a WLS version
		// not above 12.1.2 and no oracle homes.
		if (isPlain == false
				|| (sourceAdminHost.getWls_version() != null && ProvCommonUtil.compareVersion(
						sourceAdminHost.getWls_version(), "12.1.2") == 1)
				|| (sourceAdminHost.getOracleHomes() != null && sourceAdminHost.getOracleHomes().trim().length() > 0))
		{
			// isExecPrereq becomes true only for a clone when at least one holds: the domain is
			// not plain, compareVersion returns 1 for the WLS version against 12.1.2, or the
			// oracle homes are non-blank. Example: a plain clone with no oracle homes and a
			// version for which compareVersion does not return 1 leaves it false.
			if (IS_CLONE == true)
			{
				isExecPrereq = true;
			}

		}

		// The result is written only when IS_EXEC_PREREQ is already declared.
		if (configData.getVar(DP_VARIABLE.IS_EXEC_PREREQ.name()) != null)
		{
			ProvCommonProcedureUtil.setConfigDataBoolean(configData, DP_VARIABLE.IS_EXEC_PREREQ.name(),
					isExecPrereq);
		}
	}

	/**
	 * Creates a one-task host credential for the given user name and password, tied to the
	 * target's name and type when target is non-null. With saveCredential it stores the
	 * credential, commits the connection and returns the stored reference looked up by GUID;
	 * otherwise it returns a reference over the new credential without touching the store.
	 */
	public static EMCredentialReference generateOneTimeHostCredential(String userName,

	String password, Target target,

	boolean saveCredential) throws CredentialException
	{
		String credGuid = null;
		try
		{
			EMSecurityContext ctx = EMSecurityContext.getSecurityContext();
			EMCredentialService svc = getEMCredentialService(ctx);
			Connection conn = EMSecurityContext.getConnection();
			EMCredentialInfo info = EMCredentialObjectFactory.createCredentialInfo();
			info.setCredScope(EMCredentialInfo.CredScope.CRED_SCOPE_ONETASK);
			if (target != null)
			{
				info.setTargetName(target.getName());
				info.setTargetType(target.getType());
			}
			HostCreds cred = null;
			cred = HostCreds.createHostCreds(userName, password);
			if (saveCredential)
			{
				credGuid = svc.createCredential(conn, info, cred);
				// The connection from EMSecurityContext is committed here but not closed.
				conn.commit();
				return getEMCredentialReferenceByGUID(ctx, credGuid);
			}
			else
			{
				// Nothing is written to the store on this path; null is passed as the third
				// argument and a default activity is created for the reference.
				return EMCredentialObjectFactory.createCredentialReferenceUsingNewCred(cred, info, null,
						EMCredentialObjectFactory.createDefaultActivity());
			}
		}
		catch (Throwable e)
		{
			// Any Throwable, including errors, is rethrown as CredentialException with the
			// original as cause.
			throw new CredentialException("Unable to create host credentials : " + e.getMessage(), e);
		}
	}

	/**
	 * Looks up a stored credential reference by GUID: a null context or GUID throws
	 * CredentialException, a null service returns null, and lookup failures are wrapped in
	 * CredentialException.
	 */
	public static EMCredentialReference getEMCredentialReferenceByGUID(EMSecurityContext ctx, String guid)
			throws CredentialException
	{
		if (ctx == null)
		{
			throw new CredentialException(

			"EMSecurityContext is NULL. Cannot proceed to fetch the EMCredentialReference from the guid.");
		}

		if (guid == null)
		{
			throw new CredentialException(

			"NULL Guid specified to fetch the EMCredentialReference.");
		}

		EMCredentialService svc = getEMCredentialService(ctx);
		try
		{
			if (svc == null)
				return null;
			// Locale.ENGLISH makes the upper-casing independent of the default locale, so a
			// lowercase i always becomes a plain I.
			guid = guid.toUpperCase(Locale.ENGLISH);
			return svc.getCredentialReference(guid);
		}
		catch (Exception e)
		{
			throw new CredentialException(

			"Exception occured while fetching EMCredentialReference from GUID. " + e.getMessage(), e);
		}
	}

	/**
	 * Uses ctx only as a null check; for any non-null context it returns the service from
	 * EMSecurityContext's static getter.
	 */
	private static EMCredentialService getEMCredentialService(EMSecurityContext ctx)
	{
		if (ctx != null)
			return EMSecurityContext.getCredentialService();
		else
			return null;
	}
}
