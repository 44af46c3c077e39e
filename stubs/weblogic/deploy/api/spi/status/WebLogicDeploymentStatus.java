// Stand-in for weblogic.deploy.api.spi.status: status of a deployment operation, with the exceptions that made it fail.
package weblogic.deploy.api.spi.status;

import java.util.Iterator;

import javax.enterprise.deploy.spi.status.DeploymentStatus;

public interface WebLogicDeploymentStatus extends DeploymentStatus
{
  Iterator getRootException();
}
