package oracle.sysman.as.config.util;

import java.io.File;
import java.io.FileFilter;

public class PreInstallFileFilter implements FileFilter
{

  /**
   * Tests whether or not the specified abstract pathname should be included in
   * a pathname list.
   * 
   * @param 
   *          pathname The abstract pathname to be tested
   * @return <code>true</code> if and only if <code>pathname</code> should be
   *         included
   */
  @Override
  public boolean accept(File pathname)
  {
    // A plain suffix match, so names ending in cloudpreInstall.xml or respreInstall.xml are
    // accepted here too; case-sensitive.
    if (pathname.getName().endsWith("preInstall.xml"))
     {
      return true;
     }
     return false;
  }

}
