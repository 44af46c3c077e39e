// Stand-in for oracle.ias.update.plugin: one 11g system component and the 12c component it becomes.
package oracle.ias.update.plugin;

public class SystemComponent {
    private final String instancePath11;
    private final String componentName11;
    private final String instanceName12;
    private final boolean create;
    private final String instanceId11;
    private final String machineName12;

    public SystemComponent(String instancePath11, String componentName11, String instanceName12,
                           boolean create, String instanceId11, String machineName12) {
        this.instancePath11 = instancePath11;
        this.componentName11 = componentName11;
        this.instanceName12 = instanceName12;
        this.create = create;
        this.instanceId11 = instanceId11;
        this.machineName12 = machineName12;
    }

    public String get11InstancePath() { return instancePath11; }
    public String get11ComponentName() { return componentName11; }
    public String get12InstanceName() { return instanceName12; }
    public boolean isCreate() { return create; }
    public String get11InstanceId() { return instanceId11; }
    public String get12MachineName() { return machineName12; }
}
