// Stand-in for oracle.wsm.policy.parser: reads one policy XML element into a policy model object.
package oracle.wsm.policy.parser;

import org.w3c.dom.Element;

public interface IDeSerializer
{
    Object parse(Element element, ParseContext ctx) throws PolicyParseFailedException;
}
