// Stand-in for oracle.wsm.policy.schema.orawsp: creates the JAXB types of the policy store's own policy extensions.
package oracle.wsm.policy.schema.orawsp;

public class ObjectFactory {
    public OverridePropertyType createOverridePropertyType() { return new OverridePropertyType(); }
}
