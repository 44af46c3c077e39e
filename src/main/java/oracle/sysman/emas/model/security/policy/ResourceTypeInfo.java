package oracle.sysman.emas.model.security.policy;

import java.util.List;

/**
 * One resource type of an application's policy: its name, the permission (matcher) class that
 * grants on its resources use, its actions and the delimiter that separates them in a grant.
 */
public class ResourceTypeInfo
{
  private String name;
  private String matcherClass;
  private String delimiter;
  private List<String> actions;

  public ResourceTypeInfo(String name, String matcherClass, String delimiter, List<String> actions)
  {
    this.name = name;
    this.matcherClass = matcherClass;
    this.delimiter = delimiter;
    this.actions = actions;
  }

  public String getName()
  {
    return name;
  }

  public String getMatcherClass()
  {
    return matcherClass;
  }

  public String getDelimiter()
  {
    return delimiter;
  }

  public List<String> getActions()
  {
    return actions;
  }
}
