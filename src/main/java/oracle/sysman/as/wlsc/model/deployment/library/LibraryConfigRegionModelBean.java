/*
 * Loads a deployed library's settings from its MBean into a lazily cached LibraryConfigBean, lists
 * the deployments that reference the library as table rows, and writes the two editable attributes
 * back. getLibraryConfigBean fills the cache once until initializeData clears it.
 * initializeTableData relies on that fill to get its rows. update writes from the cached bean, so
 * it needs a prior load. Referencing deployments come either from the parent resource group
 * template's AppDeployments, or from matching library runtimes on each server. In the second case,
 * the referencing runtimes' identifiers are collected and then resolved to configuration MBeans
 * through the domain, its resource groups, or a partition's resource groups.
 */
package oracle.sysman.as.wlsc.model.deployment.library;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.app.utils.JMXDeploymentModelUtil;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.app.deployment.ApplicationTableBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.library.LibraryConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.application.utils.ApplicationVersionUtils;

public class LibraryConfigRegionModelBean extends BaseTableTxModelBean {
	/** The Logger object:const for LOG **/
	private static final Logger LOG = Logger.getLogger(LibraryConfigRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

	public static final String BEAN_NAME = "as_wlsc_libraryConfigRegionModelBean";

	/**
	 * Cached page data; null means "not loaded yet". It is cleared by initializeData, filled by
	 * getLibraryConfigBean, and read by update.
	 */
	private LibraryConfigBean _libraryConfigBean;

	/**
	 * Assigned only when the library MBean is found during a load; otherwise it keeps its previous
	 * value (false initially).
	 */
	private boolean m_MSIDApp;

	@Override
	public void initializeData() {
		super.initializeData();
		// Clearing the cache forces the next getLibraryConfigBean call to reread every value from
		// the MBean.
		_libraryConfigBean = null;
	}

	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception {
		// Called for its side effect of filling the cache; the rows come from
		// getReferencingAppTable, which yields null rather than an empty list when nothing
		// references the library.
		getLibraryConfigBean();
		return _libraryConfigBean.getAppTableBean();
	}

	public boolean isMsidApplication() {
		return m_MSIDApp;
	}

	/**
	 * This method will return the Library Config Bean, loading it with the values from the
	 * library MBean on first use.
	 * 
	 * @return Returns the libraryConfigBean.
	 * @throws Exception
	 */
	public LibraryConfigBean getLibraryConfigBean() throws Exception {
		WLSModelContext context = getWLSModelContext();
		// Loads only once; repeated calls return the same bean until initializeData resets it.
		if (_libraryConfigBean == null) {
			_libraryConfigBean = new LibraryConfigBean();
			// Map the values from the Library MBean to the _libraryConfigBean
			WLSMBeanWrapper libraryMBean = JMXMBeanUtils.getRuntimeMBean(context, (JMXHandle) getJMXHandle());

			// If no MBean is found, the new empty bean is still cached and returned, so no retry
			// happens until the next reset.
			if (libraryMBean != null) {
				_libraryConfigBean.setDeploymentOrder(libraryMBean.getAttributeInt("DeploymentOrder"));
				_libraryConfigBean.setDeploymentPrincipalName(libraryMBean.getAttributeString("DeploymentPrincipalName"));
				m_MSIDApp = JMXDeploymentUtils.isMsidApplication(libraryMBean);
				// Fetch the property metadata for the editable attributes
				JMXMBeanUtils.fetchPropertiesMetadata(context, _libraryConfigBean, libraryMBean, new String[] { "DeploymentOrder", "DeploymentPrincipalName" });

				_libraryConfigBean.setLibraryName(libraryMBean.getAttributeString("ApplicationName"));

				String versionIdentifier = libraryMBean.getAttributeString("VersionIdentifier");
				// The single VersionIdentifier is split by the WebLogic utility into
				// implementation and specification versions.
				_libraryConfigBean.setImplementationVersion(ApplicationVersionUtils.getLibImplVersion(versionIdentifier));
				_libraryConfigBean.setSpecificationVersion(ApplicationVersionUtils.getLibSpecVersion(versionIdentifier));
				_libraryConfigBean.setSourcePath(StringUtils.getWrappableString(libraryMBean.getAttributeString("AbsoluteSourcePath")));

				_libraryConfigBean.setDisplayScopeName(getLibraryScope(libraryMBean));

				// An empty staging mode is shown as "none"
				String stagingMode = libraryMBean.getAttributeString("StagingMode");

				// A null or empty staging mode is replaced by the localized "none" text.
				if (StringUtils.isEmptyString(stagingMode)) {
					_libraryConfigBean.setStagingMode(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee", "app.applicationoverview.stagingmode.none"));
				} else {
					_libraryConfigBean.setStagingMode(stagingMode);
				}

				_libraryConfigBean.setAppTableBean(getReferencingAppTable(libraryMBean));
			}
		}
		return _libraryConfigBean;
	}

	private String getLibraryScope(WLSMBeanWrapper appDepBean) {
		// The scope is derived from the MBean's object name using the edit MBean connection; it is
		// used both for the library itself and for each referencing deployment.
		ScopeSelectorDataBean dataBean = ScopeSelectorDataBean.getNewInstanceByResourceMBean(this.getEditMBeanConnection(), appDepBean.getObjectName());
		return dataBean.getSelectedScopeDisplayName();
	}

	/**
	 * This method will retrieve the applications that depend on this library.
	 * 
	 * @param libraryMBean
	 * @return
	 * @throws Exception
	 */
	private List<ConsoleValueObject> getReferencingAppTable(WLSMBeanWrapper libraryMBean) throws Exception {
		// Returns null, not an empty list, when getReferencingApps finds nothing.
		List<WLSMBeanWrapper> appDeploymentMBeans = getReferencingApps(libraryMBean);

		List<ConsoleValueObject> appRefTables = null;
		String type = null;
		String targetType = null;

		if (appDeploymentMBeans != null && appDeploymentMBeans.size() > 0) {
			appRefTables = new ArrayList<ConsoleValueObject>();
			// One row per referencing deployment, with both name and target name set to its
			// ApplicationName.
			for (WLSMBeanWrapper appDeploymentMBean : appDeploymentMBeans) {
				String appName = appDeploymentMBean.getAttributeString("ApplicationName");
				ApplicationTableBean tableBean = new ApplicationTableBean();
				tableBean.setName(appName);
				tableBean.setTargetName(appName);
				tableBean.setType(type);
				tableBean.setScope(getLibraryScope(appDeploymentMBean));

				// Find out the type of the referencing deployment
				if (appDeploymentMBean.isInstanceOf("weblogic.management.configuration.LibraryMBean")) {
					tableBean.setType(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee", "app.deploymenttype.library"));
					tableBean.setTargetType("weblogic_domain");
				} else {
					type = JMXDeploymentModelUtil.getAppDeploymentTypeDisplayString(appDeploymentMBean.getAttributeString("ModuleType"));
					targetType = getDomainAppTargetType(appDeploymentMBean.getObjectName());
					tableBean.setType(type);
					tableBean.setTargetType(targetType);
				}
				appRefTables.add(tableBean);
			}
		}

		return appRefTables;
	}

	/**
	 * Returns null when no referencing identifier is collected or none resolves to an MBean,
	 * except that the template branch returns the template's AppDeployments as a fixed-size list.
	 */
	private List<WLSMBeanWrapper> getReferencingApps(WLSMBeanWrapper libraryMBean) throws Exception {
		List<WLSMBeanWrapper> referencingApps = null;

		WLSModelContext context = getWLSModelContext();

		ObjectName objName = libraryMBean.getObjectName();
		String partitionName = objName.getKeyProperty("Partition");
		objName.getKeyProperty("ResourceGroup");

		WLSMBeanWrapper domainMBean = null;

		// Identifier of the library as reported by its runtime MBeans
		String appIdentifier = ApplicationVersionUtils.getApplicationId(libraryMBean.getAttributeString("ApplicationName"), libraryMBean.getAttributeString("VersionIdentifier"), partitionName);
		String objectIdentifier = null;
		// A set, so an application reported by several servers is resolved only once.
		Set<String> objIdentifiers = new HashSet<String>();

		domainMBean = JMXMBeanUtils.getDomainMBean(context);
		WLSMBeanWrapper[] serverRuntimeMBeans = JMXMBeanUtils.getServerRuntimeMBeans(context);
		// A library in a resource group template is referenced by the template's deployments.
		// Otherwise iterate over the ServerRuntimeMBeans, fetch
		// LibraryRuntimes|PartitionRuntime.LibraryRuntimes and, for each one whose identifier
		// matches the library's, collect its referencing applications.
		String rgt = objName.getKeyProperty("ResourceGroupTemplate");

		// For a template library, the server runtime scan is skipped entirely.
		if (!StringUtils.isEmptyString(rgt)) {
			WLSMBeanWrapper rgtMBean = libraryMBean.getAttributeMBean("Parent");
			WLSMBeanWrapper[] appDeployments = rgtMBean.getAttributeMBeanArray("AppDeployments");
			return Arrays.asList(appDeployments);
		}

		// Every non-null server runtime is checked, since the library may be active on several
		// servers.
		for (WLSMBeanWrapper serverRuntimeMBean : serverRuntimeMBeans) {
			if (serverRuntimeMBean != null) {
				WLSMBeanWrapper[] libraryRuntimeMBeans = null;
				// Without a partition the server-level LibraryRuntimes are read. With one, the
				// partition runtime is looked up on that server, and the server is skipped if the
				// lookup returns null.
				if (StringUtils.isEmptyString(partitionName)) {
					libraryRuntimeMBeans = serverRuntimeMBean.getAttributeMBeanArray("LibraryRuntimes");
				} else {
					// lookup partition
					WLSMBeanWrapper partitionRuntimeMBean = serverRuntimeMBean.invokeOperationMBean("lookupPartitionRuntime", partitionName);
					if (partitionRuntimeMBean != null) {
						libraryRuntimeMBeans = partitionRuntimeMBean.getAttributeMBeanArray("LibraryRuntimes");
					}
				}

				if (libraryRuntimeMBeans != null) {
					for (WLSMBeanWrapper libraryRuntimeMBean : libraryRuntimeMBeans) {
						objectIdentifier = libraryRuntimeMBean.getAttributeString("LibraryIdentifier");
						// A null LibraryIdentifier never matches.
						if (objectIdentifier != null && objectIdentifier.equals(appIdentifier)) {
							mergeReferencingApps(objIdentifiers, libraryRuntimeMBean);
						}
					}
				}
			}
		}

		if (objIdentifiers != null && objIdentifiers.size() > 0) {
			WLSMBeanWrapper appDeploymentMBean = null;
			String pName = null;
			String ident = null;

			referencingApps = new ArrayList<WLSMBeanWrapper>();
			Iterator<String> objIds = objIdentifiers.iterator();
			String objId;
			// Each collected identifier is resolved independently; the set's iteration order
			// decides the order of the returned list.
			while (objIds.hasNext()) {
				objId = objIds.next();

				appDeploymentMBean = null;
				pName = null;
				ident = objId;
				// Identifiers of partition-scoped deployments carry "$<partition>"
				int ix = ident.indexOf("$");
				// Example: "orders$tenantA" gives pName "tenantA" and ident "orders"; an
				// identifier without "$" is left whole and pName stays null.
				if (ix != -1) {
					pName = ident.substring(ix + 1);
					ident = ident.substring(0, ix);
				}

				if (pName == null) {

					// Lookup order without a partition: domain-level app deployment, then each
					// domain resource group's app deployment, then each resource group's library;
					// the first non-null result wins.
					appDeploymentMBean = domainMBean.invokeOperationMBean("lookupAppDeployment", ident);
					if (appDeploymentMBean == null) {
						WLSMBeanWrapper[] resourceGroups = domainMBean.getAttributeMBeanArray("ResourceGroups");
						for (WLSMBeanWrapper oneGRG : resourceGroups) {
							appDeploymentMBean = oneGRG.invokeOperationMBean("lookupAppDeployment", ident);
							if (appDeploymentMBean != null) {
								break;
							}
						}
					}

					if (appDeploymentMBean == null) { // Lookup libraries
						WLSMBeanWrapper[] resourceGroups = domainMBean.getAttributeMBeanArray("ResourceGroups");
						for (WLSMBeanWrapper oneGRG : resourceGroups) {
							appDeploymentMBean = oneGRG.invokeOperationMBean("lookupLibrary", ident);
							if (appDeploymentMBean != null) {
								break;
							}
						}
					}

				} else {
					// ident + partition

					WLSMBeanWrapper partitionMBean = domainMBean.invokeOperationMBean("lookupPartition", pName);
					// If the partition is not found, the identifier stays unresolved.
					if (partitionMBean != null) {
						WLSMBeanWrapper[] resourceGroups = partitionMBean.getAttributeMBeanArray("ResourceGroups");
						// Within the partition's resource groups, app deployments are tried before
						// libraries, with the first match winning in each pass.
						for (WLSMBeanWrapper oneGRG : resourceGroups) {
							appDeploymentMBean = oneGRG.invokeOperationMBean("lookupAppDeployment", ident);
							if (appDeploymentMBean != null) {
								break;
							}
						}

						if (appDeploymentMBean == null) {
							resourceGroups = partitionMBean.getAttributeMBeanArray("ResourceGroups");
							for (WLSMBeanWrapper oneGRG : resourceGroups) {
								appDeploymentMBean = oneGRG.invokeOperationMBean("lookupLibrary", ident);
								if (appDeploymentMBean != null) {
									break;
								}
							}
						}
					}
				}

				// Identifiers that resolve to no MBean are left out of the result.
				if (appDeploymentMBean != null) {
					referencingApps.add(appDeploymentMBean);
				}
			}

		}

		return referencingApps;
	}

	private String getDomainAppTargetType(ObjectName appMBeanName) {
		// Defaults to the domain application type; objects that ScopeUtil recognizes as partition
		// resources get the partition type instead.
		String targetType = "j2ee_application_domain";
		if (ScopeUtil.isPartitionResource(appMBeanName)) {
			targetType = "j2ee_application_partition";
		}
		return targetType;
	}

	@Override
	public void update(Object obj) throws Exception {
		// Writes from the cached bean, so getLibraryConfigBean must have loaded it; if the MBean
		// is not found, nothing is written.
		WLSMBeanWrapper libraryMBean = JMXMBeanUtils.getMBean(getWLSModelContext(), (JMXHandle) getJMXHandle());
		if (libraryMBean != null) {
			libraryMBean.setAttribute("DeploymentOrder", _libraryConfigBean.getDeploymentOrder());
			libraryMBean.setAttribute("DeploymentPrincipalName", _libraryConfigBean.getDeploymentPrincipalName());
		}
	}

	/**
	 * Adds one identifier per non-null referencing runtime. A library runtime contributes its own
	 * LibraryIdentifier. An application runtime contributes an id built from its name, version and
	 * partition. A component runtime contributes the id of its Parent application runtime.
	 */
	private static void mergeReferencingApps(Set<String> objIdentifiers, WLSMBeanWrapper libraryRuntimeMBean) throws Exception {
		WLSMBeanWrapper[] runtimeMBeans = libraryRuntimeMBean.getAttributeMBeanArray("ReferencingRuntimes");
		String objectIdentifier = null;
		// A null or empty ReferencingRuntimes array leaves the set unchanged.
		if (runtimeMBeans != null && runtimeMBeans.length > 0) {
			for (WLSMBeanWrapper runtimeMBean : runtimeMBeans) {
				if (runtimeMBean != null) {

					if (runtimeMBean.isInstanceOf("weblogic.management.runtime.LibraryRuntimeMBean")) {
						objectIdentifier = runtimeMBean.getAttributeString("LibraryIdentifier");
					} else if (runtimeMBean.isInstanceOf("weblogic.management.runtime.ApplicationRuntimeMBean")) {
						objectIdentifier = ApplicationVersionUtils.getApplicationId(runtimeMBean.getAttributeString("ApplicationName"), runtimeMBean.getAttributeString("ApplicationVersion"),
								runtimeMBean.getAttributeString("PartitionName"));

					} else if (runtimeMBean.isInstanceOf("weblogic.management.runtime.ComponentRuntimeMBean")) {
						WLSMBeanWrapper parentMBean = runtimeMBean.getAttributeMBean("Parent");

						objectIdentifier = ApplicationVersionUtils.getApplicationId(parentMBean.getAttributeString("ApplicationName"), parentMBean.getAttributeString("ApplicationVersion"),
								parentMBean.getAttributeString("PartitionName"));
					}

					// Duplicates collapse in the set, so the same application reported by several
					// servers is stored only once.
					objIdentifiers.add(objectIdentifier);
				}
			}
		}
	}
}
