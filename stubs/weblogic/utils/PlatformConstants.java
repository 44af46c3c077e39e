// Stand-in for weblogic.utils: constants of the platform the server runs on.
package weblogic.utils;

import java.io.File;

public interface PlatformConstants
{
    String FILE_SEP = File.separator;
}
