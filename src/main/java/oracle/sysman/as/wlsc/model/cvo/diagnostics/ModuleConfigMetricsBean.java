/*
 * Holds two settings for a module's metrics, an enabled flag and a sample period, both stored as
 * given without checks.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class ModuleConfigMetricsBean extends ConsoleValueObject {

    private boolean enabled;

    /**
     * A long that defaults to 0 until set, with no unit fixed here.
     */
    private long samplePeriod;

    public ModuleConfigMetricsBean() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSamplePeriod(long samplePeriod) {
        this.samplePeriod = samplePeriod;
    }

    public long getSamplePeriod() {
        return samplePeriod;
    }
}
