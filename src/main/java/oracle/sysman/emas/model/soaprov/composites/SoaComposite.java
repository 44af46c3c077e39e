package oracle.sysman.emas.model.soaprov.composites;

/**
 * One composite of the composites deployment train, as the train's pages list it in
 * {@link TrainModel#getComposites()}. The pages read nothing of it yet.
 */
public class SoaComposite
{
}
