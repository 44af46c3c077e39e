// Stand-in for weblogic.j2ee.descriptor: one enterprise bean declared in an EJB module's descriptor.
package weblogic.j2ee.descriptor;

public interface MessageDrivenBeanBean
{
    String getEjbName();
}
