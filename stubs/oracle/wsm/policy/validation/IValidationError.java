// Stand-in for oracle.wsm.policy.validation: one validation error with its message id.
package oracle.wsm.policy.validation;

public interface IValidationError {
    String getErrorMessage();
    void setResourceBundle(String bundleName);
}
