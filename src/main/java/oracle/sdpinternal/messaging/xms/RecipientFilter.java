package oracle.sdpinternal.messaging.xms;

import java.util.Collection;

import oracle.sdp.messaging.Address;

/**
 * Top level API for performing recipient filtering, after the 
 * message converter has been selected.
 * 
 * {@link RecipientFilter} does NOT extend {@link Filter} because the 
 * results of this filter are NOT used to directly select a sequence of
 * transformations. Instead this filter filters addresses to a position 
 * in the sequence of transformations applied to a message.
 * 
 * @see {@link MessageConverterFilter}
 */
public interface RecipientFilter 
{	
	/**
	 * Retrieve the sub groups of a list of recipients.
	 * 
	 * Note that the returned collection is a 
	 * collection of collections of recipients, and that this may or
	 * may not be a partition of the entire recipient collection, depending on 
	 * the implementation of the filter.
	 * 
	 * @param recipients An array of recipients to get groups for.
	 * @param context The current context.
	 * @return A collection of RecipientGroups
	 */
	public Collection<RecipientGroup> getRecipientGroups(Address[] recipients, TransformationContext context);
		
	/**
	 * See {@link Filter}.
	 */
	public RecipientFilter getSuccessor();
	
	/**
	 * See {@link Filter}.
	 */
	public void setSuccessor(RecipientFilter successor);
	
}
