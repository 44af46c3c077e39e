// Stand-in for weblogic.j2ee.descriptor.wl: a variable of a deployment plan (name and value).
package weblogic.j2ee.descriptor.wl;

public interface VariableBean
{
    String getName();
    String getValue();
    void setValue(String value);
}
