/*
 * Builds the per-server target maps that the superclass keeps for a domain and supplies the JMX
 * name patterns it uses to find web-service port MBeans across the domain. prepareTargetInfoMaps
 * gets the domain's servers from TargetManager, expanding clusters one level. For each server it
 * stores the server and a map of its application members, both keyed by the server's display name.
 * The three query methods each build an ObjectName pattern ending in ",*" and return the names
 * that match on the superclass connection.
 */
package oracle.sysman.emas.model.wsmmt.intg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsmmt.util.Util;

/**
 * This class provides the implementation of the domain home pages specific APIs
 */
public class DomainHomePageIntg extends AbstractDomainHomeIntg {
	public DomainHomePageIntg(String targetName, String targetType, MBeanServerConnection conn) {
		super(targetName, targetType, conn);
	}

	/**
	 * Any Throwable, including TargetNotFoundException from getServers, is logged and ends the
	 * loop. Entries put before the failure stay in the maps. A server listed twice, or two servers
	 * sharing a display name, leave only the last one's entries.
	 */
	protected void prepareTargetInfoMaps() {
		Hashtable<String, TargetInstance> appMap = null;
		try {
			List<TargetInstance> servers = getServers();
			for (TargetInstance server : servers) {
				// Yields an empty map when TargetManager cannot find the server, so every listed
				// server still gets an entry.
				appMap = getAppDeploymentMap(server.getName(), server.getType(), getLogger());
				super.getAppTargetMap().put(server.getDisplayName(), appMap);
				super.getServerTargetMap().put(server.getDisplayName(), server);
			}
		} catch (Throwable e) {
			getLogger().severe("Error when getting Web Services count", e);
		}
	}

	/**
	 * Both result sets go into one TreeSet, so port and provider MBeans come back in ObjectName
	 * order with duplicates dropped.
	 */
	protected Set<ObjectName> getJrfWSPortMbeans() {
		Set<ObjectName> totalSet = new TreeSet<ObjectName>();
		Set<ObjectName> jrfSet = null;
		Set<ObjectName> providerSet = null;

		// collect the JRF web service port mbeans and the provider port mbeans
		String queryString = DOMAIN_ORACLE
				+ ":"
				+ "type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
		jrfSet = super.queryNames(super.getConn(), queryString);
		if (jrfSet.size() == 0) {
			queryString = DOMAIN_ORACLE
					+ ":"
					+ "type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
			jrfSet = queryNames(super.getConn(), queryString);
		}
		if (jrfSet.size() > 0) {
			totalSet.addAll(jrfSet);
		}

		queryString = DOMAIN_ORACLE
				+ ":"
				+ "type=WebServicesConfig.ProviderConfig.ProviderPortConfig,wsconfigtype=ProviderPortConfig,*";
		providerSet = queryNames(super.getConn(), queryString);
		if (providerSet.size() > 0) {
			totalSet.addAll(providerSet);
		}

		return totalSet;
	}

	/**
	 * The trailing ",*" lets names carry other keys, such as ServerRuntime or ApplicationRuntime,
	 * so runtimes from every server and application match.
	 */
	protected Set<ObjectName> getJeeWSPortMbeans() {
		String queryString = DOMAIN_BEA + ":" + "Type=WseePortRuntime,WseeRuntime=*,*";
		return queryNames(super.getConn(), queryString);
	}

	protected Set<ObjectName> getJaxRsAppMbeans() {
		String queryString = DOMAIN_BEA + ":" + "Type=JaxRsApplicationRuntime,*";

		return Util.queryNames(super.getConn(), queryString);
	}

	protected Logger getLogger() {
		return Logger.getLogger(this.getClass().getPackage().getName(), "DomainHomePageIntg");
	}

	/**
	 * Maps runtime application name to target for the server's members of type "j2ee_application",
	 * "oracle_repapp" or "oracle_sdpmessagingserver". The key is the "Name" key of the member's
	 * RuntimeObjectName property. For example, "com.bea:Name=myApp,Type=ApplicationRuntime" gives
	 * "myApp". Members whose property is malformed or lacks a Name key are skipped, and a later
	 * member with the same name replaces an earlier one.
	 */
	private Hashtable<String, TargetInstance> getAppDeploymentMap(String targetName, String targetType, Logger logger) {
		Collection<TargetInstance> targets = null;
		TargetInstance ins = null;
		Hashtable<String, TargetInstance> j2eeAppMap = new Hashtable<String, TargetInstance>();
		try {
			targets = TargetManager.getInstance().getMembers(targetName, targetType);
		} catch (TargetNotFoundException e) {
			logger.severe("Application Error", e);
			return j2eeAppMap;
		}
		Iterator<TargetInstance> it = targets.iterator();

		String appRuntimeName = null;
		while (it.hasNext()) {
			ins = it.next();
			if (ins.getType().equals("j2ee_application") || ins.getType().equals("oracle_repapp") || ins.getType().equals("oracle_sdpmessagingserver")) {
				String runtimeObjectName = ins.getProperties().getValue("RuntimeObjectName");
				ObjectName runtimeObject;
				try {
					runtimeObject = new ObjectName(runtimeObjectName);
					appRuntimeName = runtimeObject.getKeyProperty("Name");
				} catch (MalformedObjectNameException e) {
					appRuntimeName = null;
				}

				if (appRuntimeName != null) {
					j2eeAppMap.put(appRuntimeName, ins);
				}
			}
		}

		return j2eeAppMap;
	}

	/**
	 * Collects "weblogic_j2eeserver" members of this domain target, plus those of each
	 * "weblogic_cluster" member. Clusters are expanded one level only. A server that is both a
	 * direct member and a cluster member is added twice. TargetNotFoundException from either
	 * lookup propagates to the caller.
	 */
	private ArrayList<TargetInstance> getServers() throws TargetNotFoundException {
		ArrayList<TargetInstance> servers = new ArrayList<TargetInstance>();

		TargetManager tm = TargetManager.getInstance();
		Collection<TargetInstance> members = tm.getMembers(super.getTargetName(), super.getTargetType());

		for (TargetInstance ins : members) {
			if (ins.getType().equals("weblogic_j2eeserver")) {
				servers.add(ins);
			}
			if (ins.getType().equals("weblogic_cluster")) {
				Collection<TargetInstance> members_of_cluster = tm.getMembers(ins.getName(), ins.getType());
				for (TargetInstance ins2 : members_of_cluster) {
					if (ins2.getType().equals("weblogic_j2eeserver")) {
						servers.add(ins2);
					}
				}
			}
		}
		return servers;
	}
}
