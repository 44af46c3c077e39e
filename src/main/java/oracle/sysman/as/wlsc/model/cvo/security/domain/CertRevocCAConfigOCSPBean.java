/*
 * Holds the OCSP settings for one certificate authority: nonce and response-cache flags, a
 * response timeout and time tolerance, and the responder URL with its usage string. It also holds
 * the details used to trust the responder. The trust choice is held twice, as one explicit trust
 * method string and as three separate booleans. The three responder certificate strings carry
 * subject, issuer and serial number values. Every setter stores its value as given and performs no
 * cross-field checks.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class CertRevocCAConfigOCSPBean extends ConsoleValueObject {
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

    /**
     * Held as an int, unlike the long response timeout; it starts at 0 and any value is accepted.
     */
    private int _OcspTimeTolerance;

    public int getOcspTimeTolerance() {
        return this._OcspTimeTolerance;
    }

    public void setOcspTimeTolerance(int val) {
        this._OcspTimeTolerance = val;
    }


    private String _OcspResponderUrl;

    public String getOcspResponderUrl() {
        return this._OcspResponderUrl;
    }

    public void setOcspResponderUrl(String val) {
        this._OcspResponderUrl = val;
    }

    private String _OcspResponderUrlUsage;

    public String getOcspResponderUrlUsage() {
        return this._OcspResponderUrlUsage;
    }

    public void setOcspResponderUrlUsage(String val) {
        this._OcspResponderUrlUsage = val;
    }

    /**
     * This plain string has no link to the three trust method booleans below, so setting one
     * leaves the others unchanged and callers must keep them in step.
     */
    private String _OcspResponderExplicitTrustMethod;

    public String getOcspResponderExplicitTrustMethod() {
        return this._OcspResponderExplicitTrustMethod;
    }

    public void setOcspResponderExplicitTrustMethod(String val) {
        this._OcspResponderExplicitTrustMethod = val;
    }

    /**
     * The three trust method flags are independent fields that all start false, and nothing here
     * stops more than one from being true at once.
     */
    private boolean _trustMethodUseSubject;

    public void setTrustMethodUseSubject(boolean trustMethodUseSubject) {
        this._trustMethodUseSubject = trustMethodUseSubject;
    }

    public boolean isTrustMethodUseSubject() {
        return this._trustMethodUseSubject;
    }

    private boolean _trustMethodUseIssuerSerialNumber;

    public void setTrustMethodUseIssuerSerialNumber(boolean trustMethodUseIssuerSerialNumber) {
        this._trustMethodUseIssuerSerialNumber = trustMethodUseIssuerSerialNumber;
    }

    public boolean isTrustMethodUseIssuerSerialNumber() {
        return this._trustMethodUseIssuerSerialNumber;
    }

    private boolean _trustMethodNone;

    public void setTrustMethodNone(boolean trustMethodNone) {
        this._trustMethodNone = trustMethodNone;
    }

    public boolean isTrustMethodNone() {
        return this._trustMethodNone;
    }


    /**
     * Starts null like the issuer and serial number strings; the serial number is held as text, so
     * no numeric parsing or format check happens here.
     */
    private String _OcspResponderCertSubjectName;

    public String getOcspResponderCertSubjectName() {
        return this._OcspResponderCertSubjectName;
    }

    public void setOcspResponderCertSubjectName(String val) {
        this._OcspResponderCertSubjectName = val;
    }

    private String _OcspResponderCertIssuerName;

    public String getOcspResponderCertIssuerName() {
        return this._OcspResponderCertIssuerName;
    }

    public void setOcspResponderCertIssuerName(String val) {
        this._OcspResponderCertIssuerName = val;
    }

    private String _OcspResponderCertSerialNumber;

    public String getOcspResponderCertSerialNumber() {
        return this._OcspResponderCertSerialNumber;
    }

    public void setOcspResponderCertSerialNumber(String val) {
        this._OcspResponderCertSerialNumber = val;
    }


}
