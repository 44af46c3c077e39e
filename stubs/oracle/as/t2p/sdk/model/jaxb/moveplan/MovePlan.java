// Stand-in for oracle.as.t2p.sdk.model.jaxb.moveplan: a move plan: its top component.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

public class MovePlan {

    private MovableComponent movableComponent;

    public MovableComponent getMovableComponent() {
        return movableComponent;
    }

    public void setMovableComponent(MovableComponent movableComponent) {
        this.movableComponent = movableComponent;
    }
}
