// Stand-in for oracle.security.jps.service.policystore.info: actions on a resource or a resource name expression.
package oracle.security.jps.service.policystore.info;

import java.util.List;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceNameExpression;

public class BasicResourceActionsEntry implements ResourceActionsEntry {
    private final ResourceEntry resource;
    private final ResourceNameExpression expression;
    private final List<String> actions;

    public BasicResourceActionsEntry(ResourceEntry resource, List<String> actions) {
        this.resource = resource;
        this.expression = null;
        this.actions = actions;
    }

    public BasicResourceActionsEntry(ResourceNameExpression expression, List<String> actions) {
        this.resource = null;
        this.expression = expression;
        this.actions = actions;
    }

    public RESOURCE_ACTIONS_ENTRY_TYPE getType() {
        return resource != null ? RESOURCE_ACTIONS_ENTRY_TYPE.RESOURCE : RESOURCE_ACTIONS_ENTRY_TYPE.RESOURCE_NAME_EXPRESSION;
    }

    public ResourceEntry getResourceEntry() { return resource; }
    public ResourceNameExpression getResourceNameExpression() { return expression; }
    public String getResourceType() { return resource != null ? resource.getResourceTypeName() : expression.getResourceTypeName(); }
    public List<String> getActionList() { return actions; }
}
