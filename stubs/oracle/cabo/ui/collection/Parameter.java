// Stand-in for oracle.cabo.ui.collection: one key/value parameter of a UIX action.
package oracle.cabo.ui.collection;

public class Parameter
{
  public String getKey()
  {
    return _key;
  }

  public void setKey(String key)
  {
    _key = key;
  }

  public String getValue()
  {
    return _value;
  }

  public void setValue(String value)
  {
    _value = value;
  }

  private String _key;
  private String _value;
}
