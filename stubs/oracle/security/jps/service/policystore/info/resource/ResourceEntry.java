// Stand-in for oracle.security.jps.service.policystore.info.resource: a resource.
package oracle.security.jps.service.policystore.info.resource;

import java.util.*;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.DataType;

public interface ResourceEntry {
    String getName();
    String getDisplayName();
    String getDescription();
    void setDisplayName(String displayName);
    void setDescription(String description);
    String getResourceTypeName();
    List<AttributeEntry<? extends DataType>> getResourceAttributes();
    List<AttributeEntry<? extends DataType>> getAllResourceAttributes();
    void addResourceAttribute(AttributeEntry<? extends DataType> attribute);
    void deleteResourceAttribute(AttributeEntry<? extends DataType> attribute);
}
