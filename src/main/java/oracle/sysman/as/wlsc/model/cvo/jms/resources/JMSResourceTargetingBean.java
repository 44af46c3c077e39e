/*
 * Holds how a JMS resource is targeted: a default-targeting flag, a policy code, the chosen
 * sub-deployment name, the names available to pick from, and a deployed flag. The flag and the
 * policy are linked only through setDefaultTargetingEnabled.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources;

import java.util.Collection;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSResourceTargetingBean extends ConsoleValueObject
{
    private boolean defaultTargetingEnabled;
    /**
     * Stays null until either setDefaultTargetingEnabled or setTargetingPolicy is called.
     */
    private String  targetingPolicy;
    private String  subDeploymentName;
    private Collection subDeploymentNames;
    
    private boolean deployed = false;
    
    public boolean isDefaultTargetingEnabled()
    {
        return this.defaultTargetingEnabled;
    }

    /**
     * Sets default targeting and updates the targeting policy to match
     * ("DFTGT" when enabled, "SDTGT" otherwise).
     */
    public void setDefaultTargetingEnabled(boolean defaultTargetingEnabled)
    {
        this.defaultTargetingEnabled = defaultTargetingEnabled;
        
        // The policy is overwritten on every call, so a value from setTargetingPolicy survives
        // only if it is set after this. For example, setTargetingPolicy(X) followed by
        // setDefaultTargetingEnabled(false) leaves SDTGT.
        if (this.defaultTargetingEnabled)
        {
            targetingPolicy = "DFTGT";
        }
        else
        {
            targetingPolicy = "SDTGT";
        }
    }

    /**
     * @return the sub-deployment name
     */
    public String getSubDeploymentName()
    {
        return this.subDeploymentName;
    }

    public void setSubDeploymentName(String subDeploymentName)
    {
        this.subDeploymentName = subDeploymentName;
    }
    
    public Collection getSubDeploymentNames()
    {
        return this.subDeploymentNames;
    }

    public void setSubDeploymentNames(Collection subDeploymentNames)
    {
        this.subDeploymentNames = subDeploymentNames;
    }

    public boolean isDeployed()
    {
        return deployed;
    }

    public void setDeployed(boolean deployed)
    {
        this.deployed = deployed;
    }

    /**
     * Sets the policy without touching defaultTargetingEnabled, so isDefaultTargetingEnabled keeps
     * its last value whatever code is passed here.
     */
    public void setTargetingPolicy(String targetingPolicy)
    {
        this.targetingPolicy = targetingPolicy;
    }

    public String getTargetingPolicy()
    {
        return this.targetingPolicy;
    }
}
