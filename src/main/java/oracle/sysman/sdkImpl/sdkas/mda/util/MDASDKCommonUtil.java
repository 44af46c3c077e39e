/*
 * Runs read-only SQL lookups against the management repository for MDA target handling: a named
 * target property, a polling frequency derived from a service-time warning threshold, an MDA
 * setting by name, the domain that owns a server, the targets with MDA enabled, a data-collection
 * status flag, and a TMTargetInstance built from a target row. It also resolves a credential
 * reference from a list of credential set names, without SQL. The first three lookups use a
 * caller-supplied Connection and leave it open. The others take a connection from
 * EMExecutionContext and close it in finally. Each SQL lookup closes its statement and result set
 * and reports failures as MDAManagerException.
 */
package oracle.sysman.sdkImpl.sdkas.mda.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAManagerException;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;

/**
 * This class contains methods to perform database actions required to manage MDA targets.
 *
 */
public class MDASDKCommonUtil
{
  /**
   * Binds target name, target type and property name, in that order.
   */
  public static final String SQL_GET_TARGET_PROP = "select property_value from MGMT$TARGET_PROPERTIES where target_name=? and target_type= ?  and property_name= ?  ";
  public static final String SQL_GET_VALUE_FOR_KEY = "SELECT PROP_VALUE FROM EMAS_MDA_PROPERTIES WHERE PROP_NAME = ?";
  /**
   * Yields 2 × warning threshold − 1000, using 3000.0 when the threshold is null, so no threshold
   * gives 5000 and a threshold of 2500 gives 4000. Binds target name, then target type.
   */
  public static final String SQL_GET_METRIC_THR_FREQUENCY = "select 2 * (NVL(trim(threshold.WARNING_THRESHOLD), '3000.0')) -1000 from mgmt_targets t, mgmt$metric_collection threshold "
                + "where t.target_guid = threshold.target_guid and t.target_name = ? "
                + " and t.target_type = ? "
                + " and t.target_type = threshold.target_type and threshold.metric_name ='server_servlet_jsp' and threshold.metric_column ='service.time'";
  /**
   * Finds the weblogic_domain linked by the association type either to the target itself or to a
   * cluster that contains the target. Eight parameters are bound, in the order set in
   * getDomainForServer.
   */
  private static final String SQL_DOMAIN_FOR_SERVER_QUERY = "select domain.target_name from gc_assoc_instances assoc, mgmt_targets domain where assoc.source_me_guid = " +
                " domain.target_guid and assoc.assoc_type = ? and assoc.dest_me_guid in " +
                "( " +
                "select target_guid from mgmt_targets where target_name = ? " +
                "and target_type = ? " +
                "  UNION select clusterTgt.target_guid from mgmt_targets clusterTgt, gc_assoc_instances assoc1 " +
                "  where assoc1.source_me_guid = " +
                " clusterTgt.target_guid " +
                "  and assoc1.assoc_type = ? and assoc1.dest_me_guid = (select target_guid from mgmt_targets where target_name = ? " +
                "  and target_type = ?) " +
                "  and clusterTgt.target_type = ?" +
                ") and domain.target_type = ?";

  /**
   * The single parameter is the IS_ENABLED flag value.
   */
  private static final String SQL_MDA_ENABLE_TARGETS = "SELECT T.TARGET_NAME, T.TARGET_TYPE FROM MGMT_TARGETS T, EMAS_MDA_TARGET_CONFIG C" +
                                    " WHERE C.IS_ENABLED = ? AND C.TARGET_GUID = T.TARGET_GUID";
  /**
   * Binds metric group, entity name, entity type and metric column, in that order.
   */
  private static final String SQL_MDA_DC_STATUS = "select value from gc_metric_str_values_latest where" +
                             " metric_group_name = ? and entity_name = ? and entity_type = ? and metric_column_name = ?";
  private static final String SQL_TARGET_PROP = "select display_name,type_display_name,emd_url,host_name from " +
                                          "mgmt_targets where target_name = ? and target_type = ?";


  /**
   * Returns the value from the first matching row, or null when no row matches. The caller owns
   * the connection, which is left open. If several rows match, which one is read depends on the
   * database's row order.
   */
  public static String getTargetProperty(Connection con, final String srcTagetName,
                                         final String srcTargetType, final String propertyName)  throws MDAManagerException
  {
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try
      {
        pstmt = con.prepareStatement(SQL_GET_TARGET_PROP);
        pstmt.setString(1, srcTagetName);
        pstmt.setString(2, srcTargetType);
        pstmt.setString(3, propertyName);
        rs = pstmt.executeQuery();

        String strListePort = null;
        // A missing row and a row whose value is null both return null, so callers cannot tell
        // them apart.
        if(!rs.next()) return null;
        strListePort = rs.getString(1);
        return strListePort;
      }
      catch (SQLException e)
      {
        e.printStackTrace();
        throw new MDAManagerException(e);
      }
      finally
      {
        JDBCUtil.close(pstmt,rs);
      }
    }
  //getFrequencyFromThr
  public static int getFrequencyFromThr(Connection con, final String srcTagetName,
                                         final String srcTargetType)  throws MDAManagerException
  {
      // Turns the service-time warning threshold of the target into a millisecond-style frequency
      // using the formula in SQL_GET_METRIC_THR_FREQUENCY. The caller's connection is left open.
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try
      {
        pstmt = con.prepareStatement(SQL_GET_METRIC_THR_FREQUENCY);
        pstmt.setString(1, srcTagetName);
        pstmt.setString(2, srcTargetType);
        rs = pstmt.executeQuery();


        // No metric row gives 5000, the same result the query produces for a null threshold (2 ×
        // 3000 − 1000).
        if(!rs.next()) return 5000;
        String frequency  = rs.getString(1);
        // The SQL result may carry a fraction, so it is parsed as a double and then truncated. For
        // example, "4000.0" becomes 4000 and "4999.9" becomes 4999.
        int nFrequency = (int) Double.parseDouble(frequency);
        return nFrequency;
      }
      catch (SQLException e)
      {
        e.printStackTrace();
        throw new MDAManagerException(e);
      }
      finally
      {
        JDBCUtil.close(pstmt,rs);
      }
    }


  /**
   * Reads an MDA setting by name from EMAS_MDA_PROPERTIES on the caller's connection. Returns null
   * when no row matches, and the first row when several match.
   */
  public static String getValueForGivenProperty(Connection con,
                                                String key_name) throws MDAManagerException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    String key_value = null;
    try
    {
      pstmt = con.prepareStatement(SQL_GET_VALUE_FOR_KEY);
      pstmt.setString(1, key_name);
      rs = pstmt.executeQuery();
      if (rs != null && rs.next())
      {
        key_value = rs.getString(1);
      }
    }
    catch (SQLException e)
    {
      throw new MDAManagerException(e);
    }
    finally
    {
      JDBCUtil.close(pstmt, rs);
    }
    return key_value;
  }

  /**
   * Tries each credential set in list order and returns the first reference whose getCredential
   * call succeeds. Failures from getCredential are swallowed so the next set is tried. The one
   * exception is a "Default preferred credentials are not set" failure on the last set, which
   * becomes an MDAManagerException. An empty list, or one where every set fails some other way,
   * returns null.
   */
  public static EMCredentialReference getCredReference(String targetName,
                                                       String targetType,
                                                       List<String> credSets) throws MDAManagerException
  {
    EMCredentialReferenceForCredSet ecr = null;
    int i = 0;
    try
    {
      for (String credSet : credSets)
      {
        ecr =
            EMCredentialObjectFactory.createCredentialReferenceUsingSetName(targetType,
                                                                            credSet,
                                                                            null,
                                                                            null);
        ecr.setTargetName(targetName, targetType);
        try
        {
          // i counts the sets tried so far, so i == credSets.size() marks the last one. With sets
          // [A, B], that message is ignored on A but thrown on B.
          i++;
          if (ecr != null)
          {
            ecr.getCredential();
            return ecr;
          }
        }
        catch (Exception e)
        {
          if (e.getMessage() != null && (e.getMessage().contains("Default preferred credentials are not set")) &&
            (i == credSets.size() ))
          {
            throw new MDAManagerException("Preferred credential is not set for target=" + targetName +
                                            " and type=" + targetType);
          }
        }
      }
    }
    catch (EMCredentialException e)
    {
      throw new MDAManagerException(e);
    }
    return null;
  }



  /**
   * Returns the first matching domain target name, or null when the server is in no domain. The
   * connection comes from the execution context and is closed here.
   */
  public static String getDomainForServer(String targetName, String targetType) throws MDAManagerException
  {
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    Connection conn  = null;
    // The same association type is bound twice, once for direct membership and once for cluster
    // membership.
    String appContainsAssoc = "app_composite_contains";
    String i_applicationName = null;

    try
    {
      conn = EMExecutionContext.getExecutionContext().getConnection();
      mdaStmt = conn.prepareStatement(SQL_DOMAIN_FOR_SERVER_QUERY);
      mdaStmt.setString(1,appContainsAssoc);
      mdaStmt.setString(2,targetName);
      mdaStmt.setString(3,targetType);
      mdaStmt.setString(4,appContainsAssoc);
      mdaStmt.setString(5,targetName);
      mdaStmt.setString(6,targetType);
      // Parameter 7 limits the intermediate targets to clusters, and parameter 8 limits the result
      // to domains.
      mdaStmt.setString(7,"weblogic_cluster");
      mdaStmt.setString(8,"weblogic_domain");


      mdaSet = mdaStmt.executeQuery();

      if ( mdaSet != null && mdaSet.next())
      {
        i_applicationName = mdaSet.getString(1);
      }

    }
    catch (Exception e)
    {
      throw new MDAManagerException(e);
    }
    finally
    {
      JDBCUtil.close(mdaStmt, mdaSet);
      JDBCUtil.close(conn);
    }
    return i_applicationName;
  }

  /**
   * Maps each enabled target's name to its type. If two rows share a name, the later row's type
   * replaces the earlier one, so the map can hold fewer entries than there are rows.
   */
  public static Map<String, String> getMDAEnabledTargets() throws MDAManagerException {
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    Connection conn = null;
    Map<String, String> tgts = new HashMap<String, String>();
      try {
      conn = EMExecutionContext.getExecutionContext().getConnection();
      mdaStmt = conn.prepareStatement(SQL_MDA_ENABLE_TARGETS);
      // "Y" selects only the rows flagged as enabled.
      mdaStmt.setString(1, "Y");
      mdaSet = mdaStmt.executeQuery();

      while (mdaSet != null && mdaSet.next()) {
        tgts.put(mdaSet.getString(1), mdaSet.getString(2));
      }
    } catch (Exception e) {
      throw new MDAManagerException(e);
    } finally {
      JDBCUtil.close(mdaStmt, mdaSet);
      JDBCUtil.close(conn);
    }
    return tgts;
  }

  /**
   * Returns false only when no latest DcEnabled value exists or the value equals "false" ignoring
   * case. Any other value gives true, including "TRUE", "yes" and a null value, because
   * "false".equalsIgnoreCase(null) is false.
   */
  public static boolean isDCEnabledForGivenTarget(String targetName,
                                                  String targetType) throws MDAManagerException
  {
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    Connection conn = null;
    boolean syncStatus = false;
    try
    {
      conn = EMExecutionContext.getExecutionContext().getConnection();
      mdaStmt = conn.prepareStatement(SQL_MDA_DC_STATUS);
      mdaStmt.setString(1, "mda_dc_status");
      mdaStmt.setString(2, targetName);
      mdaStmt.setString(3, targetType);
      mdaStmt.setString(4, "DcEnabled");
      mdaSet = mdaStmt.executeQuery();

      if (mdaSet != null && mdaSet.next())
      {
        if (!"false".equalsIgnoreCase(mdaSet.getString(1)))
        {
          syncStatus = true;
        }
      }
    }
    catch (Exception e)
    {
      throw new MDAManagerException(e);
    }
    finally
    {
      JDBCUtil.close(mdaStmt, mdaSet);
      JDBCUtil.close(conn);
    }
    return syncStatus;
  }
  /**
   * Builds a TMTargetInstance from the target's display names, agent URL and host. Returns null
   * when no mgmt_targets row matches. Name and type are copied from the arguments, not from the
   * row.
   */
  public static TMTargetInstance getTMTargetInstance(String targetName,String targetType) throws MDAManagerException
  {
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    Connection conn = null;
    TMTargetInstance tObject = null;
    try
    {
      conn = EMExecutionContext.getExecutionContext().getConnection();
      mdaStmt = conn.prepareStatement(SQL_TARGET_PROP);
      mdaStmt.setString(1,targetName);
      mdaStmt.setString(2,targetType);
      mdaSet = mdaStmt.executeQuery();

      if ( mdaSet != null && mdaSet.next())
      {
        tObject = TMClientFactory.newTargetInstance();
        tObject.setDisplayName(mdaSet.getString(1));
        tObject.setTypeDisplayName(mdaSet.getString(2));
        tObject.setEmdUrl(mdaSet.getString(3));
        tObject.setOnHost(mdaSet.getString(4));
        tObject.setName(targetName);
        tObject.setType(targetType);
      }

    }
    catch (Exception e)
    {
      throw new MDAManagerException(e);
    }
    finally
    {
      JDBCUtil.close(mdaStmt, mdaSet);
      JDBCUtil.close(conn);
    }
    return tObject;
  }

}
