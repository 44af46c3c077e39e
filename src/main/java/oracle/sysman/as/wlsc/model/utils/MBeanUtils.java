package oracle.sysman.as.wlsc.model.utils;

/**
 * Lookups of the application server's configuration and runtime MBeans over the console's JMX
 * connections.
 */
public class MBeanUtils
{
    private MBeanUtils()
    {
    }
}
