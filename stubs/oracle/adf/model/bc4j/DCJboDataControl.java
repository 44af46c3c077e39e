// Stand-in for oracle.adf.model.bc4j: the data control of a business-components application module.
package oracle.adf.model.bc4j;

import oracle.adf.model.binding.DCDataControl;

public class DCJboDataControl extends DCDataControl {
    public DCJboDataControl(String name) {
        super(name);
    }
}
