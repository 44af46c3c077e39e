// Stand-in for weblogic.deploy.api.spi: one configuration bean of a deployment plan.
package weblogic.deploy.api.spi;

public interface WebLogicDConfigBean extends javax.enterprise.deploy.spi.DConfigBean
{
}
