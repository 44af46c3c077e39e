/*
 * Adds no entries; every lookup resolves through what it inherits from Messages.
 */
package oracle.sdpinternal.messaging.management.runtime.resources;

public class Messages_en extends Messages
{
}
