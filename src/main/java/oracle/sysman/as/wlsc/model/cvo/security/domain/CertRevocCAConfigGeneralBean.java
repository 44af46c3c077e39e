/*
 * Carries the general revocation-checking settings for one certificate authority: its name and
 * distinguished name, a disabled flag, a method-order string and whether an unknown status fails.
 * Setters store values as given, so strings stay null and booleans stay false until set.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class CertRevocCAConfigGeneralBean extends ConsoleValueObject {
    private String _Name;

    public String getName() {
        return this._Name;
    }

    public void setName(String val) {
        this._Name = val;
    }

    private String _DistinguishedName;

    public String getDistinguishedName() {
        return this._DistinguishedName;
    }

    public void setDistinguishedName(String val) {
        this._DistinguishedName = val;
    }

    /**
     * This flag is the inverse of the domain-wide general bean, which stores an enabled flag, so a
     * false value here means checking is not disabled.
     */
    private boolean _CheckingDisabled;

    public boolean isCheckingDisabled() {
        return this._CheckingDisabled;
    }

    public void setCheckingDisabled(boolean val) {
        this._CheckingDisabled = val;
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
