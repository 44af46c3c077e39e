/*
 * Describes the content of a model: a numeric alpha, a type name, wrappers for dynamic nodes,
 * static nodes and dynamic models, threshold, efficiency and load settings, relation definitions
 * and a typed detection entry. Each part has a paired setter and getter. The nested interfaces
 * describe the wrapper elements, and several of them expose only a raw list.
 */
package oracle.sysman.emas.mda.anz.mb.stencil.model;

import java.math.BigInteger;
import java.util.List;

public interface ModelType {
	
  public void setAlpha(BigInteger alpha);

  public BigInteger getAlpha();

  public void setType(String type);

  public String getType();

  public void setDynamicNodes(DynamicNodesType dnodes);
  
  public DynamicNodesType getDynamicNodes();
  
  public void setStaticNodes(StaticNodesType nodes);
  
  public StaticNodesType getStaticNodes();
  
  public void setDynamicModels(DynamicModelsType models);
  
  public DynamicModelsType getDynamicModels();
  
  public void setThresholds(ThresholdsType thresholds);
  
  public ThresholdsType getThresholds();
  
  public void setEfficiency(EfficiencyType effic);
  
  public EfficiencyType getEfficiency();

  public void setLoad(LoadType load);
  
  public LoadType getLoad();

  public void setRelationsDef(RelationsDefType relations);
  
  public RelationsDefType getRelationsDef();

  public void setDetection(TypedObject typed);
  
  public TypedObject getDetection();

  /**
   * ModelStencil reads the entries of this list as TypedObject.
   */
  public interface DynamicNodesType {
    public List getDynamicNode();
  }
  
  public interface StaticNodesType {
    public List getStaticNode();
  }

  public interface DynamicModelsType {
    public List getDynamicModel();
  }

  /**
   * Thresholds and efficiency have the same shape: a standard computation and a custom one that
   * holds an expression.
   */
  public interface ThresholdsType {
  	public void setComputeStandard(Standard compute);
  	
  	public Standard getComputeStandard();
  	
  	public void setCustomCompute(Custom custom);
  	
  	public Custom getCustomCompute();
  }

  public interface EfficiencyType {
  	public void setComputeStandard(Standard compute);
  	
  	public Standard getComputeStandard();
  	
  	public void setCustomCompute(Custom custom);
  	
  	public Custom getCustomCompute();
  }

  public interface LoadType {
  	public void setExpression(String expr);
  	
  	public String getExpression();
  	
  	/**
  	 * The list is untyped; MetricTypeType below describes an entry shape that names a single
  	 * attribute.
  	 */
  	public List getMetricType();
  
  	public interface MetricTypeType {
  		public void setAttribute(String name);
  		
  		public String getAttribute();
    }
  }

  /**
   * Relations carry two separate untyped lists, one of dynamic models and one of roots.
   */
  public interface RelationsDefType {
    public List getDynamicModel();

    public List getRoot();
  }
}
