// Stand-in for oracle.wsm.policy.schema.sca11: creates the JAXB types of SCA policy set documents.
package oracle.wsm.policy.schema.sca11;

public class ObjectFactory {
    public PolicySet createPolicySet() { return new PolicySet(); }
    public PolicySetReference createPolicySetReference() { return new PolicySetReference(); }
}
