package oracle.jdeveloper.java.locator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystemHelper;

/**
 * File operations for {@code mjdk:} URLs, which name one class of a modular JDK as
 * {@code mjdk:<path of jrt-fs.jar>!/<module index>/<package path>/<Name>.class}.
 * The bytes are read through the locator of that {@code jrt-fs.jar}.
 */
public class ModularizedJdkURLFileSystemHelper extends URLFileSystemHelper
{
    private static final String SEPARATOR = "!/";

    /**
     * Creates the {@code mjdk:} URL of a class found in the given module.
     */
    static URL createClassURL(String jrtfsJarPath, String moduleIndex, String fqClassName)
    {
        return URLFactory.newURL("mjdk", jrtfsJarPath + SEPARATOR + moduleIndex + "/"
                                 + fqClassName.replace('.', '/') + ".class");
    }

    /** Returns the locator, the module index and the module-relative class path of the URL. */
    private static Object[] parse(URL url) throws MalformedURLException
    {
        String path = url.getPath();
        int sep = path.indexOf(SEPARATOR);
        if (sep < 0)
        {
            throw new MalformedURLException(url.toString());
        }
        String rest = path.substring(sep + SEPARATOR.length());
        int slash = rest.indexOf('/');
        if (slash <= 0)
        {
            throw new MalformedURLException(url.toString());
        }
        URL jar = new File(path.substring(0, sep)).toURI().toURL();
        return new Object[] { ModularizedJdkClassLocator.getInstance(jar),
                              rest.substring(0, slash), rest.substring(slash + 1) };
    }

    public boolean exists(URL url)
    {
        try
        {
            Object[] p = parse(url);
            return ((ModularizedJdkClassLocator) p[0]).classExists((String) p[1], (String) p[2]);
        }
        catch (MalformedURLException e)
        {
            return false;
        }
    }

    public long lastModified(URL url)
    {
        try
        {
            return ((ModularizedJdkClassLocator) parse(url)[0]).getLastModified();
        }
        catch (MalformedURLException e)
        {
            return 0L;
        }
    }

    public boolean isLocal(URL url)
    {
        try
        {
            return ((ModularizedJdkClassLocator) parse(url)[0]).isLocal();
        }
        catch (MalformedURLException e)
        {
            return false;
        }
    }

    public InputStream openInputStream(URL url) throws IOException
    {
        Object[] p = parse(url);
        return new ByteArrayInputStream(((ModularizedJdkClassLocator) p[0]).getBytes((String) p[1], (String) p[2]));
    }
}
