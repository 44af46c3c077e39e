// Stand-in for weblogic.utils.application: tells whether a module name ends in a web-archive suffix.
package weblogic.utils.application;

public class WarDetector
{
    public static final WarDetector instance = new WarDetector();

    /** @return true when the name ends with ".war" (any case) */
    public boolean suffixed(String name)
    {
        return name != null && name.toLowerCase().endsWith(".war");
    }

    /** @return the name without its ".war" suffix (any case), or the name as it is */
    public String stem(String name)
    {
        return suffixed(name) ? name.substring(0, name.length() - 4) : name;
    }
}
