// Stand-in for weblogic.jdbc.common.internal: tells whether a data source's driver class is an XA (two-phase commit) data source.
package weblogic.jdbc.common.internal;

public class DataSourceUtil
{
    /**
     * @return true when the driver class implements javax.sql.XADataSource (or, when it cannot be
     *         loaded here, when its name says it is one)
     */
    public static boolean isXADataSource(String driverName)
    {
        if (driverName == null)
            return false;
        try
        {
            return javax.sql.XADataSource.class.isAssignableFrom(Class.forName(driverName));
        }
        catch (ClassNotFoundException | LinkageError e)
        {
            return driverName.endsWith("XADataSource") || driverName.contains(".xa.");
        }
    }
}
