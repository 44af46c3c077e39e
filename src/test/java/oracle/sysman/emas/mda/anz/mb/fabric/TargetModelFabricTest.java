/*
 * Builds a minimal model with an empty thresholds element and a detection named target. It expects
 * that computing the modifications of its target model fails with an InternalException naming that
 * detection.
 */
package oracle.sysman.emas.mda.anz.mb.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.sysman.emas.mda.anz.mb.stencil.model.ModelImpl;
import oracle.sysman.emas.mda.anz.mb.stencil.model.ModelTypeImpl;
import oracle.sysman.emas.mda.anz.mb.stencil.model.TypedObjectImpl;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.xml.parser.v2.XMLDocument;

import org.junit.jupiter.api.Test;

class TargetModelFabricTest
{
  @Test
  void aModelWhoseThresholdsHaveNoComputeIsRefusedByName()
  {
    // The cast picks the XMLDocument constructor overload; the model's owner document is then
    // reused to create the parts added below.
    ModelImpl model = new ModelImpl((XMLDocument) null);
    model.setThresholds(new ModelTypeImpl.ThresholdsTypeImpl(model.getOwnerDocument()));
    TypedObjectImpl detection = new TypedObjectImpl(model.getOwnerDocument());
    detection.setName("target");
    model.setDetection(detection);

    InternalException e = assertThrows(InternalException.class,
        () -> new TargetModelFabric().new TargetModel(model).mods(null));
    // The word target in the message comes from the detection's name set above.
    assertEquals("No threshold compute for target", e.getMessage());
  }
}
