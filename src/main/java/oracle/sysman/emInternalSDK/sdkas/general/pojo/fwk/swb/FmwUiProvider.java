package oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ListDataObjectList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.swb.SwbMsg;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.swb.DiagException;
import oracle.sysman.emSDK.swb.console.ISwbPageView;
import oracle.sysman.emSDK.swb.console.PageId;
import oracle.sysman.emSDK.swb.console.TaskLink;
import oracle.sysman.emSDK.swb.drivers.core.CoreProblem;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Gives the support workbench pages of a middleware target their links: the related links of
 * the target's pages and the task links of a problem (each to a support workbench page of the
 * problem, with the target, the problem id and its latest incident id), knowing the target from
 * the page's request.
 */
public abstract class FmwUiProvider
{
  private static final LoggerWrapper s_logger = LoggerWrapper.getLogger(FmwUiProvider.class);

  private static final PageId PROBLEM_PAGE = new PageId();
  private static final String BUNDLE = SwbMsg.class.getName();

  protected static final TaskLink TASKLINK_VIEW_RELATED_PROBLEMS =
    new TaskLink(BUNDLE, 0, "VIEW_RELATED_PROBLEMS_LINK", PROBLEM_PAGE, "^RELATED_PROBLEMS");
  protected static final TaskLink TASKLINK_VIEW_DIAGNOSTIC_DUMPS =
    new TaskLink(BUNDLE, 1, "VIEW_DIAGNOSTIC_DUMPS_LINK", PROBLEM_PAGE, "^DIAGNOSTIC_DUMPS");
  protected static final TaskLink TASKLINK_SEARCH_MOS_KNOW_BASE =
    new TaskLink(BUNDLE, 2, "SEARCH_KNOWLEDGE_BASE_LINK", PROBLEM_PAGE, "^KNOWLEDGE_BASE");
  protected static final TaskLink TASKLINK_PACKAGE_PROBLEM =
    new TaskLink(BUNDLE, 3, "PACKAGE_PROBLEM_LINK", PROBLEM_PAGE, "^PACKAGE_PROBLEM");
  protected static final TaskLink TASKLINK_VIEW_PACKAGES =
    new TaskLink(BUNDLE, 3, "VIEW_PACKAGES_LINK", PROBLEM_PAGE, "^VIEW_PACKAGES");
  protected static final TaskLink TASKLINK_MANAGE_PROBLEM_RESOLUTION =
    new TaskLink(BUNDLE, 4, "MANAGE_PROBLEM_RESOLUTION_LINK", PROBLEM_PAGE, "^PROBLEM_RESOLUTION");
  protected static final TaskLink TASKLINK_CHECK_SR =
    new TaskLink(BUNDLE, 4, "CHECK_SR_LINK", PROBLEM_PAGE, "^CHECK_SR");

  /** The support workbench pages the task links lead to, by value name. */
  private static final String[][] PROBLEM_PAGES =
  {
    { "RELATED_PROBLEMS", "/swb/relatedProblems" },
    { "DIAGNOSTIC_DUMPS", "/swb/diagnosticDumps" },
    { "KNOWLEDGE_BASE", "/swb/searchKnowledgeBase" },
    { "PACKAGE_PROBLEM", "/swb/packageProblem" },
    { "VIEW_PACKAGES", "/swb/packages" },
    { "PROBLEM_RESOLUTION", "/swb/problemResolution" },
    { "CHECK_SR", "/swb/serviceRequest" },
  };

  private static final String AGGREGATES_QUERY =
    "SELECT AGGREGATE_TARGET_NAME, AGGREGATE_TARGET_TYPE FROM MGMT$TARGET_MEMBERS " +
    "WHERE MEMBER_TARGET_NAME = ? AND MEMBER_TARGET_TYPE = ?";

  private String m_targetName;
  private String m_targetType;

  /** The target's related links on the given page. */
  public abstract Link[] getRelatedLinks(PageInfo pageInfo, PageId pageId, String currentUrl)
    throws DiagException;

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTarget(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  /**
   * Whether the target of the page's request (its "target" and "type" parameters, which become
   * this provider's target) is up.
   */
  protected boolean isTargetAvailable(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (request != null && request.getParameter("target") != null)
      setTarget(request.getParameter("target"), request.getParameter("type"));
    try (Connection conn = EMSecurityContext.getConnection())
    {
      return FmwDriver.isTargetUp(m_targetName, m_targetType, conn);
    }
    catch (SQLException e)
    {
      s_logger.warn("Unable to read the availability of " + m_targetName, e);
      return false;
    }
  }

  private Link pageLink(HttpServletRequest request, String textKey, String page, String currentUrl)
  {
    ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE, NLSUtil.getClientLocale(request));
    Map<String, String> params = new LinkedHashMap<String, String>();
    params.put("target", m_targetName);
    params.put("type", m_targetType);
    params.put("returnUrl", currentUrl);
    Link link = new Link();
    link.setText(bundle.getString(textKey));
    link.setDestination(URLUtil.getURL(EMServletUtil.getFacesServletPath(request.getServletContext()) + page,
                                       params));
    return link;
  }

  /** The link to the page that makes a problem the user reports for the target. */
  protected Link getCreateUserReportedProblemLink(HttpServletRequest request, String currentUrl)
  {
    return pageLink(request, "CREATE_USER_REPORTED_PROBLEM_LINK", "/swb/createUserReportedProblem", currentUrl);
  }

  /** The link to the target's incident packaging configuration. */
  protected Link getIpsConfigLink(HttpServletRequest request, String currentUrl)
  {
    return pageLink(request, "IPS_CONFIG_LINK", "/swb/ipsConfig", currentUrl);
  }

  /** The targets the server is a member of (its domain, its cluster), by target type. */
  protected Map<String, TargetInstance> getServerMemberships(String targetName, String targetType)
    throws TargetException
  {
    Map<String, TargetInstance> memberships = new HashMap<String, TargetInstance>();
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = EMSecurityContext.getConnection();
      stmt = conn.prepareStatement(AGGREGATES_QUERY);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      while (rs.next())
        memberships.put(rs.getString(2), TargetManager.getInstance().getTargetInstance(rs.getString(1), rs.getString(2), conn));
    }
    catch (SQLException e)
    {
      throw new TargetException(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
      JDBCUtil.close(conn);
    }
    return memberships;
  }

  /**
   * The values the problem's task links take their destinations from: PID (problem id),
   * LAST_IID (its latest incident's id) and the URL of each support workbench page of the
   * problem.
   */
  protected Map<String, String> getProblemTaskLinkValues(PageInfo pageInfo, ISwbPageView view,
                                                         CoreProblem problem, String currentUrl)
    throws DiagException
  {
    Map<String, String> values = new HashMap<String, String>();
    values.put("PID", String.valueOf(problem.getProblemId()));
    values.put("LAST_IID", String.valueOf(problem.getLastIncidentId()));
    Map<String, String> params = new LinkedHashMap<String, String>();
    params.put("target", m_targetName);
    params.put("type", m_targetType);
    params.put("id", values.get("PID"));
    params.put("returnUrl", currentUrl);
    String faces = EMServletUtil.getFacesServletPath(pageInfo.getServletContext());
    for (String[] page : PROBLEM_PAGES)
      values.put(page[0], URLUtil.getURL(faces + page[1], params));
    return values;
  }

  /** The problem's task links in five columns. */
  public ListDataObjectList[] getProblemTaskLinks(PageInfo pageInfo, ISwbPageView view,
                                                  CoreProblem problem, String currentUrl)
    throws DiagException
  {
    return TaskLink.prepare(pageInfo, view, new TaskLink[] {
      TASKLINK_VIEW_RELATED_PROBLEMS, TASKLINK_VIEW_DIAGNOSTIC_DUMPS, TASKLINK_SEARCH_MOS_KNOW_BASE,
      TASKLINK_PACKAGE_PROBLEM, TASKLINK_VIEW_PACKAGES, TASKLINK_MANAGE_PROBLEM_RESOLUTION,
      TASKLINK_CHECK_SR }, 5, getProblemTaskLinkValues(pageInfo, view, problem, currentUrl));
  }
}
