/*
 * Gives the en locale the base English labels by inheriting TermOperationTypesCatalog's contents
 * unchanged.
 */
package oracle.ucsinternal.userprefs.messages;

public class TermOperationTypesCatalog_en extends TermOperationTypesCatalog
{
}
