// Stand-in for oracle.cabo.ui.action: fires a named event, optionally submitting the form, with parameters.
package oracle.cabo.ui.action;

import oracle.cabo.ui.collection.Parameter;

public class FireAction extends ClientAction
{
  public FireAction(String event, boolean formSubmitted)
  {
    _event = event;
    _formSubmitted = formSubmitted;
  }

  public String getEvent()
  {
    return _event;
  }

  public boolean isFormSubmitted()
  {
    return _formSubmitted;
  }

  public Parameter[] getParameters()
  {
    return _parameters;
  }

  public void setParameters(Parameter[] parameters)
  {
    _parameters = parameters;
  }

  private final String _event;
  private final boolean _formSubmitted;
  private Parameter[] _parameters;
}
