package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

/**
 * Model class for Diagnostic Module table. This class also serves as the
 * model class for Diagnostic Module stamp data.
 *
 *
 */
public class ModuleTableBean extends ScopedConsoleValueObject {
    private String description;
    /**
     * Targets are held as one String, not a list, so any splitting or joining is done by callers.
     */
    private String targets;

    /**
     * Leaves description and targets null until set.
     */
    public ModuleTableBean() {
        super();
    }

    /**
     * Get Description attribute
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Set Description attribute
     */
    @Override
    public void setDescription(final String value) {
        this.description = value;
    }

    /**
     * Get list of targets this Diagnostic Module targets
     *
     */
    public String getTargets() {
        return targets;
    }

    /**
     * Set list of targets this Diagnostic Module targets
     */
    public void setTargets(final String value) {
        this.targets = value;
    }

}
