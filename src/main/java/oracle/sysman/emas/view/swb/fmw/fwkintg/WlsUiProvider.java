package oracle.sysman.emas.view.swb.fmw.fwkintg;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb.FmwUiProvider;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.swb.BaseProblem;
import oracle.sysman.emSDK.swb.DiagException;
import oracle.sysman.emSDK.swb.console.ISwbPageView;
import oracle.sysman.emSDK.swb.console.PageId;
import oracle.sysman.emSDK.swb.console.TaskLink;
import oracle.sysman.emSDK.swb.drivers.core.CoreProblem;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.rsc.swb.SwbMsg;

/**
 * <p>
 * {@link FmwUiProvider} implementation for weblogic servers.
 * </p>
 */
public class WlsUiProvider extends FmwUiProvider
{

  private static LoggerWrapper s_logger =
      LoggerWrapper.getLogger(WlsUiProvider.class);

  /**
   * Shared by the add-file task link. The pageId parameter of getRelatedLinks shadows this field.
   */
  private static final PageId pageId = new PageId();

  /**
   * The key "ADD_FILE_TO_INCIDENT" is the same key getProblemTaskLinkValues puts into the values
   * map; rename both together or the link gets no URL.
   */
  private static final TaskLink TASKLINK_ADD_FILE_TO_INCIDENT =
      new TaskLink(SwbMsg.class.getName(),
          3, "ADD_FILES_TO_INCIDENT_LINK", pageId,
          "^ADD_FILE_TO_INCIDENT");

  /**
   * <p>
   * The list of TaskLinks to be shown on the problem details page.
   * </p>
   */
  private static final TaskLink[] TASK_LINKS = new TaskLink[]
  { TASKLINK_VIEW_RELATED_PROBLEMS, TASKLINK_VIEW_DIAGNOSTIC_DUMPS,
      TASKLINK_SEARCH_MOS_KNOW_BASE, TASKLINK_PACKAGE_PROBLEM,
      TASKLINK_ADD_FILE_TO_INCIDENT,
      TASKLINK_VIEW_PACKAGES,
      TASKLINK_MANAGE_PROBLEM_RESOLUTION,
      TASKLINK_CHECK_SR };

  /**
   * URL parameter names for the add-file page, filled from the parent's "PID" and "LAST_IID"
   * values.
   */
  private static final String ID_PAGE_PROPERTY = "id";

  private static final String LAST_ID_PAGE_PROPERTY = "lastId";

  /**
   * VersionCategory values for which the problem suppression link is offered; any other value, or
   * none, hides it.
   */
  private static final String ELEVEN_PS5PLUS = "11ps5plus";

  private static final String TWELVE_PLUS = "12plus";


  /**
   * <p>
   * This method defines all related pages links at the bottom of Problem
   * details page.
   * </p>
   *
   * @param pageInfo
   *          the application context
   * @param pageId
   *          the current page Id
   * @param currentUrl
   *          the current page URL
   * @throws DiagException
   */
  public Link[] getRelatedLinks(PageInfo pageInfo, PageId pageId,
      String currentUrl) throws DiagException
  {
    // Link order: user-reported problem, on-demand dump, optional suppression (these three only
    // when the target is up), then IPS configuration, domain and cluster diagnostics.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle emasSwbBundle =
        ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());

    // When the target is down, no link that acts on the live target is built.
    boolean targetUp = isTargetAvailable(pageInfo); // Part of the FmwUiProvider

    String targetName = getTargetName(); // Part of the FmwUiProvider
    String targetType = getTargetType(); // Part of the FmwUiProvider

    Vector<Link> links = new Vector<Link>();

    Link link = new Link();
    // build the link that opens the CreateUserReportedProblemPage
    if (targetUp)
    {
      links
          .add(getCreateUserReportedProblemLink(request, currentUrl));

      link = new Link();
      // setting relevant properties
      Map<String, String> domainProperties = new HashMap<String, String>();
      // Both the on-demand dump and suppression pages receive the server target's name and type.
      domainProperties.put("target", targetName);
      domainProperties.put("type", targetType);

      link.setText(emasSwbBundle.getString("ON_DEMAND_DUMP"));

      // prepare link path String buffer
      StringBuffer diagnosticSummaryPath =
          new StringBuffer(EMServletUtil.getFacesServletPath(pageInfo
              .getServletContext()));
      diagnosticSummaryPath.append("/as/swb/fmw/onDemandDump");

      String destination =
          URLUtil.getURL(diagnosticSummaryPath.toString(), domainProperties);
      link.setDestination(destination);
      links.add(link);

      // category stays null if the lookup throws, which only hides the suppression link; the error
      // is logged and the rest of the links are still built.
      String category = null;
      try
      {
        TargetInstance instance =
            TargetManager.getInstance().getTargetInstance(request, targetName,
                targetType, null);
        category = instance.getProperty("VersionCategory");
      } catch (TargetException tEx)
      {
        s_logger.warn("Error retrieving target instance", tEx);
      }
      if (ELEVEN_PS5PLUS.equals(category)
          || TWELVE_PLUS.equals(category))
      {
        link = new Link();
        link.setText(emasSwbBundle.getString("SWB_SUPPRESS_PROBLEMS"));

        StringBuffer suppressProblemsPath =
            new StringBuffer(EMServletUtil
                .getFacesServletPath(pageInfo.getServletContext()));
        suppressProblemsPath.append("/as/swb/fmw/swbProblemSuppression");

        destination =
            URLUtil.getURL(suppressProblemsPath.toString(), domainProperties);

        link.setDestination(destination);

        links.add(link);
      }

    }

    // The IPS configuration link is added whatever the target state.
    links.add(getIpsConfigLink(request, currentUrl));

    // Starts as an empty map so that, if the membership lookup fails, both lookups below return
    // null and the domain and cluster links are skipped.
    Map<String, TargetInstance> memberships = new HashMap<String, TargetInstance>();
    try
    {
      memberships = getServerMemberships(targetName, targetType);
    } catch (TargetException tEx)
    {
      s_logger.warn("Error retrieving instances in getServerMemberships: ", tEx);
    }

    // Memberships are keyed by target type name.
    TargetInstance domainInstance = memberships.get("weblogic_domain");
    if (domainInstance != null)
    {
      Map<String, String> domainProperties = new HashMap<String, String>();
      domainProperties.put("target", domainInstance.getName());
      // Both domain and cluster links open the same summary page; only the target and type
      // parameters differ.
      domainProperties.put("type", "weblogic_domain");

      link = new Link();
      link.setText(emasSwbBundle.getString("SWB_Domain_Diagnostics_Label"));

      StringBuffer diagnosticSummaryPath =
          new StringBuffer(EMServletUtil.getFacesServletPath(pageInfo
              .getServletContext()));
      diagnosticSummaryPath.append("/as/swb/fmw/fmwDiagnosticSummary");

      String destination =
          URLUtil.getURL(diagnosticSummaryPath.toString(), domainProperties);
      link.setDestination(destination);
      links.add(link);
    }

    // link to the cluster diagnostics summary when the server is part of a
    // cluster.
    TargetInstance clusterInstance = memberships.get("weblogic_cluster");
    if (clusterInstance != null)
    {
      Map<String, String> clusterProperties = new HashMap<String, String>();
      clusterProperties.put("target", clusterInstance.getName());
      clusterProperties.put("type", "weblogic_cluster");

      link = new Link();
      link.setText(emasSwbBundle.getString("SWB_Cluster_Diagnostics_Label"));

      StringBuffer diagnosticSummaryPath =
          new StringBuffer(EMServletUtil.getFacesServletPath(pageInfo
              .getServletContext()));
      diagnosticSummaryPath.append("/as/swb/fmw/fmwDiagnosticSummary");

      String destination =
          URLUtil.getURL(diagnosticSummaryPath.toString(), clusterProperties);
      link.setDestination(destination);
      links.add(link);
    }

    // Vector is copied into an array sized exactly to the collected links.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }// EOF getRelatedLinks()

  /**
   * <p>
   * Returns the task links for the passed-in {@link BaseProblem} by
   * delegating to the {@link CoreProblem} variant.
   * </p>
   *
   * @param pageInfo
   *          the application context
   * @param view
   *          the 'view' of the problem page, either default view or the single
   *          problem view.
   * @param problem
   *          the current problem
   * @param currentUrl
   *          the current page URL
   * @throws oracle.sysman.emSDK.swb.DiagException
   */
  public ListDataObjectList[] getProblemTaskLinks(PageInfo pageInfo,
      ISwbPageView view, BaseProblem problem, String currentUrl)
      throws DiagException
  {
    // The problem must be a CoreProblem, otherwise the cast throws ClassCastException.
    return getProblemTaskLinks(pageInfo, view, (CoreProblem) problem,
        currentUrl);
  }

  /**
   * Override to add path to add file incident link
   *
   * @param pageInfo
   *          the application context
   * @param view
   *          the 'view' of the problem page
   * @param problem
   * @param currentUrl
   * @throws DiagException
   */
  protected Map<String, String> getProblemTaskLinkValues(PageInfo pageInfo,
      ISwbPageView view, CoreProblem problem, String currentUrl)
      throws DiagException
  {

    // Extends the parent's values rather than replacing them, so the parent's task link URLs are
    // kept.
    Map<String, String> values =
        super.getProblemTaskLinkValues(pageInfo, view, problem, currentUrl);

    // Set URLs for local pages
    StringBuffer addFileToIncidentPath;
    Map<String, String> properties = new HashMap<String, String>();
    properties.put("target", getTargetName()); // Part of the
    // FmwUiProvider
    properties.put("type", getTargetType()); // Part of the FmwUiProvider

    // Depends on the parent having filled "PID" and "LAST_IID"; a missing key puts null into the
    // URL properties.
    properties.put(ID_PAGE_PROPERTY, values.get("PID"));
    properties.put(LAST_ID_PAGE_PROPERTY, values.get("LAST_IID"));
    addFileToIncidentPath =
        new StringBuffer(EMServletUtil.getFacesServletPath(pageInfo
            .getServletContext()));
    addFileToIncidentPath.append("/as/swb/fmw/addFileToIncident");
    // Must use the key referenced by TASKLINK_ADD_FILE_TO_INCIDENT.
    values.put("ADD_FILE_TO_INCIDENT",
        URLUtil.getURL(addFileToIncidentPath.toString(), properties));

    return values;
  }

  /**
   * Builds a <code>ListDataObjectList</code> of URL links based on
   * declarations in {@link #TASK_LINKS}, using the values from
   * {@link #getProblemTaskLinkValues(PageInfo, ISwbPageView, CoreProblem, String)}.
   *
   * @param pageInfo the application context
   * @param view the 'view' of the problem page, either default view or the
   * single problem view.
   * @param problem The {@link CoreProblem} being affected.
   * @param currentUrl the current page URL. The value can be null
   *
   * @return An array of <code>ListDataObjectList</code> representing the task
   *         links. These object sets may either be empty or hold task link URLs
   *
   * @throws DiagException
   */
  public ListDataObjectList[] getProblemTaskLinks(PageInfo pageInfo,
      ISwbPageView view, CoreProblem problem, String currentUrl)
      throws DiagException
  {
    // Goes through the overridable method, so the added ADD_FILE_TO_INCIDENT URL reaches
    // TaskLink.prepare.
    Map<String, String> values =
        getProblemTaskLinkValues(pageInfo, view, problem, currentUrl);

    return TaskLink.prepare(pageInfo, view, TASK_LINKS,
        5, values);
  } // EOF: getProblemTaskLinks()

}// EOC
