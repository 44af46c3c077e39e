package oracle.sysman.as.wlsc.model.utils;

/**
 * JMX lookups of the application server's MBeans that work on the raw connections of the model
 * context and hand back WLSMBeanWrapper objects.
 */
public class JMXMBeanUtils
{
    private JMXMBeanUtils()
    {
    }
}
