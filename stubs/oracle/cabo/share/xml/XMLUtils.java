// Stand-in for oracle.cabo.share.xml: UIX parser helpers.
package oracle.cabo.share.xml;

public class XMLUtils {
    /** Registers the public static methods of the class as EL functions of the namespace. */
    public static void registerFunctions(ParserManager manager, String namespace, Class<?> cls) {
        manager.addFunctionClass(namespace, cls);
    }
}
