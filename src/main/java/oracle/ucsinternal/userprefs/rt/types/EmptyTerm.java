/*
 * A term with no value: testValidData and isEqual always fail, isNotEqual always succeeds, other
 * operations keep BaseRuleTerm's false.
 */
package oracle.ucsinternal.userprefs.rt.types;

public class EmptyTerm extends BaseRuleTerm
{
    /*
     * @see BaseRuleTerm#testValidData(Object)
     */
    public boolean testValidData(Object controlVal) {
        return false;
    }

    public boolean isEqual(Object rightOperand) {
      return false;
    }

    public boolean isNotEqual(Object rightOperand) {
      return true;
    }
}
