// Stand-in for oracle.as.jmx.framework.annotations: the server roles an MBean may require.
package oracle.as.jmx.framework.annotations;

public enum GlobalSecurityRole {
    Admin, Operator, Monitor, Deployer
}
