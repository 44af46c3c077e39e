package oracle.sysman.sdkImpl.core.uifwk.model.favorites;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.Favorite;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetControlsStandards;
import oracle.sysman.emSDK.util.jdk.Base64;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Favorite Utility functions.
 * Offers Utility methods and caching mechanism to signal changes in the favorites.
 * 
 */
public class EMFavoriteUtil {

	//////////////////////////////////////////////////////////////////////////
	//                             data members
	//////////////////////////////////////////////////////////////////////////

	private static final Logger m_logger = Logger.getLogger(EMFavoriteUtil.class);
	/**
	 * last update of favs, can be used to determine if favs have changed, heuristic.
	 */
	private static Long s_lastUpdated = new Long(System.currentTimeMillis());

	private static final String GROUP_ID_TARGET_CTX_PREFIX = "FAV_TARGET_CTX;";

	private EMFavoriteUtil() {}

	/**
	 * Record the time stamp of when the favorites have been modified, used in a heuristic to
	 * determine if a favorites cache needs to be refreshed.
	 */
	public static synchronized void setFavoritesDirty() {
		s_lastUpdated = new Long(System.currentTimeMillis());
	}

	public synchronized static boolean isFavoritesDirty(Long lastUpdated) {
		if( lastUpdated == null)	// whenever not set, assume dirty
			return true;
		// The comparison uses <=, so a snapshot taken in the same millisecond as the last change
		// still counts as dirty. Example: snapshot 1000, change at 1000, result true.
		return lastUpdated <= EMFavoriteUtil.s_lastUpdated;
	}
	
	/**
	 * Reads type, id and context in the order encodeHomeContext writes them. On a read failure the
	 * favorite is still returned with the username and whatever fields were read before the error.
	 */
	public static Favorite decodeHomeContext(Favorite f) {

		ObjectInputStream ois = null;
		Favorite ret = new Favorite();
		Base64 decoder = new Base64();
		ret.setUsername(f.getUsername());

		// deserialize all completely
		try {
			InputStream bais = new ByteArrayInputStream(decoder.decode(f.getContext()));
			ois = new ObjectInputStream(bais) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Only java.lang.String may be resolved; any other class named in the stream
					// fails with InvalidClassException, which the IOException catch below absorbs.
					if (!String.class.getName().equals(desc.getName()))
						throw new InvalidClassException(desc.getName(), "unexpected class in favorite context");
					return super.resolveClass(desc);
				}

				@Override
				protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
					// Proxy classes are always rejected, so the stream can hold nothing but
					// strings.
					throw new InvalidClassException("proxy", "unexpected class in favorite context");
				}
			};
			// read type
			ret.setType( (String) ois.readObject());
			// read the fav id
			ret.setId((String) ois.readObject());	// read favorite id
			// read the context
			ret.setContext((String) ois.readObject());
		}
		catch (IOException e) {
			m_logger.finest("cannot deserialize wrapped favorite", e);
		} 
		catch (ClassNotFoundException e) {
			m_logger.finest("cannot deserialize wrapped favorite", e);
		} 

		return ret;
	}

	/**
	 * The write order must match the read order in decodeHomeContext. Returns null if
	 * serialization fails.
	 */
	public static String encodeHomeContext(String type, String id,String context) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		Base64 encoder = new Base64();
		ObjectOutputStream oos = null;

		// serialize all completely
		try {
			oos = new ObjectOutputStream(baos);

			// first the fav type
			oos.writeObject( type);
			
			// second the fav id
			oos.writeObject( id);
			
			// last the context
			oos.writeObject(context);
			// Closing the object stream flushes its buffered block data into baos; taking the
			// bytes before this could lose the tail.
			oos.close();
			baos.close();
			return encoder.encode(baos.toByteArray());
		} catch (IOException e) {
			// don't know when this should happen -- tell the caller
			m_logger.finest("cannot serialize wrapped favorite", e);
			return null;
		}
	}

	/**
	 * Generate an id for a favorite based on type and url
	 * @param type favorite type
	 * @param url favorite url
	 * @return generated favorite id
	 */
	public final static String generateFavoriteId(String type, String url) {

		int urlHash = url.hashCode();

		String ret = type + "_"+ Integer.toString(urlHash);
		// if this is larger than the db column handle it
		if( ret.length() > 256) {
			int nameHash = type.hashCode();
			ret = Integer.toString(nameHash) + "_" + Integer.toString(urlHash);
		}
		return ret;
	}

	public final static String generateGroupIdFromTargetContext( String name, String type) {
		return GROUP_ID_TARGET_CTX_PREFIX + TargetControlsStandards.generateTargetID( type, name);
	}

	public final static boolean isTargetContextGroupId( String id) {
		return ( id != null && id.startsWith(GROUP_ID_TARGET_CTX_PREFIX));
	}

	/**
	 * Get the Target Name from a Target Context group id, or null if not possible
	 * @param id group id to get the create information from
	 * @return target name extracted from id, or null
	 */
	public final static String getTargetNameFromTargetContextGroupId( String id) {
		if( !isTargetContextGroupId( id))
			return null;
		// The prefix has to be stripped before TargetControlsStandards can parse the target id.
		id = id.substring( GROUP_ID_TARGET_CTX_PREFIX.length());
		return TargetControlsStandards.extractTargetName( id);
	}

	/**
	 * Get the target type from a Target Context group id, or null if not possible
	 * @param id group id to get the target type from
	 * @return target type extracted from id, or null
	 */
	public final static String getTargetTypeFromTargetContextGroupId( String id) {
		if( !isTargetContextGroupId( id))
			return null;
		id = id.substring( GROUP_ID_TARGET_CTX_PREFIX.length());
		return TargetControlsStandards.extractTargetType( id);
	}
	
	public final static String getNormalizedEMUser() {
		// Upper-casing gives one spelling of the user name whatever case the context reports.
		return EMExecutionContext.getExecutionContext().getEMUser().toUpperCase();
	}
}
