/*
 * Registers AdfUiExtension with a fresh ParserManager, then finds its EL functions by name under
 * the controller namespace and calls them reflectively. The test checks the check-box and HGrid
 * models they build from one value-binding map.
 */
package oracle.cabo.adf.rt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.xml.parse.model.FormValueModel;
import org.junit.jupiter.api.Test;

/** The ADF EL functions, registered with the UIX parser as UIX does, called the way a page calls them. */
class AdfUiExtensionTest {

    /**
     * Takes the first public method, in any registered function class, whose name and parameter
     * count match, and invokes it with a null target. So only static functions can be called, and
     * overloads of the same arity are not told apart.
     */
    private static Object call(ParserManager manager, String name, Object... args) throws Exception {
        for (Class<?> cls : manager.getFunctionClasses("http://xmlns.oracle.com/uix/controller"))
            for (Method m : cls.getMethods())
                if (m.getName().equals(name) && m.getParameterCount() == args.length)
                    return m.invoke(null, args);
        throw new AssertionError("no EL function " + name);
    }

    @Test
    void registersFunctionsThatBuildCheckBoxAndHGridModels() throws Exception {
        ParserManager manager = new ParserManager();
        new AdfUiExtension().registerSelf(manager);

        Map<String, Object> valueBinding = new HashMap<>();
        valueBinding.put("path", "EmpView.Active");
        valueBinding.put("inputValue", "ignored");
        valueBinding.put("label", "Active");
        Map<?, ?> checkBox = (Map<?, ?>) call(manager, "createCheckBoxState", valueBinding);
        assertEquals(InitModelListener.CHECK_BOX_NAME, checkBox.get(FormValueModel.NAME_KEY));
        // inputValue is expected from the binding's path, not from its own inputValue entry.
        assertEquals("EmpView.Active", checkBox.get("inputValue"));
        assertEquals("Active", checkBox.get("label"));
        // The map answers get for these keys while still reporting itself empty.
        assertTrue(checkBox.isEmpty());

        Map<?, ?> hgrid = (Map<?, ?>) call(manager, "createHGridModel", valueBinding, "children", "Name", "All", null);
        assertEquals("children", hgrid.get("nodesKey"));
        assertNotNull(hgrid.get("proxyKey"));
        // A null value binding yields a null model instead of an exception.
        assertEquals(null, call(manager, "createHGridModel", null, "children", "Name", "All", null));
    }
}
