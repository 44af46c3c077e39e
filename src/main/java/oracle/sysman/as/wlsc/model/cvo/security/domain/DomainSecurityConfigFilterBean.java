/*
 * Adds a connection logger flag and two connection filter strings to the scoped base value object,
 * and gives every field an explicit starting value.
 */
package oracle.sysman.as.wlsc.model.cvo.security.domain;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

public class DomainSecurityConfigFilterBean extends ScopedConsoleValueObject {
    /**
     * The flag starts false and both strings start empty, so their getters return "" instead of
     * null until set; the setters still accept null.
     */
    private boolean connectionLoggerEnabled = false;
    private String connectionFilter = "";
    private String connectionFilterRules = "";

    public boolean isConnectionLoggerEnabled() {
        return connectionLoggerEnabled;
    }

    public void setConnectionLoggerEnabled(boolean connectionLoggerEnabled) {
        this.connectionLoggerEnabled = connectionLoggerEnabled;
    }

    public String getConnectionFilter() {
        return connectionFilter;
    }

    public void setConnectionFilter(String connectionFilter) {
        this.connectionFilter = connectionFilter;
    }

    public String getConnectionFilterRules() {
        return connectionFilterRules;
    }

    public void setConnectionFilterRules(String connectionFilterRules) {
        this.connectionFilterRules = connectionFilterRules;
    }
}
