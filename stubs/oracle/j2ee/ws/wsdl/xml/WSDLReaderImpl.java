// Stand-in for oracle.j2ee.ws.wsdl.xml: the web service stack's WSDL reader; wsdl4j's reader does the reading, with the connection settings kept beside it.
package oracle.j2ee.ws.wsdl.xml;

import oracle.webservices.ConnectionConfig;

public class WSDLReaderImpl extends com.ibm.wsdl.xml.WSDLReaderImpl {
  private final ConnectionConfig connectionConfig = new ConnectionConfig();

  public ConnectionConfig getConnectionConfiguration() {
    return connectionConfig;
  }
}
