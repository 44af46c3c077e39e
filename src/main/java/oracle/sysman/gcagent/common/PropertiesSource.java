package oracle.sysman.gcagent.common;

/** Where substituted %name% references of a string find their values. */
public interface PropertiesSource
{
    /** The value of the name, or null when it is not defined. */
    String getProperty(String name);
}
