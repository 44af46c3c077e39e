// Stand-in for oracle.wsm.policy.validation: one validation error with its message id.
package oracle.wsm.policy.validation;

public interface IValidationError {
    String getErrorCode();
    String getErrorMessage();
    String getErrorMessage(java.util.Locale locale);
    void setResourceBundle(String bundleName);
}
