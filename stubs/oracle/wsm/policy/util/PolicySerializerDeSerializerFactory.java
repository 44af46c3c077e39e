// Stand-in for oracle.wsm.policy.util: hands out policy readers and writers.
package oracle.wsm.policy.util;

public class PolicySerializerDeSerializerFactory
{
}
