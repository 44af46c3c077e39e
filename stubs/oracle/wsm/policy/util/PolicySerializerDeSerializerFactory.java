// Stand-in for oracle.wsm.policy.util: hands out the policy readers registered by the policy store in use.
package oracle.wsm.policy.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.wsm.policy.parser.IPolicyReader;

public class PolicySerializerDeSerializerFactory
{
    private static final Map<Integer, IPolicyReader> READERS = new ConcurrentHashMap<Integer, IPolicyReader>();

    /** Registers the reader handed out for a document format version. */
    public static void setPolicyReader(int version, IPolicyReader reader)
    {
        READERS.put(version, reader);
    }

    private static final Map<Integer, oracle.wsm.policy.parser.IPolicyWriter> WRITERS = new ConcurrentHashMap<Integer, oracle.wsm.policy.parser.IPolicyWriter>();

    /** Registers the writer handed out for a document format version. */
    public static void setPolicyWriter(int version, oracle.wsm.policy.parser.IPolicyWriter writer)
    {
        WRITERS.put(version, writer);
    }

    /** @return the writer registered for the version, or null */
    public static oracle.wsm.policy.parser.IPolicyWriter getPolicyWriter(int version)
    {
        return WRITERS.get(version);
    }

    /** @return the reader registered for the version, or null */
    public static IPolicyReader getPolicyReader(int version)
    {
        return READERS.get(version);
    }
}
