/*
 * Builds a real ComponentBean inside a hand-made JSF environment. Wrappers around null delegates
 * answer only the calls overridden here, and dynamic proxies implement the servlet request,
 * session and context. The expression factory resolves every expression to the declarative
 * component that names the topology and the target. The servlet context lists one configuration
 * file and serves the inline XML for any resource read. From this the bean creates and initializes
 * the configured model for the target. The test checks nodes, links, type names, status and
 * incident icons, applies a sidebar type filter, then resets the faces instance and ADF scopes.
 */
package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.render.RenderKit;
import javax.faces.render.RenderKitWrapper;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.adf.share.ADFContext;
import oracle.adf.view.rich.component.fragment.UIXDeclarativeComponent;
import oracle.sysman.emSDK.core.topology.model.adfintg.Link;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilterItem;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.core.topology.model.adfintg.Text;
import oracle.sysman.emSDK.tv.TVTargetGroupNode;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.SidebarFilterPanelImpl;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;

import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.junit.jupiter.api.Test;

/**
 * A target's topology as the topology component on a console page builds it: the component
 * reads the topology configuration of the web application, creates the configured model for
 * the page's target and draws its nodes with their status, incidents and sidebar filters.
 */
class ComponentBeanTest
{
  /** A topology a plug-in would configure: a database and the host it runs on. */
  public static class DatabaseTopology extends ModelImpl
  {
    /**
     * The database node takes its name and type from getTargetName and getTargetType. The 'orcl'
     * assertion below shows these already hold the page's TargetName and TargetType parameters
     * when this runs.
     */
    @Override
    public void initializeData()
    {
      TargetNode host = new TargetNode("h1", "web1.example.com", "host", new Text("web1.example.com"));
      // The status icons asserted later are 0 for this status of 1, and 1 for the database's
      // status of 0. So the icon index is mapped from the status rather than copied.
      host.setStatus(1);
      TargetNode db = new TargetNode("d1", getTargetName(), getTargetType(), new Text(getTargetName()));
      db.setStatus(0);
      db.setHost("web1.example.com");
      // With these incident counts the database's incident icon is expected to be 'critical'.
      db.setIncidents(0, 1, 0, 0);
      addNode(host);
      addNode(db);
      // The link runs from the database to the host, and it is the only link the test expects.
      addLink(new Link("l1", db, host, new Text("runs on")));
    }
  }

  /** The page's render kit: it keeps the scripts the component sends to the browser. */
  static class ScriptRenderKit extends RenderKitWrapper implements ExtendedRenderKitService
  {
    /**
     * Collects each script passed to addScript. The encode methods do nothing, so no script is
     * written anywhere.
     */
    final List<String> m_listScripts = new ArrayList<String>();

    /**
     * The kit wraps nothing, so any method not overridden here reaches a null wrapped kit.
     */
    ScriptRenderKit() { super(null); }
    public void addScript(FacesContext context, String script) { m_listScripts.add(script); }
    public void encodeScripts(FacesContext context) { }
    public boolean shortCircuitRenderView(FacesContext context) { return false; }
    public boolean isStateless(FacesContext context) { return false; }
    public void encodeBegin(FacesContext context) { }
    public void encodeEnd(FacesContext context) { }
    public void encodeFinally(FacesContext context) { }
  }

  /**
   * The host type's display name, 'Host', asserted below, is reached through its nlsId in the
   * default topology's bundle. db_topology names DatabaseTopology as its model class and is the
   * topology the component's topologyId selects.
   */
  private static final String CONFIG =
      "<topologies>"
    + "<topology id='emcore_default_topology' modelClass='x'>"
    + "<bundle alias='topo' class='oracle.sysman.resources.topology.TopologyViewerMsg'/>"
    + "<nodeType name='host' nlsId='topo.HOST' iconLarge='/img/host.png'/>"
    + "</topology>"
    + "<topology id='db_topology' modelClass='" + DatabaseTopology.class.getName() + "'/>"
    + "</topologies>";

  /**
   * Each interface method is answered by name: setAttribute stores into the map and getAttribute
   * reads it back. getResourceAsStream serves CONFIG for any path, and every other method returns
   * the map entry under its own name, or null when there is none.
   */
  private static Object proxy(Class<?> type, Map<String, Object> answers)
  {
    return Proxy.newProxyInstance(ComponentBeanTest.class.getClassLoader(), new Class<?>[] { type },
        (p, m, a) -> {
          if (m.getName().equals("setAttribute")) { answers.put((String) a[0], a[1]); return null; }
          if (m.getName().equals("getAttribute")) return answers.get((String) a[0]);
          if (m.getName().equals("getResourceAsStream"))
            return new ByteArrayInputStream(CONFIG.getBytes(StandardCharsets.UTF_8));
          return answers.get(m.getName());
        });
  }

  @Test
  void buildsTheTargetsTopologyWithStatusIncidentsAndFilters()
  {
    UIXDeclarativeComponent component = new UIXDeclarativeComponent();
    component.setId("topo1");
    component.setViewId("/sdk/core/topology/topologyComponent.jspx");
    // Selects the db_topology entry of CONFIG.
    component.getAttributes().put("topologyId", "db_topology");
    HashMap<String, Object> params = new HashMap<String, Object>();
    // The target the model is created for; getTargetName later returns 'orcl'.
    params.put("TargetName", "orcl");
    params.put("TargetType", "oracle_database");
    component.getAttributes().put("customParameters", params);

    Map<String, Object> request = new HashMap<String, Object>();
    request.put("getContextPath", "/em");
    request.put("getLocale", Locale.US);
    Map<String, Object> servlet = new HashMap<String, Object>();
    // The only configuration file listed. Its content is CONFIG, through the context proxy's
    // getResourceAsStream.
    servlet.put("getResourcePaths", Collections.singleton("/WEB-INF/config/topology/db.xml"));
    final Object req = proxy(HttpServletRequest.class, request);
    final Object session = proxy(HttpSession.class, new HashMap<String, Object>());
    final Object context = proxy(ServletContext.class, servlet);
    // The wrapped external context is null, so only the request, session, servlet context and
    // request locale are answered.
    final ExternalContext external = new ExternalContextWrapper((ExternalContext) null)
    {
      public Object getRequest() { return req; }
      public Object getSession(boolean create) { return session; }
      public Object getContext() { return context; }
      public Locale getRequestLocale() { return Locale.US; }
    };
    // Every value expression created from text, whatever that text is, evaluates to the component.
    // Method expressions and value expressions made from an instance come back null.
    final ExpressionFactory expressions = new ExpressionFactory()
    {
      public Object coerceToType(Object obj, Class<?> targetType) { return obj; }
      public MethodExpression createMethodExpression(ELContext c, String e, Class<?> r, Class<?>[] p) { return null; }
      public ValueExpression createValueExpression(Object instance, Class<?> expectedType) { return null; }
      public ValueExpression createValueExpression(ELContext c, final String e, Class<?> t)
      {
        return new ValueExpression()   // #{component}: the page's topology component
        {
          public Object getValue(ELContext c2) { return component; }
          public void setValue(ELContext c2, Object v) { }
          public boolean isReadOnly(ELContext c2) { return true; }
          public Class<?> getType(ELContext c2) { return Object.class; }
          public Class<?> getExpectedType() { return Object.class; }
          public String getExpressionString() { return e; }
          // Equality is identity, and the hash comes from the expression text.
          public boolean equals(Object o) { return o == this; }
          public int hashCode() { return e.hashCode(); }
          public boolean isLiteralText() { return false; }
        };
      }
    };
    final Application application = new ApplicationWrapper((Application) null)
    {
      public ExpressionFactory getExpressionFactory() { return expressions; }
    };
    final ScriptRenderKit renderKit = new ScriptRenderKit();
    // The instance initializer makes this context the current one as soon as it is built. The
    // overridden release undoes that in the finally block.
    FacesContext faces = new FacesContextWrapper((FacesContext) null)
    {
      { setCurrentInstance(this); }
      public ExternalContext getExternalContext() { return external; }
      public Application getApplication() { return application; }
      // No EL context and no view root are given; the value expressions above ignore the context
      // passed to them.
      public ELContext getELContext() { return null; }
      public UIViewRoot getViewRoot() { return null; }
      public RenderKit getRenderKit() { return renderKit; }
      public void release() { setCurrentInstance(null); }
    };
    try
    {
      // The bean takes no arguments; everything it uses comes from the current faces context set
      // up above.
      ComponentBean bean = new ComponentBean();
      // The model is built on this first call. The assertSame at the end shows a later call
      // returns the same instance.
      ModelImpl model = bean.getModel();

      assertTrue(model instanceof DatabaseTopology);
      assertTrue(model.isInitialized());
      assertEquals("orcl", model.getTargetName());
      // Two nodes and one link, exactly what initializeData adds.
      assertEquals(2, model.getTVView().getNodes().size());
      assertEquals(1, model.getTVView().getLinks().size());
      // target types with the display names the configuration gives
      assertEquals("Host", model.getUsedTargetTypes().get("host"));
      // CONFIG has no node type for the database, so its display name falls back to the type name
      // itself.
      assertEquals("oracle_database", model.getUsedTargetTypes().get("oracle_database"));
      // the database is down with a critical incident
      TVTargetGroupNode tvDb = (TVTargetGroupNode) model.getNodesInternal().get("d1").getTVObject();
      assertEquals(1, tvDb.getStatusIcon());
      assertEquals("critical", tvDb.getIncidentIconName());
      assertEquals(0, ((TVTargetGroupNode) model.getNodesInternal().get("h1").getTVObject()).getStatusIcon());

      // unchecking the database type in the sidebar hides the database
      SidebarFilterPanelImpl panel = (SidebarFilterPanelImpl) UIModelUtilEx.getInstance().getSidebar(model).getSidebarFilterPanel();
      // Every item of the node type filter is selected except the one whose value is the database
      // type.
      for (SidebarFilterItem item : panel.getSidebarFilterById(
          "oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeTypeSidebarFilterImpl").getFilterItems())
        item.setSelected(!"oracle_database".equals(item.getValue()));
      // The item selections take effect only through filterGraph, so the filtered flags are
      // checked after it.
      model.filterGraph();
      assertTrue(model.getNodesInternal().get("d1").isFiltered());
      assertTrue(!model.getNodesInternal().get("h1").isFiltered());

      assertSame(model, bean.getModel());
    }
    finally
    {
      // The overridden release clears the current faces instance.
      faces.release();
      // Clearing the ADF view and page flow scopes drops anything the bean stored there during the
      // test.
      ADFContext.getCurrent().getViewScope().clear();
      ADFContext.getCurrent().getPageFlowScope().clear();
    }
  }
}
