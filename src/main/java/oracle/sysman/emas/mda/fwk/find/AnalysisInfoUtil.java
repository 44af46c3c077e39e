package oracle.sysman.emas.mda.fwk.find;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.log.annotate.LoggerResource;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;
import oracle.sysman.emas.mda.fwk.perfstat.annotate.PerfStatResource;

/**
 * Methods to lookup diagnostic information
 * 
 *
 */
public class AnalysisInfoUtil
{
  /**
   * The logger is named after FindingsGeneratorImpl, so this class logs under that category.
   */
  @LoggerResource
  private static MDALogger _log = new MDALogger(FindingsGeneratorImpl.class.getName());

  @PerfStatResource
  private PerformanceStatistics _stats;

  /**
   * Given metric group, metric column and view type, the corresponding nls value is looked up in a fixed in-memory table
   * 
   * @param key A string consisting of metric group -> metric column-> chart view e.g. AVG(deployment_ejb_transaction.ejbTransactionRollback.throughput)
   * @return A string representing the lookup value, or null if the key is unknown
   */
  public static String getNlsValueForKey(String key)
  {
    // The table is rebuilt on every call. Keys must match exactly, case included. An unknown or
    // null key returns null.
    Map<String, String> infoMap = new HashMap<String, String>();
    infoMap.put("AVG(datasource.connectionInUse.active)", "ACTIVE_CONNECTIONS_INUSE");
    infoMap.put("MAX(datasource.connectionWaitSuccesses.percentage)", "WAIT_SUCCESS_PERCENTAGE");
    infoMap.put("AVG(datasource.connectionLeaks.throughput)", "CONNECTION_LEAK_THROUGHPUT");
    infoMap.put("AVG(deployment_ejb_transaction.ejbTransactionTimeout.throughput)", "JMS_TRANSACTION_TIMEOUT");
    infoMap.put("AVG(deployment_ejb_transaction.ejbTransactionRollback.throughput)", "JMS_TRANSACTION_ROLLBACK");
    infoMap.put("AVG(deployment_ejb_transaction.ejbTransactionCommit.throughput)", "JMS_TRANSACTION_COMMIT");

    String value;
    _log.debug("getNlsValueForKey KEY : " + key);
    value = infoMap.get(key);
    _log.debug("getNlsValueForKey VALUE : " + infoMap.get(key));
    return value;
  }
}
