/*
 * Decides whether a navigation menu item is shown for the current target. The item is hidden
 * unless the owning WebLogic domain reports a version that starts with a supported prefix, and
 * subclasses can hide it further through isMenuItemVisible. The domain version is looked up once
 * per HTTP request and cached as a request attribute, so later menu items on the same request skip
 * the lookup. The version comes from the target manager when running without a repository, and
 * otherwise from a SQL query on the target properties tables. Any exception hides the item instead
 * of propagating.
 */
package oracle.sysman.as.wlsc.ui.view.utils.menu;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * A base class for a menu command that is intended to be used from within
 * navigation menu strip menu.
 * 
 */
public class ConfigMenuCommand extends EMNavigationMenuCommand
{
  private static Logger log = Logger.getLogger(ConfigMenuCommand.class);

  @Override
  public EMMenuItem getMenuItem(EMContext emContext)
  {
    final long timeStarted = System.currentTimeMillis();
    // The base item is built before the try block so it can still be returned, hidden, if every
    // check below fails.
    EMMenuItem menuItem = super.getMenuItem(emContext);
    try {
      HttpServletRequest request = (HttpServletRequest) AdfUtil.facesContext()
          .getExternalContext().getRequest();

      // The version cached by an earlier menu item in this request; null means the lookup has to
      // run.
      String domainVersion = (String) request
          .getAttribute("DomainVersionForAdminMenuVisibleCheck");
      String[] nameAndType = null;
      if (domainVersion == null) {
        nameAndType = getTargetNameAndType(emContext);
        String targetName = nameAndType[0];
        String targetType = nameAndType[1];
        // If the name or type is missing, the version stays null and the item is hidden below
        // without any lookup.
        if (targetName != null && targetType != null) {
          // A domain target is used as is, and any other target type is resolved to its domain
          // name through WLSUtils.
          String domainTargetName = _getAssociatedDomainTarget(targetName,
              targetType);
          domainVersion = _getDomainVersion(domainTargetName);
          request.setAttribute("DomainVersionForAdminMenuVisibleCheck",
              domainVersion);
        }
      }

      boolean isSupportedVersion = isSupportedVersion(domainVersion);

      if (!isSupportedVersion) {
        //If it's not a supported domain version, hide this menu item
        menuItem.setVisible(false);
      }
      else {
        //Check if the menu should be visible
        if (nameAndType == null) {
          nameAndType = getTargetNameAndType(emContext);
        }
        String targetName = nameAndType[0];
        String targetType = nameAndType[1];
        if (targetName != null && targetType != null) {
          // Subclasses make the final decision; the default implementation returns true.
          menuItem.setVisible(isMenuItemVisible(menuItem, targetName, targetType));
        }
        else {
          log.warning("Taget name or type is null.");
          menuItem.setVisible(false);
        }
      }
    }
    catch (Exception ex) {
      log
          .warning(
              "getMenuItem() for ServerControlJobsTableMenuCommand failed "
                  + ex.getMessage(), ex);
      menuItem.setVisible(false);
    }

    return menuItem;
  }

  /**
   * Hook for subclasses. It is called only for supported domain versions with a non-null target
   * name and type, and an exception thrown from it hides the item.
   */
  protected boolean isMenuItemVisible(EMMenuItem menuItem, String targetName,
      String targetType) throws Exception {
    return true;
  }

  /**
   * Matched with startsWith, so "12.1.2" also accepts any longer release string that begins with
   * it.
   */
  private static String[] supportedVersions = {"12.1.2", "12.1.3", "12.2"}; 

  /**
   * Reads the 'version' property of the named weblogic_domain target; the single bind parameter is
   * the domain target name.
   */
  private static final String s_getDomainVersionPropSQL = " select property_value "
      + "    from mgmt_target_properties p, mgmt_targets t "
      + "    where p.target_guid = t.target_guid and "
      + "          p.property_name = 'version' and "
      + "          t.target_type = 'weblogic_domain' and "
      + "          t.target_name = ? ";

  protected boolean isSupportedVersion(String domainVersion) {
    // A null version fails every iteration and returns false.
    for (int i = 0; i < supportedVersions.length; i++) {
      if (domainVersion != null
          && domainVersion.startsWith(supportedVersions[i])) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the associated weblogic domain target name given a target.
   * 
   * - If the original target is weblogic_domain, return the original target.
   * 
   * - If the original target is not weblogic_domain, derive its weblogic domain
   * from its target name.
   */
  private String _getAssociatedDomainTarget(String targetName, String targetType) {
    if ("weblogic_domain".equals(targetType)) return targetName;
    else return WLSUtils.extractDomainTargetName(targetName);
  }

  /**
   * Gets the current context's Name and Type
   */
  protected String[] getTargetNameAndType(EMContext emContext)
  {
    // Both null checks throw so that getMenuItem's catch block hides the item.
    if (emContext == null) {
      throw new IllegalArgumentException("Currently EM context is null.");
    }

    ContextObject contextObject = emContext.getPageContext();
    if (contextObject == null) {
      throw new IllegalArgumentException(
          "Currently EM context object is null.");
    }

    String contextName = contextObject.getName();
    String contextType = contextObject.getType();
    // Index 0 holds the name and index 1 the type; either may be null.
    String[] nameAndType = new String[2];
    nameAndType[0] = contextName;
    nameAndType[1] = contextType;
    return nameAndType;
  }

  /**
   * Protected so subclasses can supply the connection from another source.
   */
  protected Connection getConnection() throws SQLException {
    return EMSecurityContext.getConnection();
  }

  private String _getDomainVersion(String domainTargetName) throws Exception {

    // Without a repository, the version is read from the target instance's properties instead of
    // through SQL.
    if (EMServletUtil.isEMRepositoryless()) {
      TargetManager tm = TargetManager.getInstance();
      TargetInstance inst = tm.getTargetInstance(domainTargetName,
          "weblogic_domain");
      return inst.getProperty("version");
    }

    OraclePreparedStatement stmt = null;
    OracleResultSet result = null;
    try {
      OracleConnection conn = (OracleConnection) getConnection();
      stmt = (OraclePreparedStatement) conn
          .prepareStatement(s_getDomainVersionPropSQL);
      stmt.clearParameters();
      stmt.setString(1, domainTargetName);

      if (log.isFinerEnabled()) {
        log.finer("Invoking query to get version of domain " + domainTargetName
            + " : " + s_getDomainVersionPropSQL);
      }
      result = (OracleResultSet) stmt.executeQuery();

      // Only the first row is read; a domain with no version property yields null.
      if (result.next()) return result.getString(1);
      else return null;
    }
    catch (SQLException ex) {
      log.severe("Error getting version of domain " + domainTargetName, ex);
      return null;
    }
    finally {
      // Statement and result set are closed on every path out of the query.
      JDBCUtil.close(stmt, result);
    }
  }
}
