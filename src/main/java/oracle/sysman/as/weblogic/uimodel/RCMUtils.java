package oracle.sysman.as.weblogic.uimodel;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

/**
 * A set of utility methods to help in manipulating RCM related entities.
 *
 */
public final class RCMUtils {

    private static final Logger LOG = Logger.getLogger(RCMUtils.class);

    /**
     * Fetches the {@code PartitionResourceMetricsRuntime} bean of the specified Partition on the
     * given {@code Server}.
     *
     * @param partitionName
     *            the name of the logical partition
     * @param serverName
     *            the name of the server
     * @return the {@code PartitionResourceMetricsRuntime} bean of the given Partition, or null if no
     *         {@code PartitionRuntime} for the Partition could be found on the server
     */
    static WLSMBeanWrapper rcmPartitionMetricsMBean(String partitionName,
            String serverName) throws MBeanException, IOException, AttributeNotFoundException, InstanceNotFoundException,
                    ReflectionException {
        /*
         * Naming scheme for the ServerRuntimeMBean is: Location=<serverName>,
         * Name=<serverName>, Type=ServerRuntime
         */
        String serverRuntimeBeanName = "com.bea:Location=" + serverName
                + ",Name=" + serverName + ",Type=ServerRuntime";
        // For server "ms1" the name is "com.bea:Location=ms1,Name=ms1,Type=ServerRuntime".
        ObjectName serverRuntimeON = JMXUtil.createObjectName(serverRuntimeBeanName);

        // The connection comes from the per-request holder and is not closed here.
        MBeanServerConnection conn = PerRequestMASConnection.getInstance().getMasConn();
        WLSMBeanWrapper serverRuntimeBean = new WLSMBeanWrapper(conn, serverRuntimeON);

        // Fetch the PartitionRuntimeMBean.
        WLSMBeanWrapper partitionRuntimeBean = serverRuntimeBean
                .invokeOperationMBean("lookupPartitionRuntime",
                        new Object[] { partitionName });

        // Null means lookupPartitionRuntime found no runtime for this partition on the given
        // server; callers must handle null.
        if (partitionRuntimeBean == null) {

            return null;
        }

        WLSMBeanWrapper partitionMetrics = partitionRuntimeBean.getAttributeMBean("PartitionResourceMetricsRuntime");

        // A missing metrics bean, or one without RetainedHeapHistoricalData, is only logged. The
        // bean, or null, is still returned, so callers must check both null and that attribute
        // themselves.
        if ((partitionMetrics == null) || (partitionMetrics.isAttributeAvailable("RetainedHeapHistoricalData") == false)) {

            LOG.fine("PartitionResourceMetricsRuntime#RetainedHeapHistoricalData attribute not found");
        }

        return partitionMetrics;
    }

    /**
     *
     * Fetches all effective WLS target servers (Servers or cluster member servers) of the given partition, skipping
     * admin virtual targets. If the findEffectiveTargets operation is not available to the current user, this
     * method will return an empty set.
     *
     * @param partitionBean
     *            the WLSMBeanWrapper for a logical PartitionMBean (found on the AdminServer)
     * @return a set of WLSMBeanWrapper of the target servers.
     */
    static Set<WLSMBeanWrapper> fetchEffectiveTargetMbeans(
            WLSMBeanWrapper partitionBean)
                    throws MBeanException, IOException, AttributeNotFoundException,
                    InstanceNotFoundException, MalformedObjectNameException,
                    ReflectionException {

        // Fetch the effective targets for this partition
        Set<WLSMBeanWrapper> effectiveTargetMbeans = new HashSet<WLSMBeanWrapper>();

        // The no-argument findEffectiveTargets operation being available is the only domain-admin
        // check. When it is unavailable, nothing is thrown and the set stays empty.
        boolean isDomainAdminUser = partitionBean.isOperationAvailable("findEffectiveTargets", new String[0]);

        if (isDomainAdminUser) {

            WLSMBeanWrapper[] effectiveTargets = partitionBean.invokeOperationMBeanArray("findEffectiveTargets");
            // Admin virtual targets are skipped; all other effective targets contribute their own
            // Targets.
            for (WLSMBeanWrapper et : effectiveTargets) {
                String vtType = et.getAttributeString("Type");
                if (!("AdminVirtualTarget".equals(vtType))) {
                    WLSMBeanWrapper[] targets = et.getAttributeMBeanArray("Targets");

                    for (WLSMBeanWrapper target : targets) {

                        String type = target.getAttributeString("Type");

                        // Server targets are added as they are, and clusters are expanded into
                        // their member servers. Any other target type is ignored.
                        if ("Server".equals(type)) {
                            effectiveTargetMbeans.add(target);
                        } else if ("Cluster".equals(type)) {
                            // We need to append the servers of the cluster as well
                            WLSMBeanWrapper[] servers = target.getAttributeMBeanArray("Servers");
                            for (WLSMBeanWrapper s : servers) {
                                effectiveTargetMbeans.add(s);
                            }
                        }
                    }
                }
            }
        }

        return effectiveTargetMbeans;
    }

    /**
     *
     * Extract and return the Partition name from an EM target name for a WebLogic Partition.
     *
     * @param emPartitionTargetName
     *            the EM target name
     * @return the Partition name
     */
    static String extractPartitionFromEMTarget(String emPartitionTargetName) {
        // "/a/b/p1" gives "p1". A name with no slash makes lastIndexOf return -1, so the whole
        // name comes back; null throws NullPointerException.
        int lastSlash   = emPartitionTargetName.lastIndexOf("/");

        String partitionName = emPartitionTargetName.substring(lastSlash + 1);

        return partitionName;
    }
}
