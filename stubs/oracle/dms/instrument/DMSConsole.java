// Stand-in for oracle.dms.instrument: the metric system's console; the sensor weight comes from the system property dms.sensors (default 5, normal).
package oracle.dms.instrument;

public class DMSConsole {

    private static final DMSConsole CONSOLE = new DMSConsole();

    private final NounTypeManager nounTypeManager = new NounTypeManager();

    public static DMSConsole getConsole() {
        return CONSOLE;
    }

    public NounTypeManager getNounTypeManager() {
        return nounTypeManager;
    }

    public static int getSensorWeight() {
        return Integer.getInteger("dms.sensors", 5);
    }
}
