/*
 * Efficiency computation variant whose calculator lookup yields null for every configuration.
 */
package oracle.sysman.emas.mda.anz.calc;

public class ComputeCustom extends ComputeEfficiency {

    @Override
    public Calculator getCalculator(ComputeConfig conf) {
        return null;
    }
}
