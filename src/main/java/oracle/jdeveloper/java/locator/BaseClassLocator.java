package oracle.jdeveloper.java.locator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Shared pieces of the class locators: the package entries of an index and the
 * name helpers the locators use to look classes up in it.
 */
public abstract class BaseClassLocator
{
    protected BaseClassLocator()
    {
    }

    /**
     * Aborts a long operation when the current thread has been interrupted.
     */
    protected static void checkInterrupt() throws InterruptedException
    {
        if (Thread.interrupted())
        {
            throw new InterruptedException();
        }
    }

    /**
     * Returns the dotted prefixes of a name: "java.lang.String" gives
     * "java", "java.lang" and "java.lang.String".
     */
    protected static String[] getNameCascades(String fqName)
    {
        List<String> out = new ArrayList<String>();
        int pos = fqName.indexOf('.');
        while (pos != -1)
        {
            out.add(fqName.substring(0, pos));
            pos = fqName.indexOf('.', pos + 1);
        }
        out.add(fqName);
        return out.toArray(new String[out.size()]);
    }

    /**
     * Returns the dot-separated parts of a name: "java.lang.String" gives
     * "java", "lang" and "String".
     */
    protected static String[] getNameParts(String fqName)
    {
        return fqName.split("\\.", -1);
    }

    /**
     * Joins a package name and a simple class name; the default package has no prefix.
     */
    protected static String buildFQName(String packageName, String className)
    {
        return packageName.length() == 0 ? className : packageName + '.' + className;
    }

    /**
     * One package of an index: its classes (as stored by the locator) and the
     * simple names of its direct subpackages.
     */
    protected static class PackageEntry
    {
        final String _packageName;
        private final String[] _classes;
        private final String[] _subpackages;

        PackageEntry(String packageName, Collection<String> classes, Collection<String> subpackages)
        {
            _packageName = packageName;
            _classes = classes == null ? new String[0] : classes.toArray(new String[classes.size()]);
            _subpackages = subpackages == null ? new String[0] : subpackages.toArray(new String[subpackages.size()]);
        }

        String[] getClasses()
        {
            return _classes;
        }

        List<String> getClassesAsList()
        {
            return Collections.unmodifiableList(Arrays.asList(_classes));
        }

        /**
         * The fully-qualified names of the direct subpackages.
         */
        List<String> getSubpackageNamesAsList()
        {
            List<String> out = new ArrayList<String>(_subpackages.length);
            for (String sub : _subpackages)
            {
                out.add(buildFQName(_packageName, sub));
            }
            return out;
        }
    }
}
