/*
 * English bundle that inherits the base Messages contents unchanged through subclassing.
 */
package oracle.sdpinternal.messaging.management.em.resources;

public class Messages_en extends Messages
{
}
