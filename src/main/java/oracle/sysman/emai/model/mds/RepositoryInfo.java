package oracle.sysman.emai.model.mds;

/**
 * A POJO describing a metadata repository: its name and whether it is kept in a database or on
 * the file system.
 */
public class RepositoryInfo
{
  public enum TYPE { DATABASE, FILE }

  public RepositoryInfo(String name, TYPE type)
  {
    mName = name;
    mType = type;
  }

  public String getName()
  {
    return mName;
  }

  public TYPE getType()
  {
    return mType;
  }

  private String mName;
  private TYPE mType;
}
