// Stand-in for oracle.jbo.uicli.binding: an action binding of a page definition, over the data control it was given.
package oracle.jbo.uicli.binding;

import oracle.adf.model.binding.DCDataControl;

public class JUCtrlActionBinding {
    private final DCDataControl dataControl;

    public JUCtrlActionBinding(DCDataControl dataControl) {
        this.dataControl = dataControl;
    }

    public DCDataControl getDataControl() {
        return dataControl;
    }
}
