// Stand-in for oracle.wsm.policy.validation: collects the validation errors of one check.
package oracle.wsm.policy.validation;

import java.util.List;

public interface IValidationContext {
    void addError(IValidationError error);
    List<IValidationError> getValidationErrors();
    String getProcessingContext();
    void setProcessingContext(String context);
}
