package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.util.ArrayList;
import java.util.Enumeration;

import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/* the target cluster app, built from the member J2EE app instances of a cluster */

public class TargetClusterApp {

	private String m_name;
	private String m_displayName;
	private String m_type;
	private String m_appName; // its appName
	private ArrayList m_memebersJ2eeApp; // the member instances
	// if a custom type is seen, then fill in these members. null otherwise
	private ArrayList m_memebersJ2eeAppCust; // the member instances
	// the properties will be the same usually as the underlying app prop
	private TargetProperties m_propsGeneric;
	private TargetProperties m_propsCustom;
	private TargetInstance m_trgtCluster;
	private TargetInstance m_domainApp;
	private String m_clusterName;

	TargetClusterApp(String pName, String pType, String pDisplayName, TargetInstance pJ2eeApp, String pClusterName,
			TargetInstance pCluster) {
		m_name = pName;
		m_type = pType;
		m_displayName = pDisplayName;
		// The cluster and its name must be set before setPropertiesGeneric, which reads both.
		m_trgtCluster = pCluster;
		m_clusterName = pClusterName;
		m_appName = pJ2eeApp.getProperty("appName");
		setPropertiesGeneric(pJ2eeApp);
	}

	void setPropertiesGeneric(TargetInstance pJ2eeApp) {

		m_propsGeneric = new TargetProperties();

		// First ClusterName

		TargetProperty lProp = new TargetProperty("ClusterName", m_clusterName);
		m_propsGeneric.setProperty(lProp);

		// isClusterApp

		TargetProperty lPropIsClusApp = new TargetProperty("isClusterApp", "true");
		m_propsGeneric.setProperty(lPropIsClusApp);

		// serverNames and isJRFEnabled from cluster table
		String[] lClusterPropNames = { "ServerNames", "isJRFEnabled" };

		for (int ii = 0; ii < lClusterPropNames.length; ii++) {

			String lPropName = lClusterPropNames[ii];

			String lPropValue = m_trgtCluster.getProperty(lPropName);

			// Properties missing on the cluster or app are left out rather than stored with a null
			// value.
			if (lPropValue != null) {
				TargetProperty lProp1 = new TargetProperty(lPropName, lPropValue);
				m_propsGeneric.setProperty(lProp1);
			}

		}

		// the props copied from the J2eeApp
		String[] lJ2eePropNames = { "DOMAIN_HOME", "isOracleInternal", "MiddlewareHome", "appName", "AppType",
				"appVersion", "planVersion", "serverType", "simpleAppName", "partitionName", "DeploymentType" };

		for (int ii = 0; ii < lJ2eePropNames.length; ii++) {
			String lPropName = lJ2eePropNames[ii];
			String lPropValue = pJ2eeApp.getProperty(lPropName);
			if (lPropValue != null) {
				TargetProperty lProp1 = new TargetProperty(lPropName, lPropValue);
				m_propsGeneric.setProperty(lProp1);
			}
		}

	}

	void setCustomJ2eeInfo(TargetInstance pInstance, String pType, TargetProperties pCustomProps) {

		// Each call switches the type and adds one custom member, but only the last call's custom
		// properties are kept.
		m_type = pType;
		if (m_memebersJ2eeAppCust == null) {
			m_memebersJ2eeAppCust = new ArrayList();
		}
		m_memebersJ2eeAppCust.add(pInstance);
		m_propsCustom = pCustomProps;
	}

	/**
	 * add a member j2eeapp instance. Only if a custom is present do the
	 * members switch to records from the custom table
	 * @param pMember the member instance
	 */

	void addMemberJ2eeApp(TargetInstance pMember) {
		if (m_memebersJ2eeApp == null) {
			m_memebersJ2eeApp = new ArrayList();
		}
		m_memebersJ2eeApp.add(pMember);
	}

	TargetInstance toTargetInstance() throws Exception {

		TargetInstance retu = null;
		// Without a type no target is produced and null is returned.
		if (m_type == null) {
			return retu;
		}
		retu = new TargetInstance(m_type, m_name);
		retu.setDisplayName(m_displayName);
		retu.setProperties(m_propsGeneric);

		// creates the association ON managedCluster from the app to the cluster from which it is derived

		this.setAssociationManagedCluster(m_trgtCluster, retu);

		// if custom props is there; use it instead of the one in the members

		ArrayList<TargetInstance> lMemList = null;
		// Once any custom member is recorded, the custom members alone are linked and the generic
		// members are not.
		if (m_memebersJ2eeAppCust != null) {

			if (m_propsCustom != null) {
				// the cluster's server names are added to the custom props as well
				m_propsCustom.setValue("ServerNames", m_trgtCluster.getProperty("ServerNames"));
				// copy the custom props into the generic props
				Enumeration lElements = m_propsCustom.elements();
				while (lElements.hasMoreElements()) {
					m_propsGeneric.setProperty((TargetProperty) lElements.nextElement());
				}
			}

			lMemList = m_memebersJ2eeAppCust;
		} else {
			lMemList = m_memebersJ2eeApp;
		}

		// Each member becomes memberOf this cluster app and is detached from the domain app, so
		// the domain app gets the cluster app rather than its members.
		for (TargetInstance lMember : lMemList) {
			this.addMemberAssocs(retu, lMember);

			// if a member is already part of the domain app, remove that association

			DiscoveryUtil.removeMemberAssocs(this.m_domainApp, lMember);

		}

		// add assoc from cluster target
		this.addMemberAssocs(this.m_trgtCluster, retu);

		// add assoc from domain target, if any

		if (this.m_domainApp != null) {
			addMemberAssocs(this.m_domainApp, retu);
		}

		return retu;

	}

	/**
	 * create memberOF and member relationship between Associated Target Instance and App target instance
	 * @param pInstance Instance to be associated while creating the association
	 * @param pMember Memeber Instance
	 */
	private static void addMemberAssocs(TargetInstance pInstance, TargetInstance pMember) throws Exception {

		// Links both ways: the member records memberOf the parent, and the parent records the
		// member.
		CompositeTarget comp = new CompositeTarget(pInstance.getType(), pInstance.getName(),
				"memberOf");
		pMember.addMembership(comp);

		Member mem = new Member(pMember.getType(), pMember.getName(), "member");
		pInstance.addMember(mem);
	}

	/**
	 * create ON managedCluster assoc from the app to cluster target type
	 */

	private void setAssociationManagedCluster(TargetInstance clusterTarget, TargetInstance clusterApptarget) {
		// The app points back to the cluster it was derived from through a managedCluster
		// association.
		AssocTargetInstance assoc = new AssocTargetInstance("managedCluster", clusterTarget
				.getName(), clusterTarget.getType());
		clusterApptarget.addAssocTargetInstance(assoc);
	}

	void setDomainApp(TargetInstance pDomainApp) {
		this.m_domainApp = pDomainApp;
	}

	TargetInstance getDomainApp() {
		return this.m_domainApp;
	}
}
