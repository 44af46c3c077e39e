/*
 * A visitor that records each node it is handed in two tables: id to node, and a lookup key to id.
 * Most node types use their own name as the key. Service refs, operations, WL operations, policies
 * and policy refs prefix a parent value joined by ":", and policy versions prefix both grandparent
 * and parent names. Both tables are Hashtables, so a repeated id or key keeps the last visited
 * node, and a null id or name makes put throw NullPointerException. The tables are never cleared,
 * so each walk needs a fresh builder, as AbstractModel.initAccessMap creates one per call.
 */
package oracle.sysman.emas.model.wsmmt.model;

import java.util.Hashtable;

import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.node.AppComponent;
import oracle.sysman.emas.model.wsmmt.node.Category;
import oracle.sysman.emas.model.wsmmt.node.EjbComponent;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsResource;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsResourceMethod;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.JaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.JaxRsResource;
import oracle.sysman.emas.model.wsmmt.node.JaxRsResourceMethod;
import oracle.sysman.emas.model.wsmmt.node.JaxRsResourceMethodStatistics;
import oracle.sysman.emas.model.wsmmt.node.JaxRsResourceStatistics;
import oracle.sysman.emas.model.wsmmt.node.JeeClient;
import oracle.sysman.emas.model.wsmmt.node.JeeClientOperation;
import oracle.sysman.emas.model.wsmmt.node.JeeClientPort;
import oracle.sysman.emas.model.wsmmt.node.Operation;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PolicyRef;
import oracle.sysman.emas.model.wsmmt.node.PolicyVersion;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.PortInfo;
import oracle.sysman.emas.model.wsmmt.node.ProviderPort;
import oracle.sysman.emas.model.wsmmt.node.ServiceRef;
import oracle.sysman.emas.model.wsmmt.node.WLOperation;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLPortInfo;
import oracle.sysman.emas.model.wsmmt.node.WLS;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.node.WebService;

public class AccessMapBuilder implements IWSMMTNodeVisitor {
	 /**
	  * Joins the fields of composite keys, e.g. parent "app1" and service ref "orders" give
	  * "app1:orders".
	  */
	 public static final String KEY_FIELD_SEP = ":";
	 
	 /**
	  * Keys are not unique across node types: a port and a web service with the same name share
	  * one key, and the later visit overwrites the id.
	  */
	 private Hashtable<String, String> m_lookUpTbl = new Hashtable<String, String>();
     /**
      * Keyed by getId, so two nodes with equal ids keep only the last one visited.
      */
     private Hashtable<String, WSMMTNode> m_wsMap = new Hashtable<String, WSMMTNode>();

	 /**
	  * Hands back the builder's own table, which AbstractModel stores directly as its lookup
	  * table.
	  */
	 public Hashtable<String, String> getLookUpTbl() {
		 return m_lookUpTbl;
	 }
	 
     public Hashtable<String, WSMMTNode> getWSHashMap() {
         return m_wsMap;
     }

     public void visitServiceRef( ServiceRef serviceRef )
     {
          m_wsMap.put( serviceRef.getId(), serviceRef );
          // The parent-name prefix keeps same-named service refs under different parents apart.
          m_lookUpTbl.put(serviceRef.getParent().getName()+KEY_FIELD_SEP+serviceRef.getName() ,serviceRef.getId());
     }

     public void visitPortInfo( PortInfo port )
     {
         m_wsMap.put( port.getId(), port );
         m_lookUpTbl.put(port.getName(), port.getId());
     }

     public void visitJ2EEApp( J2EEApp app )
     {
         m_wsMap.put( app.getId(), app );
         m_lookUpTbl.put(app.getName(), app.getId());
     }
   
     public void visitPort( Port port )
     {
         m_wsMap.put( port.getId(), port );
         m_lookUpTbl.put(port.getName(), port.getId());
     }
     
     public void visitProviderPort( ProviderPort port ) {
         m_wsMap.put( port.getId(), port );
         m_lookUpTbl.put(port.getName(), port.getId());	    	 
     }
           
     public void visitWLPort( WLPort port ) {
         m_wsMap.put( port.getId(), port );
         m_lookUpTbl.put(port.getName(), port.getId());
     }    
        
     public void visitOperation( Operation operation )
     {
         m_wsMap.put( operation.getId(), operation );
         // Example: operation "getQuote" under port "port1" is keyed "port1:getQuote".
         m_lookUpTbl.put(operation.getParent().getName()+KEY_FIELD_SEP+operation.getName() ,operation.getId());
     }

     public void visitPolicy( Policy policy )
     {
         m_wsMap.put( policy.getId(), policy );
         m_lookUpTbl.put(policy.getParent().getName()+KEY_FIELD_SEP+policy.getName() ,policy.getId());
     }

     public void visitPolicyVersion( PolicyVersion policyVersion )
     {
         m_wsMap.put( policyVersion.getId(), policyVersion );
         // Three-level key: grandparent "g", parent "p" and version "3" give "g:p:3".
         m_lookUpTbl.put(policyVersion.getParent().getParent().getName()+KEY_FIELD_SEP+policyVersion.getParent().getName()+KEY_FIELD_SEP+policyVersion.getName() ,policyVersion.getId());
     }

     public void visitWebService( WebService webService )
     {
         m_wsMap.put( webService.getId(), webService );
         m_lookUpTbl.put(webService.getName(), webService.getId());
     }

     public void visitWLWebService( WLWebService webService )
     {
         m_wsMap.put( webService.getId(), webService );
         m_lookUpTbl.put(webService.getName(), webService.getId());
     }
     
     public void visitWLOperation( WLOperation operation ){
         m_wsMap.put( operation.getId(), operation );
         // Same key scheme as visitOperation, so an Operation and a WLOperation with the same
         // parent and operation names share one key.
         m_lookUpTbl.put(operation.getParent().getName()+KEY_FIELD_SEP+operation.getName() ,operation.getId());	    	 
     }
     public void visitWLS(WLS wls){
    	 m_wsMap.put( wls.getId(), wls);
    	 m_lookUpTbl.put(wls.getName(), wls.getId());
     }
     
     public void visitWLPortInfo( WLPortInfo wlPortInfo )
     {
         m_wsMap.put( wlPortInfo.getId(), wlPortInfo );
         m_lookUpTbl.put(wlPortInfo.getName(), wlPortInfo.getId());
     }
     
	@Override
	public void visitAppComponent(AppComponent appCom) {
        m_wsMap.put(appCom.getId(), appCom);
        m_lookUpTbl.put(appCom.getName(), appCom.getId());
	}
	
	@Override
	public void visitEjbComponent(EjbComponent ejbCom) {
	       m_wsMap.put(ejbCom.getId(), ejbCom);
	       m_lookUpTbl.put(ejbCom.getName(), ejbCom.getId());
	}

	@Override
	public void visitJeeClient(JeeClient client) {
	       m_wsMap.put(client.getId(), client);
	       m_lookUpTbl.put(client.getName(), client.getId());
	}
	@Override
    public void visitJeeClientPort(JeeClientPort client) {
           m_wsMap.put(client.getId(), client);
           m_lookUpTbl.put(client.getName(), client.getId());
    }
	@Override
	public void visitJeeClientOperation(JeeClientOperation client) {
	       m_wsMap.put(client.getId(), client);
	       // JEE client operations are keyed by name alone, so same-named operations under
	       // different client ports map to whichever was visited last.
	       m_lookUpTbl.put(client.getName(), client.getId());
	}
	
	public void visitJaxRsApplication(JaxRsApplication app) {
	       m_wsMap.put(app.getId(), app);
	       m_lookUpTbl.put(app.getName(), app.getId());
	}
	public void visitJaxRsResource(JaxRsResource resource){
		   m_wsMap.put(resource.getId(), resource);
	       m_lookUpTbl.put(resource.getName(), resource.getId());
	}
	public void visitJaxRsResourceMethod(JaxRsResourceMethod method){
	       m_wsMap.put(method.getId(), method);
	       m_lookUpTbl.put(method.getName(), method.getId());
	}
	
	@Override
	public void visitCategory(Category cat) {
	       m_wsMap.put(cat.getId(), cat);
	       m_lookUpTbl.put(cat.getName(), cat.getId());
	}
	
	@Override
	public void visitGCJaxRsApplication(GCJaxRsApplication app) {
	       m_wsMap.put(app.getId(), app);
	       m_lookUpTbl.put(app.getName(), app.getId());
	}

	@Override
	public void visitGCJaxRsResource(GCJaxRsResource resource) {
	       m_wsMap.put(resource.getId(), resource);
	       m_lookUpTbl.put(resource.getName(), resource.getId());
	}
	
	@Override
	public void visitGCJaxRsResourceMethod(GCJaxRsResourceMethod method) {
	       m_wsMap.put(method.getId(), method);
	       m_lookUpTbl.put(method.getName(), method.getId());
	}	
	
	@Override
	public void visitPolicyRef(PolicyRef ref) {
	       m_wsMap.put(ref.getId(), ref);
	       // The prefix is getParent() converted to a String by concatenation, not the parent's
	       // getName() as in the other composite keys.
	       m_lookUpTbl.put(ref.getParent()+KEY_FIELD_SEP+ref.getName(), ref.getId());
	}

	@Override
	public void visitJaxRsResourceMethodStatistics(JaxRsResourceMethodStatistics method) {
        m_wsMap.put(method.getId(), method);
        // Statistics nodes are keyed by name alone, so one sharing a name with its resource method
        // overwrites that method's lookup entry if visited later.
        m_lookUpTbl.put(method.getName(), method.getId());		
	}

	@Override
	public void visitJaxRsResourceStatistics(JaxRsResourceStatistics method) {
        m_wsMap.put(method.getId(), method);
        m_lookUpTbl.put(method.getName(), method.getId());		
	}
}
