// Stand-in for oracle.security.jps.service.policystore.info.resource: a resource type.
package oracle.security.jps.service.policystore.info.resource;

import java.util.*;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.DataType;

public interface ResourceTypeEntry {
    enum ResourceNameDelimiter {
        SLASH('/'), DOT('.'), COLON(':');

        private final char delimiter;

        ResourceNameDelimiter(char delimiter) {
            this.delimiter = delimiter;
        }

        public char getDelimiter() {
            return delimiter;
        }

        public String toString() {
            return String.valueOf(delimiter);
        }
    }

    String getName();
    String getDisplayName();
    String getDescription();
    void setDisplayName(String displayName);
    void setDescription(String description);
    List<String> getValidActions();
    void addValidAction(String action);
    void deleteValidAction(String action);
    String getAllAction();
    void setAllAction(String action);
    String getResourceMatcherClassName();
    void setResourceMatcherClassName(String className);
    ResourceNameDelimiter getResourceNameDelimiter();
    void setResourceNameDelimiter(ResourceNameDelimiter delimiter);
    boolean isHierarchicalResource();
    void setHierarchicalResource(Boolean hierarchical);
    List<AttributeEntry<? extends DataType>> getValidResourceAttributes();
    void addValidResourceAttribute(AttributeEntry<? extends DataType> attribute);
    void deleteValidResourceAttribute(AttributeEntry<? extends DataType> attribute);
}
