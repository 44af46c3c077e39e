package oracle.sysman.emSDK.intg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import javax.el.ArrayELResolver;
import javax.el.BeanELResolver;
import javax.el.CompositeELResolver;
import javax.el.ELContext;
import javax.el.ELResolver;
import javax.el.ExpressionFactory;
import javax.el.FunctionMapper;
import javax.el.ListELResolver;
import javax.el.MapELResolver;
import javax.el.VariableMapper;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.application.FacesMessage;
import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.faces.event.ActionEvent;
import javax.faces.render.RenderKit;
import javax.faces.render.RenderKitWrapper;
import javax.faces.validator.ValidatorException;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.WeblogicTargetDiscovery;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.uifwk.ui.progress.ProgressHandler;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

/**
 * Does the console's part for the pages: at start it runs the registration of every Integration
 * class listed in integrations.txt (classes that are not built are skipped), then opens one page
 * by its id on a target, creates the beans the page registered and calls the action asked for.
 *
 * <pre>
 *   ConsoleStart                                                            lists the page ids registered
 *   ConsoleStart pageId [bean.]action[,...] [target type [NAME=value ...]]  opens the page and runs the actions
 *   ConsoleStart page... -- page... [-- ...]                                 runs the pages of one flow in turn
 * </pre>
 *
 * A page parameter NAME=value is put where a calling page puts what it hands the page (the page-flow
 * scope, the inter-page message bean's params and the session) and handed to the setter of that name
 * (setNAME) of each of the page's beans that has one, before they load, as the page definitions bind it.
 * A parameter BEAN.PROPERTY=value is a value typed into the page's field bound to that property of
 * the page's bean: it is set once the beans have loaded, before the action runs. Actions separated by
 * commas run in turn; a field's validator is called as bean.validator(BEAN.PROPERTY), with the value
 * typed into that field. The pages of a flow, separated by "--", run in turn in one session and page-flow
 * scope, so that what one page puts there reaches the next. A value #{expression} is the expression's
 * value: for a field, on its page (a table's selected row, #{bean.rows[0]}); for a page parameter, on
 * the page before, as a calling page hands an object to the page it opens.
 *
 * The page's target is reached over JMX as the console reaches a target's admin server: at the
 * URL of the system property console.target.jmx, or, without it, at a stand-in admin server that
 * serves this JVM's platform MBean server on the loopback address. With console.target.user (and
 * console.target.password) the start connects as that user and logs in with it to the target's
 * domain (see {@link #secureTarget}) as the console user, so the pages' role checks, the
 * domain's discovery and the pages' logged-in user are that user. With emrep.url each page opened gets the request's
 * repository connection. The beans are made and the action runs in a faces request of the start
 * (see {@link #underFaces}). The start prints the action's result (a list as its rows with their
 * properties), where the page sent the browser ("Redirected to: URL", see {@link #getRedirect}), the
 * messages its task reported on its progress handler ("Progress: ...", as the console's progress dialog
 * runs an action's task) and the page's messages, and exits with status 1 when the page or the action
 * (or its task) fails.
 *
 * Bean names map to classes through beans.properties (the console's bean configuration; a key
 * "name@pageId" holds a bean that a page's task flow defines under a name other flows use too) or, for
 * names like "emas_view_x_MyBean", to the class oracle.sysman.emas.view.x.MyBean (names that
 * begin with "oracle_" spell the whole class). A bean that the page or the action asks for by a name
 * that the page did not register is made in the same way on first use.
 *
 * On the target's menu page (TargetMenu.PAGE_ID) the action is an entry of the target's menu, picked as
 * the user picks it (see {@link TargetMenu}).
 */
public class ConsoleStart
{
  static final String INTEGRATIONS = "oracle/sysman/emSDK/intg/integrations.txt";
  static final String BEANS = "oracle/sysman/emSDK/intg/beans.properties";
  static final String TARGET_TYPES = "oracle/sysman/emSDK/intg/targettypes.txt";
  /** The types of the targets a user logs in to: those the transient target providers discover under. */
  static final List<String> SECURE_TARGET_TYPES = Arrays.asList("oracle_ias_farm", "weblogic_domain", "websphere_cell");
  static final String CONTEXT_PATH = "/em";
  /** The character encoding of the console's requests. */
  static final String REQUEST_ENCODING = "UTF-8";
  static final String TARGET_JMX_PROPERTY = "console.target.jmx";
  static final String TARGET_USER_PROPERTY = "console.target.user";
  static final String TARGET_PASSWORD_PROPERTY = "console.target.password";
  static final String REPOSITORY_URL_PROPERTY = "emrep.url";
  /** Between the arguments of the pages of one flow, run in turn. */
  static final String NEXT_PAGE = "--";
  /** The domain's own role check: the realm's authentication providers asked for the user. */
  static final String ROLE_CHECK = "oracle.sysman.emas.sdk.changemgmt.internal.MBeanUtil";
  static final String[] DOMAIN_ROLES = { "Admin", "Deployer", "Operator", "Monitor" };
  static final String SECURITY_CONFIGURATION = "com.bea:Type=SecurityConfiguration,*";
  static final String MAS_CONNECTION = "oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection";

  private JMXConnectorServer m_standInTarget;
  private Connection m_repository;

  private final ServletContext m_servletContext = servletContext();
  private final List<String> m_started = new ArrayList<String>();
  private final Map<String, String> m_skipped = new LinkedHashMap<String, String>();
  private final Map<String, Object> m_beans = new LinkedHashMap<String, Object>();
  /** The progress handler the start saw last (at first, the one stored before it began). */
  private ProgressHandler m_progress = ProgressHandler.getStoredProgressHandler();
  /** The messages the actions' tasks reported on their progress handlers, not printed yet. */
  private final List<String> m_progressMessages = new ArrayList<String>();
  /** The page parameters of the page opened: the request parameters of its faces requests. */
  private static final Map<String, String> s_requestParameters = new LinkedHashMap<String, String>();
  /** The page parameters given for the page opened, which its beans' setters get. */
  private static Map<String, Object> s_pageParameters = Collections.emptyMap();
  /** Where the page opened sent the browser (the URL of its redirect); null while it sends it nowhere. */
  private static String s_redirect;
  private static Properties s_beanConfig;

  public static void main(String[] args)
  {
    System.exit(run(args, System.out, System.err));
  }

  /**
   * Runs the start as main does and answers the exit status: 0 when done, 1 when opening the page
   * or running the action fails (its message on err), 2 for wrong arguments. What was started is
   * stopped in every case.
   */
  public static int run(String[] args, PrintStream out, PrintStream err)
  {
    ConsoleStart console = new ConsoleStart();
    try
    {
      console.start();
      out.println("Integrations run: " + console.m_started.size() + ", not built: " + console.m_skipped.size());
      for (Map.Entry<String, String> e : console.m_skipped.entrySet())
        out.println("  skipped " + e.getKey() + " (" + e.getValue() + ")");
      if (args.length == 0)
      {
        out.println("Page ids:");
        for (String id : ApplicationManager.getInstance().getRegisteredViewIds())
          out.println("  " + id + " " + ApplicationManager.getInstance().getEMObjectNamesForView(id));
        return 0;
      }
      List<String[]> pages = new ArrayList<String[]>();
      for (int from = 0, to = 0; from <= args.length; from = ++to)
      {
        while (to < args.length && !args[to].equals(NEXT_PAGE))
          to++;
        pages.add(Arrays.copyOfRange(args, from, to));
      }
      for (String[] page : pages)
        if (page.length < 2 || pageParams(page) == null)
        {
          err.println("usage: ConsoleStart [pageId [bean.]action [targetName targetType [NAME=value ...]] [" + NEXT_PAGE + " pageId ...]]");
          return 2;
        }
      for (String[] page : pages)
      {
        Map<String, Object> beans = console.openPage(page[0], page.length > 2 ? page[2] : null, page.length > 3 ? page[3] : null,
                                                     pageParams(page));
        out.println("Page " + page[0] + " beans: " + beans.keySet());
        printResult(console.runAction(page[1]), out);
        if (s_redirect != null)
          out.println("Redirected to: " + s_redirect);
        if (AdfUtil.pageFlowScope().get(ConfirmationDlgUtil.LISTENER_KEY) != null)
          out.println("Confirmation: " + question((ConfirmationData) AdfUtil.pageFlowScope().get(ConfirmationDlgUtil.DATA_KEY))
                      + " (answered by the action yes or no)");
        console.printProgress(out);
      }
      return 0;
    }
    catch (Exception | LinkageError e)
    {
      console.printProgress(out);
      err.println("Failed: " + e);
      return 1;
    }
    finally
    {
      for (String m : AdfUtil.takeMessages())
        out.println("Message: " + m);
      try
      {
        console.stop();
      }
      catch (IOException e)
      {
        err.println("Stopping: " + e);
      }
    }
  }

  /**
   * What the confirmation dialog shown asks, as the page template shows it: the text the page filled in for it (its
   * post-question text), else its question, else its title.
   */
  private static String question(ConfirmationData data)
  {
    String text = data.getPostQuestionText() != null ? data.getPostQuestionText()
      : data.getQuestionText() != null ? data.getQuestionText() : data.getConfirmationDlgTitle();
    String key = data.getQuestionKey() != null ? data.getQuestionKey() : data.getTitleKey();
    try
    {
      if (text == null && key != null && data.getBundleName() != null)
        text = java.util.ResourceBundle.getBundle(data.getBundleName(), data.getLocale() != null ? data.getLocale() : Locale.getDefault())
          .getString(key);
    }
    catch (java.util.MissingResourceException e)
    {
      text = key;
    }
    return text;
  }

  /** Prints the messages the actions' tasks reported, as the progress dialog shows them. */
  private void printProgress(PrintStream out)
  {
    for (String m : m_progressMessages)
      out.println("Progress: " + m);
    m_progressMessages.clear();
  }

  /** The page parameters NAME=value of a page's arguments (from the fifth); null when one has no value. */
  private static Map<String, String> pageParams(String[] page)
  {
    Map<String, String> params = new LinkedHashMap<String, String>();
    for (int i = 4; i < page.length; i++)
    {
      int eq = page[i].indexOf('=');
      if (eq <= 0)
        return null;
      params.put(page[i].substring(0, eq), page[i].substring(eq + 1));
    }
    return params;
  }

  /** Prints the action's result: a list (or array) as its rows, each with its properties. */
  static void printResult(Object result, PrintStream out) throws IOException
  {
    Collection<?> rows = rows(result);
    if (rows != null)
    {
      out.println("Result: " + rows.size() + " rows");
      printRows(rows, "  ", out, 0);
    }
    else
      out.println("Result: " + result);
    if (result instanceof javax.management.MBeanServerConnection)
      out.println("  target MBean server: domain " + ((javax.management.MBeanServerConnection) result).getDefaultDomain()
                  + ", " + ((javax.management.MBeanServerConnection) result).getMBeanCount() + " MBeans");
  }

  private static Collection<?> rows(Object value)
  {
    if (value instanceof Collection)
      return (Collection<?>) value;
    if (value instanceof Object[])
      return Arrays.asList((Object[]) value);
    if (value != null && value.getClass().isArray())
    {
      List<Object> values = new ArrayList<Object>();
      for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++)
        values.add(java.lang.reflect.Array.get(value, i));
      return values;
    }
    return null;
  }

  /** One line a row, "n: property=value ..." (an array "n: [value, ...]"); the rows of a list property follow, indented. */
  private static void printRows(Collection<?> rows, String indent, PrintStream out, int depth)
  {
    int n = 0;
    for (Object row : rows)
    {
      StringBuilder line = new StringBuilder(indent).append(++n).append(':');
      Map<String, Object> properties = properties(row);
      Map<String, Collection<?>> nested = new LinkedHashMap<String, Collection<?>>();
      if (properties == null) // an array as its values
        line.append(' ').append(row != null && row.getClass().isArray() ? rows(row) : row);
      else
        for (Map.Entry<String, Object> p : properties.entrySet())
        {
          Collection<?> list = rows(p.getValue());
          line.append(' ').append(p.getKey()).append('=');
          if (list != null && depth < 2)
          {
            line.append('[').append(list.size()).append(" rows]");
            nested.put(p.getKey(), list);
          }
          else
            line.append(p.getValue());
        }
      out.println(line);
      for (Map.Entry<String, Collection<?>> e : nested.entrySet())
        if (!e.getValue().isEmpty())
        {
          out.println(indent + "  " + e.getKey() + ":");
          printRows(e.getValue(), indent + "    ", out, depth + 1);
        }
    }
  }

  /** The row's properties by name: a map's entries, a bean's readable properties; null for a plain value. */
  private static Map<String, Object> properties(Object row)
  {
    if (row == null || row.getClass().isArray() || row instanceof CharSequence || row instanceof Number || row instanceof Boolean
        || row instanceof Character || row instanceof Enum || row instanceof Date)
      return null;
    Map<String, Object> properties = new TreeMap<String, Object>();
    if (row instanceof Map)
    {
      for (Map.Entry<?, ?> e : ((Map<?, ?>) row).entrySet())
        properties.put(String.valueOf(e.getKey()), e.getValue());
      return properties;
    }
    try
    {
      for (PropertyDescriptor p : Introspector.getBeanInfo(row.getClass(), Object.class).getPropertyDescriptors())
      {
        Method read = p.getReadMethod();
        if (read == null || read.getParameterCount() > 0)
          continue;
        try
        {
          read.trySetAccessible();
          properties.put(p.getName(), read.invoke(row));
        }
        catch (ReflectiveOperationException | RuntimeException e)
        {
          properties.put(p.getName(), "(" + (e instanceof InvocationTargetException ? e.getCause() : e) + ")");
        }
      }
    }
    catch (java.beans.IntrospectionException e)
    {
      return null;
    }
    return properties.isEmpty() ? null : properties;
  }

  public ServletContext getServletContext()
  {
    return m_servletContext;
  }

  public List<String> getStarted()
  {
    return m_started;
  }

  /** Where the page opened last sent the browser in its actions (the URL of its redirect), or null. */
  public String getRedirect()
  {
    return s_redirect;
  }

  /** Runs init of each Integration class listed, as the console does at start, and sets up the target menus. */
  public void start() throws IOException
  {
    AdfUtil.setServletContext(m_servletContext);
    for (String name : readLines(INTEGRATIONS))
    {
      Class<?> c;
      try
      {
        c = Class.forName(name);
      }
      catch (ClassNotFoundException | LinkageError e)
      {
        m_skipped.put(name, "not built");
        continue;
      }
      try
      {
        Integration integration = (Integration) c.getDeclaredConstructor().newInstance();
        integration.init(m_servletContext);
        m_started.add(name);
      }
      catch (InvocationTargetException e)
      {
        m_skipped.put(name, "init failed: " + e.getCause());
      }
      catch (ReflectiveOperationException | RuntimeException | LinkageError e)
      {
        m_skipped.put(name, "init failed: " + e);
      }
    }
    TargetMenu.register();
    // the plug-ins' target types, whose metadata the console keeps (no instance properties or
    // property queries: the plug-ins' metadata files are not in the tree)
    for (String type : readLines(TARGET_TYPES))
      TargetManager.getInstance().registerTargetMetadata(new TargetMetadata(type));
  }

  /** Opens a page on a target without page parameters (see {@link #openPage(String, String, String, Map)}). */
  public Map<String, Object> openPage(String pageId, String targetName, String targetType) throws Exception
  {
    return openPage(pageId, targetName, targetType, Collections.<String, String>emptyMap());
  }

  /**
   * Opens a page on a target: sets the page context, passes target and type as page parameters,
   * hands the page the request's repository connection (with emrep.url) and creates the beans the
   * page registered, each in its scope, in a faces request. The page parameters given are put in
   * the page-flow scope, the inter-page params and the session (true and false as Booleans, as the
   * calling pages put their flags), and each goes to the beans' setter of its name. EM objects then
   * load their data; the values typed into the page's fields (BEAN.PROPERTY) are set last.
   */
  public Map<String, Object> openPage(final String pageId, String targetName, String targetType,
                                      final Map<String, String> pageParams)
    throws Exception
  {
    final List<String> names = ApplicationManager.getInstance().getEMObjectNamesForView(pageId);
    if (names.isEmpty())
      throw new IllegalArgumentException("No page registered with id " + pageId);
    // what the page is handed: a value #{expression} is the expression's on the page before
    final Map<String, Object> handed = new LinkedHashMap<String, Object>();
    for (Map.Entry<String, String> p : pageParams.entrySet())
      if (p.getKey().indexOf('.') < 0)
        handed.put(p.getKey(), isExpression(p.getValue()) ? underFaces(() -> AdfUtil.evaluateExpression(p.getValue())) : p.getValue());
    AdfUtil.setViewId(pageId);
    AdfUtil.scope("viewScope").clear();
    AdfUtil.scope("requestScope").clear();
    EMContext.setCurrentEMContext(new EMContext(new ContextObject(targetName, targetType)));
    Map<String, Object> params = new HashMap<String, Object>();
    if (targetName != null)
    {
      params.put("target", targetName);
      params.put("type", targetType);
    }
    for (Map.Entry<String, Object> p : handed.entrySet())
      params.put(p.getKey(), "true".equals(p.getValue()) || "false".equals(p.getValue()) ? Boolean.valueOf((String) p.getValue()) : p.getValue());
    AdfUtil.pageFlowScope().putAll(params);
    s_requestParameters.clear();
    s_redirect = null;
    for (Map.Entry<String, Object> p : params.entrySet())
      s_requestParameters.put(p.getKey(), String.valueOf(p.getValue()));
    InterPageMessageBean.getCurrentInstance().getParams().putAll(params);
    params.keySet().retainAll(pageParams.keySet());
    AdfUtil.scope("sessionScope").putAll(params);
    if (System.getProperty(REPOSITORY_URL_PROPERTY) != null)
      openRepository();
    if (targetName != null)
      connectTarget(targetName, targetType);
    s_pageParameters = handed;
    m_beans.clear();
    return underFaces(new Callable<Map<String, Object>>()
    {
      public Map<String, Object> call()
      {
        return createBeans(names, pageParams);
      }
    });
  }

  private static boolean isExpression(String value)
  {
    return value.startsWith("#{") && value.endsWith("}");
  }

  private Map<String, Object> createBeans(List<String> names, Map<String, String> pageParams)
  {
    for (String scoped : names)
    {
      int dot = scoped.indexOf('.');
      String scope = dot < 0 ? "requestScope" : scoped.substring(0, dot);
      String name = scoped.substring(dot + 1);
      // a bean the page flow holds already is found there, as a wizard's train on each of its pages
      if (AdfUtil.scope(scope).containsKey(name) || AdfUtil.pageFlowScope().containsKey(name))
        continue;
      Object bean = newBean(name);
      if (bean == null)
      {
        System.out.println("  bean " + scoped + ": class " + className(name) + " not built");
        continue;
      }
      AdfUtil.scope(scope).put(name, bean);
      m_beans.put(name, bean);
    }
    for (Map.Entry<String, Object> param : s_pageParameters.entrySet())
      for (Object bean : m_beans.values())
        setParam(bean, param.getKey(), param.getValue());
    for (Object bean : m_beans.values())
      if (bean instanceof EMObject)
        ((EMObject) bean).ensureInitialized();
    for (Map.Entry<String, String> param : pageParams.entrySet())
      if (param.getKey().indexOf('.') > 0)
        typeIn(param.getKey(), param.getValue());
    return Collections.unmodifiableMap(m_beans);
  }

  /**
   * Sets a value typed into the page's field bound to #{bean.property}, as the faces request of
   * the page's form does once the page is shown (made the property's type, as there). A value
   * #{expression} is the expression's value on the page, as a table's selected row; a list, #{[1, 2]}
   * (a table's selected indexes), holds its values made the type of the property's elements.
   */
  private static void typeIn(String field, String value)
  {
    javax.el.ValueExpression binding = AdfUtil.valueExpression("#{" + field + "}", Object.class);
    Object typed = isExpression(value) ? AdfUtil.evaluateExpression(value) : value;
    if (typed instanceof List)
      typed = elementsOf(binding, (List<?>) typed);
    binding.setValue(AdfUtil.elContext(),
                     AdfUtil.application().getExpressionFactory().coerceToType(typed, binding.getType(AdfUtil.elContext())));
  }

  /** The values made the type of the elements of the list property bound (its setter's), as the page's form makes them. */
  private static List<Object> elementsOf(javax.el.ValueExpression binding, List<?> values)
  {
    javax.el.ValueReference property = binding.getValueReference(AdfUtil.elContext());
    java.lang.reflect.Type element = Object.class;
    if (property != null && property.getBase() != null)
      for (Method m : property.getBase().getClass().getMethods())
        if (m.getName().equalsIgnoreCase("set" + property.getProperty()) && m.getParameterCount() == 1
            && m.getGenericParameterTypes()[0] instanceof java.lang.reflect.ParameterizedType)
          element = ((java.lang.reflect.ParameterizedType) m.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
    List<Object> list = new ArrayList<Object>();
    for (Object v : values)
      list.add(element instanceof Class ? AdfUtil.application().getExpressionFactory().coerceToType(v, (Class<?>) element) : v);
    return list;
  }

  /** The class of a bean's name: its page's ("name@pageId") or its own in beans.properties, else its name's convention. */
  private static synchronized String className(String name)
  {
    if (s_beanConfig == null)
    {
      s_beanConfig = new Properties();
      try (InputStream in = ConsoleStart.class.getClassLoader().getResourceAsStream(BEANS))
      {
        s_beanConfig.load(in);
      }
      catch (IOException e)
      {
        throw new IllegalStateException("Cannot read " + BEANS, e);
      }
    }
    return s_beanConfig.getProperty(name + "@" + AdfUtil.viewId(), s_beanConfig.getProperty(name, conventionalClassName(name)));
  }

  /**
   * A new bean of the name (see {@link #className}), with the page's components bound to it (see
   * {@link #bindComponents}); null when its class is not built.
   */
  private static Object newBean(String name)
  {
    try
    {
      return bindComponents(Class.forName(className(name)).getDeclaredConstructor().newInstance());
    }
    catch (ClassNotFoundException | LinkageError e)
    {
      return null;
    }
    catch (ReflectiveOperationException | java.beans.IntrospectionException e)
    {
      throw new IllegalStateException("Cannot create bean " + name, e);
    }
  }

  /**
   * Binds the page's components to the bean, as the page's view binds them when it is shown: each
   * property of a component's type that the bean leaves unset gets a new component of that type.
   */
  private static Object bindComponents(Object bean) throws java.beans.IntrospectionException
  {
    for (PropertyDescriptor p : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors())
    {
      Class<?> type = p.getPropertyType();
      if (p.getWriteMethod() == null || p.getReadMethod() == null || type == null || !UIComponent.class.isAssignableFrom(type)
          || java.lang.reflect.Modifier.isAbstract(type.getModifiers()))
        continue;
      try
      {
        if (p.getReadMethod().invoke(bean) != null)
          continue;
        UIComponent component = (UIComponent) type.getDeclaredConstructor().newInstance();
        p.getWriteMethod().invoke(bean, component);
        if (component instanceof org.apache.myfaces.trinidad.component.UIXCollection) // shown: its rows are read
          ((org.apache.myfaces.trinidad.component.UIXCollection) component).getRowCount();
      }
      catch (ReflectiveOperationException | RuntimeException e)
      {
        // a component the page makes otherwise (a getter that builds it, no plain constructor) stays as it is
      }
    }
    return bean;
  }

  /**
   * The bean a page or an action asks for by a name that no scope holds, made as the console makes
   * the managed beans it declares (see {@link #newBean}), in the scope asked (the request's for a
   * plain name), with the page parameters and loaded; null when no such bean is built.
   */
  static Object declaredBean(Map<String, Object> scope, String name)
  {
    Object bean = newBean(name);
    if (bean == null)
      return null;
    scope.put(name, bean);
    for (Map.Entry<String, Object> param : s_pageParameters.entrySet())
      setParam(bean, param.getKey(), param.getValue());
    if (bean instanceof EMObject)
      ((EMObject) bean).ensureInitialized();
    return bean;
  }

  /**
   * Hands a page parameter to the bean's setter of its name (setNAME) taking a string, or a type
   * made from a string by its valueOf (numbers, booleans, enums), or, for an object handed by the
   * page before, that object's type; a bean without one is left alone.
   */
  private static void setParam(Object bean, String name, Object value)
  {
    String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    Method[] methods = bean.getClass().getMethods();
    Arrays.sort(methods, java.util.Comparator.comparing((Method m) -> m.getParameterCount() != 1 || m.getParameterTypes()[0] != String.class));
    for (Method m : methods)
    {
      if (!m.getName().equals(setter) || m.getParameterCount() != 1)
        continue;
      Class<?> type = java.lang.invoke.MethodType.methodType(m.getParameterTypes()[0]).wrap().returnType();
      try
      {
        Object converted = !(value instanceof String) || type == String.class || type == Object.class ? value
          : type.getMethod("valueOf", String.class).invoke(null, value);
        if (!type.isInstance(converted))
          continue;
        m.invoke(bean, converted);
        return;
      }
      catch (NoSuchMethodException e)
      {
        continue;
      }
      catch (InvocationTargetException e)
      {
        throw new IllegalArgumentException("Page parameter " + name + "=" + value + ": " + e.getCause(), e.getCause());
      }
      catch (IllegalAccessException e)
      {
        throw new IllegalStateException("Cannot set page parameter " + name, e);
      }
    }
  }

  /** Opens the request's repository connection and hands it to the page as the console does. */
  private void openRepository() throws SQLException
  {
    closeRepository();
    m_repository = EMSecurityContext.getConnection();
    EMExecutionContext.getExecutionContext().setConnection(m_repository);
  }

  private void closeRepository() throws SQLException
  {
    if (m_repository == null)
      return;
    EMExecutionContext.getExecutionContext().setConnection(null);
    m_repository.close();
    m_repository = null;
  }

  /**
   * Opens the request's JMX connection to the target's admin server, as the console does for the
   * application-server pages (skipped when that part is not built). With a user (console.target.user,
   * console.target.password) it connects with those credentials and logs in to the target's domain
   * as that user, with the domain roles the domain grants the user, that user being the console user.
   */
  void connectTarget(String targetName, String targetType) throws IOException, javax.management.JMException
  {
    Class<?> c;
    try
    {
      c = Class.forName(MAS_CONNECTION);
    }
    catch (ClassNotFoundException | LinkageError e)
    {
      return;
    }
    String url = System.getProperty(TARGET_JMX_PROPERTY);
    JMXServiceURL address = url != null ? new JMXServiceURL(url) : standInTarget();
    String user = System.getProperty(TARGET_USER_PROPERTY);
    String password = System.getProperty(TARGET_PASSWORD_PROPERTY, "");
    Map<String, Object> env = new HashMap<String, Object>();
    if (user != null)
      env.put(JMXConnector.CREDENTIALS, new String[] { user, password });
    JMXConnector connector = JMXConnectorFactory.connect(address, env);
    try
    {
      Object masConnection = c.getMethod("getInstance").invoke(null);
      c.getMethod("setMasConnector", JMXConnector.class).invoke(masConnection, connector);
    }
    catch (ReflectiveOperationException e)
    {
      connector.close();
      throw new IOException("Cannot hand the target connection to the pages", e);
    }
    if (user == null)
      return;
    // the admin server's host and port: those of the URL, or of the registry a JNDI URL names
    java.net.URI server = address.getPort() > 0 ? null : java.net.URI.create(address.getURLPath().replaceFirst("^/jndi/", ""));
    String host = server == null || server.getHost() == null ? address.getHost() : server.getHost();
    int port = server == null || server.getPort() < 0 ? address.getPort() : server.getPort();
    EMSecurityContext.setSecurityContext(new EMSecurityContext(user));
    EMExecutionContext.getExecutionContext().setEMUser(user);
    javax.management.MBeanServerConnection conn = connector.getMBeanServerConnection();
    String[] secure = secureTarget(conn, targetName, targetType);
    AppServerLogin.setEMASConnectionFactory(new EMASConnectionFactory(secure[0], secure[1], host,
        port, user, password, null, Collections.<String>emptySet(), address.toString()));
    List<String> roles = new ArrayList<String>();
    // a domain that publishes no security configuration has no realm to grant a role
    if (!conn.queryNames(javax.management.ObjectName.getInstance(SECURITY_CONFIGURATION), null).isEmpty())
      for (String role : DOMAIN_ROLES)
        if (domainGrants(conn, role))
          roles.add(role);
    AppServerLogin.setEMASConnectionFactory(new EMASConnectionFactory(secure[0], secure[1], host,
        port, user, password, null, roles, address.toString()));
  }

  /**
   * The target the user logs in to for the page's target, as to the console: a farm, domain or cell
   * is its own; another target's is the domain served at the connection, named as discovery names it
   * (the page's target when the connection serves no domain).
   */
  static String[] secureTarget(javax.management.MBeanServerConnection conn, String targetName, String targetType)
    throws IOException, javax.management.JMException
  {
    Iterator<javax.management.ObjectName> domains =
      conn.queryNames(javax.management.ObjectName.getInstance("com.bea:Type=Domain,*"), null).iterator();
    if (SECURE_TARGET_TYPES.contains(targetType) || !domains.hasNext())
      return new String[] { targetName, targetType };
    javax.management.ObjectName domain = domains.next();
    String version = (String) conn.getAttribute(domain, "ConfigurationVersion");
    return new String[] { WeblogicTargetDiscovery.createWeblogicDomainTargetName(WeblogicTargetDiscovery.getFarmPrefix(version),
                                                                                 domain.getKeyProperty("Name")), "weblogic_domain" };
  }

  /** Whether the domain grants the logged-in user the role (false when the role check is not built). */
  private static boolean domainGrants(javax.management.MBeanServerConnection conn, String role)
  {
    try
    {
      return Boolean.TRUE.equals(Class.forName(ROLE_CHECK).getMethod("checkTargetRole", javax.management.MBeanServerConnection.class,
                                                                      String.class).invoke(null, conn, role));
    }
    catch (ReflectiveOperationException | LinkageError e)
    {
      return false;
    }
  }

  /** Address of the stand-in admin server, started on first use on the loopback address. */
  private synchronized JMXServiceURL standInTarget() throws IOException
  {
    if (m_standInTarget == null)
    {
      final InetAddress loopback = InetAddress.getLoopbackAddress();
      if (System.getProperty("java.rmi.server.hostname") == null)
        System.setProperty("java.rmi.server.hostname", loopback.getHostAddress());
      Map<String, Object> env = new HashMap<String, Object>();
      env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, new RMIServerSocketFactory()
      {
        public ServerSocket createServerSocket(int port) throws IOException
        {
          return new ServerSocket(port, 0, loopback);
        }
      });
      m_standInTarget = JMXConnectorServerFactory.newJMXConnectorServer(
          new JMXServiceURL("rmi", loopback.getHostAddress(), 0), env, ManagementFactory.getPlatformMBeanServer());
      m_standInTarget.start();
    }
    return m_standInTarget.getAddress();
  }

  /**
   * Stops what the start opened: the target connection and login, the repository connection and
   * the stand-in admin server, if one was started.
   */
  public synchronized void stop() throws IOException
  {
    AppServerLogin.setEMASConnectionFactory(null);
    EMSecurityContext.clearSecurityContext();
    EMExecutionContext.getExecutionContext().setEMUser(null);
    try
    {
      Class<?> c = Class.forName(MAS_CONNECTION);
      Object masConnection = c.getMethod("getInstance").invoke(null);
      c.getMethod("closeMasConn").invoke(masConnection);
    }
    catch (ReflectiveOperationException | LinkageError e)
    {
      // that part is not built: no connection was opened
    }
    if (m_standInTarget != null)
      m_standInTarget.stop();
    m_standInTarget = null;
    try
    {
      closeRepository();
    }
    catch (SQLException e)
    {
      throw new IOException("Cannot close the repository connection", e);
    }
  }

  /**
   * "emas_view_x_MyBean" is the class oracle.sysman.emas.view.x.MyBean; a name that spells the
   * whole class, "oracle_sysman_as_x_MyBean", is the class oracle.sysman.as.x.MyBean.
   */
  static String conventionalClassName(String beanName)
  {
    if (beanName.startsWith("oracle_"))
      return beanName.replace('_', '.');
    return "oracle.sysman." + beanName.replace('_', '.');
  }

  /**
   * Calls an action of the page's beans: "bean.method" names the bean, a plain method name is
   * looked up on each bean in turn; a bean named that the page does not hold is made as the
   * console makes its declared beans (see {@link #declaredBean}). The method without arguments is
   * taken where one exists; a method that takes one argument (an event) gets a button's action
   * event where it takes one, else null. A field's validator (faces context, component, value),
   * "bean.method(BEAN.PROPERTY)", gets the value typed into the page's field bound to that property;
   * a value it refuses fails the action. A dialog's listener, "bean.method(OUTCOME)", gets the dialog's
   * event for the button pressed (yes, no, ok or cancel). The page template's confirmation dialog, once an action has
   * shown it (see {@link ConfirmationDlgUtil}), is answered by the action "yes" or "no": the bean the dialog names as its
   * listener gets handleConfirmation with the event of that button (sdk_cnf_yes_id, sdk_cnf_no_id), as the template
   * calls it. Actions separated by commas run one after another, as a
   * page's buttons are pressed in turn; the last one's result is answered. Each
   * action's tasks in threads of its own are waited for (see {@link #awaitingTasks}). Each action runs
   * as the console's progress dialog runs a task, on a launched progress handler (see {@link #progressHandler}),
   * handed to a method whose one parameter is one; see {@link #taskOutcome} for what it reports.
   */
  public Object runAction(String action) throws Exception
  {
    return runAction(action, null);
  }

  /** Calls an action (see {@link #runAction(String)}) pressing the button of the id given (none when null). */
  private Object runAction(String action, final String button) throws Exception
  {
    int comma = action.indexOf(',');
    if (comma > 0)
    {
      runAction(action.substring(0, comma));
      return runAction(action.substring(comma + 1));
    }
    Object listener = AdfUtil.pageFlowScope().get(ConfirmationDlgUtil.LISTENER_KEY);
    if (listener != null && (action.equals("yes") || action.equals("no")))
    {
      AdfUtil.pageFlowScope().remove(ConfirmationDlgUtil.LISTENER_KEY);
      return runAction(listener + ".handleConfirmation", "sdk_cnf_" + action + "_id");
    }
    int paren = action.endsWith(")") ? action.indexOf('(') : -1;
    String call = paren > 0 ? action.substring(0, paren) : action;
    String field = paren > 0 ? action.substring(paren + 1, action.length() - 1) : null;
    int dot = call.lastIndexOf('.');
    String method = call.substring(dot + 1);
    List<Object> candidates = new ArrayList<Object>();
    if (dot > 0)
    {
      Object bean = underFaces(() -> AdfUtil.resolveVariable(call.substring(0, dot)));
      if (bean == null)
        throw new IllegalArgumentException("No bean " + call.substring(0, dot) + " on this page");
      candidates.add(bean);
    }
    else
      candidates.addAll(m_beans.values());
    for (final Object bean : candidates)
    {
      Method[] methods = bean.getClass().getMethods();
      Arrays.sort(methods, java.util.Comparator.comparingInt(Method::getParameterCount));
      for (final Method m : methods)
      {
        final boolean validator = m.getParameterCount() == 3 && m.getParameterTypes()[0] == FacesContext.class;
        final boolean dialog = m.getParameterCount() == 1 && m.getParameterTypes()[0] == DialogEvent.class;
        if (!m.getName().equals(method) || (field == null ? m.getParameterCount() > 1 : !validator && !dialog))
          continue;
        final ProgressHandler progress = progressHandler();
        int reported = progress.getMessages().size();
        final boolean handed = m.getParameterCount() == 1 && m.getParameterTypes()[0] == ProgressHandler.class;
        return taskOutcome(call, awaitingTasks(new Callable<Object>()
        {
          public Object call() throws Exception
          {
            try
            {
              if (dialog && field != null)
                return m.invoke(bean, new DialogEvent(new UICommand(), DialogEvent.Outcome.valueOf(field)));
              if (validator)
                return m.invoke(bean, FacesContext.getCurrentInstance(), null, AdfUtil.evaluateExpression("#{" + field + "}"));
              if (m.getParameterCount() == 0)
                return m.invoke(bean);
              // a button's action listener gets the button's event, a task its progress handler
              return m.invoke(bean, m.getParameterTypes()[0] == ActionEvent.class ? new ActionEvent(button(button)) : handed ? progress : null);
            }
            catch (InvocationTargetException e)
            {
              if (e.getCause() instanceof ValidatorException) // shown at the field, as the page does
                FacesContext.getCurrentInstance().addMessage(null, ((ValidatorException) e.getCause()).getFacesMessage());
              if (e.getCause() instanceof Exception)
                throw (Exception) e.getCause();
              throw e;
            }
          }
        }), progress, reported, handed);
      }
    }
    for (final Object bean : candidates)
      if (bean instanceof TargetMenu)
        return awaitingTasks(() -> ((TargetMenu) bean).pick(action));
    throw new IllegalArgumentException("No action " + action + " on the beans of this page");
  }

  /** The button of the id given, whose action event an action listener gets. */
  private static UIComponent button(String id)
  {
    UICommand button = new UICommand();
    button.setId(id);
    return button;
  }

  /**
   * The progress handler an action runs on, as the console's progress dialog runs its task: the one
   * the page launched in its action before (this action is that dialog's task), else one launched now.
   */
  private ProgressHandler progressHandler()
  {
    ProgressHandler launched = ProgressHandler.getStoredProgressHandler();
    if (launched == null || launched == m_progress)
    {
      launched = new ProgressHandler();
      launched.launchProgress();
    }
    return m_progress = launched;
  }

  /**
   * What the progress dialog shows once the action's task ends: the messages it reported on its
   * handler, printed after the result. A task that ended FAILED, or that answered false having been
   * handed the handler or having reported on it, has failed: the action fails with its last message.
   */
  private Object taskOutcome(String action, Object result, ProgressHandler progress, int reported, boolean handed)
  {
    List<String> messages = progress.getMessages().subList(reported, progress.getMessages().size());
    m_progressMessages.addAll(messages);
    if (progress.getStatus() == ProgressHandler.Status.FAILED || Boolean.FALSE.equals(result) && (handed || !messages.isEmpty()))
      throw new IllegalStateException(action + " failed" + (messages.isEmpty() ? "" : ": " + messages.get(messages.size() - 1)));
    return result;
  }

  /**
   * Runs an action in a faces request and then waits, as the page's progress dialog does, for the
   * tasks it started in threads of their own (new threads running the project's code) to end.
   * @throws IllegalStateException when a task does not end within TargetMenu.TASK_TIMEOUT_MILLIS
   */
  private static Object awaitingTasks(Callable<Object> action) throws Exception
  {
    Set<Thread> before = Thread.getAllStackTraces().keySet();
    Object result = underFaces(action);
    long end = System.currentTimeMillis() + TargetMenu.TASK_TIMEOUT_MILLIS;
    while (tasksRunning(before))
    {
      if (System.currentTimeMillis() > end)
        throw new IllegalStateException("A task the action started did not end within " + TargetMenu.TASK_TIMEOUT_MILLIS / 1000 + " s");
      Thread.sleep(100);
    }
    return result;
  }

  /** Whether a thread not among those given, and not a daemon, runs the project's code (or has yet to run). */
  private static boolean tasksRunning(Set<Thread> before)
  {
    for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet())
      if (!before.contains(t.getKey()) && !t.getKey().isDaemon())
      {
        if (t.getValue().length == 0)
          return true;
        for (StackTraceElement frame : t.getValue())
          if (frame.getClassName().startsWith("oracle."))
            return true;
      }
    return false;
  }

  /**
   * Runs the work in a faces request, as the console's faces servlet serves one to a page: its
   * request, session and application maps and the page's view and page-flow scopes are the
   * start's scopes (AdfUtil's; the page flow's request context has its page-flow and view scopes),
   * expressions are evaluated over them, its view is the page opened, its parameters are the page
   * parameters (in UTF-8), its render kit takes the scripts the page sends, a redirect of the
   * browser is recorded as where the page sent it (see {@link #getRedirect}), and the messages the
   * page adds are handed on as AdfUtil passes them once the request ends.
   * Inside a faces request already running, the work just runs.
   */
  public static <T> T underFaces(Callable<T> work) throws Exception
  {
    if (AdfUtil.facesContext() != null)
      return work.call();
    FacesRequest request = new FacesRequest();
    try
    {
      return work.call();
    }
    finally
    {
      request.release();
    }
  }

  /** The faces request of the start (see {@link #underFaces}). */
  private static final class FacesRequest extends FacesContextWrapper
  {
    private final Map<Object, Object> m_attributes = new HashMap<Object, Object>();
    private final List<String> m_clientIds = new ArrayList<String>();
    private final List<FacesMessage> m_messages = new ArrayList<FacesMessage>();
    private final ExternalContext m_external;
    private final Application m_application;
    private final ELContext m_el;
    private final UIViewRoot m_view;
    private final RenderKit m_renderKit = new ScriptKit();
    private final FlowContext m_flow;

    FacesRequest()
    {
      super((FacesContext) null);
      final Map<String, Object> request = AdfUtil.scope("requestScope");
      final Map<String, Object> session = AdfUtil.scope("sessionScope");
      final Map<String, Object> application = AdfUtil.scope("applicationScope");
      final ServletContext context = AdfUtil.servletContext();
      String viewId = AdfUtil.viewId();
      final Object httpSession = servletObject(HttpSession.class, session, null);
      final Object httpRequest = servletObject(HttpServletRequest.class, request, httpSession);
      m_external = new ExternalContextWrapper((ExternalContext) null)
      {
        public Map<String, Object> getRequestMap() { return request; }
        public Map<String, Object> getSessionMap() { return session; }
        public Map<String, Object> getApplicationMap() { return application; }
        public Map<String, String> getRequestParameterMap() { return Collections.unmodifiableMap(s_requestParameters); }
        public String getRequestCharacterEncoding() { return REQUEST_ENCODING; }
        public Object getRequest() { return httpRequest; }
        public Object getSession(boolean create) { return httpSession; }
        public Object getContext() { return context; }
        public String getRequestContextPath() { return CONTEXT_PATH; }
        public String getInitParameter(String name) { return null; }
        public void redirect(String url) { s_redirect = url; }
      };
      final ExpressionFactory expressions = ExpressionFactory.newInstance();
      final CompositeELResolver resolver = new CompositeELResolver();
      resolver.add(new ScopeResolver());
      resolver.add(new MapELResolver());
      resolver.add(new ListELResolver());
      resolver.add(new ArrayELResolver());
      resolver.add(new BeanELResolver());
      m_el = new ELContext()
      {
        public ELResolver getELResolver() { return resolver; }
        public FunctionMapper getFunctionMapper() { return null; }
        public VariableMapper getVariableMapper() { return null; }
      };
      m_el.putContext(FacesContext.class, this);
      m_application = new ApplicationWrapper((Application) null)
      {
        public ExpressionFactory getExpressionFactory() { return expressions; }
        public ELResolver getELResolver() { return resolver; }
        public javax.faces.application.ProjectStage getProjectStage() { return javax.faces.application.ProjectStage.Production; }
        public <T> T evaluateExpressionGet(FacesContext fc, String expression, Class<? extends T> type)
        {
          return type.cast(expressions.createValueExpression(m_el, expression, type).getValue(m_el));
        }
      };
      // the page flow's request context, unless one is there already
      m_flow = RequestContext.getCurrentInstance() != null ? null : new FlowContext(AdfUtil.pageFlowScope(), AdfUtil.viewScope());
      setCurrentInstance(this);
      m_view = new UIViewRoot();
      m_view.setViewId(viewId);
      m_view.setLocale(EMExecutionContext.getExecutionContext().getLocale());
    }

    /** The request's HTTP request or session, or the console's servlet context: its attributes are the scope's, its session the one given. */
    private static Object servletObject(final Class<?> type, final Map<String, Object> attributes, final Object session)
    {
      return Proxy.newProxyInstance(ConsoleStart.class.getClassLoader(), new Class<?>[] { type }, new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] a)
        {
          String n = m.getName();
          if (n.equals("getAttribute"))
            return attributes.get(a[0]);
          if (n.equals("setAttribute"))
            return attributes.put((String) a[0], a[1]);
          if (n.equals("removeAttribute"))
            return attributes.remove(a[0]);
          if (n.equals("getAttributeNames"))
            return Collections.enumeration(new ArrayList<String>(attributes.keySet()));
          if (n.equals("getSession"))
            return session;
          if (n.equals("getParameter"))
            return s_requestParameters.get(a[0]);
          if (n.equals("getCharacterEncoding"))
            return type == HttpServletRequest.class ? REQUEST_ENCODING : null;
          if (n.equals("getContextPath"))
            return CONTEXT_PATH;
          if (n.equals("getServletContextName"))
            return "console";
          if (n.equals("getInitParameterNames"))
            return Collections.emptyEnumeration();
          if (n.equals("getLocale"))
            return EMExecutionContext.getExecutionContext().getLocale();
          if (n.equals("getServletContext"))
            return AdfUtil.servletContext();
          if (n.equals("hashCode"))
            return System.identityHashCode(proxy);
          if (n.equals("equals"))
            return proxy == a[0];
          if (n.equals("toString"))
            return type.getSimpleName() + attributes.keySet();
          if (m.getReturnType() == boolean.class)
            return Boolean.FALSE;
          if (m.getReturnType() == int.class)
            return 0;
          if (m.getReturnType() == long.class)
            return 0L;
          return null;
        }
      });
    }

    public ExternalContext getExternalContext() { return m_external; }
    public Application getApplication() { return m_application; }
    public ELContext getELContext() { return m_el; }
    public UIViewRoot getViewRoot() { return m_view; }
    public RenderKit getRenderKit() { return m_renderKit; }
    public Map<Object, Object> getAttributes() { return m_attributes; }
    public boolean getRenderResponse() { return false; }
    public boolean getResponseComplete() { return false; }
    public void renderResponse() { }
    public void responseComplete() { }
    public boolean isPostback() { return false; }

    public void addMessage(String clientId, FacesMessage message)
    {
      m_clientIds.add(clientId);
      m_messages.add(message);
    }

    public Iterator<FacesMessage> getMessages() { return getMessageList().iterator(); }
    public List<FacesMessage> getMessageList() { return Collections.unmodifiableList(m_messages); }

    public FacesMessage.Severity getMaximumSeverity()
    {
      FacesMessage.Severity max = null;
      for (FacesMessage m : m_messages)
        if (max == null || m.getSeverity().compareTo(max) > 0)
          max = m.getSeverity();
      return max;
    }

    /** Ends the request and hands its messages on to the page, as AdfUtil passes them. */
    public void release()
    {
      if (m_flow != null)
        m_flow.release();
      setCurrentInstance(null);
      for (int i = 0; i < m_messages.size(); i++)
      {
        FacesMessage m = m_messages.get(i);
        FacesMessage.Severity s = m.getSeverity();
        AdfUtil.MESSAGE_TYPE type = s == FacesMessage.SEVERITY_FATAL ? AdfUtil.MESSAGE_TYPE.FATAL
          : s == FacesMessage.SEVERITY_ERROR ? AdfUtil.MESSAGE_TYPE.ERROR
          : s == FacesMessage.SEVERITY_WARN ? AdfUtil.MESSAGE_TYPE.WARNING : AdfUtil.MESSAGE_TYPE.INFORMATION;
        String detail = m.getDetail() == null || m.getDetail().equals(m.getSummary()) ? null : m.getDetail();
        AdfUtil.passMessage(type, m.getSummary(), detail, m_clientIds.get(i) == null);
      }
    }
  }

  /** The request context of the page flow: its page-flow and view scopes; nothing else of it is used. */
  private static final class FlowContext extends RequestContext
  {
    private final Map<String, Object> m_pageFlow;
    private final Map<String, Object> m_view;

    FlowContext(Map<String, Object> pageFlow, Map<String, Object> view)
    {
      m_pageFlow = pageFlow;
      m_view = view;
      attach();
    }

    public Map<String, Object> getPageFlowScope() { return m_pageFlow; }
    public Map<String, Object> getViewMap() { return m_view; }
    public Map<String, Object> getViewMap(boolean create) { return m_view; }
    public void returnFromDialog(Object value, Map<Object, Object> parameters) { }
    public org.apache.myfaces.trinidad.context.DialogService getDialogService() { return null; }
    public void launchDialog(UIViewRoot root, Map<String, Object> a, UIComponent c, boolean b, Map<String, Object> d) { }
    public boolean isPostback() { return false; }
    public boolean isPartialRequest(FacesContext fc) { return false; }
    public boolean isDebugOutput() { return false; }
    public boolean isClientValidationDisabled() { return false; }
    public String getOutputMode() { return null; }
    public String getSkinFamily() { return null; }
    public boolean isInternalViewRequest(FacesContext fc) { return false; }
    public Accessibility getAccessibilityMode() { return null; }
    public org.apache.myfaces.trinidad.context.AccessibilityProfile getAccessibilityProfile() { return null; }
    public ClientValidation getClientValidation() { return null; }
    public boolean isAnimationEnabled() { return false; }
    public boolean isRightToLeft() { return false; }
    public Locale getFormattingLocale() { return null; }
    public char getNumberGroupingSeparator() { return 0; }
    public char getDecimalSeparator() { return 0; }
    public String getCurrencyCode() { return null; }
    public int getTwoDigitYearStart() { return 0; }
    public String getOracleHelpServletUrl() { return null; }
    public Map<String, Object> getHelpTopic() { return null; }
    public Map<String, Object> getHelpSystem() { return null; }
    public TimeZone getTimeZone() { return null; }
    public org.apache.myfaces.trinidad.change.ChangeManager getChangeManager() { return null; }
    public org.apache.myfaces.trinidad.context.PageFlowScopeProvider getPageFlowScopeProvider() { return null; }
    public org.apache.myfaces.trinidad.context.PageResolver getPageResolver() { return null; }
    public org.apache.myfaces.trinidad.config.RegionManager getRegionManager() { return null; }
    public void addPartialTarget(UIComponent c) { }
    public void addPartialTargets(UIComponent c, String... ids) { }
    public Set<UIComponent> getPartialTargets(UIComponent c) { return null; }
    public void addPartialTriggerListeners(UIComponent c, String[] ids) { }
    public void partialUpdateNotify(UIComponent c) { }
    public org.apache.myfaces.trinidad.webapp.UploadedFileProcessor getUploadedFileProcessor() { return null; }
    public Long getUploadedFileMaxMemory() { return null; }
    public Long getUploadedFileMaxDiskSpace() { return null; }
    public String getUploadedFileTempDir() { return null; }
    public Map<String, List<java.awt.Color>> getColorPalette() { return null; }
    public Map<Object, Map<Object, String>> getFormatter() { return null; }
    public org.apache.myfaces.trinidad.context.Agent getAgent() { return null; }
    public Object saveComponent(UIComponent c) { return null; }
    public UIComponent restoreComponent(Object state) { return null; }
  }

  /** A render kit that offers the page's script service (nothing renders the scripts here). */
  private static final class ScriptKit extends RenderKitWrapper implements Service.Provider
  {
    public RenderKit getWrapped() { return null; }

    public <T> T getService(Class<T> type)
    {
      if (type != ExtendedRenderKitService.class)
        return null;
      return type.cast(Proxy.newProxyInstance(ConsoleStart.class.getClassLoader(), new Class<?>[] { type },
          (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null));
    }
  }

  /**
   * Resolves the scopes by name and a bean by its name in the first scope that holds it, or in the
   * scope named; a bean that none holds is made when the console declares it (see {@link #declaredBean}).
   */
  private static final class ScopeResolver extends ELResolver
  {
    private static final String[] SCOPES = { "requestScope", "viewScope", "pageFlowScope", "sessionScope", "applicationScope" };

    public Object getValue(ELContext context, Object base, Object property)
    {
      if (property == null)
        return null;
      String name = property.toString();
      if (base != null)
      {
        for (String scope : SCOPES)
          if (base == AdfUtil.scope(scope) && !AdfUtil.scope(scope).containsKey(name))
          {
            context.setPropertyResolved(true);
            return declaredBean(AdfUtil.scope(scope), name);
          }
        return null;
      }
      context.setPropertyResolved(true);
      for (String scope : SCOPES)
        if (scope.equals(name))
          return AdfUtil.scope(scope);
      for (String scope : SCOPES)
        if (AdfUtil.scope(scope).containsKey(name))
          return AdfUtil.scope(scope).get(name);
      return declaredBean(AdfUtil.scope("requestScope"), name);
    }

    public Class<?> getType(ELContext context, Object base, Object property)
    {
      if (base != null)
        return null;
      context.setPropertyResolved(true);
      return Object.class;
    }

    public void setValue(ELContext context, Object base, Object property, Object value)
    {
      if (base != null || property == null)
        return;
      context.setPropertyResolved(true);
      String name = property.toString();
      for (String scope : SCOPES)
        if (AdfUtil.scope(scope).containsKey(name))
        {
          AdfUtil.scope(scope).put(name, value);
          return;
        }
      AdfUtil.scope("requestScope").put(name, value);
    }

    public boolean isReadOnly(ELContext context, Object base, Object property)
    {
      if (base == null)
        context.setPropertyResolved(true);
      return false;
    }

    public Iterator<java.beans.FeatureDescriptor> getFeatureDescriptors(ELContext context, Object base)
    {
      return null;
    }

    public Class<?> getCommonPropertyType(ELContext context, Object base)
    {
      return base == null ? String.class : null;
    }
  }

  static List<String> readLines(String resource) throws IOException
  {
    List<String> lines = new ArrayList<String>();
    InputStream in = ConsoleStart.class.getClassLoader().getResourceAsStream(resource);
    if (in == null)
      throw new IOException("Missing resource " + resource);
    BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    try
    {
      for (String line; (line = r.readLine()) != null; )
      {
        line = line.trim();
        if (line.length() > 0 && !line.startsWith("#"))
          lines.add(line);
      }
    }
    finally
    {
      r.close();
    }
    return lines;
  }

  /** The servlet context the console runs in: its context path and attributes. */
  private static ServletContext servletContext()
  {
    return (ServletContext) FacesRequest.servletObject(ServletContext.class,
                                                       Collections.synchronizedMap(new HashMap<String, Object>()), null);
  }
}
