package oracle.sdpinternal.messaging;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.util.ContentUtil;

public class KeywordTokenizer implements Iterator<String> {
	//The tokenizer being used to separate words
	private StringTokenizer tokenizer;
	
	/**
	 * The list of default space characters
	 */
	private static final String WHITESPACE_DELIMITER_SET = " \t\n\u000B\f\r"; 

	/**
	 * Constructor
	 * 
	 * @param brokerMessage Message to extract keywords from
	 */
	public KeywordTokenizer(Message brokerMessage) {
		//Get the message text
		String messageText = getKeywordSource(brokerMessage);

		//Set up the tokenizer if the message text isn't null
		if (messageText != null) {
			tokenizer = new StringTokenizer(messageText, WHITESPACE_DELIMITER_SET);
		}
	}
		
	/**
	 * Get the keyword source for the message, either it is the subject if it exists
	 * or a text/plain value from the content.
	 * 
	 * @param brokerMessage the message to get keyword source from
	 * @return the subject string or the text/plain string or null if not found
	 */
	private String getKeywordSource(Message brokerMessage) {
	    //Get the actual keyword string (could come from the subject or text/plain part
		String messageText = null;

		if (brokerMessage.getSubject() != null) {
			messageText = brokerMessage.getSubject();
		} else {
		    messageText = findFirstTextPlainPart(brokerMessage);
		}
		
		return messageText;
	}

	/**
	 * Find the first text plain part if any.
	 * 
	 * @param message
	 * @return the text plain part
	 */
	private String findFirstTextPlainPart(Message message) {
        //Start with the top level body part
        LinkedList<Object> toProcess = new LinkedList<Object>();

        toProcess.add((MessageImpl)message);

        // for each part to process 
        while (toProcess.size() > 0) {
            //Pop the first object
            MimeBodyPart part = (MimeBodyPart)toProcess.poll();
            
            if (part == null) {
                return null;
            }
            
            try {
                String partContentType = part.getContentType();
                if (ContentUtil.TEXT_PLAIN_TYPE.match(partContentType)) {
                    return ContentUtil.getString(part);
                } else if (ContentUtil.ANY_MULTIPART_TYPE.match(partContentType)) {
                    // if part is a multipart then populate the 'next parts to process' queue   
                    MimeMultipart mp = (MimeMultipart)part.getContent();
                    for(int i = 0; i < mp.getCount(); i++) {
                        toProcess.add((MimeBodyPart)mp.getBodyPart(i));
                    }
               }
            } catch (MessagingException e) {
                //Skip this part and continue with the next one
            } catch (IOException e) {
                //Skip this part and continue with the next one
            }
        }
        
        return null;
    }

	/**
	 * Checks if tokenizer has more tokens
	 * 
	 * @return true if there are more tokens or false if not available tokens
	 */
	@Override
	public boolean hasNext() {
		if (tokenizer == null) {
			return false;
		}
		
		return tokenizer.hasMoreTokens();
	}

	/**
	 * Get the next keyword from the text
	 * 
	 * @return the next token in the message stream.
	 */
	@Override
	public String next() {
		if (tokenizer == null) {
			throw new NoSuchElementException();
		}
		
		return tokenizer.nextToken();
	}

	/**
	 * Removal is not supported
	 * 
	 * @see java.util.Iterator#remove()
	 */
	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

}
