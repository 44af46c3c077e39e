// Stand-in for oracle.dfw.common: forms of product and instance ids usable as ADR directory names.
package oracle.dfw.common;

public final class DFWUtils
{
    private DFWUtils()
    {
    }

    public static String getADRProductId(String productId)
    {
        return toDirectoryName(productId);
    }

    public static String getADRInstanceId(String instanceId)
    {
        return toDirectoryName(instanceId);
    }

    private static String toDirectoryName(String id)
    {
        return id == null ? null : id.replaceAll("[^A-Za-z0-9_.-]", "_");
    }
}
