/*
 * Collects the health of every running server in scope and of each subsystem it reports, and turns
 * those rows into pie chart data. getRows builds the table rows, the server list and the clustered
 * flags together on first use, and every later getter reads from that cache. The overall pie shows
 * either servers by health or subsystems by type, depending on the menu context or on the server
 * being updated. Each subsystem pie groups one type's rows by health for a single server or for
 * all servers. The pies are built lazily and are rebuilt only when refreshPieData,
 * updatePieDataForServer or updateSubSystemPieDataForServer is called.
 */
package oracle.sysman.as.wlsc.model.env.server;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.server.DomainHealthTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXHealthUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.view.graph.GraphConstants;

import weblogic.health.HealthState;

/**
 * Model of the domain (or server) health region: a table row for the health of each running
 * server and of each of its subsystems (as the server's runtime reports them), an overall pie
 * (servers by health, or one server's subsystems by type) and one pie per subsystem type
 * (subsystems by health), each for all servers or for the server chosen in the drop-down.
 */
public class DomainHealthTableRegionModelBean extends BaseTableModelBean
{
  private static final long serialVersionUID = 1L;

  public static final String BEAN_NAME =
      "pageFlowScope.oracle_sysman_as_wlsc_model_env_server_DomainHealthTableRegionModelBean";

  private static final String SERVER_BUNDLE = "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";

  /**
   * Listed first by getServers, and matched without regard to case by rowsOf and updateSubPbText.
   */
  public static final String ALL = "All";

  /** Subsystem runtime bean types and the type text of their rows. */
  private static final Map<String, String> TYPES = new HashMap<String, String>();
  /**
   * Only subsystems whose bean type appears here get a row. The two JDBC types share one text, so
   * they fall into a single pie. JTA and SAF use literal texts, which are the same keys that
   * getJta* and getSaf* look up.
   */
  static
  {
    TYPES.put("ApplicationRuntime", type("server.subsystem.type.application"));
    TYPES.put("ClusterRuntime", type("server.subsystem.type.cluster"));
    TYPES.put("JDBCServiceRuntime", type("server.subsystem.type.jdbcservice"));
    TYPES.put("JDBCDataSourceRuntime", type("server.subsystem.type.jdbcservice"));
    TYPES.put("JMSRuntime", type("server.subsystem.type.jms"));
    TYPES.put("JMSServerRuntime", type("server.subsystem.type.jmsserver"));
    TYPES.put("JTARuntime", "JTA");
    TYPES.put("PersistentStoreRuntime", type("server.subsystem.type.persistentstore"));
    TYPES.put("SAFAgentRuntime", "SAF");
    TYPES.put("ThreadPoolRuntime", type("server.subsystem.type.threadpool"));
  }

  /** One pie: the slice labels (a health or a type text), the counts and the colours. */
  private static final class Pie
  {
    final List<String> labels = new ArrayList<String>();
    final List<Object[]> data = new ArrayList<Object[]>();
    final List<Color> colors = new ArrayList<Color>();

    /**
     * An index outside the slices gives null rather than throwing.
     */
    String label(int rowIndex)
    {
      return (rowIndex >= 0 && rowIndex < labels.size()) ? labels.get(rowIndex) : null;
    }
  }

  /**
   * Set by getRows together with _servers and _clustered, so those two are only valid after
   * getRows has run.
   */
  private List<DomainHealthTableBean> _rows;
  private List<String> _servers;
  private Map<String, Boolean> _clustered;
  /**
   * Overall pie, built on first use by healthPie or replaced by the update methods.
   */
  private Pie _healthPie;
  /**
   * Subsystem pies keyed by the localized type text of their rows.
   */
  private final Map<String, Pie> _subsystemPies = new HashMap<String, Pie>();
  private String _subPbText;
  /**
   * Starts as true and changes only through updateClusterPieRender.
   */
  private boolean _clusterPieRender = true;

  /**
   * Called from the static initializer, so the server bundle must resolve when the class loads.
   */
  private static String type(String key)
  {
    return MessageUtils.getLocalizedMessage(SERVER_BUNDLE, key);
  }

  // ---- table ------------------------------------------------------------------------------

  @Override
  protected List<? extends ConsoleValueObject> initializeTableData() throws Exception
  {
    return getRows();
  }

  private List<DomainHealthTableBean> getRows()
  {
    if (_rows == null)
    {
      _rows = new ArrayList<DomainHealthTableBean>();
      _servers = new ArrayList<String>();
      _clustered = new HashMap<String, Boolean>();
      try
      {
        // In server scope, only the runtime whose name equals the handle's display name is kept.
        String scopeServer = isServerScope() ? getJMXHandle().getDisplayName() : null;
        for (WLSMBeanWrapper runtime : JMXMBeanUtils.getServerRuntimeMBeans(getWLSModelContext()))
        {
          String server = runtime.getName();
          if (scopeServer != null && !scopeServer.equals(server))
          {
            continue;
          }
          _servers.add(server);
          // isAttributeAvailable is checked first, so getAttributeMBean is called only on runtimes
          // that have a ClusterRuntime attribute. A server counts as clustered only when that bean
          // is also present.
          _clustered.put(server, Boolean.valueOf(runtime.isAttributeAvailable("ClusterRuntime")
                                                 && runtime.getAttributeMBean("ClusterRuntime") != null));
          // The integrated health is computed once per server and copied into the server's own row
          // and into each of its subsystem rows.
          String serverHealth = JMXHealthUtils.mapHealthStateToString(
              JMXHealthUtils.getIntegratedHealthState(getWLSModelContext(), runtime));
          // Only the server row gets a handle, because subsystem rows pass a null runtime.
          _rows.add(row(server, server, type("server.subsystem.type.server"),
                        (HealthState) runtime.getAttribute("HealthState"), serverHealth, runtime));
          HealthState[] subsystems = (HealthState[]) runtime.getAttribute("SubsystemHealthStates");
          for (int i = 0; (subsystems != null) && (i < subsystems.length); i++)
          {
            String type = TYPES.get(subsystems[i].getMBeanType());
            if (type != null)
            {
              _rows.add(row(server, subsystems[i].getMBeanName(), type, subsystems[i], serverHealth, null));
            }
          }
        }
      }
      catch (Exception e)
      {
        // All three caches are reassigned at the start of the build, so clearing _rows makes the
        // next call rebuild them all.
        _rows = null;
        throw new IllegalStateException(e.getMessage(), e);
      }
    }
    return _rows;
  }

  private static DomainHealthTableBean row(String server, String name, String type, HealthState health,
                                           String serverHealth, WLSMBeanWrapper runtime)
  {
    DomainHealthTableBean row = new DomainHealthTableBean();
    row.setServerName(server);
    row.setName(name);
    row.setType(type);
    row.setHealth(JMXHealthUtils.mapHealthStateToString(health));
    row.setServerHealth(serverHealth);
    // The reason codes are joined with a comma and a space, so the codes x and y give "x, y". A
    // null health gives no reason.
    row.setReason((health == null) ? null : String.join(", ", Arrays.asList(health.getReasonCode())));
    if (runtime != null)
    {
      row.setHandle(new JMXHandle(runtime.getObjectName()));
    }
    return row;
  }

  /** "All" followed by the running servers in scope. */
  public List<String> getServers()
  {
    // Called only for its side effect of filling _servers.
    getRows();
    List<String> result = new ArrayList<String>();
    result.add(ALL);
    result.addAll(_servers);
    return result;
  }

  public boolean isServerFromCluster(String server)
  {
    getRows();
    // An unknown server gives false.
    return Boolean.TRUE.equals(_clustered.get(server));
  }

  // ---- pies -------------------------------------------------------------------------------

  private static Color color(String health)
  {
    // health must not be null. Any text that does not match one of the listed states gets the
    // unknown colour.
    if (health.equals(JMXHealthUtils.mapHealthStateToString(HealthState.HEALTH_OK)))
      return GraphConstants.STATE_COLOR_UP;
    if (health.equals(JMXHealthUtils.mapHealthStateToString(HealthState.HEALTH_WARN)))
      return GraphConstants.STATE_COLOR_WARNING;
    if (health.equals(JMXHealthUtils.mapHealthStateToString(HealthState.HEALTH_CRITICAL)))
      return GraphConstants.STATE_COLOR_ERROR;
    if (health.equals(JMXHealthUtils.mapHealthStateToString(HealthState.HEALTH_FAILED))
        || health.equals(JMXHealthUtils.mapHealthStateToString(HealthState.HEALTH_OVERLOADED)))
      return GraphConstants.STATE_COLOR_DOWN;
    return GraphConstants.STATE_COLOR_UNKNOWN;
  }

  /** Counts of the given values, one slice each, in the order first met. */
  private static Pie pie(List<String> values, boolean healthColors)
  {
    // A LinkedHashMap keeps the slices in the order their values first appear. For example, the
    // values a, b, a give slice a with the data {a, "a (2)", 2}, then slice b with {b, "b (1)",
    // 1}.
    Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
    for (String v : values)
    {
      counts.merge(v, 1, Integer::sum);
    }
    Pie pie = new Pie();
    Color[] palette = { GraphConstants.STATE_COLOR_UP, GraphConstants.STATE_COLOR_WARNING,
                        GraphConstants.STATE_COLOR_DOWN, GraphConstants.STATE_COLOR_UNKNOWN,
                        GraphConstants.STATE_COLOR_ERROR };
    for (Map.Entry<String, Integer> e : counts.entrySet())
    {
      pie.labels.add(e.getKey());
      pie.data.add(new Object[] { e.getKey(), e.getKey() + " (" + e.getValue() + ")", e.getValue() });
      // Type pies take colours from the palette by slice index, so the sixth slice reuses the
      // first colour.
      pie.colors.add(healthColors ? color(e.getKey()) : palette[(pie.colors.size()) % palette.length]);
    }
    return pie;
  }

  private List<DomainHealthTableBean> rowsOf(String server)
  {
    List<DomainHealthTableBean> result = new ArrayList<DomainHealthTableBean>();
    for (DomainHealthTableBean row : getRows())
    {
      // A null server or "All" in any case selects every row.
      if (server == null || ALL.equalsIgnoreCase(server) || server.equals(row.getServerName()))
      {
        result.add(row);
      }
    }
    return result;
  }

  /** The overall pie again for all servers: servers by health. */
  public void refreshPieData()
  {
    List<String> values = new ArrayList<String>();
    // In the server environment menu context, the pie counts subsystem rows by type with palette
    // colours. Otherwise it counts server rows by health with health colours.
    boolean byType = (getRegionContext() != null) && "SERVER-ENVIRONMENT".equalsIgnoreCase(getRegionContext().getMenuContext());
    for (DomainHealthTableBean row : getRows())
    {
      boolean serverRow = row.getType().equals(type("server.subsystem.type.server"));
      // The condition picks subsystem rows when counting by type and server rows when counting by
      // health.
      if (byType ? !serverRow : serverRow)
      {
        values.add(byType ? row.getType() : row.getHealth());
      }
    }
    _healthPie = pie(values, !byType);
  }

  /** The overall pie for one server: its subsystems by type. */
  public void updatePieDataForServer(String server)
  {
    List<String> values = new ArrayList<String>();
    for (DomainHealthTableBean row : rowsOf(server))
    {
      if (!row.getType().equals(type("server.subsystem.type.server")))
      {
        values.add(row.getType());
      }
    }
    // Each slice is a subsystem type, so palette colours are used here instead of health colours.
    _healthPie = pie(values, false);
  }

  /** The subsystem pies for one server, or for all with "All". */
  public void updateSubSystemPieDataForServer(String server)
  {
    // Clearing first means that types the newly chosen server lacks do not keep an old pie.
    _subsystemPies.clear();
    Map<String, List<String>> byType = new HashMap<String, List<String>>();
    for (DomainHealthTableBean row : rowsOf(server))
    {
      // Server rows are grouped too, under the server type text, and they feed getServerPieData.
      byType.computeIfAbsent(row.getType(), t -> new ArrayList<String>()).add(row.getHealth());
    }
    for (Map.Entry<String, List<String>> e : byType.entrySet())
    {
      // Each type gets its own pie of that type's rows counted by health.
      _subsystemPies.put(e.getKey(), pie(e.getValue(), true));
    }
  }

  private Pie healthPie()
  {
    if (_healthPie == null)
    {
      refreshPieData();
    }
    return _healthPie;
  }

  private Pie subsystemPie(String type)
  {
    // An empty map builds the pies for all servers. This also happens when the last update found
    // no rows for the chosen server.
    if (_subsystemPies.isEmpty())
    {
      updateSubSystemPieDataForServer(ALL);
    }
    Pie pie = _subsystemPies.get(type);
    // A type with no rows gives an empty pie, so the getters never return null.
    return (pie == null) ? new Pie() : pie;
  }

  public List<Object[]> getHealthPieData() { return healthPie().data; }
  public List<Color> getHealthPieColor() { return healthPie().colors; }
  public String getHealthStringByRowIndex(int rowIndex) { return healthPie().label(rowIndex); }

  /**
   * Looked up through the same localized text that TYPES and row() use, so the key matches the
   * rows' type.
   */
  public List<Object[]> getAppPieData() { return subsystemPie(type("server.subsystem.type.application")).data; }
  public List<Color> getAppPieColor() { return subsystemPie(type("server.subsystem.type.application")).colors; }
  public String getAppHealthStringByRowIndex(int i) { return subsystemPie(type("server.subsystem.type.application")).label(i); }

  public List<Object[]> getClusterPieData() { return subsystemPie(type("server.subsystem.type.cluster")).data; }
  public List<Color> getClusterPieColor() { return subsystemPie(type("server.subsystem.type.cluster")).colors; }
  public String getClusterHealthStringByRowIndex(int i) { return subsystemPie(type("server.subsystem.type.cluster")).label(i); }

  public List<Object[]> getJservicePieData() { return subsystemPie(type("server.subsystem.type.jdbcservice")).data; }
  public List<Color> getJservicePieColor() { return subsystemPie(type("server.subsystem.type.jdbcservice")).colors; }
  public String getJserviceHealthStringByRowIndex(int i) { return subsystemPie(type("server.subsystem.type.jdbcservice")).label(i); }

  public List<Object[]> getJmsPieData() { return subsystemPie(type("server.subsystem.type.jms")).data; }
  public List<Color> getJmsPieColor() { return subsystemPie(type("server.subsystem.type.jms")).colors; }
  public String getJmsHealthStringByRowIndex(int i) { return subsystemPie(type("server.subsystem.type.jms")).label(i); }

  public List<Object[]> getJmsServerPieData() { return subsystemPie(type("server.subsystem.type.jmsserver")).data; }
  public List<Color> getJmsServerPieColor() { return subsystemPie(type("server.subsystem.type.jmsserver")).colors; }
  public String getJmsServerStringByRowIndex(int i) { return subsystemPie(type("server.subsystem.type.jmsserver")).label(i); }

  /**
   * The literal matches the text stored in TYPES for JTARuntime.
   */
  public List<Object[]> getJtaPieData() { return subsystemPie("JTA").data; }
  public List<Color> getJtaPieColor() { return subsystemPie("JTA").colors; }
  public String getJtaStringByRowIndex(int i) { return subsystemPie("JTA").label(i); }

  public List<Object[]> getPstorePieData() { return subsystemPie(type("server.subsystem.type.persistentstore")).data; }
  public List<Color> getPstorePieColor() { return subsystemPie(type("server.subsystem.type.persistentstore")).colors; }
  public String getPstoreStringByRowIndex(int i) { return subsystemPie(type("server.subsystem.type.persistentstore")).label(i); }

  public List<Object[]> getSafPieData() { return subsystemPie("SAF").data; }
  public List<Color> getSafPieColor() { return subsystemPie("SAF").colors; }
  public String getSafStringByRowIndex(int i) { return subsystemPie("SAF").label(i); }

  /**
   * Keyed by the type text of the server rows, so this pie counts servers by health.
   */
  public List<Object[]> getServerPieData() { return subsystemPie(type("server.subsystem.type.server")).data; }
  public List<Color> getServerPieColor() { return subsystemPie(type("server.subsystem.type.server")).colors; }
  public String getServerStringByRowIndex(int i) { return subsystemPie(type("server.subsystem.type.server")).label(i); }

  public List<Object[]> getTpoolPieData() { return subsystemPie(type("server.subsystem.type.threadpool")).data; }
  public List<Color> getTpoolPieColor() { return subsystemPie(type("server.subsystem.type.threadpool")).colors; }
  public String getTpoolStringByRowIndex(int i) { return subsystemPie(type("server.subsystem.type.threadpool")).label(i); }

  // ---- texts and what is shown --------------------------------------------------------------

  /** The server drop-down is offered outside a single server's scope. */
  public boolean getDropDownRender()
  {
    // When the view is scoped to one server, the table already holds only that server, so there is
    // nothing to choose.
    return !isServerScope();
  }

  public boolean getDmnTextRender()
  {
    return isDomainScope();
  }

  public boolean getSrvTextRender()
  {
    return isServerScope();
  }

  public boolean getClstTextRender()
  {
    return isClusterScope();
  }

  /** Title of the overall health box, naming the scope. */
  public String getPbText()
  {
    // Without a handle, the title names the domain; otherwise it names the handle's display name.
    return MessageUtils.getLocalizedMessage(SERVER_BUNDLE, "server.health.overall.title",
                                            getJMXHandle() == null ? getDomainName() : getJMXHandle().getDisplayName());
  }

  /** Title of the subsystem pies' box, naming the server chosen (or all). */
  public String getSubPbText()
  {
    // Until updateSubPbText is called, the title names all servers.
    if (_subPbText == null)
    {
      updateSubPbText(ALL);
    }
    return _subPbText;
  }

  public void updateSubPbText(String server)
  {
    // "All" in any case becomes the localized all-servers text; any other value is shown as the
    // server name given.
    _subPbText = MessageUtils.getLocalizedMessage(SERVER_BUNDLE, "server.health.subsystems.title",
                                                  ALL.equalsIgnoreCase(server) ? type("server.health.allservers") : server);
  }

  /** Title of the subsystem health box. */
  public String getSubHealthPbText()
  {
    return getSubPbText();
  }

  /** The cluster pie is shown for all servers and for a server that belongs to a cluster. */
  public boolean getClusterPieRender()
  {
    // Not derived from isServerFromCluster here; the caller sets it through
    // updateClusterPieRender.
    return _clusterPieRender;
  }

  public void updateClusterPieRender(boolean render)
  {
    _clusterPieRender = render;
  }

  public String getHelpTopicId()
  {
    return "Corecoreserverservermonitoringhealthtitle";
  }
}
