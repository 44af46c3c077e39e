// Stand-in for oracle.wsm.resources.rest: the message bundle of the runtime component; its texts ship with the runtime, so messages show by id.
package oracle.wsm.resources.rest;

import oracle.wsm.common.logging.WsmMessageBundle;

public class RestMessageBundle extends WsmMessageBundle {
    protected Object[][] getContents() {
        return new Object[0][];
    }
}
