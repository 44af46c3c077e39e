// Stand-in for oracle.cabo.share.config: named UIX settings (directories, URIs).
package oracle.cabo.share.config;

public abstract class Configuration
{
  public static final String BASE_DIRECTORY = "baseDirectory";

  public abstract String getURI(Object key);
}
