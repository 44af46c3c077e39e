/*
 * Carries the WTC server's general deploymentOrder as an int, stored without range checks and
 * reading 0 until set.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigGeneralBean extends ConsoleValueObject {

    private int deploymentOrder;

    public int getDeploymentOrder() {
       return deploymentOrder;
    }
       
    public void setDeploymentOrder(int value) {
        deploymentOrder  = value;
    }
}
