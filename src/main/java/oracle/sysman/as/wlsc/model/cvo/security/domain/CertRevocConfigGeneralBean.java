/*
 * Holds the domain-wide revocation settings: whether checking is enabled, a method-order string
 * and whether an unknown status fails. It mirrors the per-authority general bean without the name
 * fields, and its flag is in the enabled sense rather than the disabled sense.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class CertRevocConfigGeneralBean extends ConsoleValueObject {

    private boolean _CheckingEnabled;

    public boolean isCheckingEnabled() {
        return this._CheckingEnabled;
    }

    public void setCheckingEnabled(boolean val) {
        this._CheckingEnabled = val;
    }

    private String _MethodOrder;

    public String getMethodOrder() {
        return this._MethodOrder;
    }

    public void setMethodOrder(String val) {
        this._MethodOrder = val;
    }


    private boolean _FailOnUnknownRevocStatus;

    public boolean isFailOnUnknownRevocStatus() {
        return this._FailOnUnknownRevocStatus;
    }

    public void setFailOnUnknownRevocStatus(boolean val) {
        this._FailOnUnknownRevocStatus = val;
    }
}
