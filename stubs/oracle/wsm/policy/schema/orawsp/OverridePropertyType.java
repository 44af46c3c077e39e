// Stand-in for oracle.wsm.policy.schema.orawsp: name/value property that overrides a policy setting.
package oracle.wsm.policy.schema.orawsp;

public class OverridePropertyType
{
}
