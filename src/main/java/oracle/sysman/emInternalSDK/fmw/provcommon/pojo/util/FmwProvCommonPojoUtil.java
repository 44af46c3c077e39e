package oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emSDK.core.target.NVPair;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Helpers of the middleware provisioning procedures that need no page: list and string
 * conversions, and repository look-ups of preferred credentials and the
 * installation homes under a middleware home.
 */
public class FmwProvCommonPojoUtil
{
  private static final Logger s_log = Logger.getLogger(FmwProvCommonPojoUtil.class);

  private static final String PREF_CREDS_QUERY =
    "SELECT DISTINCT target_name FROM MGMT$TARGET_PREFERRED_CREDS " +
    "WHERE target_type = ? AND cred_set_name = ? AND user_name = ?";

  private static final String CRED_SETS_QUERY =
    "SELECT DISTINCT cred_set_name FROM MGMT$TARGET_PREFERRED_CREDS WHERE target_type = ? ORDER BY cred_set_name";

  private static final String HOMES_QUERY =
    "SELECT home_type, home_location FROM MGMT$OH_HOME_INFO WHERE home_location LIKE ? ORDER BY home_location";

  protected FmwProvCommonPojoUtil()
  {
  }

  /** True for null or an empty (after trimming) string. */
  public static boolean isNullOrEmpty(String value)
  {
    return value == null || value.trim().length() == 0;
  }

  /** The elements joined by the separator; an empty string for null or no elements. */
  public static String implodeList(List<String> values, String separator)
  {
    StringBuilder sb = new StringBuilder();
    if (values != null)
    {
      boolean first = true;
      for (String value : values)
      {
        if (!first)
          sb.append(separator);
        first = false;
        sb.append(value);
      }
    }
    return sb.toString();
  }

  /**
   * The parts of a string split at the separator, trimmed, leaving out empty parts; an empty
   * (modifiable) list for null or blank text.
   */
  public static List<String> explodeString(String value, String separator)
  {
    List<String> parts = new ArrayList<String>();
    if (isNullOrEmpty(value))
      return parts;
    int from = 0;
    while (from <= value.length())
    {
      int pos = value.indexOf(separator, from);
      String part = (pos < 0 ? value.substring(from) : value.substring(from, pos)).trim();
      if (part.length() > 0)
        parts.add(part);
      if (pos < 0)
        break;
      from = pos + separator.length();
    }
    return parts;
  }

  /**
   * True when the current user has preferred credentials of the set for every one of the
   * targets; a failed look-up counts as not available.
   */
  public static boolean hasPreferredCredentials(List<String> targetNames, String targetType, String credSetName)
  {
    if (targetNames == null || targetNames.isEmpty())
      return false;
    Set<String> withCreds = new HashSet<String>();
    try
    {
      Connection conn = EMSecurityContext.getConnection();
      try
      {
        PreparedStatement stmt = conn.prepareStatement(PREF_CREDS_QUERY);
        try
        {
          stmt.setString(1, targetType);
          stmt.setString(2, credSetName);
          stmt.setString(3, EMSecurityContext.getSecurityContext().getEMUser());
          ResultSet rs = stmt.executeQuery();
          while (rs.next())
            withCreds.add(rs.getString(1));
          rs.close();
        }
        finally
        {
          stmt.close();
        }
      }
      finally
      {
        conn.close();
      }
    }
    catch (Exception e)
    {
      s_log.fine("Reading preferred credentials of " + targetType + " failed", e);
      return false;
    }
    return withCreds.containsAll(targetNames);
  }

  /**
   * The credential sets of a target type that preferred credentials are kept for, by name (each
   * pair names the set and has the target type as value); empty when the look-up fails.
   */
  public static List<NVPair> getCredSetNames(String targetType)
  {
    List<NVPair> result = new ArrayList<NVPair>();
    try
    {
      Connection conn = EMSecurityContext.getConnection();
      try
      {
        PreparedStatement stmt = conn.prepareStatement(CRED_SETS_QUERY);
        try
        {
          stmt.setString(1, targetType);
          ResultSet rs = stmt.executeQuery();
          while (rs.next())
            result.add(new NVPair(rs.getString(1), targetType));
          rs.close();
        }
        finally
        {
          stmt.close();
        }
      }
      finally
      {
        conn.close();
      }
    }
    catch (Exception e)
    {
      s_log.fine("Reading credential sets of " + targetType + " failed", e);
    }
    return result;
  }

  /**
   * The installation homes found under a middleware home, by home (component) type, through
   * the given repository connection; empty when none are found or the look-up fails.
   */
  public static Map<String, String> getOracleHomes(String middlewareHome, Connection conn)
  {
    Map<String, String> homes = new LinkedHashMap<String, String>();
    try
    {
      PreparedStatement stmt = conn.prepareStatement(HOMES_QUERY);
      try
      {
        stmt.setString(1, middlewareHome + "%");
        ResultSet rs = stmt.executeQuery();
        while (rs.next())
        {
          String homeType = rs.getString(1);
          String location = rs.getString(2);
          if (isUnderHome(location, middlewareHome))
            homes.put(homeType, location);
        }
        rs.close();
      }
      finally
      {
        stmt.close();
      }
    }
    catch (SQLException e)
    {
      s_log.fine("Reading the homes under " + middlewareHome + " failed", e);
    }
    return homes;
  }

  /** True when the location is the middleware home itself or lies in a directory below it. */
  private static boolean isUnderHome(String location, String middlewareHome)
  {
    if (location == null || middlewareHome == null || !location.startsWith(middlewareHome))
      return false;
    if (location.length() == middlewareHome.length() || middlewareHome.endsWith("/") || middlewareHome.endsWith("\\"))
      return true;
    char next = location.charAt(middlewareHome.length());
    return next == '/' || next == '\\';
  }
}
