/*
 * Fully qualified base names of the localized text bundles that model beans pass, together with a
 * message key, to look up user-facing strings. The class holds nothing but these string constants
 * and is never instantiated by the shown code; callers read the constants statically, as
 * RealmUserMainModelBean does with RES_BUNDLE_NAME_USERMSG. Most names sit under the same
 * model.rsc package, often as a pair of a plain bundle and a matching Msg bundle for one console
 * area.
 */
package oracle.sysman.as.wlsc.model.rsc;

/**
 * Declared final so it cannot be subclassed; every member is a public static final String, so each
 * value is inlined into calling classes at compile time and changing one requires recompiling
 * those callers.
 */
public final class ResourceConstants {
	/**
	 * Common bundle shared across console areas; WLSCommonMsg below is its message counterpart.
	 */
	public static final String RES_BUNDLE_NAME_WLSCOMMON ="oracle.sysman.as.wlsc.model.rsc.WLSCommon";
	
	public static final String RES_BUNDLE_NAME_WLSCOMMONMSG ="oracle.sysman.as.wlsc.model.rsc.WLSCommonMsg";

	/**
	 * Holds exactly the same string as RES_BUNDLE_NAME_DEPLOYMENTS, so both constants resolve to
	 * the same bundle and changing one without the other would split lookups that now agree.
	 */
	public static final String RES_BUNDLE_NAME_DEPLOY ="oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
	
	public static final String RES_BUNDLE_NAME_JDBCMSG ="oracle.sysman.as.wlsc.model.rsc.jdbc.JDBCMsg";

	/**
	 * Used by RealmUserMainModelBean to fetch the user and group page introduction texts under the
	 * keys user.group.introduction and user.group.introduction.partition.
	 */
	public static final String RES_BUNDLE_NAME_USERMSG ="oracle.sysman.as.wlsc.model.rsc.security.UserMsg";

	/**
	 * The final segment starts with a lower-case letter, unlike the neighbouring UserMsg; the
	 * bundle file name must match this exact spelling.
	 */
	public static final String RES_BUNDLE_NAME_SECURITYMSG ="oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
	
	public static final String RES_BUNDLE_WSSECURITY = "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg";
	
	/**
	 * Plain area bundles such as core, global, j2ee, jms and jdbc have no class-like suffix and
	 * are paired with Msg variants declared next to them.
	 */
	public static final String RES_BUNDLE_NAME_CORE ="oracle.sysman.as.wlsc.model.rsc.core";
	
	public static final String RES_BUNDLE_NAME_CORE_MSG ="oracle.sysman.as.wlsc.model.rsc.coreMsg";
	
	public static final String RES_BUNDLE_NAME_GLOBAL ="oracle.sysman.as.wlsc.model.rsc.global";
	
	public static final String RES_BUNDLE_NAME_GLOBALMSG ="oracle.sysman.as.wlsc.model.rsc.globalMsg";
	
	public static final String RES_BUNDLE_NAME_J2EE ="oracle.sysman.as.wlsc.model.rsc.j2ee";
	
	public static final String RES_BUNDLE_NAME_J2EE_MSG ="oracle.sysman.as.wlsc.model.rsc.j2eeMsg";
	
	public static final String RES_BUNDLE_NAME_JMS ="oracle.sysman.as.wlsc.model.rsc.jms";
	
	public static final String RES_BUNDLE_NAME_JDBC ="oracle.sysman.as.wlsc.model.rsc.jdbc";
	
	public static final String RES_BUNDLE_NAME_BRIDGE="oracle.sysman.as.wlsc.model.rsc.bridge";
	
	public static final String RES_BUNDLE_NAME_COHERENCE="oracle.sysman.as.wlsc.model.rsc.coherence";
	
	public static final String RES_BUNDLE_NAME_DIAGNOSTICS="oracle.sysman.as.wlsc.model.rsc.diagnostics";
	
	public static final String RES_BUNDLE_NAME_SECURITY="oracle.sysman.as.wlsc.model.rsc.security";
	
	public static final String RES_BUNDLE_NAME_CHANGE_CENTER="oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg";
	
	public static final String RES_BUNDLE_NAME_PREFERENCES_MSG="oracle.sysman.as.wlsc.model.rsc.preferences.preferencesMsg";

	public static final String RES_BUNDLE_NAME_JNDIBROWSER="oracle.sysman.as.wlsc.model.rsc.jndi.JNDIBrowserMsg";

	public static final String RES_BUNDLE_NAME_SERVER="oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
	
	public static final String RES_BUNDLE_NAME_APP_DEPLOYMENTS="oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg";
	/**
	 * Duplicates RES_BUNDLE_NAME_DEPLOY; keep the two values identical if either is edited.
	 */
	public static final String RES_BUNDLE_NAME_DEPLOYMENTS="oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
	
	public static final String RES_BUNDLE_NAME_CLUSTER="oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg";
	
	public static final String RES_BUNDLE_NAME_PERSISTENT_STORES="oracle.sysman.as.wlsc.model.rsc.ps.psMsg";
	
	public static final String RES_BUNDLE_NAME_MACHINE="oracle.sysman.as.wlsc.model.rsc.env.machine.machineMsg";
	
	public static final String RES_BUNDLE_NAME_WORKMANAGER="oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg";
	
	public static final String RES_BUNDLE_NAME_XMLREGISTRY="oracle.sysman.as.wlsc.model.rsc.xmlregistry.XmlRegistryMsg";
	
	public static final String RES_BUNDLE_NAME_ENVTASK="oracle.sysman.as.wlsc.model.rsc.env.task.EnvTaskMsg";

    public static final String RES_BUNDLE_NAME_STARTUPSHUTDOWN="oracle.sysman.as.wlsc.model.rsc.startupshutdown.StartupShutdownMsg";
	
	public static final String RES_BUNDLE_NAME_OSGIFRMWRK="oracle.sysman.as.wlsc.model.rsc.osgifrmwrks.osgifrmwrksMsg";
	
	public static final String RES_BUNDLE_NAME_OSGI="oracle.sysman.as.wlsc.model.rsc.osgifrmwrks.osgi";
	
	public static final String RES_BUNDLE_NAME_DOMAIN="oracle.sysman.as.wlsc.model.rsc.domain.DomainMsg";
	
	public static final String RES_BUNDLE_NAME_JMSMSG="oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
	
	public static final String RES_BUNDLE_NAME_DIAGNOSTICS_MSG="oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";

	public static final String RES_BUNDLE_NAME_RT="oracle.sysman.as.wlsc.model.rsc.env.rt.ResourceGroupMsg";

	/**
	 * Only constant outside the model.rsc package tree; it points into the SDK multitenant model
	 * package, so moving or renaming that package affects this lookup.
	 */
	public static final String RES_BUNDLE_NAME_SDK_MT_SCOPE = "oracle.sysman.emas.sdk.model.wls.mt.WLSMTScopeMsg";

	public static final String RES_BUNDLE_NAME_PARTITION="oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg";
	
	public static final String RES_BUNDLE_NAME_VT="oracle.sysman.as.wlsc.model.rsc.env.vt.VirtualTargetMsg";
	
	public static final String RES_BUNDLE_NAME_VH="oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg";
	
	public static final String RES_BUNDLE_NAME_LCM="oracle.sysman.as.wlsc.model.rsc.env.lcm.LcmMsg";
	
	public static final String RES_BUNDLE_NAME_RCM="oracle.sysman.as.wlsc.model.rsc.env.cm.ConsumptionManagerMsg";
	
	public static final String RES_BUNDLE_NAME_COHERENCEMSG="oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg";

	/**
	 * Sits directly under model.rsc rather than in an area subpackage like most Msg bundles.
	 */
	public static final String RES_BUNDLE_MAIL_SESSION_MSG="oracle.sysman.as.wlsc.model.rsc.mailsessionMsg";
	
	public static final String RES_BUNDLE_FOREIGN_JNDI_MSG="oracle.sysman.as.wlsc.model.rsc.foreignjndi.foreignjndiMsg";

	public static final String RES_BUNDLE_MIGRATION_MSG="oracle.sysman.as.wlsc.model.rsc.env.migration.EnvMigrationMsg";
	
	public static final String RES_BUNDLE_NAME_WTC="oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg";
	
}
