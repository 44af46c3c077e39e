// Stand-in for weblogic.j2ee.descriptor.wl: where a deployment plan assigns a variable in a module descriptor, and how (operation).
package weblogic.j2ee.descriptor.wl;

public interface VariableAssignmentBean
{
    String getName();
    String getXpath();
    String getOperation();
    void setOperation(String operation);
}
