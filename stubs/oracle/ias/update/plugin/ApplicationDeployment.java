// Stand-in for oracle.ias.update.plugin: an application deployment of the domain being upgraded; returns what it was built with.
package oracle.ias.update.plugin;

public class ApplicationDeployment {

    private final String targets;
    private final String planPath;

    public ApplicationDeployment(String targets, String planPath) {
        this.targets = targets;
        this.planPath = planPath;
    }

    /** Comma separated server and cluster names. */
    public String getTargets() {
        return targets;
    }

    public String getPlanPath() {
        return planPath;
    }
}
