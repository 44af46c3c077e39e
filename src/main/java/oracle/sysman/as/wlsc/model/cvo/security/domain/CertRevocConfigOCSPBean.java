/*
 * Holds the domain-wide OCSP settings: nonce and response-cache flags and the response timeout and
 * time tolerance. It adds a cache capacity and a refresh percentage, which the per-authority OCSP
 * bean lacks, and has no responder URL or trust fields. Each setter stores its value unchecked,
 * and numeric fields start at 0.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class CertRevocConfigOCSPBean extends ConsoleValueObject {
    private boolean _OcspNonceEnabled;

    public boolean isOcspNonceEnabled() {
        return this._OcspNonceEnabled;
    }

    public void setOcspNonceEnabled(boolean val) {
        this._OcspNonceEnabled = val;
    }

    private boolean _OcspResponseCacheEnabled;

    public boolean isOcspResponseCacheEnabled() {
        return this._OcspResponseCacheEnabled;
    }

    public void setOcspResponseCacheEnabled(boolean val) {
        this._OcspResponseCacheEnabled = val;
    }

    private long _OcspResponseTimeout;

    public long getOcspResponseTimeout() {
        return this._OcspResponseTimeout;
    }

    public void setOcspResponseTimeout(long val) {
        this._OcspResponseTimeout = val;
    }

    private int _OcspTimeTolerance;

    public int getOcspTimeTolerance() {
        return this._OcspTimeTolerance;
    }

    public void setOcspTimeTolerance(int val) {
        this._OcspTimeTolerance = val;
    }

    /**
     * Any int is accepted, including 0 or negatives, and nothing ties this value to the cache flag
     * above.
     */
    private int _OcspResponseCacheCapacity;

    public int getOcspResponseCacheCapacity() {
        return this._OcspResponseCacheCapacity;
    }

    public void setOcspResponseCacheCapacity(int val) {
        this._OcspResponseCacheCapacity = val;
    }

    /**
     * Stored as a whole-number percent with no range check.
     */
    private int _OcspResponseCacheRefreshPeriodPercent;

    public int getOcspResponseCacheRefreshPeriodPercent() {
        return this._OcspResponseCacheRefreshPeriodPercent;
    }

    public void setOcspResponseCacheRefreshPeriodPercent(int val) {
        this._OcspResponseCacheRefreshPeriodPercent = val;
    }

}
