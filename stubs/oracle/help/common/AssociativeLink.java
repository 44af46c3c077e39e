// Stand-in for oracle.help.common: the topics one associative-link id names.
package oracle.help.common;

public class AssociativeLink
{
  public AssociativeLink(String id, Topic[] topics)
  {
    _id = id;
    _topics = topics;
  }

  public String getId()
  {
    return _id;
  }

  public Topic[] getTopics()
  {
    return _topics;
  }

  private final String _id;
  private final Topic[] _topics;
}
