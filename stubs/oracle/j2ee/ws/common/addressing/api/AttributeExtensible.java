// Stand-in for oracle.j2ee.ws.common.addressing.api: marker for addressing headers that carry extra attributes.
package oracle.j2ee.ws.common.addressing.api;

public interface AttributeExtensible
{
}
