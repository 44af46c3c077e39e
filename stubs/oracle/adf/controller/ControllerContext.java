// Stand-in for oracle.adf.controller: the per-thread controller of the page framework: the view port in use and the URLs of task flows and views.
package oracle.adf.controller;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import javax.faces.context.FacesContext;

public class ControllerContext
{
  private static final ThreadLocal<ControllerContext> s_current = new ThreadLocal<ControllerContext>();

  private ViewPortContext _currentViewPort;

  /** The controller of this thread; one is made when the thread has none yet. */
  public static ControllerContext getInstance()
  {
    ControllerContext ctx = s_current.get();
    if (ctx == null)
    {
      ctx = new ControllerContext();
      s_current.set(ctx);
    }
    return ctx;
  }

  public ViewPortContext getCurrentViewPort()
  {
    return _currentViewPort;
  }

  public void setCurrentViewPort(ViewPortContext viewPort)
  {
    _currentViewPort = viewPort;
  }

  /** The view id of a view activity of the unbounded task flow: the activity id itself. */
  public String getViewActivityViewID(String activityId)
  {
    return activityId;
  }

  /** The URL of the view activity's page under the application's context path. */
  public String getGlobalViewActivityURL(String activityId)
  {
    return contextPath() + "/faces/" + activityId;
  }

  /** The URL that starts the task flow with the given parameters. */
  public String getTaskFlowURL(boolean includeState, TaskFlowId taskFlowId, Map<String, Object> parameters)
  {
    StringBuilder url = new StringBuilder(contextPath()).append("/faces/adf.task-flow?adf.tfId=")
      .append(encode(taskFlowId.getLocalTaskFlowId())).append("&adf.tfDoc=").append(encode(taskFlowId.getDocumentName()));
    if (parameters != null)
    {
      for (Map.Entry<String, Object> param : parameters.entrySet())
        url.append('&').append(encode(param.getKey())).append('=').append(encode(String.valueOf(param.getValue())));
    }
    return url.toString();
  }

  /** The context path of the current faces request; empty outside one. */
  private static String contextPath()
  {
    FacesContext faces;
    try
    {
      faces = FacesContext.getCurrentInstance();
    }
    catch (IllegalStateException | LinkageError e)
    {
      faces = null; // no faces runtime: not inside a faces request
    }
    return faces == null ? "" : faces.getExternalContext().getRequestContextPath();
  }

  private static String encode(String value)
  {
    try
    {
      return URLEncoder.encode(value, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
