package oracle.sysman.emai.model.mds;

/**
 * A POJO describing an application that is deployed to or references a repository partition
 */
public class Application
{
  public Application(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }

  private String mName;
}
