/*
 * Holds transaction settings as plain fields: int and long limits and intervals, boolean switches,
 * strings for modes and the recovery site, and an array of determiner names. Every setter stores
 * its argument and every getter returns it, with no validation and no link between fields, so
 * values can be set and read in any order. Property names follow the accessors. The two wSAT
 * fields carry a leading underscore that is not part of their property names.
 */
package oracle.sysman.as.wlsc.model.cvo.domain.config;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class DomainConfigJtaBean extends ConsoleValueObject {
  /**
   * Until set, numeric fields hold 0, booleans hold false, and the strings and the array hold
   * null.
   */
  private int timeoutSeconds;
  private int abandonTimeoutSeconds;
  private int beforeCompletionIterationLimit;
  private int maxTransactions;
  private int maxUniqueNameStatistics;
  private int checkpointIntervalSeconds;
  private boolean forgetHeuristics;
  private int unregisterResourceGracePeriod;
  private String securityInteropMode;
  /**
   * The two millisecond limits are long, so values above Integer.MAX_VALUE (2147483647) fit; the
   * other limits and intervals are int.
   */
  private long maxXACallMillis;
  private long maxResourceUnavailableMillis;
  private int maxResourceRequestsOnServer;
  private int completionTimeoutSeconds;
  private boolean parallelXAEnabled;
  private boolean twoPhaseEnabled;
  private boolean tightlyCoupledTransactionsEnabled;
  private boolean clusterwideRecoveryEnabled;
  private boolean tlogWriteWhenDeterminerExistsEnabled;
  /**
   * Shared by reference: setDeterminers keeps the caller's array and getDeterminers returns that
   * same array, so writing into either changes the bean's value. Null is also accepted.
   */
  private String [] determiners;
  private String recoverySiteName;
  private int crossSiteRecoveryRetryInterval;
  private int crossSiteRecoveryLeaseExpiration;
  private int crossSiteRecoveryLeaseUpdate;
  private String _wSATTransportSecurityMode;
  private boolean _wSATIssuedTokenEnabled;

  /**
   * Any int is stored. Nothing relates it to timeoutSeconds or abandonTimeoutSeconds, so their
   * relative sizes are not checked here.
   */
  public int getCompletionTimeoutSeconds() {
    return completionTimeoutSeconds;
  }
  public void setCompletionTimeoutSeconds(int completionTimeoutSeconds) {
    this.completionTimeoutSeconds = completionTimeoutSeconds;
  }
  public int getTimeoutSeconds() {
    return timeoutSeconds;
  }
  public void setTimeoutSeconds(int value) {
    timeoutSeconds = value;
  }
  public int getAbandonTimeoutSeconds() {
    return abandonTimeoutSeconds;
  }
  public void setAbandonTimeoutSeconds(int value) {
    abandonTimeoutSeconds = value;
  }
  public int getBeforeCompletionIterationLimit() {
    return beforeCompletionIterationLimit;
  }
  public void setBeforeCompletionIterationLimit(int value) {
    beforeCompletionIterationLimit = value;
  }
  public int getMaxTransactions() {
    return maxTransactions;
  }
  public void setMaxTransactions(int value) {
    maxTransactions = value;
  }
  public int getMaxUniqueNameStatistics() {
    return maxUniqueNameStatistics;
  }
  public void setMaxUniqueNameStatistics(int value) {
    maxUniqueNameStatistics = value;
  }
  public int getCheckpointIntervalSeconds() {
    return checkpointIntervalSeconds;
  }
  public void setCheckpointIntervalSeconds(int value) {
    checkpointIntervalSeconds = value;
  }
  public boolean getForgetHeuristics() {
    return forgetHeuristics;
  }
  public void setForgetHeuristics(boolean value) {
    forgetHeuristics = value;
  }
  public int getUnregisterResourceGracePeriod() {
    return unregisterResourceGracePeriod;
  }
  public void setUnregisterResourceGracePeriod(int value) {
    unregisterResourceGracePeriod = value;
  }
  public String getSecurityInteropMode() {
    return securityInteropMode;
  }
  /**
   * Free text; no list of allowed modes is enforced.
   */
  public void setSecurityInteropMode(String value) {
    securityInteropMode = value;
  }
  public long getMaxXACallMillis() {
    return maxXACallMillis;
  }
  public void setMaxXACallMillis(long maxXACallMillis) {
    this.maxXACallMillis = maxXACallMillis;
  }
  public long getMaxResourceUnavailableMillis() {
    return maxResourceUnavailableMillis;
  }
  public void setMaxResourceUnavailableMillis(long maxResourceUnavailableMillis) {
    this.maxResourceUnavailableMillis = maxResourceUnavailableMillis;
  }
  public int getMaxResourceRequestsOnServer() {
    return maxResourceRequestsOnServer;
  }
  public void setMaxResourceRequestsOnServer(int maxResourceRequestsOnServer) {
    this.maxResourceRequestsOnServer = maxResourceRequestsOnServer;
  }
  /**
   * With a lowercase w after get, JavaBeans derives the property name wSATTransportSecurityMode.
   * Renaming it getWSATTransportSecurityMode would give WSATTransportSecurityMode, because names
   * whose first two letters are capitals are not decapitalized.
   */
  public String getwSATTransportSecurityMode() {
    return _wSATTransportSecurityMode;
  }
  public void setwSATTransportSecurityMode(String value) {
    _wSATTransportSecurityMode = value;
  }
  /**
   * The is prefix with a boolean return yields the property wSATIssuedTokenEnabled in the same
   * way.
   */
  public boolean iswSATIssuedTokenEnabled() {
    return _wSATIssuedTokenEnabled;
  }
  public void setwSATIssuedTokenEnabled(boolean value) {
    _wSATIssuedTokenEnabled = value;
  }
  public boolean isParallelXAEnabled() {
    return parallelXAEnabled;
  }
  public void setParallelXAEnabled(boolean parallelXAEnabled) {
    this.parallelXAEnabled = parallelXAEnabled;
  }
  public boolean isTwoPhaseEnabled() {
    return twoPhaseEnabled;
  }
  public void setTwoPhaseEnabled(boolean twoPhaseEnabled) {
    this.twoPhaseEnabled = twoPhaseEnabled;
  }
  /**
   * Uses get instead of is for a boolean; introspection still finds
   * tightlyCoupledTransactionsEnabled.
   */
  public boolean getTightlyCoupledTransactionsEnabled() {
    return tightlyCoupledTransactionsEnabled;
  }
  public void setTightlyCoupledTransactionsEnabled(boolean value) {
    tightlyCoupledTransactionsEnabled = value;
  }
  public boolean getClusterwideRecoveryEnabled() {
    return clusterwideRecoveryEnabled;
  }
  public void setClusterwideRecoveryEnabled(boolean value) {
    clusterwideRecoveryEnabled = value;
  }
  public boolean getTlogWriteWhenDeterminerExistsEnabled() {
    return tlogWriteWhenDeterminerExistsEnabled;
  }
  public void setTlogWriteWhenDeterminerExistsEnabled(boolean value) {
    tlogWriteWhenDeterminerExistsEnabled = value;
  }

  public String getRecoverySiteName() {
    return recoverySiteName;
  }

  public void setRecoverySiteName(String recoverySiteName) {
    this.recoverySiteName = recoverySiteName;
  }

  /**
   * The three cross-site recovery values are separate ints. No order between lease update and
   * lease expiration is enforced here.
   */
  public int getCrossSiteRecoveryRetryInterval() {
    return crossSiteRecoveryRetryInterval;
  }

  public void setCrossSiteRecoveryRetryInterval(int crossSiteRecoveryRetryInterval) {
    this.crossSiteRecoveryRetryInterval = crossSiteRecoveryRetryInterval;
  }

  public int getCrossSiteRecoveryLeaseExpiration() {
    return crossSiteRecoveryLeaseExpiration;
  }

  public void setCrossSiteRecoveryLeaseExpiration(int crossSiteRecoveryLeaseExpiration) {
    this.crossSiteRecoveryLeaseExpiration = crossSiteRecoveryLeaseExpiration;
  }

  public int getCrossSiteRecoveryLeaseUpdate() {
    return crossSiteRecoveryLeaseUpdate;
  }

  public void setCrossSiteRecoveryLeaseUpdate(int crossSiteRecoveryLeaseUpdate) {
    this.crossSiteRecoveryLeaseUpdate = crossSiteRecoveryLeaseUpdate;
  }

  public void setDeterminers(String[] determiners) {
    this.determiners = determiners;
  }

  public String[] getDeterminers() {
    return determiners;
  }
}
