// Stand-in for oracle.as.t2p.sdk.model.jaxb.moveplan: creates the move plan elements.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

public class ObjectFactory {

    public MovableComponent createMovableComponent() {
        return new MovableComponent();
    }

    public MoveDescriptor createMoveDescriptor() {
        return new MoveDescriptor();
    }

    public ConfigProperty createConfigProperty() {
        return new ConfigProperty();
    }

    public ItemMetadata createItemMetadata() {
        return new ItemMetadata();
    }

    public MovePlan createMovePlan() {
        return new MovePlan();
    }
}
