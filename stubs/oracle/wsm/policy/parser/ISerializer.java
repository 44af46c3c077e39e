// Stand-in for oracle.wsm.policy.parser: writes one policy model object as XML into the marshal context's document.
package oracle.wsm.policy.parser;

public interface ISerializer
{
    void write(Object objectToSerialize, MarshalContext ctx) throws PolicySerializationFailedException;
}
