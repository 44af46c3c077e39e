package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

/**
 * Base of the middleware domain discoveries. The static helpers here work on the repository alone:
 * they choose a farm prefix that no target uses yet, check the inputs of a new domain before it is
 * provisioned, and look up target instances.
 */
public abstract class FMWDiscoveryBase
{
  private static final String DEFAULT_FARM_PREFIX = "Farm";

  private static final String MSG_BUNDLE = "oracle.sysman.emas.rsc.discovery.WLDiscoveryMsg";

  /** Targets named under the prefix, and farms named with it. */
  private static final String PREFIX_COUNT_SQL =
    "select count(*) from mgmt_targets where target_name like ? " +
    "or (target_name like ? and target_type = 'oracle_ias_farm')";

  /** The first target named under the prefix. */
  private static final String PREFIX_TARGET_SQL =
    "select target_name from mgmt_targets where target_name like ? " +
    "or (target_name like ? and target_type = 'oracle_ias_farm') order by target_name";

  /** An admin server already monitored on the host and listen port. */
  private static final String ADMIN_SERVER_SQL =
    "select t.target_name from mgmt_targets t, mgmt_target_properties a, mgmt_target_properties p " +
    "where t.target_type = 'weblogic_j2eeserver' and t.host_name = ? " +
    "and a.target_guid = t.target_guid and a.property_name = 'isAdminServer' and a.property_value = 'YES' " +
    "and p.target_guid = t.target_guid and p.property_name = 'ListenPort' and p.property_value = ?";

  /**
   * The first of Farm01, Farm02, ... that no target name of the repository uses as its prefix.
   */
  public static String getUniqueFarmPrefix(Connection pConn)
    throws Exception
  {
    for (int i = 1; ; i++)
    {
      String prefix = DEFAULT_FARM_PREFIX + (i < 10 ? "0" + i : String.valueOf(i));
      if (countTargetsForPrefix(prefix, pConn) == 0)
        return prefix;
    }
  }

  /**
   * The farm prefix a discovered target name carries: "/Farm01_base_domain/base_domain" gives
   * "Farm01". A name without the "_" separator gives null.
   */
  public static String getFarmPrefix(TargetInstance pInstance)
  {
    if (pInstance == null || pInstance.getName() == null)
      return null;
    String name = pInstance.getName();
    if (name.startsWith("/"))
      name = name.substring(1);
    int sep = name.indexOf('_');
    return sep > 0 ? name.substring(0, sep) : null;
  }

  /**
   * Checks the farm prefix, admin host and admin port of a domain about to be created: the prefix
   * must be given and be free, and no admin server may already be monitored on that host and
   * port. A failed check throws an Exception whose message is the localized reason.
   */
  public static void validateNewDomainParam(String pFarm, String pAdminHost, String pAdminPort,
                                            Connection pConn, Locale pLocale)
    throws Exception
  {
    ResourceBundle bundle = ResourceBundle.getBundle(MSG_BUNDLE,
                                                     pLocale == null ? Locale.getDefault() : pLocale);
    if (pFarm == null || pFarm.trim().length() == 0)
      throw new Exception(bundle.getString("NOT_NULL_PREFIX"));

    String existing = firstTargetForPrefix(pFarm, pConn);
    if (existing != null)
      throw new Exception(MessageFormat.format(bundle.getString("TARGET_EXIST_SAME_PREFIX"),
                                               existing, pFarm));

    if (pAdminHost != null && pAdminPort != null)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = pConn.prepareStatement(ADMIN_SERVER_SQL);
        stmt.setString(1, pAdminHost);
        stmt.setString(2, pAdminPort);
        rs = stmt.executeQuery();
        if (rs.next())
          throw new Exception(MessageFormat.format(bundle.getString("TARGET_EXIST_SAME_HOST"),
                                                   rs.getString(1), pAdminHost, pAdminPort));
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  }

  /**
   * The repository's instance of the target, or null when the repository does not know it.
   */
  public static TargetInstance getTargetInstance(TargetManager pManager, String pName, String pType,
                                                 Connection pConn)
  {
    try
    {
      return pManager.getTargetInstance(pName, pType, pConn);
    }
    catch (TargetException e)
    {
      return null;
    }
  }

  private static int countTargetsForPrefix(String pPrefix, Connection pConn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = pConn.prepareStatement(PREFIX_COUNT_SQL);
      stmt.setString(1, "/" + pPrefix + "_%");
      stmt.setString(2, pPrefix + "_%");
      rs = stmt.executeQuery();
      return rs.next() ? rs.getInt(1) : 0;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static String firstTargetForPrefix(String pPrefix, Connection pConn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = pConn.prepareStatement(PREFIX_TARGET_SQL);
      stmt.setString(1, "/" + pPrefix + "_%");
      stmt.setString(2, pPrefix + "_%");
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
