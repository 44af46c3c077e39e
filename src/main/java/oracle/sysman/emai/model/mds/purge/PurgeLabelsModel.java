package oracle.sysman.emai.model.mds.purge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.security.auth.Subject;

import oracle.jrf.PortabilityLayerException;
import oracle.jrf.ServerPlatformSupport;
import oracle.jrf.ServerPlatformSupportFactory;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASJmxConnector;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.mds.MDSOperationModel;
import oracle.sysman.emai.model.mds.TenantInfo;
import oracle.sysman.emai.model.mds.util.TopologyHelper;
import oracle.sysman.emai.rsc.mds.MDSCommonMsg;

/**
 * Lists metadata labels and deletes chosen ones through the domain runtime MBean. The delete runs
 * via run after setData.
 */
public class PurgeLabelsModel extends MDSOperationModel implements Runnable {

	public static final String BEAN_NAME = "pageFlowScope.emai_mds_purge_labels_model";
	@SuppressWarnings("unused")
	private static final  LoggerWrapper logger = LoggerWrapper.getLogger("PurgeLabelsModel.class");
	protected static final String mbeanQuery = TopologyHelper.getDomainRuntimeMBeanName();
	private MBeanServerConnection mConn;

	private Labels mLabels;

	private String mRepository;
	private String mPartition;
	private String[] mDeleteLabels;
	private String mTenantName;
	private Subject mSubject;
	public static final String OPERATION = "purgeLabels";

	/**
	 * @param repository
	 * @param partition
	 * @param name
	 * @param minToLive
	 * @param tenant
	 * @return Extracted Labels Information
	 * @throws Exception
	 */
	public Labels getLabels(String repository, String partition, String name,
			long minToLive, String tenant) throws Exception {
		// The tenant argument is added only when non-null, so the call targets a four- or
		// five-parameter listMetadataLabels operation.
		try {
			MBeanServerConnection conn = getMasConn();
			ObjectName domainON = lookupDomainRuntimeMBean(conn);

			// With no domain runtime MBean, an empty, non-partial Labels is returned instead of an
			// error.
			if (domainON == null) {
				return new Labels(null, false);
			}

			// Example: tenant "t1" gives (repository, partition, name, minToLive, "t1"); tenant
			// null gives only the first four.
			int argCount = 4;
			if ( tenant != null) {
				argCount = 5;
			}

			Object[] arg = new Object[argCount];
			String[] sig = new String[argCount];

			int j=0;
			arg[j] = repository;    sig[j] = String.class.getName(); j++;
			arg[j] = partition;     sig[j] = String.class.getName(); j++;
			arg[j] = name;          sig[j] = String.class.getName(); j++;
			// The signature names the primitive long type, so it matches an operation parameter
			// declared as long, not Long.
			arg[j] = new Long(minToLive); sig[j] = Long.TYPE.getName(); j++;
			if ( tenant != null) {
				arg[j] = tenant;		sig[j] = String.class.getName(); j++;
			}

			CompositeData labels = (CompositeData) conn.invoke(domainON,
					"listMetadataLabels", arg,
					sig);
			// The result is also cached in mLabels, and that field is what gets returned.
			mLabels = extractLabelInfo(labels);

		} catch (Exception x) {

			// Rethrown unchanged, so callers see the original JMX or cast exception.
			throw x;
		}

		return mLabels;
	}

	public void initializeData() {

		super.initializeData();
		// Marks this page with change center type 1 and the EDIT_SESSION_NON_PARTICIPANT message.
		// This is skipped when there is no change center manager.
		ChangeCenterManager changeCenterManager = getChangeCenterManager();
		if (changeCenterManager != null) {
			changeCenterManager
					.setChangeCenterTypeOfCurrentPage(1);
			LocalizedMessage msg = new LocalizedMessage(MDSCommonMsg.class
					.getName(),
					"EDIT_SESSION_NON_PARTICIPANT");
			if (msg != null)
				changeCenterManager.setChangeCenterMessage(msg
						.getLocalizedMessage());
		}

	}
	
	public void setSubject(Subject subject) {
		  mSubject = subject;
	}

	/**
	 * Set data to be used later
	 * 
	 * @param conn
	 * @param repository
	 * @param partition
	 * @param labels
	 * @param tenant
	 */
	public void setData(MBeanServerConnection conn, String repository,
			String partition, String[] labels, String tenant) {
		mConn = conn;
		mRepository = repository;
		mPartition = partition;
		// The labels array is kept by reference until run sends it.
		mDeleteLabels = labels;
		mTenantName = tenant;
	}

	/**
	 * Run the purge labels operation now
	 */
	public void run() {
		
		  try {
			  ServerPlatformSupport platform = ServerPlatformSupportFactory.getInstance();

			  boolean isWAS =  platform.isWebSphere();
			  if (isWAS) {
				  // Loaded by name so the WebSphere adapter is only needed on that platform. If
				  // loading fails, the purge still runs, without runAsSubject.
				  EMASJmxConnector connector = (EMASJmxConnector)Class.forName("oracle.sysman.emSDK.sec.targetauth.emas.adapter.WebsphereJMXConnector").newInstance();
				  connector.runAsSubject(getSubject());
			  }
		  } catch (ClassNotFoundException classNotFoundException) {
		  } catch (InstantiationException instantiationException) {
		  } catch (IllegalAccessException illegalAccessException) {
		  } catch (PortabilityLayerException portabilityLayerException) {
		  }
		// Reached even when one of the caught exceptions above was thrown.
		startOperation(mConn, mRepository, mPartition, mDeleteLabels, mTenantName);
	}
	
	private Subject getSubject() {
		  return mSubject;
	}

	//               -************ Private methods ************-

	/**
	 * Return if this partition is multi-tenant (accessed by a multi-tenant application). 
	 * For the list of tenants that access this partition, if there is more than one tenant,
	 * then the partition is multi-tenant. If there is only one tenant and that tenant is global,
	 * then this partition is single-tenant (not multi-tenant). If the list contains only one tenant
	 * and that is not global, then it is a multi-tenant partition.
	 * 
	 * @param allTenants List of all tenants that access a partition. 
	 * 
	 * @return true, if partition is multi-tenant partition, false otherwise
	 * 		(also false for a null or empty list).
	 */
	private boolean isPartitionMultiTenant(List<TenantInfo> allTenants) {
		// Examples: [id 0] gives false; [id 7] gives true; [id 0, id 7] gives true; null or empty
		// gives false.
		boolean retVal = false;

		// This can happen when there are no shared metadata assets or the
		// labels are not even deployed for this partition.
		if (allTenants == null || allTenants.size() == 0) {
			return retVal;
		}

		// Initially, there are no tenants
		int tenantCount = 0;

		boolean globalTenantExists = false;
		boolean isPartitionAccessedByMTApplication = false;

		for (final Iterator<TenantInfo> tenantIter = allTenants.iterator(); tenantIter
		.hasNext();) {
			final TenantInfo currentTenant = tenantIter.next();

			tenantCount++;

			// The global tenant has id 0
			if (globalTenantExists == false
					&& currentTenant.getId() == 0L
					) {
				// If there is a global tenant, then set this to true
				globalTenantExists = true;
			}

			// Using the tenant count, decide whether this partition should be
			// claimed as multi-tenant partition or not
			if (tenantCount > 1) {
				// We have multiple tenants, so the partition is multi-tenant.
				isPartitionAccessedByMTApplication = true;
				// Stops at the second tenant, so only the first two tenants are ever examined.
				break;
			}
		}

		// Ideally, this can be represented with a single condition like this
		// return isPartitionAccessedByMTApplication || (globalTenantExists == false );
		//
		// However, the code below (verbosity) represents cases much better
		retVal = isPartitionAccessedByMTApplication;
		// Only reached with exactly one tenant; the result is true when that tenant's id isn't 0.
		if (retVal == false && globalTenantExists == false) {
			// This means that we have a single tenant for this partition and that tenant is not global
			retVal = true;
		}
		return retVal;
	}

	private Labels extractLabelInfo(CompositeData cd) throws Exception {
		try {
			// A null result yields an empty, non-partial Labels.
			if (cd == null)
				return new Labels(null, false);

			// Both items must be present. A missing key throws InvalidKeyException, and a null
			// labels array fails at the loop.
			boolean isPartial = (Boolean) cd.get("isPartialResult");
			CompositeData[] labels = (CompositeData[]) cd.get("labels");

			ArrayList<LabelInfo> allLbls = new ArrayList<LabelInfo>();
			CompositeData row = null;

			LabelInfo labelInfo = null;

			for (int i = 0; i < labels.length; i++) {

				row = labels[i];
				// The key order fixes the indexes 0 to 5 used when building each LabelInfo.
				String[] keys = { "name",
						"description",
						"creationTime",
						"isAssociatedWithSandbox",
						"sandboxNames",
						"isDeploymentLabel" };
				Object values[] = row.getAll(keys);

				// Tenant fields aren't read here, so every label gets a null tenant name and id 0.
				// A null creationTime, association or deployment flag throws NullPointerException
				// when unboxed.
				labelInfo = new LabelInfo((String) values[0],
						(String) values[1], (Long)values[2]
								, (Boolean) values[3], (String[]) values[4],
						(Boolean) values[5]);
				allLbls.add(labelInfo);
			}

			return new Labels(allLbls, isPartial);

		} catch (Exception x) {

			throw x;
		}

	}

	/**
	 * Reports exactly once through notifyCompletion. Status is true only when deleteMetadataLabels
	 * returns without throwing.
	 */
	private void startOperation(MBeanServerConnection conn, String repository,
			String partition, String[] labels, String tenant) {
		  Object result = null;
		  boolean status = false;

		try {
			ObjectName domainON = lookupDomainRuntimeMBean(conn);
			// Three fixed arguments, plus the tenant only when non-null, matching a three- or
			// four-parameter deleteMetadataLabels operation.
			int argCount = 3;
			if ( tenant != null ) {
				argCount = 4;
			}

			Object[] arg = new Object[argCount];
			String[] sig = new String[argCount];

			int j = 0;
			arg[j] = repository;    sig[j] = String.class.getName(); j++;
			arg[j] = partition;     sig[j] = String.class.getName(); j++;
			// The String[] class name is the JVM array form that JMX uses to match an array
			// parameter.
			arg[j] = labels;        sig[j] = String[].class.getName(); j++;
			if ( tenant != null ) {
				arg[j] = tenant;		sig[j] = String.class.getName(); j++;
			}
			conn.invoke(domainON, "deleteMetadataLabels", arg, sig);
			status = true;
		} catch (Throwable t) {
			result = t;
		}
		finally {
			notifyCompletion(result, status);
		}
	}


}
