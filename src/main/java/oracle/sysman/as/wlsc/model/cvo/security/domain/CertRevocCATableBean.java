/*
 * Holds only a name and distinguished name for one certificate authority, the same pair the
 * general bean carries, and both are null until their setters run.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class CertRevocCATableBean extends ConsoleValueObject {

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
}
