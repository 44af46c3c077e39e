package oracle.sysman.emas.view.testClients.jms.regions;

import oracle.sysman.emas.model.testClients.jms.regions.JMSDestinationsRegionModel;

/**
 * Backing of the destination region's list-of-values search: made anew when a popup opens,
 * it rebuilds the region model's destination list and, for a topic, its durable
 * subscriber list from what the model now holds.
 */
public class JMSDestinationsRegionQueryModel
{
  public JMSDestinationsRegionQueryModel()
  {
    JMSDestinationsRegionModel model = JMSDestinationsRegionModel.getInstance();
    if (model != null)
    {
      model._prepareDestLovModel();
      if (model.isIsTopic())
        model._prepareDestDSLovModel();
    }
  }
}
