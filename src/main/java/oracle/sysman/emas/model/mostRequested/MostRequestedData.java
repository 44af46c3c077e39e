/*
 * Converts the console SDK's most-requested rows into this package's row beans. A subclass
 * constructor supplies the region data. Each getter then reads the SDK rows afresh on every call
 * and builds a new list of new beans, copying the shared fields through copy and then the fields
 * of its own kind. A null SDK list gives null, and an empty one gives an empty list. Nothing is
 * cached, and each bean constructor looks up a resource bundle, so every call repeats that lookup
 * per row.
 */
package oracle.sysman.emas.model.mostRequested;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionData;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfo;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfoJRFWS;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfoJaxRs;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfoServlet;
import oracle.sysman.emInternalSDK.fmw.general.model.MostRequestedRegionInfoWS;

/**
 * Data of the most-requested region of a target: the console SDK's region data for the target's
 * kind (subclasses choose it) read into this region's rows.
 */
public abstract class MostRequestedData
{
  /**
   * Set once by the subclass and read by every getter; if it is null, each getter throws
   * NullPointerException.
   */
  private final MostRequestedRegionData m_regionData;

  protected MostRequestedData(MostRequestedRegionData regionData)
  {
    m_regionData = regionData;
  }

  public List<MostRequestedInfoServlet> getServletData()
  {
    List<MostRequestedRegionInfoServlet> rows = m_regionData.getServletData();
    if (rows == null)
      return null;
    // Sized to the SDK list, with one bean per SDK row in the same order.
    List<MostRequestedInfoServlet> ret = new ArrayList<MostRequestedInfoServlet>(rows.size());
    for (MostRequestedRegionInfoServlet row : rows)
    {
      MostRequestedInfoServlet info = new MostRequestedInfoServlet();
      // copy calls the bean's setters, so for servlet rows the overriding setRequestsProcessed and
      // setRequestsPerMinute store into the servlet's own fields, which its getters read.
      copy(row, info);
      info.setWebModule(row.getWebModule());
      ret.add(info);
    }
    return ret;
  }

  public List<MostRequestedInfoJRFWS> getJRFWebserviceData()
  {
    List<MostRequestedRegionInfoJRFWS> rows = m_regionData.getJRFWebserviceData();
    if (rows == null)
      return null;
    List<MostRequestedInfoJRFWS> ret = new ArrayList<MostRequestedInfoJRFWS>(rows.size());
    for (MostRequestedRegionInfoJRFWS row : rows)
    {
      MostRequestedInfoJRFWS info = new MostRequestedInfoJRFWS();
      copy(row, info);
      info.setPortName(row.getPortName());
      info.setModule(row.getModule());
      info.setModuleType(row.getModuleType());
      info.setFaults(row.getFaults());
      ret.add(info);
    }
    return ret;
  }

  /**
   * The totals are copied as they are, and no average is derived here.
   */
  public List<MostRequestedInfoWS> getWebserviceData()
  {
    List<MostRequestedRegionInfoWS> rows = m_regionData.getWebserviceData();
    if (rows == null)
      return null;
    List<MostRequestedInfoWS> ret = new ArrayList<MostRequestedInfoWS>(rows.size());
    for (MostRequestedRegionInfoWS row : rows)
    {
      MostRequestedInfoWS info = new MostRequestedInfoWS();
      copy(row, info);
      info.setPortName(row.getPortName());
      info.setModule(row.getModule());
      info.setModuleType(row.getModuleType());
      info.setInvocationCount(row.getInvocationCount());
      info.setResponseCount(row.getResponseCount());
      info.setResponseErrorCount(row.getResponseErrorCount());
      info.setResponseTimeTotal(row.getResponseTimeTotal());
      info.setExecutionTimeTotal(row.getExecutionTimeTotal());
      info.setDispatchTimeTotal(row.getDispatchTimeTotal());
      ret.add(info);
    }
    return ret;
  }

  /**
   * The SDK's JAX-RS application name goes into the bean's own field, while copy fills the
   * base-class application name separately.
   */
  public List<MostRequestedInfoJaxRs> getJaxRsSrviceData()
  {
    List<MostRequestedRegionInfoJaxRs> rows = m_regionData.getJaxRsSrviceData();
    if (rows == null)
      return null;
    List<MostRequestedInfoJaxRs> ret = new ArrayList<MostRequestedInfoJaxRs>(rows.size());
    for (MostRequestedRegionInfoJaxRs row : rows)
    {
      MostRequestedInfoJaxRs info = new MostRequestedInfoJaxRs();
      copy(row, info);
      info.setJaxRsAppName(row.getJaxRsAppName());
      info.setModule(row.getModule());
      info.setModuleType(row.getModuleType());
      info.setInvocationCount(row.getInvocationCount());
      info.setErrorCount(row.getErrorCount());
      info.setExecutionTimeAvg(row.getExecutionTimeAvg());
      ret.add(info);
    }
    return ret;
  }

  /** The fields every row has. */
  private static void copy(MostRequestedRegionInfo from, MostRequestedInfo to)
  {
    to.setName(from.getName());
    // A null application name is skipped, which leaves the fresh bean's value unchanged.
    if (from.getAppName() != null)
      to.setAppName(from.getAppName());
    to.setRequestsProcessed(from.getRequestsProcessed());
    to.setAvgClientProcTime(from.getAvgClientProcTime());
    to.setRequestsPerMinute(from.getRequestsPerMinute());
    to.setTotClientProcTime(from.getTotClientProcTime());
    to.setActiveRequests(from.getActiveRequests());
    to.setServerName(from.getServerName());
    to.setPartitionName(from.getPartitionName());
  }
}
