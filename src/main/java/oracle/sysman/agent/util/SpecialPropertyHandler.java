package oracle.sysman.agent.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Properties read from a properties file named by its path (emd.properties and the like). */
public class SpecialPropertyHandler extends Properties
{
    public void load(String path) throws IOException
    {
        try (InputStream in = new FileInputStream(path))
        {
            load(in);
        }
    }
}
