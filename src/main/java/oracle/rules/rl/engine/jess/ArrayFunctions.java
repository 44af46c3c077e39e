/*
 * Registers four array userfunctions in a function table and keeps a static table of
 * per-element-type helpers that the static utilities below rely on. Each operation first calls
 * getHelper to pick a helper from the array's runtime class, then delegates the work to that
 * helper. The helper table is filled once, when the class loads, and is only read afterwards.
 */
package oracle.rules.rl.engine.jess;

import java.util.HashMap;

import oracle.rules.rl.RLObject;
import oracle.rules.rl.exceptions.EngineException;
import oracle.rules.rl.exceptions.RLException;

public class ArrayFunctions extends IntrinsicPackageImpl
{
    /**
     * Adds the helper functions for arrays to the given function table.
     * @param packageHash the function table in which to store this function.
     */
    public void add(HashMap packageHash) 
    {
        addFunction(new NewArray(), packageHash);
        addFunction(new SetArrayElement(), packageHash);
        addFunction(new GetArrayElement(), packageHash);
        addFunction(new ArrayLength(), packageHash);
    }

    /**
     * Keys are Class.getName results for the component type, such as "int" for int[] or
     * "java.lang.String" for String[]; the 101 is only the initial capacity.
     */
    static HashMap arrayHelpers = new HashMap(101);
    static ArrayHelper objectArrayHelper;
    static ArrayHelper rlobjectArrayHelper;
    static
    {
        arrayHelpers.put("boolean", new BooleanArrayHelper());
        arrayHelpers.put("byte", new ByteArrayHelper());
        arrayHelpers.put("short", new ShortArrayHelper());
        arrayHelpers.put("char", new CharArrayHelper());
        arrayHelpers.put("int", new IntArrayHelper());
        arrayHelpers.put("long", new LongArrayHelper());
        arrayHelpers.put("float", new FloatArrayHelper());
        arrayHelpers.put("double", new DoubleArrayHelper());
        arrayHelpers.put("java.lang.String", new StringArrayHelper());
        objectArrayHelper = new ObjectArrayHelper();
        rlobjectArrayHelper = new RLObjectArrayHelper();
    }

    static ArrayHelper getHelper(Object o)
        throws RLException
    {
        // RLObject is tested before the isArray check because an RLObject is not a Java array and
        // would otherwise be rejected.
        if(o instanceof RLObject)
        {
            return rlobjectArrayHelper;
        }
        Class c = o.getClass();
        if(!c.isArray())
        {
            throw new EngineException(c.getName() +
                    " is not an array", null, null, null, 0, 0);
        }

        // Any component type without an entry falls back to the object helper; for example
        // Integer[] looks up "java.lang.Integer" and String[][] looks up "[Ljava.lang.String;",
        // and neither is in the table.
        ArrayHelper helper = (ArrayHelper)
                arrayHelpers.get(c.getComponentType().getName());

        if(helper == null)
            helper = objectArrayHelper;
        return helper;
    }

    public static String arrayToString(Object array)
    {
        return oracle.rules.rl.common.ArrayHelper.arrayToString(array);
    }

    public static Object arrayClone(Object array)
        throws RLException
    {
        // A null array clones to null instead of reaching getHelper, which would fail on
        // o.getClass().
        if(array == null) return null;
        return getHelper(array).arrayClone(array);
    }

    public static boolean arrayEquals(Object o1, Object o2)
    {
        if(o1 == o2)
            return true;
        if(o1 == null || o2 == null)
            return false;
        // Classes must match exactly, so int[] against long[] is false before any element is
        // compared, and both arrays go to the same helper.
        if(o1.getClass() != o2.getClass())
            return false;
        try
        {
            return getHelper(o1).arrayEquals(o1, o2);
        }
        catch(RLException e)
        {
            // A non-array argument makes getHelper throw, and that is reported as "not equal"
            // instead of being propagated.
            return false;
        }
    }

}
