/*
 * Collects the name and distinguished name for a new certificate authority entry.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class CertRevocCreateCAOBean extends ConsoleValueObject {

    /**
     * Both fields start as empty strings, so their getters return "" rather than null before any
     * setter runs; a setter can still store null.
     */
    private String _Name = "";

    public String getName() {
        return this._Name;
    }

    public void setName(String val) {
        this._Name = val;
    }

    private String _DistinguishedName = "";

    public String getDistinguishedName() {
        return this._DistinguishedName;
    }

    public void setDistinguishedName(String val) {
        this._DistinguishedName = val;
    }
}
