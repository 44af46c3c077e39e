/*
 * Accepts only files whose names end with respreInstall.xml, compared case-sensitively, for
 * filtering directory listings.
 */
package oracle.sysman.as.config.util;

import java.io.File;
import java.io.FileFilter;

public class ResPreInstallFileFilter implements FileFilter
{
  @Override
  public boolean accept(File pathname)
  {
    if (pathname.getName().endsWith("respreInstall.xml"))
     {
      return true;
     }
     return false;
  }
}
