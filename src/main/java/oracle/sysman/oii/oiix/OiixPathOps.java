package oracle.sysman.oii.oiix;

import java.io.File;

/** Path helpers of the installer. */
public class OiixPathOps
{
    /** The absolute, normalized form of a path, without a trailing separator. */
    public static String getStandardForm(String path)
    {
        if (path == null)
            return null;
        String s = new File(path.trim()).toPath().toAbsolutePath().normalize().toString();
        while (s.length() > 1 && s.endsWith(File.separator))
            s = s.substring(0, s.length() - 1);
        return s;
    }
}
