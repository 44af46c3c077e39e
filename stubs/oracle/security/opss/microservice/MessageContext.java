// Stand-in for oracle.security.opss.microservice: a message body handed to the request and response loggers.
package oracle.security.opss.microservice;

public interface MessageContext {
    String[] getProperties();
}
