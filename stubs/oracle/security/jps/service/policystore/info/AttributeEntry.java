// Stand-in for oracle.security.jps.service.policystore.info: an attribute definition.
package oracle.security.jps.service.policystore.info;

import java.util.*;
import oracle.security.jps.service.policystore.PolicyStoreOperationNotAllowedException;

public interface AttributeEntry<T extends DataType> extends ExpressionComponent {
    enum AttributeCategory { RESOURCE, DYNAMIC }

    String getName();
    String getDisplayName();
    String getDescription();
    void setDisplayName(String displayName);
    void setDescription(String description);
    AttributeCategory getAttributeCategory();
    Class<T> getAttributeType();
    boolean isSingleValue();
    boolean isBuiltInAttribute();
    void setValue(T value);
    void setMultipleValue(List<T> values);
    T getValue() throws PolicyStoreOperationNotAllowedException;
    List<T> getMultipleValue() throws PolicyStoreOperationNotAllowedException;
}
