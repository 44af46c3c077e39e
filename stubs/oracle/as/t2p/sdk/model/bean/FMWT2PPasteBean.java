// Stand-in for oracle.as.t2p.sdk.model.bean: what a paste plug-in is handed; returns what was set on it.
package oracle.as.t2p.sdk.model.bean;

import oracle.as.t2p.sdk.model.jaxb.moveplan.MovePlan;

public class FMWT2PPasteBean {

    private final PasteArgumentBean pasteArgumentBean;
    private final MovePlan movePlan;

    public FMWT2PPasteBean(PasteArgumentBean pasteArgumentBean, MovePlan movePlan) {
        this.pasteArgumentBean = pasteArgumentBean;
        this.movePlan = movePlan;
    }

    public PasteArgumentBean getPasteArgumentBean() {
        return pasteArgumentBean;
    }

    public MovePlan getMovePlan() {
        return movePlan;
    }
}
