package oracle.rules.rl.engine.jess;

import oracle.rules.rl.exceptions.RLException;

/**
 * Element access for one kind of array, one implementation per primitive component type plus
 * String, Object and RLObject; getHelper picks it.
 */
interface ArrayHelper
{
    /**
     * Creates and returns a new Java array of the specified 
     * number of elements.
     * @param elements the number of elements in the new array.
     * @throws RLException if an exception occurs trying 
     *     to create the new array.
     */ 
    Object newArray(int elements, Object context)
        throws RLException;
                          
    /**
     * Items in an array can be of arbitrary type, so this
     * function returns values.  For primitive (non-Object)
     * arrays, the value will be converted to the appropriate
     * slot types.
     * @param array the Java array.
     * @param index the array index.
     * @throws RLException if the index is out of bounds.
     */ 
    Value getElement(Object array, int index, Context context)
        throws RLException;
                          
    /**
     * Items in an array can be of arbitrary type, so this
     * function accepts values.  For primitive (non-Object)
     * arrays, the incoming value will be converted to the 
     * appropriate type.
     * @param array the Java array.
     * @param index the array index.
     * @throws RLException if the index is out of bounds or
     * if the value is of the wrong type for the array.
     */ 
    Value setElement(Object array, int index, Value value,
                     Context context)
        throws RLException;

    /**
     * ArrayFunctions only passes a non-null array here.
     */
    Object arrayClone(Object array);
    /**
     * ArrayFunctions only calls this with two non-null arrays of the same runtime class.
     */
    boolean arrayEquals(Object array, Object array2);
}
