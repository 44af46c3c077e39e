/*
 * Describes the state that a message transformation reads and updates: the input message and its
 * original, the delivery type, destination and encodings, the input as markup or a DOM element,
 * and the result message. It also records which recipients go to which MessageConverter. It
 * extends MessageConversionContext and re-declares several of its accessors. Its setters record
 * the output encoding, result message, message id and URLs.
 */
package oracle.sdpinternal.messaging.xms;

import java.net.URL;
import java.util.Map;
import java.util.Set;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdpinternal.messaging.xms.converters.MessageConversionContext;
import oracle.sdpinternal.messaging.xms.converters.MessageConverter;

import org.w3c.dom.Element;

public interface TransformationContext extends MessageConversionContext
{   
    URL getMM1URL();
    
    void setMM1URL(URL mm1Url);
    
    URL getBaseURL();
    
    void setBaseURL(URL baseURL);
    
    DeliveryType getDeliveryType();

    Address getDestination();
    
    String getInputEncoding();
 
    boolean isPersonalized();
    
    @Override
    Map getInputMessageParts();
    
    String getInputMarkup();
    
    Element getInputElement();
    
    @Override
    String getOutputEncoding();
    
    void setOutputEncoding(String encoding);
    
    @Override
    Message getInputMessage();
    
    Message getResultMessage();
    
    void setResultMessage(Message message);
    
    Set getMessageConverters();
    
    Address[] getRecipients(MessageConverter converter);
           
    MessageConverter getDefaultMessageConverter();
        
    Message getOrigInputMessage();
    
    String getMessageId();

    void setMessageId(String messageId);
}
