// Stand-in for oracle.j2ee.ws.wsdl.factory: the web service stack's WSDL factory, named by class name; wsdl4j's factory with the stack's reader.
package oracle.j2ee.ws.wsdl.factory;

import javax.wsdl.xml.WSDLReader;

public class WSDLFactoryImpl extends com.ibm.wsdl.factory.WSDLFactoryImpl {
  @Override
  public WSDLReader newWSDLReader() {
    return new oracle.j2ee.ws.wsdl.xml.WSDLReaderImpl();
  }
}
