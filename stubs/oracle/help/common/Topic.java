// Stand-in for oracle.help.common: a help topic: its label and target.
package oracle.help.common;

import java.net.URL;

public class Topic
{
  public Topic(String label, URL url)
  {
    _label = label;
    _target = (url == null) ? null : new Target(url);
  }

  public String getLabel()
  {
    return _label;
  }

  public Target getTarget()
  {
    return _target;
  }

  private final String _label;
  private final Target _target;
}
