/*
 * Accepts a file only when its name ends with cloudpreInstall.xml, compared case-sensitively, so
 * listings return just those files.
 */
package oracle.sysman.as.config.util;

import java.io.File;
import java.io.FileFilter;

public class CloudPreInstallFileFIlter implements FileFilter
{
  @Override
  public boolean accept(File pathname)
  {
    if (pathname.getName().endsWith("cloudpreInstall.xml"))
     {
      return true;
     }
     return false;
  }
}
