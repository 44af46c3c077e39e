/*
 * Registers as both serializer and deserializer for policy sets, but both methods are deprecated:
 * parse returns null and write adds nothing to the marshal context.
 */
package oracle.sysman.wsm.attachment.policy.parser.impl;

import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ISerializer;
import oracle.wsm.policy.parser.MarshalContext;
import oracle.wsm.policy.parser.ParseContext;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.parser.PolicySerializationFailedException;

import org.w3c.dom.Element;

public class PolicySetSerializerDeSerializer implements ISerializer, IDeSerializer{

	/**
	 * Callers always receive null here and must handle that instead of expecting a policy-set
	 * object.
	 */
	@Deprecated 
	public Object parse(Element element, ParseContext ctx)throws PolicyParseFailedException {
		return null;
	}

	@Deprecated 
	public void write(Object objectToSerialize, MarshalContext ctx)throws PolicySerializationFailedException {

	}

}
