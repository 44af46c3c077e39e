/*
 * Contract for objects that check themselves and explain a failed check.
 */
package oracle.sysman.emas.model.fmwprov;

public interface Validable {
    boolean validate();
    String getMessage();
}
