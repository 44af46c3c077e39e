/*
 * Holds a domain's embedded LDAP server settings: a credential and its confirmation, backup
 * schedule and copy count, and cache flag, size and time to live. It also holds replica refresh
 * and master-first flags, a timeout and an anonymous bind flag. Each field has a plain getter and
 * setter with no validation.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class DomainConfigEmbeddedLDAPBean extends ConsoleValueObject {

    /**
     * Both credential strings are kept as plain text and start null, and nothing in this class
     * compares the confirmation with the credential.
     */
    private String credential;
    private String confirmCredential;
    /**
     * Hour and minute are separate ints with no range check, so values such as 25 or 61 are stored
     * as given.
     */
    private int backupHour;
    private int backupMinute;
    private int backupCopies;
    private boolean cacheEnabled;
    private int cacheSize;
    private int cacheTTL;
    private boolean refreshReplicaAtStartup;
    private boolean masterFirst;
    private int timeout;
    private boolean anonymousBindAllowed;

    public String getCredential() {
        return credential;
    }

    public void setCredential(String value) {
        credential = value;
    }

    public String getConfirmCredential() {
        return confirmCredential;
    }

    public void setConfirmCredential(String confirmCredential) {
        this.confirmCredential = confirmCredential;
    }

    public int getBackupHour() {
        return backupHour;
    }

    public void setBackupHour(int value) {
        backupHour = value;
    }

    public int getBackupMinute() {
        return backupMinute;
    }

    public void setBackupMinute(int value) {
        backupMinute = value;
    }

    public int getBackupCopies() {
        return backupCopies;
    }

    public void setBackupCopies(int value) {
        backupCopies = value;
    }

    /**
     * Most boolean getters here use the get prefix, while isAnonymousBindAllowed uses is.
     * JavaBeans introspection accepts both prefixes for boolean properties, but a rename changes
     * the name those tools look for.
     */
    public boolean getCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean value) {
        cacheEnabled = value;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(int value) {
        cacheSize = value;
    }

    public int getCacheTTL() {
        return cacheTTL;
    }

    public void setCacheTTL(int value) {
        cacheTTL = value;
    }

    public boolean getRefreshReplicaAtStartup() {
        return refreshReplicaAtStartup;
    }

    public void setRefreshReplicaAtStartup(boolean value) {
        refreshReplicaAtStartup = value;
    }

    public boolean getMasterFirst() {
        return masterFirst;
    }

    public void setMasterFirst(boolean value) {
        masterFirst = value;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int value) {
        timeout = value;
    }

    public boolean isAnonymousBindAllowed() {
        return anonymousBindAllowed;
    }

    public void setAnonymousBindAllowed(boolean anonymousBindAllowed) {
        this.anonymousBindAllowed = anonymousBindAllowed;
    }
}
