/*
 * Deprecated pair of media kinds a filter set may be tied to.
 */
package oracle.ucs.userprefs;

@Deprecated
public enum MediaType {
    MESSAGING,
    VOICE_CALL
}
