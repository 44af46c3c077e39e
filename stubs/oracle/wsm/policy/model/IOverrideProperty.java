// Stand-in for oracle.wsm.policy.model: a name and value that override a policy's configuration property.
package oracle.wsm.policy.model;

public interface IOverrideProperty
{
    String getName();
    String getValue();
}
