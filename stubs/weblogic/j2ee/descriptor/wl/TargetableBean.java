// Stand-in for weblogic.j2ee.descriptor.wl: a bean of a messaging module that is targeted through a subdeployment or by default targeting.
package weblogic.j2ee.descriptor.wl;

public interface TargetableBean extends NamedEntityBean
{
    String getSubDeploymentName();
    void setSubDeploymentName(String subDeploymentName);
    boolean isDefaultTargetingEnabled();
    void setDefaultTargetingEnabled(boolean enabled);
}
