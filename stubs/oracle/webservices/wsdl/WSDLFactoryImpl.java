// Stand-in for oracle.webservices.wsdl: the WSDL factory of the web service stack; the reference implementation (wsdl4j) does the reading.
package oracle.webservices.wsdl;

public class WSDLFactoryImpl extends com.ibm.wsdl.factory.WSDLFactoryImpl {
}
