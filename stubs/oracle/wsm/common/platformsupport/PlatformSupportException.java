// Stand-in for oracle.wsm.common.platformsupport: a failed platform lookup.
package oracle.wsm.common.platformsupport;

public class PlatformSupportException extends Exception {
    public PlatformSupportException(String message) {
        super(message);
    }
}
