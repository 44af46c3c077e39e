package oracle.sysman.agent.util.resource;

import java.util.ResourceBundle;

/** Loads the message bundle of the agent utilities. */
public class UtilResourceBundle
{
    public static ResourceBundle getResBundle()
    {
        return ResourceBundle.getBundle(ResourceBundleManager.RESOURCE_BUNDLE_NAME);
    }
}
