// Stand-in for oracle.webservices.model: the web service stack's model of one WSDL operation; keeps its name and the port it belongs to.
package oracle.webservices.model;

import javax.xml.namespace.QName;

public class Operation {
  private final QName name;
  private final QName portName;

  public Operation(QName name, QName portName) {
    this.name = name;
    this.portName = portName;
  }

  public QName getName() {
    return name;
  }

  public QName getPortName() {
    return portName;
  }
}
