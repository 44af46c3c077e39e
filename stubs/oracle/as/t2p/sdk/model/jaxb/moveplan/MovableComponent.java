// Stand-in for oracle.as.t2p.sdk.model.jaxb.moveplan: a component of a move plan, with its properties and child components.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

import java.util.ArrayList;
import java.util.List;

public class MovableComponent {

    private String componentType;
    private String description;
    private String id;
    private MoveDescriptor moveDescriptor;
    private final List<MovableComponent> movableComponent = new ArrayList<MovableComponent>();

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MoveDescriptor getMoveDescriptor() {
        return moveDescriptor;
    }

    public void setMoveDescriptor(MoveDescriptor moveDescriptor) {
        this.moveDescriptor = moveDescriptor;
    }

    public List<MovableComponent> getMovableComponent() {
        return movableComponent;
    }
}
