// Stand-in for oracle.wsm.resources.federation: the message bundle of the runtime component; its texts ship with the runtime, so messages show by id.
package oracle.wsm.resources.federation;

import oracle.wsm.common.logging.WsmMessageBundle;

public class FederationMessageBundle extends WsmMessageBundle {
    protected Object[][] getContents() {
        return new Object[0][];
    }
}
