// Stand-in for oracle.as.t2p.sdk.model.jaxb.moveplan: the properties of a movable component.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

import java.util.ArrayList;
import java.util.List;

public class MoveDescriptor {

    private final List<ConfigProperty> configProperty = new ArrayList<ConfigProperty>();

    public List<ConfigProperty> getConfigProperty() {
        return configProperty;
    }
}
