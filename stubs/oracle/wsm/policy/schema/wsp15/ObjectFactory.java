// Stand-in for oracle.wsm.policy.schema.wsp15: creates the JAXB types of WS-Policy 1.5 documents.
package oracle.wsm.policy.schema.wsp15;

public class ObjectFactory {
    public PolicyReference createPolicyReference() { return new PolicyReference(); }
}
