// Stand-in for oracle.as.t2p.sdk.model.bean: what a copy plug-in is handed; returns what was set on it.
package oracle.as.t2p.sdk.model.bean;

public class FMWT2PCopyBean {

    private final CopyArgumentBean copyArgumentBean;

    public FMWT2PCopyBean(CopyArgumentBean copyArgumentBean) {
        this.copyArgumentBean = copyArgumentBean;
    }

    public CopyArgumentBean getCopyArgumentBean() {
        return copyArgumentBean;
    }
}
