// Stand-in for oracle.adf.share: the servlet request a page framework context was made on.
package oracle.adf.share;

public class Environment
{
  private final Object _request;

  public Environment(Object request)
  {
    _request = request;
  }

  public Object getRequest()
  {
    return _request;
  }
}
