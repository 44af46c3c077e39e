// Stand-in for weblogic.management.configuration: a module of a deployment with its own targets.
package weblogic.management.configuration;

import javax.management.ObjectName;

public interface SubDeploymentMBean extends TargetInfoMBean
{
    TargetMBean[] getTargets();
    SubDeploymentMBean[] getSubDeployments();
}
