// Stand-in for oracle.security.jps.service.policystore.info.resource: actions on a resource or on resources matching an expression.
package oracle.security.jps.service.policystore.info.resource;

import java.util.*;

public interface ResourceActionsEntry {
    enum RESOURCE_ACTIONS_ENTRY_TYPE { RESOURCE, RESOURCE_NAME_EXPRESSION }

    RESOURCE_ACTIONS_ENTRY_TYPE getType();
    ResourceEntry getResourceEntry();
    ResourceNameExpression getResourceNameExpression();
    String getResourceType();
    List<String> getActionList();
}
