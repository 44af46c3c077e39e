// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

import java.util.ArrayList;
import java.util.List;

public class ElementsType
{
    private final List<ElementsType.Element> elements = new ArrayList<ElementsType.Element>();

    /** The live list: callers add and remove entries in place. */
    public List<ElementsType.Element> getElements() { return elements; }

    /** One element to sign or encrypt, by name and namespace. */
    public static class Element
    {
        private String name;
        private String namespace;
        private String value;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getNamespace() { return namespace; }
        public void setNamespace(String namespace) { this.namespace = namespace; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
    }
}
