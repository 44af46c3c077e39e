// Stand-in for oracle.wsm.policy.schema.wsp15: the JAXB type of a WS-Policy 1.5 policy element.
package oracle.wsm.policy.schema.wsp15;

public class Policy {
}
