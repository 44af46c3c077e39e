/*
 * Mutable value object for one certificate authority's CRL distribution point settings: an enabled
 * flag, a URL, a URL usage string and a download timeout.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class CertRevocCAConfigCRLBean extends ConsoleValueObject {
    private boolean _CrlDpEnabled;

    public boolean isCrlDpEnabled() {
        return this._CrlDpEnabled;
    }

    public void setCrlDpEnabled(boolean val) {
        this._CrlDpEnabled = val;
    }

    private String _CrlDpUrl;

    public String getCrlDpUrl() {
        return this._CrlDpUrl;
    }

    public void setCrlDpUrl(String val) {
        this._CrlDpUrl = val;
    }

    private String _CrlDpUrlUsage;

    public String getCrlDpUrlUsage() {
        return this._CrlDpUrlUsage;
    }

    public void setCrlDpUrlUsage(String val) {
        this._CrlDpUrlUsage = val;
    }

    /**
     * Stored exactly as given and starts at 0; no unit or range is enforced here.
     */
    private long _CrlDpDownloadTimeout;

    public long getCrlDpDownloadTimeout() {
        return this._CrlDpDownloadTimeout;
    }

    public void setCrlDpDownloadTimeout(long val) {
        this._CrlDpDownloadTimeout = val;
    }


}
