// Stand-in for oracle.wsm.resources.rest: the message ids of the REST services.
package oracle.wsm.resources.rest;

public interface RestMessageID {
}
