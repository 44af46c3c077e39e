// Stand-in for oracle.webservices: the connection settings the WSDL reader uses to fetch a document; keeps the trust managers set on it.
package oracle.webservices;

import javax.net.ssl.TrustManager;

public class ConnectionConfig {
  private TrustManager[] trustManagers;

  public void setTrustManagers(TrustManager[] trustManagers) {
    this.trustManagers = trustManagers;
  }

  public TrustManager[] getTrustManagers() {
    return trustManagers;
  }
}
