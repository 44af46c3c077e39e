// Stand-in for weblogic.diagnostics.harvester: checks that a metric type and its attributes are named; the server's registry of harvestable types is not rebuilt here.
package weblogic.diagnostics.harvester;

public class Validators
{
    public static void validateConfiguredType(String type)
    {
        if (type == null || type.trim().length() == 0) throw new IllegalArgumentException("No metric type given");
    }

    public static void validateConfiguredAttributes(String type, String[] attributes)
    {
        validateConfiguredType(type);
        if (attributes == null) return;
        for (String a : attributes)
        {
            if (a == null || a.trim().length() == 0)
                throw new IllegalArgumentException("Empty attribute of metric type " + type);
        }
    }
}
