/*
 * Describes one row of a module metrics table, with a name, an enabled flag and a module handle
 * kept as a String.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class ModuleConfigMetricsTableBean extends ConsoleValueObject {

    private String name;
    private boolean enabled;
    /**
     * Held as text, not as a Handle object.
     */
    private String diagModuleHandle;

    public ModuleConfigMetricsTableBean() {
    }

    /**
     * The name accessors override those inherited from ConsoleValueObject with this field, so
     * getName returns only what setName stored here.
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String value) {
        this.name = value;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDiagModuleHandle(String diagModuleHandle) {
        this.diagModuleHandle = diagModuleHandle;
    }

    public String getDiagModuleHandle() {
        return diagModuleHandle;
    }
}
