// Stand-in for oracle.wsm.policy.validation.impl: keeps the validation errors added to it and the settings it was made with.
package oracle.wsm.policy.validation.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;

public class ValidationContext implements IValidationContext {
    private final Map<String, Object> config;
    private final List<IValidationError> errors = new ArrayList<IValidationError>();
    private String processingContext;

    public ValidationContext(Map<String, Object> config) {
        this.config = config;
    }

    public void addError(IValidationError error) { errors.add(error); }
    public List<IValidationError> getValidationErrors() { return errors; }
    public String getProcessingContext() { return processingContext; }
    public void setProcessingContext(String context) { processingContext = context; }
    public Object getConfig(String key) { return config == null ? null : config.get(key); }
}
