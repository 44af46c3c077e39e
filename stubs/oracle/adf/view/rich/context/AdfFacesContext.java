// Stand-in for oracle.adf.view.rich.context: the per-thread faces context of the page framework: its scopes and the components to redraw.
package oracle.adf.view.rich.context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.faces.component.UIComponent;

import oracle.adf.share.ADFContext;

public class AdfFacesContext
{
  private static final ThreadLocal<AdfFacesContext> s_current = new ThreadLocal<AdfFacesContext>();

  private final List<UIComponent> _partialTargets = new ArrayList<UIComponent>();
  private TimeZone _timeZone = TimeZone.getDefault();
  private boolean _postback;
  private Object _dialogReturnValue;
  private Map<Object, Object> _dialogReturnParameters;

  /** The context of this thread; one is made when the thread has none yet. */
  public static AdfFacesContext getCurrentInstance()
  {
    AdfFacesContext ctx = s_current.get();
    if (ctx == null)
    {
      ctx = new AdfFacesContext();
      s_current.set(ctx);
    }
    return ctx;
  }

  /** Page flow scope of this thread's page framework context. */
  public Map<String, Object> getPageFlowScope()
  {
    return ADFContext.getCurrent().getPageFlowScope();
  }

  public Map<String, Object> getViewScope()
  {
    return ADFContext.getCurrent().getViewScope();
  }

  /** Marks a component to be redrawn with the response. */
  public void addPartialTarget(UIComponent target)
  {
    if (target != null && !_partialTargets.contains(target))
      _partialTargets.add(target);
  }

  public List<UIComponent> getPartialTargets()
  {
    return Collections.unmodifiableList(_partialTargets);
  }

  public TimeZone getTimeZone()
  {
    return _timeZone;
  }

  /** Whether this request posts back the page shown before; the host sets it. */
  public boolean isPostback()
  {
    return _postback;
  }

  public void setPostback(boolean postback)
  {
    _postback = postback;
  }

  /** Closes the current dialog, handing the value and parameters back to the page that opened it. */
  public void returnFromDialog(Object returnValue, Map<Object, Object> returnParameters)
  {
    _dialogReturnValue = returnValue;
    _dialogReturnParameters = returnParameters;
  }

  public Object getDialogReturnValue()
  {
    return _dialogReturnValue;
  }

  public Map<Object, Object> getDialogReturnParameters()
  {
    return _dialogReturnParameters;
  }
}
