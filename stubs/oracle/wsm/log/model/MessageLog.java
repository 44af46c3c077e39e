// Stand-in for oracle.wsm.log.model: what the logging assertion writes of a request and a response; keeps what is set.
package oracle.wsm.log.model;

public class MessageLog
{
    /** The parts of a request to log, as the page lists them (all, header, soap_body, soap_envelope). */
    public enum REQUEST_ENUM { all, header, soap_body, soap_envelope }

    /** The parts of a response to log. */
    public enum RESPONSE_ENUM { all, header, soap_body, soap_envelope }

    private REQUEST_ENUM request;
    private RESPONSE_ENUM response;

    public REQUEST_ENUM getRequest() { return request; }

    public void setRequest(REQUEST_ENUM request) { this.request = request; }

    public RESPONSE_ENUM getResponse() { return response; }

    public void setResponse(RESPONSE_ENUM response) { this.response = response; }
}
