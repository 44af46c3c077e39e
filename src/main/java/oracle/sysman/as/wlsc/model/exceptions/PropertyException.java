/*
 * Checked exception that carries the name of the property that failed and, optionally, a component
 * id. Both are set through constructors or setters and read back by callers. toString puts the
 * property in brackets before the standard Throwable text.
 */
package oracle.sysman.as.wlsc.model.exceptions;

public class PropertyException extends Exception {

    private static final long serialVersionUID = 1L;

    private String property = null;

    private String componentId;

    public PropertyException (String property) {
        super();
        this.property = property;
    }

    public PropertyException (String property, String message) {
        super(message);
        this.property = property;
    }

    public PropertyException (String property, String message, Throwable cause) {
        super(message, cause);
        this.property = property;
    }

    public PropertyException (String property, Throwable cause) {
        super(cause);
        this.property = property;
    }

    public String getProperty () {
        return property;
    }

    public void setProperty (String property) {
        this.property = property;
    }

    @Override
    public String toString () {
        // Example: property "Port" with message "bad" gives "[Port] " followed by the class name
        // and ": bad". A null property prints as "[null]".
        return "[" + property + "] " + super.toString();

    }

    public void setComponentId (String componentId) {
        this.componentId = componentId;
    }

    public String getComponentId () {
        return this.componentId;
    }

}
