/*
 * Subclasses DeployableObjectInfo without adding any behaviour. Its single constructor passes the
 * deployable object, deployment configuration and path unchanged to the superclass constructor, so
 * any IOException or ConfigurationException raised there reaches the caller.
 */
package oracle.sysman.as.wlsc.model.utils;

import java.io.IOException;

import javax.enterprise.deploy.spi.exceptions.ConfigurationException;

import weblogic.deploy.api.model.WebLogicDeployableObject;
import weblogic.deploy.api.spi.WebLogicDeploymentConfiguration;
import weblogic.deploy.api.tools.DeployableObjectInfo;

/**
 * DeployableObjectInfoWrapper - class wrapper around DeployableObjectInfo.
 */
public class DeployableObjectInfoWrapper extends DeployableObjectInfo {

    public DeployableObjectInfoWrapper(WebLogicDeployableObject deployableObject,
                                       WebLogicDeploymentConfiguration deploymentConfiguration,
                                       String path) throws IOException, ConfigurationException{

        super(deployableObject, deploymentConfiguration, path);
    }
}
