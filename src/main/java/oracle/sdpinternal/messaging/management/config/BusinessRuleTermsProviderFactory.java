package oracle.sdpinternal.messaging.management.config;

/**
 * Hands out the business terms provider of the process.
 */
public class BusinessRuleTermsProviderFactory {

  private BusinessRuleTermsProviderFactory() {
  }

  public static BusinessRuleTermsProviderImpl getProvider() {
    return BusinessRuleTermsProviderImpl.getInstance();
  }
}
