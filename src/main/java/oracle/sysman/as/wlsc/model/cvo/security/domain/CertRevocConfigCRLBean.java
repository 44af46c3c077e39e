/*
 * Holds the domain-wide CRL settings: a distribution-point flag, a cache refresh period as an int
 * percent, and a download timeout. Unlike the per-authority CRL bean it has no URL fields.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class CertRevocConfigCRLBean extends ConsoleValueObject {

    private boolean _CrlDpEnabled;

    public boolean isCrlDpEnabled() {
        return this._CrlDpEnabled;
    }

    public void setCrlDpEnabled(boolean val) {
        this._CrlDpEnabled = val;
    }

    /**
     * No 0 to 100 range is enforced, so any int is stored.
     */
    private int _CrlCacheRefreshPeriodPercent;

    public int getCrlCacheRefreshPeriodPercent() {
        return this._CrlCacheRefreshPeriodPercent;
    }

    public void setCrlCacheRefreshPeriodPercent(int val) {
        this._CrlCacheRefreshPeriodPercent = val;
    }

    private long _CrlDpDownloadTimeout;

    public long getCrlDpDownloadTimeout() {
        return this._CrlDpDownloadTimeout;
    }

    public void setCrlDpDownloadTimeout(long val) {
        this._CrlDpDownloadTimeout = val;
    }
}
