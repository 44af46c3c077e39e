// Stand-in for oracle.webservices: the web service client implementations one can ask the factory for.
package oracle.webservices;

public enum ImplType {
    JRF, JAXWS
}
