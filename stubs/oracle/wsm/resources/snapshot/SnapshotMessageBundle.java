// Stand-in for oracle.wsm.resources.snapshot: the message bundle of the runtime component; its texts ship with the runtime, so messages show by id.
package oracle.wsm.resources.snapshot;

import oracle.wsm.common.logging.WsmMessageBundle;

public class SnapshotMessageBundle extends WsmMessageBundle {
    protected Object[][] getContents() {
        return new Object[0][];
    }
}
