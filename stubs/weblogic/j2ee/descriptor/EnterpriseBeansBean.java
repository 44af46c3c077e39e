// Stand-in for weblogic.j2ee.descriptor: the enterprise beans that an EJB module's descriptor declares.
package weblogic.j2ee.descriptor;

public interface EnterpriseBeansBean
{
    SessionBeanBean[] getSessions();
    EntityBeanBean[] getEntities();
    MessageDrivenBeanBean[] getMessageDrivens();
}
