// Stand-in for weblogic.j2ee.descriptor.wl: a queue or topic of a messaging module.
package weblogic.j2ee.descriptor.wl;

public interface DestinationBean extends TargetableBean
{
    String getJNDIName();
}
