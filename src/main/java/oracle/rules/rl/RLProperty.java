package oracle.rules.rl;

import java.io.Serializable;

import java.util.Locale;

import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.JavaException;
import oracle.rules.rl.exceptions.RLIllegalArgumentException;

/**
 * Provides information about, and dynamic access to,     
 * an RLProperty.                                            
 * <br><br>
 * Two sub-sets of methods are provided for <code>RLProperty</code>s:<br/>
 * <ul><li> one sub-set for       
 *          <code>RLProperty</code>s which represent    
 *          <code>RLObject</code>s;                   
 * </li><li>one sub-set for       
 *          <code>RLProperty</code>s which represent    
 *          primitive data types. 
 * </li></ul>
 * On an <code>RLProperty</code> instance,    
 * a method from the appropriate sub-set is invoked, depending
 * on whether the <code>RLProperty</code> represents an    
 * <code>RLObject</code> or a primitive data type.            
 *
 * @see RLClass
 */
public class RLProperty implements Serializable {
  /**
   * Each call builds a fresh factory in the locale of the declaring class's rule session, so
   * messages follow that session's locale. This needs declaringClass and its session to be set.
   */
  private ExceptionFactory exceptionFactory() {
    RuleSession session = this.declaringClass.getRuleSession();
    Locale locale = session.getLocale();
    return new ExceptionFactory(locale);
  }// exceptionFactory
  /**
   * @serial 
   */
  int index;
  
  /**
   * @serial 
   */
  private String name;
  
  /**
   * @serial 
   */
  private String javaClassName;
  
  /* transient because the Class is reloaded on demand by getType */
  private transient Class javaClass;
  
  /**
   * @serial 
   */
  private RLClass rlClass;
  
  /**
   * @serial 
   */
  RLClass declaringClass;
  
  
  /**
   * Exactly one of rlClass and javaClassName may be non-null. index and declaringClass are not set
   * here and keep their defaults until assigned from within the package.
   */
  protected RLProperty(
    String name,
    RLClass rlClass,
    String javaClassName) throws RLIllegalArgumentException {
    this.name = name;
    this.rlClass = rlClass;
    this.javaClassName = javaClassName;
    // This should be an exclusive-or, so that            
    // one of rlClass or javaClassName is null            
    // (protecting the restriction in property declaration). 
    if (
      (this.rlClass == null && 
      this.javaClassName == null) ||
      (this.rlClass != null &&
      this.javaClassName != null)) {
      // something's wrong:                      
      throw new ExceptionFactory(Locale.getDefault()).createIllegalArgumentException("RLProperty type", 
                                                              "RLProperty constructor");

    }// fi
    return;
  }// RLProperty
  
  /** 
   * Returns the RL class that declares this RL property.   
   * @return the RL class (RLClass) that declares this property
   * @see RLClass#getProperty(java.lang.String)
   */
  public RLClass getDeclaringClass() {
    return declaringClass;
  }// getDeclaringClass
  
  /**     
   * Returns the name of this <code>RLProperty</code>.                 
   * 
   * @return the name of this <code>RLProperty</code> as a <code>String</code> 
   */
  public String getName() {
    return name;
  }// getName
  
  /**
   * Returns the class of this <code>RLProperty</code>.             
   * 
   * @return the class (<code>java.lang.Class</code>) representing the type of this 
   *  <code>RLProperty</code> 
   * @exception  JavaException
   *        if the Java class of this <code>RLProperty</code> cannot be found
   */
  public Class getType() throws JavaException {
    // If its a built in type then return that type                   
    if (javaClassName != null && javaClass == null) {// find class reference
      // javaClass is transient, so after deserialization it is null and is rebuilt here on first
      // use. Interning is what makes the == comparisons against the literals below work. Without
      // it, a name such as "int" would reach Class.forName, which cannot load primitive types.
      String temp = javaClassName.intern();
      if (temp == "boolean") {
        javaClass = boolean.class;
      }// fi
      else if (temp == "byte") {
        javaClass = byte.class;
      }// etyb
      else if (temp == "char") {
        javaClass = char.class;
      }// rahc
      else if (temp == "short") {
        javaClass = short.class;
      }// trohs
      else if (temp == "int") {
        javaClass = int.class;
      }// tni
      else if (temp == "long") {
        javaClass = long.class;
      }// gnol
      else if (temp == "double") {
        javaClass = double.class;
      }// elbuod
      else if (temp == "float") {
        javaClass = float.class;
      }// taolf
      else {
        try {
          // Loading through the context class loader lets application classes be found, and
          // passing true runs their static initializers. If the context loader is null,
          // Class.forName uses the bootstrap loader.
          ClassLoader cl = 
          Thread.currentThread().getContextClassLoader();
          javaClass = Class.forName(javaClassName, true, cl);
        }// yrt
        catch (ClassNotFoundException notFound) {
          // javaClass stays null on failure, so the next call tries to load the class again.
          throw exceptionFactory().createJavaException(notFound);
        }// hctac
      }// esle
    }// fi
    // This is null for properties typed by an RLClass, because javaClassName is null for them.
    return javaClass;
  }// getType()
  
  /**
   * Returns the RL class of this <code>RLProperty</code>.          
   * 
   * @return the RL class <code>RLClass</code> representing the type of this 
   *         <code>RLProperty</code> 
   */
  public RLClass getRLClassType() {
    return rlClass;
  }// getRLClassType
  
  /**
   * Every accessor runs this before indexing obj.contents. The check makes sure index refers to a
   * slot laid out by the declaring class.
   */
  private void checkObj(RLObject obj) throws RLIllegalArgumentException {
    if (!(declaringClass.isInstance(obj))) {
      throw exceptionFactory().createIllegalArgumentException(obj.toString(), 
                                                              "RLProperty method");
    }// fi
    return;
  }// checkObj
  
  
  /**
   * An empty slot is rejected because unboxing it would fail. A wrong wrapper type is reported
   * with its class name instead of failing at the caller's cast. For example, an int property
   * holding Integer 5 passes, while one holding Long 5 is rejected with "java.lang.Long".
   */
  private Object getPrimitive(RLObject obj, int propIndex, 
                              Class expectedClass) 
  throws RLIllegalArgumentException {
    checkObj(obj);
    Object ret = obj.contents[propIndex];
    if (ret == null) {
      throw exceptionFactory().createIllegalArgumentException("null " + getName(), 
                                                              "RLProperty.getPrimitive");
    }// fi
    if (!(expectedClass.isInstance(ret))) {
      throw exceptionFactory().createIllegalArgumentException(ret.getClass().getName(), 
                                                              "RLProperty.getPrimitive");
    }// fi
    return ret;
  }// getPrimitive
  
  /**
   * Returns the value of this <code>RLProperty</code>. In the
   * cases of an RLProperty of a primitive data type, the returned value is 
   * an instance of the <code>java.lang</code> wrapper class corresponding 
   * to the primitive type.                                     
   *                                                              
   * @param obj     the <code>RLObject</code> whose property value
   *       is to be returned                                   
   * @return the value of this <code>RLProperty</code> as a <code>java.lang</code> 
   *          wrapper class   
   * @exception    RLIllegalArgumentException                      
   *          if <code>obj</code> is not an instance of the declaring
   *          class for this <code>RLProperty</code>                
   */
  public Object get(RLObject obj) throws RLIllegalArgumentException {
    // The raw slot is returned with no type check and may be null.
    checkObj(obj);
    return obj.contents[index];
  }// get
  
  /**
   * Returns the value of this boolean <code>RLProperty</code>.  
   * This method can be used for an RLProperty of the primitive 
   * data type <code>boolean</code>.                            
   * 
   * @param obj     the object whose property value is to be returned                                
   * @return the value of this boolean <code>RLProperty</code>   
   * @exception    RLIllegalArgumentException                
   *          if the declaring class of this <code>RLProperty</code>
   *          is not obj <code>RLClass</code>
   */
  public boolean getBoolean(RLObject obj) throws RLIllegalArgumentException {
    return ((Boolean)getPrimitive(obj, index, Boolean.class)).booleanValue();
  }// getBoolean
  
  /**
   * Returns the value of this <code>byte</code> RLProperty.
   * This method can be used for an <code>RLProperty</code> of the primitive
   * data type <code>byte</code>.                                 
   * 
   * @param obj     the object whose property value is to be returned                      
   * @return the value of this <code>byte</code> <code>RLProperty</code>          
   * @exception    RLIllegalArgumentException               
   *          if the declaring class of this <code>RLProperty</code>
   *          is not a superclass of <code>obj</code>'s class
   */
  public byte getByte(RLObject obj) throws RLIllegalArgumentException {
    return ((Byte)getPrimitive(obj, index, Byte.class)).byteValue();
  }// getByte
  
  /**
   * Returns the value of this <code>char</code> <code>RLProperty</code>.  
   * This method can be used for an RLProperty of the primitive 
   * data type <code>char</code>.                               
   * 
   * @param obj     the object whose property value is to be returned                                 
   * @return the value of this <code>char</code> RLProperty      
   * @exception    RLIllegalArgumentException               
   *          if the declaring class of this <code>RLProperty</code>
   *          is not a superclass of <code>obj</code>'s class
   */
  public char getChar(RLObject obj) throws RLIllegalArgumentException {
    return ((Character)getPrimitive(obj, index, Character.class)).charValue();
  }// getChar
  
  /**
   * Returns the value of this <code>short</code> <code>RLProperty</code>.  
   * This method can be used for an <code>RLProperty</code> of the primitive 
   * data type <code>short</code>.                                 
   * 
   * @param obj     the object whose property value is to be returned                             
   * @return the value of this short <code>RLProperty</code>       
   * @exception    RLIllegalArgumentException               
   *          if the declaring class of this <code>RLProperty</code>
   *          is not a superclass of <code>obj</code>'s class
   */
  public short getShort(RLObject obj) throws RLIllegalArgumentException {
    return ((Short)getPrimitive(obj, index, Short.class)).shortValue();
  }// getShort
  
  /**
   * Returns the value of this <code>int</code> <code>RLProperty</code>.  
   * This method can be used for an <code>RLProperty</code> of the primitive 
   * data type <code>int</code>.                                 
   * 
   * @param obj     the object whose property value is to be returned                            
   * @return the value of this int RLProperty             
   * @exception    RLIllegalArgumentException               
   *          if the declaring class of this <code>RLProperty</code>
   *          is not a superclass of <code>obj</code>'s class
   */
  public int getInt(RLObject obj) throws RLIllegalArgumentException {
    return ((Integer)getPrimitive(obj, index, Integer.class)).intValue();
  }// getInt
  
  /**
   * Returns the value of this <code>long</code> RLProperty.  
   * This method can be used for an <code>RLProperty</code> of the primitive 
   * data type <code>long</code>.                                 
   * 
   * @param obj     the object whose property value is to be returned                             
   * @return the value of this <code>long</code> <code>RLProperty</code>           
   * @exception    RLIllegalArgumentException               
   *          if the declaring class of this <code>RLProperty</code>
   *          is not a superclass of <code>obj</code>'s class
   */
  public long getLong(RLObject obj) throws RLIllegalArgumentException {
    return ((Long)getPrimitive(obj, index, Long.class)).longValue();
  }// getLong
  
  /**
   * Returns the value of this <code>double</code> RLProperty.  
   * This method can be used for an <code>RLProperty</code> of the primitive 
   * data type <code>double</code>.                               
   * 
   * @param obj     the object whose property value is to be returned                           
   * @return the value of this <code>double</code> <code>RLProperty</code>        
   * @exception    RLIllegalArgumentException               
   *          if the declaring class of this <code>RLProperty</code>
   *          is not a superclass of <code>obj</code>'s class
   */
  public double getDouble(RLObject obj) throws RLIllegalArgumentException {
    return ((Double)getPrimitive(obj, index, Double.class)).doubleValue();
  }// getDouble
  
  /**
   * Returns the value of this <code>float</code> RLProperty.  
   * This method can be used for an <code>RLProperty</code> of the primitive 
   * data type <code>float</code>.                                 
   * 
   * @param obj     the object whose property value is to be returned                             
   * @return the value of this <code>float</code> <code>RLProperty</code>             
   * @exception    RLIllegalArgumentException               
   *          if the declaring class of this <code>RLProperty</code>
   *          is not a superclass of <code>obj</code>'s class
   */
  public float getFloat(RLObject obj) throws RLIllegalArgumentException {
    return ((Float)getPrimitive(obj, index, Float.class)).floatValue();
  }// getFloat
  
  /**
   * The check is exact identity against javaClass as cached by getType, so there is no widening.
   * For example, setInt on a long property is rejected.
   */
  private void checkClass(Class exp) throws RLIllegalArgumentException {
    if (loadedType() != exp) {
      throw exceptionFactory().createIllegalArgumentException(javaClassName, 
                                                              "RLProperty setter");
    }// fi
    return;
  }// checkClass
  
  /**
   * Returns the Java type through getType, or null if it is not a Java type or cannot be loaded.
   */
  private Class loadedType() {
    try {
      return getType();
    }// yrt
    catch (JavaException notFound) {
      return null;
    }// hctac
  }// loadedType
  
  /**
   * Sets the value of this <code>RLProperty</code> to newValue.    
   * In <code>RLObject</code> properties the new value     
   * can be <code>null</code> or an instance of the property's
   * <code>RLClass</code>.   
   *                                                        
   * <p>For Java-typed properties the new value can be <code>null</code>,
   * an instance of the Java type, or the wrapper of a primitive type.
   *                                                          
   * @param obj     the object whose property value is to be set                
   * @param newValue the new value for the property               
   * @exception    RLIllegalArgumentException               
   *          if newValue does not match the type expected by the
   *          receiving <code>RLProperty</code> or if <code>obj</code> is not
   *          an instance of the declaring class
   */
  public void set(RLObject obj, Object newValue) 
  throws RLIllegalArgumentException {
    checkObj(obj);
    // null is stored as is for both kinds of property. A later typed getter such as getInt on that
    // slot then throws from getPrimitive.
    if (newValue == null) {
      // that's OK                                        
    }// fi
    else if (rlClass != null &&                      // an RLObject 
      ( !(newValue instanceof RLObject) || 
        !(rlClass.isInstance((RLObject)newValue)) )) {// value is a problem
      throw exceptionFactory().createIllegalArgumentException(newValue.toString(), 
                                                              "RLProperty.set");
    }// esle if
    else if (loadedType() != null && 
      (javaClass.isInstance(newValue) ||
        (wrapped(newValue, javaClass))) == false) { // Java type mismatch
    throw exceptionFactory().createIllegalArgumentException(newValue.toString(), 
                                                            "RLProperty.set");
  }// esle if
  // The value is stored only after every check has passed, so a rejected value leaves the slot
  // unchanged.
  obj.contents[index] = newValue;
  return;
}// set

/**
* Sets the value of this Java boolean <code>RLProperty</code>.
*                                                           
* @param obj     the object whose property value is to be set                
* @param newValue the new value for the property                
* @exception    RLIllegalArgumentException               
*          if the declaring class of this <code>RLProperty</code>
*          is not a superclass of <code>obj</code>'s class
*/
public void setBoolean(RLObject obj, boolean newValue) 
throws RLIllegalArgumentException {
checkObj(obj);
checkClass(Boolean.TYPE);
// Autoboxing stores a Boolean, which is the wrapper getBoolean expects through getPrimitive. The
// other primitive setters do the same with their own wrappers.
obj.contents[index] = newValue;
return;
}// setBoolean

/**
* Sets the value of this Java <code>byte</code> <code>RLProperty</code>.
*                                                           
* @param obj     the object whose property value is to be set                
* @param newValue the new value for the property                
* @exception    RLIllegalArgumentException               
*          if the declaring class of this <code>RLProperty</code>
*          is not a superclass of <code>obj</code>'s class
*/
public void setByte(RLObject obj, byte newValue) 
throws RLIllegalArgumentException {
checkObj(obj);
checkClass(Byte.TYPE);
obj.contents[index] = newValue;
return;
}// setByte

/**
* Sets the value of this Java <code>char</code> <code>RLProperty</code>.
*                                                           
* @param obj     the object whose property value is to be set                
* @param newValue the new value for the property                
* @exception    RLIllegalArgumentException               
*          if the declaring class of this <code>RLProperty</code>
*          is not a superclass of <code>obj</code>'s class
*/
public void setChar(RLObject obj, char newValue) 
throws RLIllegalArgumentException {
checkObj(obj);
checkClass(Character.TYPE);
obj.contents[index] = newValue;
return;
}// setChar

/**
* Sets the value of this Java <code>short</code> <code>RLProperty</code>.
*                                                           
* @param obj     the object whose property value is to be set                
* @param newValue the new value for the property                
* @exception    RLIllegalArgumentException               
*         if the declaring class of this <code>RLProperty</code>
*          is not a superclass of <code>obj</code>'s class
*/
public void setShort(RLObject obj, short newValue) 
throws RLIllegalArgumentException {
checkObj(obj);
checkClass(Short.TYPE);
obj.contents[index] = newValue;
return;
}// setShort

/**
* Sets the value of this Java <code>int</code> <code>RLProperty</code>.
*                                                           
* @param obj     the object whose property value is to be set                
* @param newValue the new value for the property                
* @exception    RLIllegalArgumentException               
*          if the declaring class of this <code>RLProperty</code>
*          is not a superclass of <code>obj</code>'s class
*/
public void setInt(RLObject obj, int newValue) 
throws RLIllegalArgumentException {
checkObj(obj);
checkClass(Integer.TYPE);
obj.contents[index] = newValue;
return;
}// setInt

/**
* Sets the value of this Java <code>long</code> <code>RLProperty</code>.
*                                                           
* @param obj     the object whose property value is to be set                
* @param newValue the new value for the property                
* @exception    RLIllegalArgumentException               
*          if the declaring class of this <code>RLProperty</code>
*          is not a superclass of <code>obj</code>'s class
*/
public void setLong(RLObject obj, long newValue) 
throws RLIllegalArgumentException {
checkObj(obj);
checkClass(Long.TYPE);
obj.contents[index] = newValue;
return;
}// setLong

/**
* Sets the value of this Java <code>double</code> <code>RLProperty</code>.
*                                                           
* @param obj     the object whose property value is to be set                
* @param newValue the new value for the property                
* @exception    RLIllegalArgumentException                
*          if the declaring class of this <code>RLProperty</code>
*          is not a superclass of <code>obj</code>'s class
*/
public void setDouble(RLObject obj, double newValue) 
throws RLIllegalArgumentException {
checkObj(obj);
checkClass(Double.TYPE);
obj.contents[index] = newValue;
return;
}// setDouble

/**
* Sets the value of this Java <code>float</code> <code>RLProperty</code>.
*                                                           
* @param obj     the object whose property value is to be set                
* @param newValue the new value for the property                
* @exception    RLIllegalArgumentException               
*          if the declaring class of this <code>RLProperty</code>
*          is not a superclass of <code>obj</code>'s class
*/
public void setFloat(RLObject obj, float newValue) 
throws RLIllegalArgumentException {
checkObj(obj);
checkClass(Float.TYPE);
obj.contents[index] = newValue;
return;
}// setFloat

/**
 * This maps a primitive Class to its wrapper and tests newValue against it. For any non-primitive
 * class comp stays null, so the result is false. For example, wrapped(Integer 3, int.class) is
 * true and wrapped(Integer 3, long.class) is false.
 */
private boolean wrapped(Object newValue, Class newClass) {
Class comp = null;
if (newClass == Boolean.TYPE) {
comp = Boolean.class;
}// fi
else if (newClass == Byte.TYPE) {
comp = Byte.class;
}// esle
else if (newClass == Character.TYPE) {
comp = Character.class;
}// esle
else if (newClass == Short.TYPE) {
comp = Short.class;
}// esle
else if (newClass == Integer.TYPE) {
comp = Integer.class;
}// esle
else if (newClass == Long.TYPE) {
comp = Long.class;
}// esle
else if (newClass == Double.TYPE) {
comp = Double.class;
}// esle
else if (newClass == Float.TYPE) {
comp = Float.class;
}// esle
return comp != null && comp.isInstance(newValue);
}// wrapped

}// RLProperty
