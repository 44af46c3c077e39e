/*
 * Typed read and write access to the WS-Addressing headers and the WS-Management headers of one
 * message, with one getter and setter pair per header kind. getAllHeaders returns the same headers
 * together as one untyped AddressingHeader list for code that does not care which kind it holds.
 * Most accessors declare no checked exceptions. The To pair, the ResourceURI and SelectorSet
 * setters and getAllHeaders declare URISyntaxException, and getAllHeaders also declares
 * WSAElementNotSupportedException, so callers of those must handle them.
 */
package oracle.sysman.emInternalSDK.muws.wsman.api.message;

import java.net.URISyntaxException;
import java.util.List;

import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.Action;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.FaultTo;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.From;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.MessageID;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.RelatesTo;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ReplyTo;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ResourceURI;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.SelectorSet;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.To;
import oracle.sysman.emInternalSDK.muws.wsman.api.exception.WSAElementNotSupportedException;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.Locale;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.MaxEnvelopeSize;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OperationTimeout;
import oracle.sysman.emInternalSDK.muws.wsman.api.message.header.OptionSet;

public interface WSManagementHeader
{
    // WS-Addressing headers

    public Action getAction();

    public void setAction(Action act);

    public FaultTo getFaultTo();

    public void setFaultTo(FaultTo faultTo);

    public From getFrom();

    public void setFrom(From from);

    public MessageID getMessageID();

    public void setMessageID(MessageID from);

    public RelatesTo getRelatesTo();

    public void setRelatesTo(RelatesTo relatesTo);

    public ReplyTo getReplyTo();

    public void setReplyTo(ReplyTo replyTo);

    /**
     * Unlike the other addressing getters, this read is declared to throw URISyntaxException, so
     * even fetching To needs handling.
     */
    public To getTo() throws URISyntaxException;

    public void setTo(To to)  throws URISyntaxException;

    // WS-Man headers

    public MaxEnvelopeSize getMaxEnvelopeSize();

    public void setMaxEnvelopeSize(MaxEnvelopeSize mxsize);

    public Locale getLocale();

    public void setLocale(Locale locale);
    
    public OperationTimeout getOperationTimeout();
    
    public void setOperationTimeout(OperationTimeout mySoapHeader);
    
    public OptionSet getOptionSet(); 
    
    public void setOptionSet(OptionSet optionSet); 

    public ResourceURI getResourceURI();
    
    /**
     * Setting ResourceURI can throw URISyntaxException, while getResourceURI declares nothing.
     */
    public void setResourceURI(ResourceURI resourceURI) throws URISyntaxException ; 

    public SelectorSet getSelectorSet(); 
    
    /**
     * As with ResourceURI, only the setter declares URISyntaxException; getSelectorSet does not.
     */
    public void setSelectorSet(SelectorSet selectorSet) throws URISyntaxException; 

    /**
     * Convenience function to return all headers in an untyped, i.e. uninterpreted,
     * fashion.
     * @return the message headers
     */
    public List<AddressingHeader> getAllHeaders() throws URISyntaxException, WSAElementNotSupportedException;


    
}
