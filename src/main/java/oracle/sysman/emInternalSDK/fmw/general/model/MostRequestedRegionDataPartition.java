/*
 * Supplies Most Requested servlet and JSP data for a partition target by looking up the
 * partition's members of type j2ee_application_partition once, at construction. Real-time data is
 * then read per member application from the partition_app_servlet_jsp_details metric, keyed by
 * name, webModule and appName. Historical servlet data is always empty.
 */
package oracle.sysman.emInternalSDK.fmw.general.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil.Duration;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

public class MostRequestedRegionDataPartition extends MostRequestedRegionData
{
    private static Logger s_log = Logger.getLogger(MostRequestedRegionDataPartition.class);
    // Key names for gcmetric by servlet, jsp, applications
    private static final String s_servletJSPKeyNames[] = {"name", "webModule", "appName"};
    /**
     * Only members whose type is in this set are kept as partition applications.
     */
    private static final Set<String> PARTITION_APPS_WHITELIST = new HashSet<>(Arrays.asList("j2ee_application_partition"));
    private List<String> m_partitionAppNames;

    public MostRequestedRegionDataPartition(Duration duration, EMASObject emasObject) {
      super(duration, emasObject);
      String targetName;
      String targetType;
      // Without a target object, the partition comes from the current page context, as in the base
      // class's real-time fallback.
      if (emasObject == null) {
          targetName = EMContext.getCurrentEMContext().getPageContext().getName();
          targetType = EMContext.getCurrentEMContext().getPageContext().getType();
      }
      else {
          targetName = emasObject.getTargetName();
          targetType = emasObject.getTargetType();
      }
      // The list exists before the member lookup, so a TargetException leaves it empty rather than
      // null, and real-time requests then return an empty list.
      m_partitionAppNames = new ArrayList<>();
      try {
          Collection<TargetInstance> appMembers = TargetManager.getInstance().getMembers(targetName, targetType);
          for (TargetInstance inst : appMembers)
          {
              if (PARTITION_APPS_WHITELIST.contains(inst.getType()))
              {
                  m_partitionAppNames.add(inst.getName());
              }
          }
      } catch (TargetException e) {
          s_log.fine("Unable to get partition applications for partition: " + targetName);
      }
    }

    @Override
    protected List<MostRequestedRegionInfoServlet> getRealTimeServletData(){
      // Each collected application name is queried as its own target, and the results are appended
      // in member order.
      return getRealTimeServletJSPData(m_partitionAppNames, "j2ee_application_partition", "partition_app_servlet_jsp_details", s_servletJSPKeyNames);
    }

    @Override
    protected List<MostRequestedRegionInfoServlet> getHistoricalServletData(){
      // Historical servlet data is not queried for partitions, and the returned list cannot be
      // modified.
      return Collections.emptyList();
    }
}
