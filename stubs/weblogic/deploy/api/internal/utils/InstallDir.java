// Stand-in for weblogic.deploy.api.internal.utils: the install directory of an application, named by the archive and plan it holds.
package weblogic.deploy.api.internal.utils;

import java.io.File;
import java.io.IOException;

public class InstallDir
{
  private final String archiveName;
  private final String planName;

  public InstallDir(String archiveName, String planName) throws IOException
  {
    this.archiveName = archiveName;
    this.planName = planName;
  }

  public File getArchive()
  {
    return archiveName == null ? null : new File(archiveName);
  }

  public File getPlan()
  {
    return planName == null ? null : new File(planName);
  }
}
