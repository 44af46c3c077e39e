// Stand-in for oracle.rules.sdk2.repository: the package and name that identify a rule dictionary.
package oracle.rules.sdk2.repository;

public class DictionaryFQN
{
  private final String pkg;
  private final String name;

  public DictionaryFQN(String pkg, String name)
  {
    this.pkg = pkg;
    this.name = name;
  }

  public String getPackage()
  {
    return pkg;
  }

  public String getName()
  {
    return name;
  }

  public String toString()
  {
    return pkg + "." + name;
  }
}
