// Stand-in for oracle.wsm.policy.wsdl.extensions: the WSDL extension registry for policy elements; wsdl4j's populated registry (policy elements stay unknown extensibility elements).
package oracle.wsm.policy.wsdl.extensions;

public class PolicyExtensionRegistry extends com.ibm.wsdl.extensions.PopulatedExtensionRegistry {
}
