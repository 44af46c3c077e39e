/*
 * Holds the values entered when creating or editing a foreign JNDI provider: the context factory,
 * the provider URL, credentials, extra JNDI properties, the selected targets and a scope bean. Two
 * methods turn the selected targets into a comma-separated list of each ObjectName's "Name" key
 * property. For targets named ms1 and ms2 both give "ms1,ms2". getTargetString stores its result
 * in targetString, so it is built only once. getSelectedTargetName rebuilds the list on every call
 * and returns "" when there are no targets.
 */
package oracle.sysman.as.wlsc.model.cvo.foreignjndi;

import java.util.ArrayList;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.AppConfigProperty;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

public class ForeignJNDIProviderConfigBean extends ConsoleValueObject
{
    private String initialContextFactory;

    private String providerURL;

    /**
     * The password and its confirmation are kept as two separate values, and nothing in this bean
     * compares them.
     */
    private String password;

    private String confirmPassword;

    private String   user;
    
    private String   targetString;
   
    /**
     * The setter keeps the caller's list itself and the getter hands back that same list, so any
     * change made through either one is seen by both.
     */
    private ArrayList<AppConfigProperty> jndiProperties;
    
    /**
     * Only the "Name" key property of each ObjectName is read by the methods below.
     */
    private ArrayList<ObjectName> selectedTargets;
    
    private ScopeSelectorDataBean scopeBean;
   
    /**
     * Returns the target string; if unset, builds it once as a comma-separated
     * list of the selected targets' names.
     */
    public String getTargetString ()
    {
        // The string is built only while no value has been stored. After that the cached value is
        // returned, so later calls to setSelectedTargets do not change it unless
        // setTargetString(null) is called first. A null or empty target list leaves the result
        // null.
        if ((targetString == null) && (selectedTargets != null) && (selectedTargets.size() > 0))
        {
            for (ObjectName selectedTarget : selectedTargets)
            {
                // The first name starts the string, and each later name is appended after a comma.
                if (targetString == null)
                {
                    targetString = selectedTarget.getKeyProperty("Name");
                }
                else
                {
                    targetString = targetString + "," + selectedTarget.getKeyProperty("Name");
                }
            }
        }
        return (targetString);
    }

    public void setTargetString (String targetString)
    {
        this.targetString = targetString;
    }

    public String getInitialContextFactory()
    {
        return initialContextFactory;
    }

    public void setInitialContextFactory(String initialContextFactory)
    {
        this.initialContextFactory = initialContextFactory;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getConfirmPassword()
    {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword)
    {
        this.confirmPassword = confirmPassword;
    }

    public String getProviderURL()
    {
        return providerURL;
    }

    public void setProviderURL(String providerURL)
    {
        this.providerURL = providerURL;
    }
    
    public String getUser()
    {
        return user;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    public void setJndiProperties(ArrayList<AppConfigProperty> jndiProperties)
    {
        this.jndiProperties = jndiProperties;
    }

    public ArrayList<AppConfigProperty> getJndiProperties()
    {
        return jndiProperties;
    }

    public void setSelectedTargets(ArrayList<ObjectName> selectedTargets)
    {
        this.selectedTargets = selectedTargets;
    }

    public ArrayList<ObjectName> getSelectedTargets()
    {
        return selectedTargets;
    }

    public void setScopeBean(ScopeSelectorDataBean scopeBean)
    {
        this.scopeBean = scopeBean;
    }

    public ScopeSelectorDataBean getScopeBean()
    {
        return scopeBean;
    }

    /**
     * Returns the selected targets' names as a comma-separated list.
     */
    public String getSelectedTargetName()
    {
        String selectedTragetName = "";
        // A null or empty list skips the loop and returns "" rather than null.
        if ((selectedTargets != null) && (selectedTargets.size() > 0))
        {
            for (ObjectName selectedTarget : selectedTargets)
            {
                // When a target has no "Name" key, getKeyProperty returns null. The next target's
                // name then starts the list over instead of being appended after a comma.
                if ((selectedTragetName == null) || selectedTragetName.equals(""))
                {
                    selectedTragetName = selectedTarget.getKeyProperty("Name");
                }
                else
                {
                    selectedTragetName = selectedTragetName + "," + selectedTarget.getKeyProperty("Name");
                }
            }
        }
        return selectedTragetName;
    }
}
