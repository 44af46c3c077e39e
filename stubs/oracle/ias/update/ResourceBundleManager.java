// Stand-in for oracle.ias.update: looks up the upgrade framework's own texts; the key with its arguments stands for the text here.
package oracle.ias.update;

public class ResourceBundleManager {

    public static String getFrameworkString(String key, Object... args) {
        StringBuilder sb = new StringBuilder(key);
        for (Object a : args) {
            sb.append(' ').append(a);
        }
        return sb.toString();
    }
}
