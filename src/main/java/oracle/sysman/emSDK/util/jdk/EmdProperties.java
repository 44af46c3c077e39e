package oracle.sysman.emSDK.util.jdk;

import java.util.Properties;

/** The settings of an agent's emd.properties file. */
public class EmdProperties extends Properties
{
}
