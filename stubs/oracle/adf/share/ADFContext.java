// Stand-in for oracle.adf.share: the per-thread context of the page framework holding its scopes and environment.
package oracle.adf.share;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.myfaces.trinidad.context.RequestContext;

public class ADFContext
{
  private static final ThreadLocal<ADFContext> s_current = new ThreadLocal<ADFContext>();

  private final Map<String, Object> _sessionScope = new HashMap<String, Object>();
  private final Map<String, Object> _requestScope = new HashMap<String, Object>();
  private final Map<String, Object> _pageFlowScope = new HashMap<String, Object>();
  private final Map<String, Object> _viewScope = new HashMap<String, Object>();
  private Environment _environment = new Environment(null);
  private Locale _locale = Locale.getDefault();
  private Object _mdsSession;

  /** The context of this thread; one is made when the thread has none yet. */
  public static ADFContext getCurrent()
  {
    ADFContext ctx = s_current.get();
    if (ctx == null)
    {
      ctx = new ADFContext();
      s_current.set(ctx);
    }
    return ctx;
  }

  public static ADFContext findCurrent()
  {
    return s_current.get();
  }

  public static boolean hasCurrent()
  {
    return s_current.get() != null;
  }

  /** Makes a new context for this thread on the given servlet context, session, request and response. */
  public static ADFContext initADFContext(Object context, Object session, Object request, Object response)
  {
    ADFContext ctx = new ADFContext();
    ctx._environment = new Environment(request);
    s_current.set(ctx);
    return ctx;
  }

  public Map<String, Object> getSessionScope()
  {
    return _sessionScope;
  }

  public Map<String, Object> getRequestScope()
  {
    return _requestScope;
  }

  /** The page flow's: that of the request context of the faces request running, when there is one. */
  public Map<String, Object> getPageFlowScope()
  {
    RequestContext flow = RequestContext.getCurrentInstance();
    return flow != null ? flow.getPageFlowScope() : _pageFlowScope;
  }

  public Map<String, Object> getViewScope()
  {
    RequestContext flow = RequestContext.getCurrentInstance();
    return flow != null ? flow.getViewMap() : _viewScope;
  }

  public Environment getEnvironment()
  {
    return _environment;
  }

  public Locale getLocale()
  {
    return _locale;
  }

  /** The metadata session of this context, as the host set it. */
  public Object getMDSSessionAsObject()
  {
    return _mdsSession;
  }

  public void setMDSSession(Object mdsSession)
  {
    _mdsSession = mdsSession;
  }

  /** Detaches this context from the thread, if it is the thread's current one. */
  public void removeAsCurrent()
  {
    if (s_current.get() == this)
      s_current.remove();
  }
}
