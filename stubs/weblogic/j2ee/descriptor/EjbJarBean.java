// Stand-in for weblogic.j2ee.descriptor: the standard descriptor of an EJB module (ejb-jar.xml) as a bean tree.
package weblogic.j2ee.descriptor;

public interface EjbJarBean
{
    EnterpriseBeansBean getEnterpriseBeans();
}
