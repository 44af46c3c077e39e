package oracle.sysman.emas.mda.anz.mb.fabric;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.mda.anz.core.AnalysisObjectSetPointer.objecttype;
import oracle.sysman.emas.mda.anz.mb.stencil.model.Model;
import oracle.sysman.emas.mda.anz.mb.stencil.model.ModelStencil;
import oracle.sysman.emas.mda.anz.mb.stencil.node.Node;
import oracle.sysman.emas.mda.fwk.util.InternalException;

/**
 * Database fabric finder. Given a stencil auguments, find the 
 * database fabricator. 
 * 
 * The database objects can be created in many ways, and this finder
 * is to avoid fabrication logic polution on the stencil / db classes  
 */
public class DBFabricFinder 
	{
	/**
	 * singleton 
	 */
	public static final DBFabricFinder FINDER = new DBFabricFinder() ;

	/**
	 * fabric finder 
	 */
	interface FabricFinder
		{
		/**
		 * get the fabric for this objects
		 * @param parents
		 * @return fabric or <b>null</b>
		 */
		public DBFabric	getFabric(Object...parents) ;
		}
	
	/**
	 * model 
	 */
	private static final String MODEL = "MODEL" ;
	
	/**
	 * node
	 */
	private static final String NODE = "NODE" ;
	
	/**
	 * fabrics 
	 */
	private static Map<String, FabricFinder> _fabrics ;
	
	/**
	 * constructor 
	 */
	private DBFabricFinder()
		{
		// _fabrics is static but filled by this private constructor, so the map exists once FINDER
		// is built. Creating each fabric initialises its class, which runs the static blocks that
		// register their named queries.
		_fabrics = new HashMap<String, FabricFinder>() ;
		//fill up the fabrics
		_fabrics.put(objecttype.target.getName() + MODEL, new TargetModelFabric()) ;
		// Keys are the object type name followed by MODEL or NODE. For example, the request type's
		// name plus "NODE" selects ObjectNodeFabric.
		_fabrics.put(objecttype.target.getName() + NODE, new TargetNodeFabric()) ;
		_fabrics.put(objecttype.request.getName() + MODEL, new ObjectModelFabric()) ;
		_fabrics.put(objecttype.request.getName() + NODE, new ObjectNodeFabric()) ;
		}
	
	/**
	 *  find a fabric for this model object 
	 * @param obj - the object to get the fabric for 
	 * @param parents parent information  if your fabric requires dependent objects 
	 * @return database facotry   not <b>null</b>
	 * @throws InternalException 
	 */
	public DBFabric fabric(Object obj, Object... parents) throws InternalException
		{
		if (obj instanceof Model)
			return modelfabric((Model) obj) ;
		else if (obj instanceof Node)
			{
			// A node fabric needs its model, which comes from a ModelStencil passed as the first
			// parent. Anything else is rejected.
			if (parents != null && parents.length > 0 && parents[0] instanceof ModelStencil)
				{ 
				Model model = (Model) ((ModelStencil) parents[0]).getDefinition() ;
				return nodefabric(model, (Node) obj) ;
				}
			else
				throw new InternalException("Node Fabric needs Model object as parent") ;
			}
		else
			throw new InternalException("Fabric not supported for: " + obj.getClass().getName()) ; 
		}
	
	/**
	 * fabric for model object. 
	 * @param model  the object to fabric
	 * @return database fabric  not <b>null</b>
	 */
	private DBFabric	modelfabric(Model model) throws InternalException
		{
		objecttype typ = objecttype.getObjectType(model.getDetection().getName()) ;
		// The fabric is chosen by the model's detection type, not by the object's class.
		FabricFinder fabric = _fabrics.get(typ.getName() + MODEL) ;
		if (fabric == null)
			throw new InternalException("No Fabric for " + model.getDetection().getName()) ;
		else
			return fabric.getFabric(model) ;
		}

	
	/**
	 * fabric for nodelet object. 
	 * @param model parent model 
	 * @param node the object to fabric
	 * @return database fabric  not <b>null</b>
	 */
	private DBFabric	nodefabric(Model model, Node node) throws InternalException
		{
		objecttype typ = objecttype.getObjectType(model.getDetection().getName()) ;
		// Node fabrics are also keyed by the parent model's detection type. The result can be
		// null, because ObjectNodeFabric returns null for a node that is not dynamic.
		FabricFinder fabric = _fabrics.get(typ.getName() + NODE) ;
		if (fabric == null)
			throw new InternalException("No Fabric for " + model.getDetection().getName()) ;
		else
			return fabric.getFabric(model, node) ;
		}

	}
