/*
 * Builds a RequestInfo from the SOAP header of each inbound message and fills in defaults for
 * missing identity fields. It stores the result in the message context under the RequestInfo key,
 * where MessagingServiceImpl.getRequestInfo looks it up. Outbound messages pass through untouched,
 * and handleMessage returns true so the handler chain continues.
 */
package oracle.ucsinternal.messaging.ws;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import oracle.sdpinternal.messaging.ClientType;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.util.ServerPlatformUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * <p>
 * This handler will add RequestInfo to the JAX-WS handler message context for succeeding handlers or web service. <br>
 * On the wire the RequestInfo is carried in the SOAP header.
 * </p>
 */
public class ServiceRequestInfoHandler extends RequestInfoHandler implements SOAPHandler<SOAPMessageContext> {
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(ServiceRequestInfoHandler.class);

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        if (isInbound(context)) {
            try {
                RequestInfo info = getInfoFromSOAPHeader(context);
                updateRequestInfo(info);
                addInfoToContext(context, info);
            } catch (SOAPException e) {
                // No SOAP header or unreadable envelope: report a fault to the caller
                throw new WebServiceException(e);
            }
        }
        return true;
    }

    private void updateRequestInfo(RequestInfo info) {
        String appName = info.getApplicationName();
        String appInstName = info.getApplicationInstanceName();
        ClientType clientType = info.getClientType();
        if (appName == null) {
            // Each missing field is replaced by a server-side default, and an SDP_25202 warning
            // naming the absent key is logged. A header without these values therefore still
            // yields a usable RequestInfo.
            appName = ServerPlatformUtil.getAppDeployName();
            info.setApplicationName(appName);
            sLogger.log(CoreLogMessages.SDP_25202_WARNING, new Object[] { "sdpm/ApplicationName" });
        }
        if (appInstName == null) {
            info.setApplicationInstanceName(MessagingUtil.getInstanceId());
            sLogger.log(CoreLogMessages.SDP_25202_WARNING, new Object[] { "sdpm/ApplicationInstanceName" });
        }
        if (clientType == null) {
            info.setClientType(ClientType.WS);
            sLogger.log(CoreLogMessages.SDP_25202_WARNING, new Object[] { "ClientType" });
        }
    }

    private RequestInfo getInfoFromSOAPHeader(SOAPMessageContext context) throws SOAPException {
        SOAPHeader head = context.getMessage().getSOAPPart().getEnvelope().getHeader();
        if (head == null) {
            throw new SOAPException();
        }
        // Every header element matching RI_QNAME contributes its child elements as parameters, so
        // several such elements merge into one RequestInfo. With none, an empty RequestInfo is
        // returned and updateRequestInfo supplies the defaults.
        Iterator it = head.getChildElements(RI_QNAME);
        RequestInfo info = new RequestInfo();
        while (it.hasNext()) {
            SOAPElement item = (SOAPElement)it.next();
            Iterator subIt = item.getChildElements();
            while (subIt.hasNext()) {
                Object node = subIt.next();
                // Whitespace text and other non-element children are skipped.
                if (!(node instanceof SOAPElement)) {
                    continue;
                }
                SOAPElement param = (SOAPElement)node;
                // The local name becomes the key, so a child element Via with text X sets the
                // parameter Via to X whatever its namespace prefix.
                info.setParameter(param.getLocalName(), param.getTextContent());
            }
        }
        return info;
    }

    private void addInfoToContext(SOAPMessageContext context, RequestInfo info) throws SOAPException {
        context.put("RequestInfo", info);
        // Application scope is needed for the endpoint to see the property, because JAX-WS hides
        // handler-scoped properties from the endpoint.
        context.setScope("RequestInfo", MessageContext.Scope.APPLICATION);
    }
}
