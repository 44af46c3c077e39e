package oracle.sysman.emSDK.view.util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

/**
 * Shortcuts of the console pages onto the faces context: scopes, expressions, components,
 * partial targets, scripts and messages. Outside a faces request (console start, tests) the
 * scopes are plain maps kept here, so page beans can still be resolved by their names.
 */
public class AdfUtil
{
  private static final Logger s_log = Logger.getLogger(AdfUtil.class.getName());

  /** Kind of a message shown to the user. */
  public enum MESSAGE_TYPE { CONFIRMATION, INFORMATION, WARNING, ERROR, FATAL }

  /** Scopes used when no faces request runs: scope name to its attributes. */
  private static final Map<String, Map<String, Object>> s_scopes = new HashMap<String, Map<String, Object>>();
  /** Messages and scripts passed while no faces request runs. */
  private static final List<String> s_messages = new ArrayList<String>();
  private static final List<String> s_scripts = new ArrayList<String>();
  private static final List<Object> s_partialTargets = new ArrayList<Object>();
  private static String s_viewId;
  private static Locale s_locale;
  private static ServletContext s_servletContext;

  private static final String[] SCOPES = {
    "requestScope", "viewScope", "pageFlowScope", "sessionScope", "applicationScope"
  };

  /** The faces context of the request; null when no faces request runs (no faces runtime). */
  public static FacesContext facesContext()
  {
    try
    {
      return FacesContext.getCurrentInstance();
    }
    catch (IllegalStateException | LinkageError e)
    {
      return null;
    }
  }

  public static ExternalContext externalContext()
  {
    FacesContext fc = facesContext();
    return fc == null ? null : fc.getExternalContext();
  }

  public static Application application()
  {
    FacesContext fc = facesContext();
    return fc == null ? null : fc.getApplication();
  }

  public static ELContext elContext()
  {
    FacesContext fc = facesContext();
    return fc == null ? null : fc.getELContext();
  }

  public static UIViewRoot viewRoot()
  {
    FacesContext fc = facesContext();
    return fc == null ? null : fc.getViewRoot();
  }

  /** Id of the current view, or the one set by the host when no faces request runs. */
  public static String viewId()
  {
    UIViewRoot root = viewRoot();
    return root != null ? root.getViewId() : s_viewId;
  }

  /** The view id without the file suffix the servlet mapping adds. */
  public static String getLogicalViewId()
  {
    String id = viewId();
    if (id == null)
      return null;
    int dot = id.lastIndexOf('.');
    int slash = id.lastIndexOf('/');
    return dot > slash ? id.substring(0, dot) : id;
  }

  public static void setViewId(String viewId)
  {
    s_viewId = viewId;
  }

  public static ServletRequest servletRequest()
  {
    ExternalContext ec = externalContext();
    return ec == null ? null : (ServletRequest) ec.getRequest();
  }

  public static ServletContext servletContext()
  {
    ExternalContext ec = externalContext();
    return ec == null ? s_servletContext : (ServletContext) ec.getContext();
  }

  public static void setServletContext(ServletContext context)
  {
    s_servletContext = context;
  }

  public static Locale getClientLocale()
  {
    UIViewRoot root = viewRoot();
    if (root != null && root.getLocale() != null)
      return root.getLocale();
    return s_locale != null ? s_locale : Locale.getDefault();
  }

  /** Attributes of one scope (viewScope, pageFlowScope, ...). */
  public static Map<String, Object> scope(String name)
  {
    FacesContext fc = facesContext();
    if (fc != null)
    {
      RequestContext rc = RequestContext.getCurrentInstance();
      if ("pageFlowScope".equals(name) && rc != null)
        return rc.getPageFlowScope();
      if ("viewScope".equals(name) && rc != null)
        return rc.getViewMap();
      if ("requestScope".equals(name))
        return fc.getExternalContext().getRequestMap();
      if ("sessionScope".equals(name))
        return fc.getExternalContext().getSessionMap();
      if ("applicationScope".equals(name))
        return fc.getExternalContext().getApplicationMap();
    }
    synchronized (s_scopes)
    {
      Map<String, Object> m = s_scopes.get(name);
      if (m == null)
      {
        m = new HashMap<String, Object>();
        s_scopes.put(name, m);
      }
      return m;
    }
  }

  public static Map<String, Object> pageFlowScope()
  {
    return scope("pageFlowScope");
  }

  public static Map<String, Object> viewScope()
  {
    return scope("viewScope");
  }

  /**
   * Resolves a bean or a scoped name such as "viewScope.myBean" or "#{pageFlowScope.x}".
   */
  public static Object resolveVariable(String name)
  {
    if (name == null)
      return null;
    if (facesContext() != null)
    {
      String expr = name.startsWith("#{") ? name : "#{" + name + "}";
      return evaluateExpression(expr, Object.class);
    }
    String n = name;
    if (n.startsWith("#{") && n.endsWith("}"))
      n = n.substring(2, n.length() - 1);
    String[] parts = n.split("\\.");
    Object value;
    int i;
    if (isScope(parts[0]))
    {
      if (parts.length == 1)
        return scope(parts[0]);
      value = scope(parts[0]).get(parts[1]);
      i = 2;
    }
    else
    {
      value = null;
      for (String s : SCOPES)
      {
        value = scope(s).get(parts[0]);
        if (value != null)
          break;
      }
      i = 1;
    }
    for (; i < parts.length && value != null; i++)
      value = property(value, parts[i]);
    return value;
  }

  private static boolean isScope(String s)
  {
    for (String scope : SCOPES)
      if (scope.equals(s))
        return true;
    return false;
  }

  private static Object property(Object bean, String prop)
  {
    if (bean instanceof Map)
      return ((Map<?, ?>) bean).get(prop);
    String cap = Character.toUpperCase(prop.charAt(0)) + prop.substring(1);
    for (String prefix : new String[] { "get", "is" })
    {
      try
      {
        return bean.getClass().getMethod(prefix + cap).invoke(bean);
      }
      catch (NoSuchMethodException e)
      {
        continue;
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot read " + prop + " of " + bean.getClass().getName(), e);
      }
    }
    return null;
  }

  public static Object evaluateExpression(String expression)
  {
    return evaluateExpression(expression, Object.class);
  }

  @SuppressWarnings("unchecked")
  public static <T> T evaluateExpression(String expression, Class<T> type)
  {
    FacesContext fc = facesContext();
    if (fc == null)
      return (T) resolveVariable(expression);
    ValueExpression ve = valueExpression(expression, type);
    return (T) ve.getValue(fc.getELContext());
  }

  public static ValueExpression valueExpression(String expression, Class<?> type)
  {
    FacesContext fc = facesContext();
    ExpressionFactory ef = fc.getApplication().getExpressionFactory();
    return ef.createValueExpression(fc.getELContext(), expression, type);
  }

  /** Invokes a method binding such as "#{bindings.op.execute}" with the given arguments. */
  public static Object invokeEL(String expression, Class<?>[] paramTypes, Object[] params)
  {
    FacesContext fc = facesContext();
    MethodExpression me = fc.getApplication().getExpressionFactory()
        .createMethodExpression(fc.getELContext(), expression, Object.class, paramTypes);
    return me.invoke(fc.getELContext(), params);
  }

  public static Object invokeEL(String expression)
  {
    return invokeEL(expression, new Class<?>[0], new Object[0]);
  }

  /** The component of this id in the current view; null when it is not there (or no id is given). */
  public static UIComponent findComponent(String id)
  {
    UIViewRoot root = viewRoot();
    return root == null || id == null ? null : root.findComponent(id);
  }

  public static void addPartialTarget(UIComponent component)
  {
    if (component == null)
      return;
    RequestContext rc = RequestContext.getCurrentInstance();
    if (rc != null)
      rc.addPartialTarget(component);
    else
      synchronized (s_partialTargets) { s_partialTargets.add(component); }
  }

  /** Refreshes the component of this id in the current view, if it is there. */
  public static void addPartialTarget(String id)
  {
    addPartialTarget(findComponent(id));
  }

  public static void addScript(String script)
  {
    FacesContext fc = facesContext();
    ExtendedRenderKitService service = fc == null ? null
        : Service.getRenderKitService(fc, ExtendedRenderKitService.class);
    if (service != null)
      service.addScript(fc, script);
    else
      synchronized (s_scripts) { s_scripts.add(script); }
  }

  /** Scripts and messages passed while no faces request ran (what the host would render); partial targets are dropped. */
  public static List<String> takeMessages()
  {
    List<String> l;
    synchronized (s_scripts)
    {
      l = new ArrayList<String>(s_scripts);
      s_scripts.clear();
    }
    synchronized (s_messages)
    {
      l.addAll(s_messages);
      s_messages.clear();
    }
    synchronized (s_partialTargets) { s_partialTargets.clear(); }
    return l;
  }

  /** Adds a message for the page; global messages have no component id. */
  public static void passMessage(MESSAGE_TYPE type, String summary, String detail, boolean global)
  {
    addMessage(null, type, summary, detail);
  }

  private static void addMessage(String clientId, MESSAGE_TYPE type, String summary, String detail)
  {
    FacesContext fc = facesContext();
    if (fc != null)
      fc.addMessage(clientId, new FacesMessage(severity(type), summary, detail));
    else
      synchronized (s_messages)
      {
        s_messages.add(type + ": " + (summary == null ? "" : summary)
                       + (detail == null ? "" : " - " + detail));
      }
    s_log.log(type == MESSAGE_TYPE.ERROR || type == MESSAGE_TYPE.FATAL ? Level.FINE : Level.FINEST,
              "{0}: {1}", new Object[] { summary, detail });
  }

  public static void showMessageDialog(MESSAGE_TYPE type, String summary, String detail)
  {
    passMessage(type, summary, detail, true);
  }

  public static void showMessageDialog(MESSAGE_TYPE type, String summary, String detail, boolean global)
  {
    passMessage(type, summary, detail, global);
  }

  public static void showMessageDialog(MESSAGE_TYPE type, String summary, String detail, boolean global,
                                       String parentId)
  {
    passMessage(type, summary, detail, global);
  }

  /** Message for one component (by client id); a null id makes it global. */
  public static void showMessageDialog(String clientId, MESSAGE_TYPE type, String summary, String detail)
  {
    addMessage(clientId, type, summary, detail);
  }

  public static void showMessageDialog(String clientId, MESSAGE_TYPE type, String summary, String detail,
                                       boolean global, String parentId)
  {
    addMessage(global ? null : clientId, type, summary, detail);
  }

  /** Global message whose summary and detail are keys of a resource bundle. */
  public static void showMessageDialog(MESSAGE_TYPE type, String bundleName, String summaryKey, String detailKey)
  {
    passMessage(type, bundleName, summaryKey, detailKey, true);
  }

  /** Message whose summary and detail are keys of a resource bundle. */
  public static void showMessageDialog(MESSAGE_TYPE type, String bundleName, String summaryKey, String detailKey,
                                       boolean global)
  {
    passMessage(type, bundleName, summaryKey, detailKey, global);
  }

  /** Message for one component whose summary and detail are keys of a resource bundle. */
  public static void showMessageDialog(String clientId, MESSAGE_TYPE type, String bundleName, String summaryKey,
                                       String detailKey)
  {
    Locale locale = getClientLocale();
    addMessage(clientId, type, text(bundleName, summaryKey, null, locale), text(bundleName, detailKey, null, locale));
  }

  /** Adds a message whose summary and detail are keys of a resource bundle. */
  public static void passMessage(MESSAGE_TYPE type, String bundleName, String summaryKey, String detailKey,
                                 boolean global)
  {
    Locale locale = getClientLocale();
    passMessage(type, text(bundleName, summaryKey, null, locale), text(bundleName, detailKey, null, locale), global);
  }

  public static String text(String bundleName, String key, Object[] args, Locale locale)
  {
    if (key == null)
      return null;
    String s;
    try
    {
      s = ResourceBundle.getBundle(bundleName, locale == null ? getClientLocale() : locale).getString(key);
    }
    catch (MissingResourceException e)
    {
      s = key;
    }
    return args == null || args.length == 0 ? s : MessageFormat.format(s, args);
  }

  private static FacesMessage.Severity severity(MESSAGE_TYPE type)
  {
    if (type == null)
      return FacesMessage.SEVERITY_INFO;
    switch (type)
    {
      case ERROR: return FacesMessage.SEVERITY_ERROR;
      case FATAL: return FacesMessage.SEVERITY_FATAL;
      case WARNING: return FacesMessage.SEVERITY_WARN;
      default: return FacesMessage.SEVERITY_INFO;
    }
  }

  /** Sends the browser to a target's home page through the page flow outcome. */
  public static void navigateToTargetHome(String targetName, String targetType)
  {
    Map<String, Object> pfs = pageFlowScope();
    pfs.put("target", targetName);
    pfs.put("type", targetType);
    FacesContext fc = facesContext();
    if (fc != null)
      fc.getApplication().getNavigationHandler().handleNavigation(fc, null, "goto_target_home");
  }
}
