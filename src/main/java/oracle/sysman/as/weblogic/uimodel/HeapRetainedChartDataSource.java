/*
 * Supplies chart data for the retained heap of a WebLogic partition, with one series per server.
 * init records the requested targets and immediately calls fetchData. fetchData connects through
 * the edit MBean server and looks up the partition named by the first target. It then walks the
 * partition's effective servers and reads each server's historical retained-heap samples into one
 * list sorted by time. The getters expose that list, and the server names serve as series keys.
 */
package oracle.sysman.as.weblogic.uimodel;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.model.corrChart.DefaultMetricSeriesLabelFormatter;
import oracle.sysman.emSDK.model.corrChart.SeriesLabelFormatter;
import oracle.sysman.emSDK.model.graph.MetricData;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.graph.ChartDataSource;

import weblogic.management.mbeanservers.edit.EditServiceMBean;

/**
 * Data source returning the retained heap series of a partition, one series per server.
 */
public class HeapRetainedChartDataSource implements ChartDataSource, ChartDataSource.SeriesErrors
{
  private static final Logger LOG = Logger.getLogger(HeapRetainedChartDataSource.class);

  /**
   * Number of target names passed to init; it sets the size of the array returned by
   * getSeriesErrors.
   */
  private int m_paramCount;
  private String[] m_targetNames;
  private String[] m_targetTypes;
  private String[] m_metricNames;
  @SuppressWarnings("unused")
  private String[] m_metricColumns;
  /**
   * The same array as m_targetNames; series errors are looked up by these ids.
   */
  private String[] m_seriesIds;
  @SuppressWarnings("unused")
  private Map<List<String>, List<Integer>> m_queryInputMap;
  @SuppressWarnings("unused")
  private Map<List<String>, List<Integer>> m_queryOutputMap;

  /**
   * Server names found during fetchData, used as series keys; null until init runs, and an empty
   * array when fetching stops early.
   */
  private String[] m_seriesKeys;

  private Map<String, String[]> m_displayLabels = new HashMap<String, String[]>();

  private Map<String, String> m_seriesUnits = new HashMap<String, String>();

  private List<MetricData> m_data = new ArrayList<MetricData>();

  /**
   * Per-series error messages keyed by series id, read by getSeriesErrors.
   */
  private Map<String, LocalizedMessage> m_seriesErrors = new HashMap<String, LocalizedMessage>();

  public Map<String, Float> getWarningThreshold()
  {
    // Thresholds are not supported for the heap metrics
    return null;
  }

  public Map<String, ThresholdOperator> getWarningThresholdOperator()
  {
    // Thresholds are not supported for the heap metrics
    return null;
  }

  public Map<String, Float> getCriticalThreshold()
  {
    // Thresholds are not supported for the heap metrics
    return null;
  }

  public Map<String, ThresholdOperator> getCriticalThresholdOperator()
  {
    // Thresholds are not supported for the heap metrics
    return null;
  }

  public void init(String[] targetNames, String[] targetTypes, String[] metricNames, String[] metricColumns,
      Object[] keyValues)
  {
    // targetNames must be non-null, since its length is read before any other check.
    m_paramCount = targetNames.length;

    m_targetNames = targetNames;
    m_seriesIds = targetNames;
    m_targetTypes = targetTypes;
    m_metricNames = metricNames;
    m_metricColumns = metricColumns;

    try
    {
      // Fetch failures are logged at fine level and swallowed, so after a failed connection or
      // partition lookup the chart sees no data and no keys instead of an exception.
      fetchData();
    }
    catch (IOException | MalformedObjectNameException | AttributeNotFoundException | InstanceNotFoundException
        | MBeanException | ReflectionException e)
    {
      LOG.fine("exception during fetchData ", e);
    }
  }

  private void fetchData()
      throws IOException, MalformedURLException, MalformedObjectNameException, MBeanException,
      AttributeNotFoundException, InstanceNotFoundException, ReflectionException
  {
    // Reset before anything else, so an early return or a thrown exception below leaves empty keys
    // and no points from an earlier call.
    m_seriesKeys = new String[0];
    m_data.clear();

    EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
    EMASConnectionFactory editFactory = factory.getEditConnectionFactory();
    MBeanServerConnection editConn = editFactory.getMBeanServerConnection();
    WLSMBeanWrapper editServiceMbean =
        new WLSMBeanWrapper(editConn, new ObjectName(EditServiceMBean.OBJECT_NAME));
    WLSMBeanWrapper domainMbean = editServiceMbean.getAttributeMBean("DomainConfiguration");

    // Only the first target name is used: it names the partition whose servers become the series;
    // with no targets nothing is fetched.
    if (m_targetNames.length <= 0)
    {
      return;
    }
    String emPartitionTargetName = m_targetNames[0];

    String partitionName = RCMUtils.extractPartitionFromEMTarget(emPartitionTargetName);

    WLSMBeanWrapper partitionBean =
        domainMbean.invokeOperationMBean("lookupPartition", new Object[]
        { partitionName });

    Set<WLSMBeanWrapper> effectiveWlsTargets = RCMUtils.fetchEffectiveTargetMbeans(partitionBean);
    Set<String> allServers = new HashSet<String>();

    // all servers part of RCM
    for (WLSMBeanWrapper server : effectiveWlsTargets)
    {
      try
      {
        // Each effective target MBean is treated as a server whose name is the Name key of its
        // object name.
        String serverName = server.getObjectName().getKeyProperty("Name");

        // The server is recorded as a key before its metrics are read, so a server with no RCM
        // metrics MBean, or whose read fails, still appears as a key with no data points.
        allServers.add(serverName);

        WLSMBeanWrapper partitionMetrics = RCMUtils.rcmPartitionMetricsMBean(partitionName, serverName);
        if (partitionMetrics == null)
        {
          continue; // no RCM information
        }

        if (partitionMetrics.getAttributeBoolean("RCMMetricsDataAvailable"))
        {
          // Each row of the historical array is a pair: index 0 is the sample time in epoch
          // milliseconds and index 1 the retained heap value; each pair becomes one point tagged
          // with the server name.
          Long[][] heapData = (Long[][]) partitionMetrics.getAttribute("RetainedHeapHistoricalData");
          for (Long[] perTimeData : heapData)
          {
            // time and retained Heap
            m_data.add(new MetricData(serverName, new Date(perTimeData[0].longValue()), perTimeData[1],
                false));
          }
        }
        else
        {
          // For all effective servers, the condition would return same value.
          LOG.finer("RCMMetricDataAvailable is false for partition " + partitionName);
          // Returns before sorting and before the keys are assigned, so m_seriesKeys stays the
          // empty array while points already read from earlier servers remain in m_data.
          return;
        }
      }
      catch (AttributeNotFoundException | IOException | InstanceNotFoundException | MBeanException
          | ReflectionException e)
      {
        // A failure on one server is logged, and the loop moves on to the next server.
        LOG.fine("Exception occurred while initializing RCM information", e);
      }
    }

    // Points from all servers are merged into one list ordered by collection time; for example, a
    // sample at t=2000 from server A and one at t=1000 from server B end up with B first.
    m_data.sort((p1, p2) -> p1.getCollectedTime().compareTo(p2.getCollectedTime()));
    // The keys come from a HashSet, so their order does not follow the order of the effective
    // targets.
    m_seriesKeys = allServers.toArray(new String[0]);
  }

  private static String[] computeSeriesKeys(String[] seriesIds, Map<String, Map<String, String>> allLabels)
  {
    int paramCount = seriesIds.length;
    String[] seriesKeys = new String[paramCount];

    SeriesLabelFormatter formatter = new DefaultMetricSeriesLabelFormatter();
    SeriesLabelFormatter.FormatResult res = formatter.format(allLabels);

    int nullResCount = 0;
    Set<String> uniqueSeriesKeys = new HashSet<String>();
    Map<String, Integer> nonUniqueSeriesKeys = new HashMap<String, Integer>();

    for (int i = 0; i < paramCount; ++i)
    {
      seriesKeys[i] = res.getLabels().get(seriesIds[i]);
      if (seriesKeys[i] == null || seriesKeys[i].length() == 0)
      {
        ++nullResCount;
        seriesKeys[i] = "[" + nullResCount + "]";
      }
      else
      {
        // Check for uniqueness, mark duplicates
        if (uniqueSeriesKeys.contains(seriesKeys[i]))
        {
          // Mark that seriesKeys[i] is not unique
          // First duplicate is 2
          nonUniqueSeriesKeys.put(seriesKeys[i], 0);
        }
        else
        {
          uniqueSeriesKeys.add(seriesKeys[i]);
        }
      }
    }

    if (!nonUniqueSeriesKeys.isEmpty())
    {
      for (int i = 0; i < paramCount; ++i)
      {
        String seriesKey = seriesKeys[i];
        Integer n = nonUniqueSeriesKeys.get(seriesKey);
        if (n != null)
        {
          n++;
          seriesKeys[i] += " [" + n + "]";
          nonUniqueSeriesKeys.put(seriesKey, n);
        }

        if (LOG.isFinerEnabled())
        {
          LOG.finer("Series [" + i + "] key: " + seriesKeys[i]);
        }
      }
    }

    return seriesKeys;
  }

  private static void trim(List l)
  {
    int lastValueIndex = l.size() - 1;
    while (lastValueIndex >= 0 && l.get(lastValueIndex) == null)
      --lastValueIndex;
    l.subList(lastValueIndex + 1, l.size()).clear();
  }

  public List<MetricData> getData()
  {
    // Returns the internal list itself, as filled and sorted by the last fetchData call.
    return m_data;
  }

  public String[] getKeys()
  {
    return m_seriesKeys;
  }

  public Map<String, String> getSeriesUnits()
  {
    return m_seriesUnits;
  }

  public Map<String, String[]> getDisplayLabels()
  {
    return m_displayLabels;
  }

  public LocalizedMessage[] getSeriesErrors()
  {
    // Holds one entry per target name passed to init, in that order; an entry is null where no
    // error is recorded for its id.
    LocalizedMessage[] errors = new LocalizedMessage[m_paramCount];
    for (int i = 0; i < m_paramCount; ++i)
    {
      String seriesId = m_seriesIds[i];
      errors[i] = m_seriesErrors.get(seriesId);
    }
    return errors;
  }

}
