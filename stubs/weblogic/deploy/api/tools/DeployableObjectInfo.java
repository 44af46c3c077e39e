// Stand-in for weblogic.deploy.api.tools: the module info of an opened deployable object: named by its path, typed by the object.
package weblogic.deploy.api.tools;

import java.io.File;
import java.io.IOException;

import javax.enterprise.deploy.spi.exceptions.ConfigurationException;

import weblogic.deploy.api.model.WebLogicDeployableObject;
import weblogic.deploy.api.spi.WebLogicDeploymentConfiguration;

public class DeployableObjectInfo extends ModuleInfo
{
    public DeployableObjectInfo(WebLogicDeployableObject deployableObject,
                                WebLogicDeploymentConfiguration deploymentConfiguration, String path)
        throws IOException, ConfigurationException
    {
        super(new File(path).getName(), deployableObject.getType(), null, null);
    }
}
