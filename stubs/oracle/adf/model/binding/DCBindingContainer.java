// Stand-in for oracle.adf.model.binding: the bindings of one page definition, kept by name, with its event queue.
package oracle.adf.model.binding;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.adf.model.events.EventDispatcher;
import oracle.binding.BindingContainer;

public class DCBindingContainer implements BindingContainer
{
  private final Map<String, Object> _bindings = new LinkedHashMap<String, Object>();
  private final EventDispatcher _eventDispatcher = new EventDispatcher();

  public Object get(Object name)
  {
    return _bindings.get(String.valueOf(name));
  }

  public void put(String name, Object binding)
  {
    _bindings.put(name, binding);
  }

  private final Map<String, DCDataControl> _dataControls = new LinkedHashMap<String, DCDataControl>();

  /** Adds a data control of the page, found by its name. */
  public void addDataControl(DCDataControl dataControl)
  {
    _dataControls.put(dataControl.getName(), dataControl);
  }

  public DCDataControl findDataControl(String name)
  {
    return _dataControls.get(name);
  }

  public Object findCtrlBinding(String name)
  {
    return _bindings.get(name);
  }

  public EventDispatcher getEventDispatcher()
  {
    return _eventDispatcher;
  }

  public Object getControlBinding(String name)
  {
    return _bindings.get(name);
  }

  private final java.util.List _exceptions = new java.util.ArrayList();
  private String _stateToken;
  private boolean _tokenValidation;
  private int _refreshes;

  /** The control bindings of the container, in the order they were put. */
  public java.util.List getCtrlBindingList()
  {
    return new java.util.ArrayList<Object>(_bindings.values());
  }

  /** The exceptions reported to the container, or null when there are none. */
  public java.util.List getExceptionsList()
  {
    return _exceptions.isEmpty() ? null : _exceptions;
  }

  public void processException(Exception e)
  {
    _exceptions.add(e);
  }

  public String getStateTokenId()
  {
    return "_adf.ctrl-state";
  }

  public boolean isTokenValidationEnabled()
  {
    return _tokenValidation;
  }

  public void setStateToken(String token)
  {
    _stateToken = token;
    _tokenValidation = token != null;
  }

  /** Refuses a state token that is not the one set. */
  public void validateToken(String token)
  {
    if (_stateToken != null && !_stateToken.equals(token))
    {
      throw new IllegalStateException("invalid state token " + token);
    }
  }

  public void refreshControl()
  {
    _refreshes++;
  }

  public void validateInputValues()
  {
  }
}
